/*
 * Shows the article list and checks Firebase Remote Config for a forced update when it starts.
 * onCreate sets string defaults and starts a fetch. If force_update_required is set, it compares
 * the remote App_version with the installed version name part by part and, when the remote one is
 * newer, offers an Update dialog that uses update_url. It then loads articles.json through a
 * Volley queue of its own, handing the queue and this activity to the success and failure
 * callbacks while a loading dialog shows. openArticle splits a list item's text into body and
 * image and passes both to ReadActivity; the two menus handle navigation, credits and logout.
 */
package privimex.abdelbasset.ultravet.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.listener.ArticleDialogClickListener;
import app.listener.ArticleFailureCallback;
import app.listener.ArticleSuccessCallback;
import app.listener.DialogCancelListener;
import app.listener.RemoteConfigFetchListener;
import app.model.TextImageItem;
import app.reminder.NotificationHost;

import dmax.dialog.SpotsDialog;

import privimex.abdelbasset.ultravet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArticlesActivity extends AppCompatActivity implements NotificationHost.Callback {

    public BottomNavigationView bottomNavigation;
    public ListAdapter listAdapter;
    /**
     * openArticle reads listView, but this class never assigns it, so it must be set before any
     * item is tapped.
     */
    public ListView listView;
    public ArrayList<TextImageItem> articles;
    public AlertDialog loadingDialog;

    /**
     * Starts whichever app handles ACTION_VIEW for the link; FLAG_ACTIVITY_NEW_TASK lets that view
     * open in a task of its own.
     */
    public static void openUrl(ArticlesActivity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Part i of a dotted version as a whole number; a missing or empty part is 0. */
    public static long versionPart(String[] parts, int i) {
        // Example: for "1.2" split on dots, part 2 is past the end and gives 0; a part such as "x"
        // makes Long.parseLong throw NumberFormatException.
        return i < parts.length && !parts[i].trim().isEmpty() ? Long.parseLong(parts[i].trim()) : 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);
        //Remote config
        Map<String, Object> remoteConfigDefaults = new HashMap();
        remoteConfigDefaults.put("force_update_required", false);
        remoteConfigDefaults.put("App_version", "1.0");
        remoteConfigDefaults.put("update_url", "https://appstore.example/?store_name=sample_store&app_id=APP_ID");
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        // Defaults are kept as strings; a byte[] value is read as text.
        HashMap defaults = new HashMap();
        // A Boolean default becomes the string "false", which getBoolean still reads as false.
        for (Map.Entry entry : remoteConfigDefaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaults.put(entry.getKey(), new String((byte[]) value));
            } else {
                defaults.put(entry.getKey(), value.toString());
            }
        }
        instance.setDefaultsAsync(defaults);
        //fetch
        long cacheExpiration = (instance.getInfo().getConfigSettings().isDeveloperModeEnabled()) ? 0 : 60;
        // The fetch runs asynchronously and by itself activates nothing, so the reads below see
        // the values active now, not this fetch's result.
        instance.fetch(cacheExpiration).addOnCompleteListener(new RemoteConfigFetchListener(this, instance));

        NotificationHost.Builder builder = NotificationHost.newBuilder(this);
        builder.callback = this;
        // The builder's callback is this activity, which is why the cast in the dialog step below
        // holds.
        NotificationHost updateChecker = new NotificationHost(builder.context, builder.callback);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        boolean forceUpdateRequired = remoteConfig.getBoolean("force_update_required");
        if (forceUpdateRequired) {
            String latestVersion = remoteConfig.getString("App_version");
            Context context = updateChecker.context;
            String currentVersion = "";
            try {
                // Letters and hyphens are removed, so "1.2.0-beta" becomes "1.2.0". If the package
                // lookup fails, the version stays empty and every part reads as 0.
                currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                currentVersion = currentVersion.replaceAll("[a-zA-Z]|-", "");
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("ArticlesActivity", e.getMessage());
            }
            String updateUrl = remoteConfig.getString("update_url");
            // Versions are compared part by part as whole numbers, so "1.10" is newer than "1.9" and
            // "1.2.3" reads; a missing or empty part counts as 0.
            String[] latestParts = latestVersion.split("\\."), currentParts = currentVersion.split("\\.");
            double versionDifference = 0;
            // The loop stops at the first part that differs. Example: latest "2.0" against current
            // "1.9.5" gives 2 − 1 = 1 at part 0 and ends there, so the dialog is offered; equal
            // versions leave the difference at 0.
            for (int i = 0; versionDifference == 0 && i < Math.max(latestParts.length, currentParts.length); i++) {
                versionDifference = versionPart(latestParts, i) - versionPart(currentParts, i);
            }
            double ABS_EPSILON = 1.0E-6d;
            // Only a newer remote version shows the dialog; an older or equal one is ignored.
            if (versionDifference > ABS_EPSILON) {
                NotificationHost.Callback callback = updateChecker.callback;
                if (callback != null) {
                    ArticlesActivity activity = (ArticlesActivity) callback;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    // Update passes update_url to ArticleDialogClickListener, and "No, thanks"
                    // goes to DialogCancelListener.
                    dialogBuilder.setTitle("New version available").setMessage("Please, update the app to the newest version.").setPositiveButton("Update", new ArticleDialogClickListener(activity, updateUrl)).setNegativeButton("No, thanks", new DialogCancelListener(activity)).create().show();
                }
            }
        }
        loadingDialog = new SpotsDialog(this, dmax.dialog.R.style.SpotsDialogDefault);
        loadingDialog.show();
        // Responses are cached on disk under "volley" in the app's cache directory, and the queue
        // must be started for added requests to run.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(getCacheDir(), "volley");
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        requestQueue.start();
        // Nothing in this class dismisses the loading dialog shown above; both callbacks receive
        // this activity and the queue.
        Request<String> articlesRequest = new StringRequest(Request.Method.GET, "http://www.clinic.example/panel/articles.json", new ArticleSuccessCallback(this, requestQueue), new ArticleFailureCallback(this, requestQueue));
        requestQueue.add(articlesRequest);


        bottomNavigation = findViewById(R.id.bottom_navigation_articles);
        SharedPreferences usersData;
        usersData = getSharedPreferences("UsersData", MODE_PRIVATE);
        String number = usersData.getString("number", "0");
        // The same four numbers as the admin screen pick bnm_admin; any other number, or the
        // default "0", gets the regular menu.
        if(!number.equals("+15550000001") && !number.equals("+15550000002") && !number.equals("+15550000003") && !number.equals("+15550000004")){
            bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu);
        }else{
            bottomNavigation.inflateMenu(R.menu.bnm_admin);
        }
        // This runs before the listener below is attached, so it only highlights the tab.
        bottomNavigation.setSelectedItemId(R.id.navigation_articles);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // Returning true selects the tapped item; the articles case starts nothing, and an
            // unknown id returns false.
            switch (item.getItemId()) {
                case R.id.navigation_admin:
                    startActivity(new Intent(getApplicationContext(), AdminActivity.class));
                    return true;
                case R.id.navigation_articles:
                    return true;
                case R.id.navigation_calendar:
                    startActivity(new Intent(getApplicationContext(), CalendarActivity.class));
                    return true;
                case R.id.navigation_categories:
                    startActivity(new Intent(getApplicationContext(), CategoriesActivity.class));
                    return true;
                case R.id.navigation_faq:
                    startActivity(new Intent(getApplicationContext(), FAQActivity.class));
                    return true;
            }
            return false;
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back cannot return here
        // after signing out.
        if (id == R.id.action_logout) {
            FirebaseAuth.getInstance().signOut();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if (id == R.id.action_credits) {
            startActivity(new Intent(this, AboutActivity.class));
        }

        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // The listener is attached by now, so this re-selection calls it; the articles case
        // returns true without starting anything, so coming back to this screen does not start
        // another activity.
        bottomNavigation.setSelectedItemId(R.id.navigation_articles);
        super.onResume();
    }

    /**
     * The parameters match AdapterView.OnItemClickListener.onItemClick, but only position is used.
     */
    public void openArticle(AdapterView<?> parent, View view, int position, long id ){
        Object result = listView.getItemAtPosition(position);
        // The item's toString must contain "text" before "img ", or substring throws. Example:
        // "text Hello img pic.png" gives text " Hello " and img "pic.png". replace removes every
        // "text" in the body, not only the marker.
        String text = result.toString().substring(result.toString().indexOf("text"), result.toString().indexOf("img"));
        String img = result.toString().substring(result.toString().indexOf("img "));
        text = text.replace("text", "");
        img = img.replace("img ", "");
        Intent i = new Intent(this, ReadActivity.class);
        i.putExtra("text", text);
        i.putExtra("img", img);
        startActivity(i);
    }
}
