/*
 * Volley success callback for the article feed. It first closes the loading dialog and stops the
 * request queue, then parses the body into TextImageItem rows kept on the activity. Finally it
 * binds those rows to the articles ListView through a CountryAdapter, with taps going to
 * openArticle.
 */
package app.listener;

import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model.TextImageItem;
import app.ui.adapter.CountryAdapter;
import privimex.abdelbasset.ultravet.R;
import privimex.abdelbasset.ultravet.activities.ArticlesActivity;

/**
 * Fills the article list from the feed {"articles": [{"title", "subtitle", "text", "img"}, ...]};
 * a row tap runs openArticle. The loading dialog closes and the one-off queue stops.
 */
public class ArticleSuccessCallback implements Response.Listener<String> {
    public final ArticlesActivity activity;
    public final RequestQueue requestQueue;

    public ArticleSuccessCallback(ArticlesActivity activity, RequestQueue requestQueue) {
        this.activity = activity;
        this.requestQueue = requestQueue;
    }

    @Override
    public void onResponse(String response) {
        // Done before parsing, so the dialog closes and the queue stops even when the body cannot
        // be read.
        activity.loadingDialog.dismiss();
        requestQueue.stop();
        // A new list on each response, so a second response replaces the rows instead of adding to
        // them.
        activity.articles = new ArrayList<>();
        // A JSONException ends the loop early: rows parsed before the bad entry stay, so if the
        // third article lacks "img", two rows are shown along with the toast.
        try {
            JSONArray feed = new JSONObject(response).getJSONArray("articles");
            for (int i = 0; i < feed.length(); i++) {
                JSONObject article = feed.getJSONObject(i);
                // The constructor takes heading, subtitle, image, then body, so "img" comes before
                // "text" here.
                activity.articles.add(new TextImageItem(article.getString("title"), article.getString("subtitle"),
                        article.getString("img"), article.getString("text")));
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "Could not read the articles", Toast.LENGTH_LONG).show();
        }
        // The list is bound even after a parse error, possibly with no rows.
        activity.listView = activity.findViewById(R.id.articlesList);
        activity.listAdapter = new CountryAdapter(activity, R.layout.list_item, activity.articles);
        activity.listView.setAdapter(activity.listAdapter);
        activity.listView.setOnItemClickListener(activity::openArticle);
    }
}
