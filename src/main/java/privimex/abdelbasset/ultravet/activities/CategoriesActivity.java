/*
 * Shows the category names from resources as a two-column grid of tiles. Tapping a tile calls
 * showProducts with the tile's position. That method reads the matching Products child once, walks
 * its two nested levels, and lists each product with its name, its "$" price and the STORAGE_IMAGE
 * marker. The marker tells CountryAdapter to show the uploaded image.
 */
package privimex.abdelbasset.ultravet.activities;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.model.TextImageItem;
import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.CountryAdapter;

import privimex.abdelbasset.ultravet.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One tile a product category; a tap lists that category's products, each with the image uploaded
 * for it, read from Products/<category>/<main category>/<name>.
 */
public class CategoriesActivity extends AppCompatActivity {
    /** Sends CountryAdapter to the storage image named after the product. */
    public static final String STORAGE_IMAGE = "abed";

    /**
     * Order follows R.array.categories, and positions from the grid index into it.
     */
    public ArrayList<String> categories;
    public ArrayList<TextImageItem> products = new ArrayList<>();
    /**
     * One list reused for every category; its adapter is swapped on each tap.
     */
    public ListView productsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        // Copied into an ArrayList so the adapter gets a list it can hold on to.
        categories = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.categories)));
        ArrayList<String> colors = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.category_colors)));
        productsList = findViewById(R.id.productsList);

        RecyclerView categoriesList = findViewById(R.id.categoriesList);
        categoriesList.setLayoutManager(new GridLayoutManager(this, 2));
        // The method reference sends each tapped tile's position to showProducts.
        categoriesList.setAdapter(new CategoryAdapter(categories, this, colors, this::showProducts));
    }

    public void showProducts(int position) {
        // A single-value read, so later database changes do not refresh a list that is already
        // shown.
        FirebaseDatabase.getInstance().getReference("Products").child(categories.get(position))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot category) {
                        // A new list on each tap, so products from the previous category are not
                        // kept.
                        products = new ArrayList<>();
                        // Two levels are walked: the main categories under the category, then the
                        // products under each; the product's key becomes its heading.
                        for (DataSnapshot mainCategory : category.getChildren()) {
                            for (DataSnapshot product : mainCategory.getChildren()) {
                                // The subtitle joins "$" with the stored PriceUSD, so 12.5 is
                                // shown as "$12.5"; the body text is null because products have no
                                // article text.
                                products.add(new TextImageItem(product.getKey(),
                                        "$" + product.child("PriceUSD").getValue(), STORAGE_IMAGE, null));
                            }
                        }
                        // A new adapter each time, bound to the new products list.
                        productsList.setAdapter(new CountryAdapter(CategoriesActivity.this, R.layout.list_item, products));
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
    }
}
