/*
 * Dialog click handler that only dismisses the dialog it is called from; the stored activity and
 * the button index are not used.
 */
package app.listener;

import android.content.DialogInterface;

import privimex.abdelbasset.ultravet.activities.ArticlesActivity;

/**
 * The update dialog's "No, thanks" button: closes the dialog.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final ArticlesActivity activity;

    public DialogCancelListener(ArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
