package privimex.abdelbasset.ultravet.activities;

import android.os.Bundle;

import b.b.k.h_2;

import privimex.abdelbasset.ultravet.R;

public class AboutActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
    }
}
