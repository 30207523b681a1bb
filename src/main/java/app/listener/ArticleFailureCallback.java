package app.listener;

import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import privimex.abdelbasset.ultravet.activities.ArticlesActivity;

/**
 * Tells the user the feed could not be loaded; the loading dialog closes and the queue stops.
 */
public class ArticleFailureCallback implements Response.ErrorListener {
    public final ArticlesActivity activity;
    public final RequestQueue requestQueue;

    public ArticleFailureCallback(ArticlesActivity activity, RequestQueue requestQueue) {
        this.activity = activity;
        this.requestQueue = requestQueue;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        requestQueue.stop();
        Toast.makeText(activity, "Error loading the articles, check your connection", Toast.LENGTH_LONG).show();
    }
}
