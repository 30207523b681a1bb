/*
 * Tests the categories screen against Firebase storage and database: images are uploaded under
 * images/ as name.jpeg, and products are written under Products with category, main category and
 * name as path segments. Clicking a tile fills productsList with that category's products, each
 * showing name, dollar price and image. The Glide test checks that Glide.with returns the app's
 * own request types.
 */
package privimex.abdelbasset.ultravet;

import static org.junit.Assert.*;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.GlideRequestBuilder;
import app.ui.adapter.GlideRequestManager;
import privimex.abdelbasset.ultravet.activities.CategoriesActivity;

public class CategoriesTest extends AppTest {

    static void product(String path, String price) {
        FirebaseDatabase.getInstance().getReference("Products/" + path + "/PriceUSD").setValue(price);
    }

    static void upload(String name, File image) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // putFile completes off the main thread, and waitFor idles until the success listener sets
        // done, so the image exists before the screen loads it.
        FirebaseStorage.getInstance().getReference().child("images/" + name + ".jpeg").putFile(Uri.fromFile(image))
                .addOnSuccessListener(snapshot -> done.set(true));
        waitFor(done::get);
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void aTileListsItsCategorysProductsWithTheirUploadedImages() throws Exception {
        File png = new File(System.getProperty("user.dir"), "stubs/web/themes/images/articles/dog.png");
        upload("dog food", png);
        upload("cat food", png);
        product("Food/Dry/Dog Food", "12");
        product("Food/Wet/Cat Food", "9");
        product("Medicine/Drops/Ear Drops", "7");

        CategoriesActivity a = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        RecyclerView tiles = a.findViewById(R.id.categoriesList);
        // There are four category tiles; position 3 is Pet Care, and its image is already set once
        // the tile is bound.
        assertEquals(4, tiles.getAdapter().getItemCount());
        CategoryAdapter.CategoryViewHolder petCare = (CategoryAdapter.CategoryViewHolder) tiles.findViewHolderForAdapterPosition(3);
        assertEquals("Pet Care", petCare.titleView.getText().toString());
        assertNotNull(petCare.imageView.getDrawable());

        // Tile 0 lists the two Food products, which sit under two different main categories, Dry
        // and Wet.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ListView list = a.productsList;
        assertEquals(2, list.getAdapter().getCount());
        View dogFood = row(list, 0);
        assertEquals("Dog Food", ((TextView) dogFood.findViewById(R.id.txt)).getText().toString());
        // The stored price string 12 is shown with a dollar sign in front.
        assertEquals("$12", ((TextView) dogFood.findViewById(R.id.cur)).getText().toString());
        ImageView image = dogFood.findViewById(R.id.flag);
        // The image loads asynchronously from the uploaded object, so waitFor polls until a
        // drawable is set.
        waitFor(() -> image.getDrawable() != null);

        // Tile 1 lists only the Medicine product.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(1, a.productsList.getAdapter().getCount());
        assertEquals("Ear Drops", ((TextView) row(a.productsList, 0).findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void glideHandsOutTheAppsRequestTypes() {
        CategoriesActivity a = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        // Glide.with has to return the app's GlideRequestManager, and load and asBitmap its
        // GlideRequestBuilder.
        assertTrue(Glide.with(a) instanceof GlideRequestManager);
        assertTrue(Glide.with(a).load("http://vetclinic.example/themes/images/articles/dog.png") instanceof GlideRequestBuilder);
        assertTrue(Glide.with(a).asBitmap() instanceof GlideRequestBuilder);
    }
}
