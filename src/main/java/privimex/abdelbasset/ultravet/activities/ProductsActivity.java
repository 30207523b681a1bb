/*
 * Collects a product's price, name, rate, main category and spinner category, and writes them as
 * child values under Products/<category>/<main category>/<name> in the Firebase Realtime Database.
 * Separately, it lets the user pick an image with the system chooser, previews it, and uploads it
 * to Firebase Storage as images/<lowercased name>.jpeg. Progress, success and failure of the
 * upload go to three listener classes that all receive the same progress dialog. The image flow
 * shares state through imageUri, which onActivityResult sets and the upload button reads. Tapping
 * the rate field opens a single-choice dialog whose pick is copied into that field.
 */
package privimex.abdelbasset.ultravet.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import app.listener.ProductUploadProgressListener;
import app.listener.ProductUploadFailureListener;
import app.listener.ProductUploadSuccessListener;

import privimex.abdelbasset.ultravet.R;

import java.io.IOException;

public class ProductsActivity extends AppCompatActivity {

    public EditText rateEditText, priceEditText, productNameEditText, mainCategoryEditText;
    public Spinner categorySpinner;
    public AlertDialog.Builder exchangeDialogBuilder;

    public FirebaseStorage storageInstance;
    public StorageReference storageReference;

    public Button chooseButton, uploadButton;
    public ImageView imageView;
    /**
     * Null until an image is chosen, and the upload click is ignored while it stays null. A later
     * pick replaces it, and a successful upload does not clear it.
     */
    public Uri imageUri;

