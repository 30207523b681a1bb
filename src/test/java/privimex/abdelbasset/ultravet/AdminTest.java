/*
 * Drives the admin screens against the Firebase database and storage that AppTest resets before
 * each test. The AdminActivity test loads the exchange rates and rejects inputs that are not whole
 * numbers without writing. It stores accepted rates as longs, which a fresh activity reads back.
 * The ProductsActivity tests walk the add form's checks in order, then the rate choice dialog,
 * then image picking and upload. The helpers products, add and choose build the screen, fill the
 * form and press a button, or feed a picked image back as an activity result.
 */
package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import privimex.abdelbasset.ultravet.activities.AdminActivity;
import privimex.abdelbasset.ultravet.activities.ProductsActivity;

public class AdminTest extends AppTest {

    @Test
    public void ratesAreReadAndWrittenBackAsNumbers() {
        // Seeded before the activity is built, so its first read finds a global rate but no
        // airport rate.
        FirebaseDatabase.getInstance().getReference("Products/Exchange/GlobalRate").setValue(89000);
        AdminActivity a = Robolectric.buildActivity(AdminActivity.class).setup().get();
        idle();
        assertEquals("89000", a.globalRateInput.getText().toString());
        // No AirportRate key exists yet, so that field starts empty.
        assertEquals("", a.airportRateInput.getText().toString());
        assertFalse(a.dialog.isShowing());
        assertTrue(ArticlesTest.shownTexts(a.bottomNavigation).containsAll(java.util.Arrays.asList("Calendar", "Articles", "Categories", "FAQ")));

        a.findViewById(R.id.buttonUpdate).performClick(); // the airport rate is empty
        assertEquals("Enter each rate as a whole number", ShadowToast.getTextOfLatestToast());
        // Both fields still fail here, one holding a decimal and one empty. Resetting the toasts
        // makes sure the toast asserted next comes from this press.
        a.globalRateInput.setText("89.5");
        ShadowToast.reset();
        a.findViewById(R.id.buttonUpdate).performClick();
        assertEquals("Enter each rate as a whole number", ShadowToast.getTextOfLatestToast());
        idle();
        // Neither rejected press wrote anything: GlobalRate is still the seeded 89000, read back
        // as a Long, and AirportRate is absent.
        Map<?, ?> kept = SignInTest.read("Products/Exchange");
        assertNull(kept.get("AirportRate"));
        assertEquals(89000L, kept.get("GlobalRate"));

        // The space-separated "89 500" is expected to be stored as 89500L, so a space is not
        // counted against the whole-number rule.
        a.globalRateInput.setText("89 500");
        a.airportRateInput.setText("90000");
        a.findViewById(R.id.buttonUpdate).performClick();
        idle();
        Map<?, ?> exchange = SignInTest.read("Products/Exchange");
        assertEquals(89500L, exchange.get("GlobalRate"));
        assertEquals(90000L, exchange.get("AirportRate"));

        // A second activity shows that the stored values, not the inputs still typed into the
        // first one, fill the fields.
        AdminActivity again = Robolectric.buildActivity(AdminActivity.class).setup().get();
        idle();
        assertEquals("89500", again.globalRateInput.getText().toString());
        assertEquals("90000", again.airportRateInput.getText().toString());

        shadowOf(a).clickMenuItem(R.id.action_add);
        assertEquals(ProductsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    static ProductsActivity products() {
        return Robolectric.buildActivity(ProductsActivity.class).setup().get();
    }

    /**
     * Sets the category spinner position and every text field, presses Add, then idles so any
     * database write lands before the caller asserts.
     */
    static void add(ProductsActivity a, int category, String main, String name, String price, String rate) {
        a.categorySpinner.setSelection(category);
        a.mainCategoryEditText.setText(main);
        a.productNameEditText.setText(name);
        a.priceEditText.setText(price);
        a.rateEditText.setText(rate);
        a.findViewById(R.id.buttonAdd).performClick();
        idle();
    }

    @Test
    public void addItemChecksEachFieldInOrderThenWritesTheProduct() {
        ProductsActivity a = products();
        // Each call fills one more field, so each error names the next field the form checks:
        // price, then name, then rate, then main category, then forbidden characters in the name
        // and then in the main category.
        add(a, 0, "", "", "", "");
        assertEquals("Add Price in USD", a.priceEditText.getError().toString());
        add(a, 0, "", "", "12", "");
        assertEquals("Add Product Name", a.productNameEditText.getError().toString());
        add(a, 0, "", "Dog Food", "12", "");
        assertEquals("Add the rate", a.rateEditText.getError().toString());
        add(a, 0, "", "Dog Food", "12", "Global Rate");
        assertEquals("Add Main Category", a.mainCategoryEditText.getError().toString());
        // The name and main category become database path segments, and database keys can't hold
        // those characters.
        add(a, 0, "Dry", "Dog Food 2.0", "12", "Global Rate");
        assertEquals("Product Name can't contain . # $ [ or ]", a.productNameEditText.getError().toString());
        add(a, 0, "Dry [kg]", "Dog Food", "12", "Global Rate");
        assertEquals("Main Category can't contain . # $ [ or ]", a.mainCategoryEditText.getError().toString());
        // None of the rejected presses wrote a product.
        assertNull(SignInTest.read("Products"));

        add(a, 0, "Dry", "Dog Food", "12", "Global Rate");
        assertEquals("Added Item Dog Food", ShadowToast.getTextOfLatestToast());
        add(a, 1, "Drops", "Ear Drops", "7", "Airport Rate");
        // Spinner position 0 writes under Food and position 1 under Medicine, with the main
        // category and product name as the next two path segments. PriceUSD is kept as the entered
        // string, unlike the rates, which are stored as numbers.
        Map<?, ?> dogFood = SignInTest.read("Products/Food/Dry/Dog Food");
        assertEquals("Dog Food", dogFood.get("Title"));
        assertEquals("12", dogFood.get("PriceUSD"));
        assertEquals("Global Rate", dogFood.get("Rate"));
        assertEquals("ramidogfood", dogFood.get("Img"));
        assertEquals("Airport Rate", SignInTest.read("Products/Medicine/Drops/Ear Drops").get("Rate"));
    }

    @Test
    public void rateDialogPutsTheCheckedEntryInTheField() {
        ProductsActivity a = products();
        a.rateEditText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog offers two entries; checking the second and confirming puts its label into
        // the rate field.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Airport Rate", a.rateEditText.getText().toString());
    }

    static void choose(ProductsActivity a, Uri image) {
        a.chooseButton.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        // The picker goes out through a chooser with request code 22. The RESULT_OK answer comes
        // back with that same code, and its data URI becomes imageUri.
        assertEquals(22, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    @Test
    public void chosenImageIsPreviewedAndUploadedUnderTheProductName() throws Exception {
        ProductsActivity a = products();
        a.uploadButton.performClick();
        assertNull(ShadowDialog.getLatestDialog()); // nothing chosen yet

        File png = new File(a.getCacheDir(), "dog.png");
        // The test compares only the stored length, so 40000 zero bytes serve as content without
        // being a real PNG.
        byte[] bytes = new byte[40000];
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(bytes);
        }
        choose(a, Uri.fromFile(png));
        assertEquals(Uri.fromFile(png), a.imageUri);

        a.productNameEditText.setText("Dog Food");
        a.uploadButton.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The upload runs off the main thread and posts its progress back, so waitFor keeps idling
        // the looper until the dialog closes.
        waitFor(() -> !progress.isShowing());
        assertEquals("Uploaded 100%", shadowOf((ProgressDialog) progress).getMessage().toString());
        assertEquals("Image Uploaded!!", ShadowToast.getTextOfLatestToast());
        // The object is named after the lowercased product name with a .jpeg suffix. getBytes
        // allows up to 1 << 20 = 1048576 bytes, above the 40000 written.
        Task<byte[]> stored = FirebaseStorage.getInstance().getReference().child("images/dog food.jpeg").getBytes(1 << 20);
        assertEquals(bytes.length, stored.getResult().length);
    }

    @Test
    public void unreadableImageFailsTheUploadWithItsReason() throws Exception {
        ProductsActivity a = products();
        // The file is never created, so reading it fails, and the toast shows that failure after
        // "Failed ".
        choose(a, Uri.fromFile(new File(a.getCacheDir(), "missing.png")));
        a.productNameEditText.setText("Cat Toy");
        a.uploadButton.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed "));
        // The failed upload left no object under the product's name.
        assertFalse(FirebaseStorage.getInstance().getReference().child("images/cat toy.jpeg").getBytes(1 << 20).isSuccessful());
    }
}
