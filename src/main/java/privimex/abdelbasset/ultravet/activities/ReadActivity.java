/*
 * Shows an article. Its text comes from the "text" extra, and its image is loaded with Glide from
 * a fixed base address followed by the "img" extra.
 */
package privimex.abdelbasset.ultravet.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import privimex.abdelbasset.ultravet.R;

public class ReadActivity extends AppCompatActivity {
    public TextView contentView;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        String content = getIntent().getStringExtra("text");
        String image = getIntent().getStringExtra("img");

        contentView = findViewById(R.id.Content);
        contentView.setText(content);

        imageView = findViewById(R.id.ImageRead);
        // A missing "img" extra is concatenated as "null" at the end of the address.
        Glide.with(this)
                .load("http://clinic.example/themes/images/articles/" + image)
                .into(imageView);
    }
}