    public static void openImageChooser(ProductsActivity activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent,
                "Select Image from here..."),
                22);
    }

    /**
     * Checks run in the order price, name, rate, main category. Only the first empty field gets
     * the error and focus. Nothing is written until all four are non-empty. Text is not trimmed,
     * so whitespace-only input passes. Then the name and the main category may not hold '.', '#',
     * '$', '[' or ']'.
     */
    public void AddItem(View view) {

        if (priceEditText.getText().toString().isEmpty()) {
            priceEditText.setError("Add Price in USD");
            priceEditText.requestFocus();
            return;
        }

        if (productNameEditText.getText().toString().isEmpty()) {
            productNameEditText.setError("Add Product Name");
            productNameEditText.requestFocus();
            return;
        }

        if (rateEditText.getText().toString().isEmpty()) {
            rateEditText.setError("Add the rate");
            rateEditText.requestFocus();
            return;
        }

        if (mainCategoryEditText.getText().toString().isEmpty()) {
            mainCategoryEditText.setError("Add Main Category");
            mainCategoryEditText.requestFocus();
            return;
        }

        // The name and the main category are database keys, which can't hold these characters.
        if (productNameEditText.getText().toString().matches(".*[.#$\\[\\]].*")) {
            productNameEditText.setError("Product Name can't contain . # $ [ or ]");
            productNameEditText.requestFocus();
            return;
        }

        if (mainCategoryEditText.getText().toString().matches(".*[.#$\\[\\]].*")) {
            mainCategoryEditText.setError("Main Category can't contain . # $ [ or ]");
            mainCategoryEditText.requestFocus();
            return;
        }

        // Each field is a separate asynchronous setValue on the same path, so the writes are not
        // atomic. "" + selected item turns a null selection into the key "null".
        FirebaseDatabase.getInstance()
                .getReference()
                .child("Products")
                .child("" + categorySpinner.getSelectedItem()).child(mainCategoryEditText.getText().toString())
                .child(productNameEditText.getText().toString()).child("Title").setValue(productNameEditText.getText().toString());

        FirebaseDatabase.getInstance()
                .getReference()
                .child("Products")
                .child("" + categorySpinner.getSelectedItem()).child(mainCategoryEditText.getText().toString())
                .child(productNameEditText.getText().toString()).child("Title")
                .setValue(productNameEditText.getText().toString());

        // The price is stored as the raw text, not a parsed number, so typing 12.50 stores the
        // string "12.50".
        FirebaseDatabase.getInstance()
                .getReference()
                .child("Products")
                .child("" + categorySpinner.getSelectedItem()).child(mainCategoryEditText.getText().toString())
                .child(productNameEditText.getText().toString()).child("PriceUSD").setValue(priceEditText.getText().toString());

        // The rate is stored as text, either as typed or as filled in from the exchange dialog.
        FirebaseDatabase.getInstance()
                .getReference()
                .child("Products")
                .child("" + categorySpinner.getSelectedItem()).child(mainCategoryEditText.getText().toString())
                .child(productNameEditText.getText().toString()).child("Rate").setValue(rateEditText.getText().toString());

        // The image key is a fixed prefix plus the name lowercased with only spaces removed, so
        // "Dog Food" ends in "dogfood". The upload path keeps the spaces: "images/dog food.jpeg".
        FirebaseDatabase.getInstance()
                .getReference()
                .child("Products")
                .child("" + categorySpinner.getSelectedItem()).child(mainCategoryEditText.getText().toString())
                .child(productNameEditText.getText().toString()).child("Img")
                .setValue("rami" + productNameEditText.getText().toString().toLowerCase().replace(" ", ""));


        // The toast appears as soon as the writes are queued, before the server confirms any of
        // them.
        Toast.makeText(this, "Added Item " + productNameEditText.getText().toString(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass. Cancelling the chooser gives a result other than RESULT_OK,
        // which leaves imageUri and the preview unchanged.
        if (requestCode == 22 && resultCode == RESULT_OK
                && data != null && data.getData() != null) {

            // The URI is stored before decoding, so if decoding fails the image can still be
            // uploaded without a preview.
            imageUri = data.getData();
            try {

                // The full image is decoded on the main thread before being shown.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                imageView.setImageBitmap(bitmap);
            }
            catch (IOException e)
            {
                // A decode failure is only printed, and the previous preview stays.
                e.printStackTrace();
            }
        }}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.activity_products);

        rateEditText = findViewById(R.id.rate);
        categorySpinner = findViewById(R.id.category);
        priceEditText = findViewById(R.id.priceUSD);
        productNameEditText = findViewById(R.id.editTextProductName);
        mainCategoryEditText = findViewById(R.id.mainCategory);

        chooseButton = findViewById(R.id.btnChoose);
        uploadButton = findViewById(R.id.btnUpload);
        imageView = findViewById(R.id.imgView);

        chooseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openImageChooser(ProductsActivity.this);
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no image chosen, the click does nothing and shows no message.
                if (imageUri != null) {
                    final ProgressDialog progressDialog = new ProgressDialog(ProductsActivity.this);
                    progressDialog.setTitle("Uploading...");
                    progressDialog.show();
                    StorageReference ref;
                    // The name is lowercased but not checked here, so an empty name gives
                    // "images/.jpeg". AddItem's character checks do not apply to this path.
                    ref = storageReference.child("images/" + productNameEditText.getText().toString().toLowerCase() + ".jpeg");

                    // putFile starts the upload asynchronously. The listeners attached below
                    // report on the task as it runs and finishes.
                    UploadTask uploadTask = ref.putFile(imageUri);
                    uploadTask.addOnSuccessListener(new ProductUploadSuccessListener(ProductsActivity.this,progressDialog))
                            .addOnFailureListener(new ProductUploadFailureListener(ProductsActivity.this,progressDialog))
                            .addOnProgressListener(new ProductUploadProgressListener(ProductsActivity.this,progressDialog));
                    }
            }});

        // This is assigned after the upload listener is registered. That works because the
        // listener only reads it on a click, which comes after onCreate returns.
        storageInstance = FirebaseStorage.getInstance();
        storageReference = storageInstance.getReference();

        rateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new builder and dialog are created on every tap of the rate field.
                exchangeDialogBuilder = new AlertDialog.Builder(ProductsActivity.this);

                exchangeDialogBuilder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The cast holds because the dialog came from an androidx
                        // AlertDialog.Builder. Its list view can still be read after dismiss.
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        ListView listView = alertDialog.getListView();

                        // setSingleChoiceItems pre-checks position 0, so pressing Okay without
                        // choosing copies the first entry of the array.
                        Object checkedItem = listView.getAdapter().getItem(listView.getCheckedItemPosition());
                        rateEditText.setText(checkedItem + "");
                    }
                });

                // With a null item listener, the list view alone tracks the choice until Okay
                // reads it.
                exchangeDialogBuilder.setSingleChoiceItems(R.array.Exchange_Type, 0, null);
                exchangeDialogBuilder.setTitle("Choose Exchange Rate");
                exchangeDialogBuilder.show();
            }
        });
    }
}
