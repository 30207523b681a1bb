/*
 * Dialog click handler that passes the stored updateUrl to ArticlesActivity.openUrl, with the
 * activity as context; the dialog and button index are ignored, so every button it is set on opens
 * the same link.
 */
package app.listener;

import android.content.DialogInterface;

import privimex.abdelbasset.ultravet.activities.ArticlesActivity;

/**
 * The update dialog's Update button: opens the store page.
 */
public class ArticleDialogClickListener implements DialogInterface.OnClickListener {
    public final ArticlesActivity activity;
    public final String updateUrl;

    public ArticleDialogClickListener(ArticlesActivity activity, String updateUrl) {
        this.activity = activity;
        this.updateUrl = updateUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArticlesActivity.openUrl(activity, updateUrl);
    }
}
