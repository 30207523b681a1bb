/*
 * Exercises the articles feed and the reader it opens, the forced update prompt driven by Firebase
 * Remote Config, the options menu and the bottom navigation. The feed is loaded from a local
 * server off the main thread, so tests poll with waitFor before reading the list. The helpers
 * collect visible texts, read the next started activity, publish config values and pick the update
 * dialog out of the shown dialogs. After each test the update flag is published as null and
 * activated, so no later test sees a pending prompt.
 */
package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listener.ArticleFailureCallback;
import privimex.abdelbasset.ultravet.activities.AboutActivity;
import privimex.abdelbasset.ultravet.activities.AdminActivity;
import privimex.abdelbasset.ultravet.activities.ArticlesActivity;
import privimex.abdelbasset.ultravet.activities.CalendarActivity;
import privimex.abdelbasset.ultravet.activities.CategoriesActivity;
import privimex.abdelbasset.ultravet.activities.FAQActivity;
import privimex.abdelbasset.ultravet.activities.LoginActivity;
import privimex.abdelbasset.ultravet.activities.ReadActivity;

/** Needs the clinic server stand-in (stubs/web) on this machine, as .ci/run starts it. */
public class ArticlesTest extends AppTest {

    /**
     * Builds and starts the activity, then idles the main looper so work posted during setup has
     * run.
     */
    static ArticlesActivity articles() {
        ArticlesActivity a = Robolectric.buildActivity(ArticlesActivity.class).setup().get();
        idle();
        return a;
    }

    /** The texts a drawn view tree shows. */
    static java.util.Set<String> shownTexts(View v) {
        // Recurses through ViewGroups and keeps only TextViews that are shown, so labels of hidden
        // views don't count.
        java.util.Set<String> texts = new java.util.HashSet<>();
        if (v instanceof TextView && v.isShown()) texts.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                texts.addAll(shownTexts(((android.view.ViewGroup) v).getChildAt(i)));
        return texts;
    }

    static String next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Publishes a value and lets the app's next fetch see it (its interval would hold it back 60 s). */
    static void publish(String key, String value) {
        // fetch(0) skips the minimum fetch interval. The values take effect only when the app next
        // activates them on start, which is why tests build the activity twice.
        FirebaseRemoteConfig.publish(key, value);
        FirebaseRemoteConfig.getInstance().fetch(0);
    }

    @After
    public void noUpdatePublished() {
        // Clears the flag and activates the change at once, so the next test starts with no update
        // prompt.
        publish("force_update_required", null);
        FirebaseRemoteConfig.getInstance().activate();
    }

