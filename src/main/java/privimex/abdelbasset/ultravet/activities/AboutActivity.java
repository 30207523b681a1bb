/*
 * Shows the credits layout as a fixed screen whose only behaviour is inflating it.
 */
package privimex.abdelbasset.ultravet.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import privimex.abdelbasset.ultravet.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
    }
}
