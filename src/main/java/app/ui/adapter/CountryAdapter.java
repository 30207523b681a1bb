/*
 * Renders TextImageItem entries in a list adapter, using a row layout id chosen by the caller,
 * with the item's key as the heading, its subtitle below and an image in the flag view. getView
 * reuses a recycled row when one is given, then takes one of three image paths based on imageUrl:
 * clear the view, load a Firebase Storage reference, or load a web URL through Glide. Each view
 * lookup is null-checked before use, so a layout lacking the flag, txt or cur view still renders
 * the others.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.TextImageItem;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import privimex.abdelbasset.ultravet.R;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<TextImageItem> {
    public Context context;
    public int layoutId ;

    public CountryAdapter(Context context, int textViewResourceId, List<TextImageItem> objects) {
        super(context, textViewResourceId, objects);

        layoutId = textViewResourceId;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent drops the root element's XML layout parameters.
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        TextImageItem item = getItem(position);

        if (item != null) {
            LinearLayout back =  convertView.findViewById(R.id.background);
            ImageView imageView = convertView.findViewById(R.id.flag);
            TextView headingTv = convertView.findViewById(R.id.txt);
            TextView normalTv = convertView.findViewById(R.id.cur);


            // An imageUrl containing "abed" loads a storage image named after the key. Any other
            // non-null imageUrl is loaded from the web path below. A null imageUrl clears the image
            // a recycled row may still show.
            if (imageView != null && item.imageUrl == null) {
                Glide.with(context).clear(imageView);
            }
            if (imageView != null && item.imageUrl != null && item.imageUrl.contains("abed")) {

                FirebaseStorage storage = FirebaseStorage.getInstance();

                // The storage path comes from the key, not from imageUrl: a key of " Lyon " is
                // lowercased and trimmed to give images/lyon.jpeg. A null key throws
                // NullPointerException here.
                String path = "images/" + item.key.toLowerCase().trim() + ".jpeg";
                Preconditions.checkArgument(!TextUtils.isEmpty(path), "location must not be null or empty");
                String lowerPath = path.toLowerCase();
                if (lowerPath.startsWith("gs://") || lowerPath.startsWith("https://") || lowerPath.startsWith("http://")) {
                    throw new IllegalArgumentException("location should not be a full URL.");
                }
                // child resolves the path from the root of the default storage instance, and the
                // resulting reference is handed to Glide as the load model.
                StorageReference storageReference = storage.getReference().child(path);

// Load the image using Glide
                Glide.with(context).load(storageReference).into(imageView);

            }
            if (imageView != null && item.imageUrl != null && !item.imageUrl.contains("abed")) {

                // The URL is the fixed prefix followed by imageUrl exactly as stored, with no
                // encoding.
                Glide.with(context).load("http://vetclinic.example/themes/images/articles/"+item.imageUrl).into(imageView);

            }

            if (headingTv != null) {
                // The key is shown as given, while the storage path above uses its lowercased and
                // trimmed form.
                headingTv.setText(item.key);
            }

            if (normalTv != null) {
                normalTv.setText(item.subtitle);
            }
        }
        return convertView;
    }


}