    @Test
    public void feedFillsTheListAndARowOpensTheArticle() throws Exception {
        ArticlesActivity a = articles();
        // The list exists only once the feed response has been posted back and handled on the main
        // thread.
        waitFor(() -> a.listView != null);
        assertFalse(a.loadingDialog.isShowing());
        ListView list = a.listView;
        // The feed holds three articles. Row 1 shows its title in txt and its summary in cur, and
        // loads its image into flag.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Hairballs", ((TextView) row.findViewById(R.id.txt)).getText().toString());
        assertEquals("When your cat coughs", ((TextView) row.findViewById(R.id.cur)).getText().toString());
        waitFor(() -> ((ImageView) row.findViewById(R.id.flag)).getDrawable() != null);

        // Clicking row 1 passes that article's full text and image name as extras.
        list.performItemClick(row, 1, 1);
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertTrue(read.getStringExtra("text").startsWith("Brushing your cat"));
        assertEquals("cat.png", read.getStringExtra("img"));

        // ReadActivity is built from that same Intent, so it shows exactly those extras.
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, read).setup().get();
        assertEquals(read.getStringExtra("text"), reader.contentView.getText().toString());
        waitFor(() -> reader.imageView.getDrawable() != null);
    }

    @Test
    public void unreadableFeedIsToldAndTheDialogCloses() {
        ArticlesActivity a = articles();
        // Calls the Volley error callback directly, as a failed feed request would, so no server
        // is needed.
        new ArticleFailureCallback(a, Volley.newRequestQueue(a)).onErrorResponse(new VolleyError("offline"));
        assertFalse(a.loadingDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error loading"));
    }

    static AlertDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Matches the prompt by its title, since other dialogs such as the loading dialog are
            // shown too.
            if (dialog instanceof AlertDialog && "New version available".equals(((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void newerVersionAsksForTheUpdateOnceActivated() {
        publish("force_update_required", "true");
        publish("App_version", "1.1");
        articles();
        assertNull(updateDialog()); // fetched and activated only now

        // The second start applies the values the first one fetched and activated, so the prompt
        // now appears.
        ArticlesActivity a = articles();
        AlertDialog dialog = updateDialog();
        // The positive button opens the store page with ACTION_VIEW.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://appstore.example/?store_name=sample_store&app_id=APP_ID", store.getDataString());

        articles();
        dialog = updateDialog();
        // The negative button only dismisses the prompt.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void versionsCompareByTheirParts() {
        // Sets the installed version to 1.9.2 against a published 1.10. Compared part by part, 10
        // is greater than 9, so an update is due; comparing the strings or the decimals would rank
        // 1.10 below 1.9.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("privimex.abdelbasset.ultravet").versionName = "1.9.2";
        publish("force_update_required", "true");
        publish("App_version", "1.10");
        articles();
        articles();
        assertNotNull(updateDialog());
    }

    @Test
    public void sameVersionOrAnUnreadableFlagAsksNothing() {
        publish("force_update_required", "true");
        // 1.0 is not newer than the installed version, so no prompt is shown.
        publish("App_version", "1.0");
        articles();
        articles();
        assertNull(updateDialog());

        publish("force_update_required", "maybe"); // not a boolean: the default (false) holds
        publish("App_version", "2.0");
        articles();
        articles();
        assertNull(updateDialog());
    }

    @Test
    public void menuOpensCreditsAndLogsOut() {
        // Signs in through the phone verification flow, using the code read from the log, so
        // logout has a user to sign out.
        SignInTest.enter(SignInTest.verify(new Intent().putExtra("Phone Number", "+9613123456")), smsCode());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        ArticlesActivity a = articles();
        shadowOf(a).clickMenuItem(R.id.action_credits);
        Intent about = shadowOf(a).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about screen shows the credits string as the first child of its content view.
        assertEquals(aboutActivity.getString(R.string.credits), ((TextView) ((android.view.ViewGroup) aboutActivity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        shadowOf(a).clickMenuItem(R.id.action_logout);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logout starts LoginActivity as a new task that clears the old one, and signs the user
        // out.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void bottomNavigationOpensTheScreensAndAdminOnlyForAdmins() {
        ArticlesActivity a = articles();
        BottomNavigationView nav = a.bottomNavigation;
        // A user whose number isn't an admin number gets four items and no admin item.
        assertEquals(4, nav.getMenu().size());
        assertNull(nav.getMenu().findItem(R.id.navigation_admin));
        assertTrue(shownTexts(nav).containsAll(java.util.Arrays.asList("Calendar", "Articles", "Categories", "FAQ")));
        nav.setSelectedItemId(R.id.navigation_calendar);
        assertEquals(CalendarActivity.class.getName(), next(a));
        nav.setSelectedItemId(R.id.navigation_categories);
        assertEquals(CategoriesActivity.class.getName(), next(a));
        nav.setSelectedItemId(R.id.navigation_faq);
        assertEquals(FAQActivity.class.getName(), next(a));

        // With this number saved in UsersData, the next ArticlesActivity treats the user as an
        // admin and adds a fifth item.
        a.getSharedPreferences("UsersData", Context.MODE_PRIVATE).edit().putString("number", "+15550000003").commit();
        ArticlesActivity admin = articles();
        assertEquals(5, admin.bottomNavigation.getMenu().size());
        assertTrue(shownTexts(admin.bottomNavigation).contains("Admin"));
        admin.bottomNavigation.setSelectedItemId(R.id.navigation_admin);
        assertEquals(AdminActivity.class.getName(), next(admin));
    }
}
