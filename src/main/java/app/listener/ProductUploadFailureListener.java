/*
 * Failure callback for a Firebase Storage upload: it dismisses the progress dialog it was given
 * and shows a short toast made of "Failed " followed by the exception's message.
 */
package app.listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import privimex.abdelbasset.ultravet.activities.ProductsActivity;

/**
 * Closes the progress dialog and tells the user why the upload failed.
 */
public class ProductUploadFailureListener implements OnFailureListener {
    public final ProductsActivity activity;
    public final ProgressDialog progressDialog;

    public ProductUploadFailureListener(ProductsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onFailure(Exception e) {
        progressDialog.dismiss();
        Toast.makeText(activity, "Failed " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
