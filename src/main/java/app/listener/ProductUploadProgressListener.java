/*
 * Progress callback for a Firebase Storage upload that rewrites the given progress dialog's
 * message with the share of bytes sent so far.
 */
package app.listener;

import android.app.ProgressDialog;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

import privimex.abdelbasset.ultravet.activities.ProductsActivity;

/**
 * Shows the upload's percentage in the progress dialog.
 */
public class ProductUploadProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final ProductsActivity activity;
    public final ProgressDialog progressDialog;

    public ProductUploadProgressListener(ProductsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onProgress(UploadTask.TaskSnapshot snapshot) {
        // Percentage of bytes sent, as a double; 512 of 2048 bytes gives 25.0, and the int cast
        // below truncates, so 99.9 is shown as "Uploaded 99%".
        double progress = 100.0 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount();
        progressDialog.setMessage("Uploaded " + (int) progress + "%");
    }
}
