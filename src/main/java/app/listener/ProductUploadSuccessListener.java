/*
 * Success callback for a Firebase Storage upload: it closes the progress dialog passed in and
 * confirms the upload with a short toast.
 */
package app.listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import privimex.abdelbasset.ultravet.activities.ProductsActivity;

/**
 * Closes the progress dialog and tells the user the image is stored.
 */
public class ProductUploadSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public final ProductsActivity activity;
    public final ProgressDialog progressDialog;

    public ProductUploadSuccessListener(ProductsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot snapshot) {
        // The snapshot is not read; only the fact of success matters here.
        progressDialog.dismiss();
        Toast.makeText(activity, "Image Uploaded!!", Toast.LENGTH_SHORT).show();
    }
}
