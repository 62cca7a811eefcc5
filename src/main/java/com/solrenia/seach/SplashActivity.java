/*
 * Shows no screen of its own: onCreate starts MainActivity through its static helper and finishes
 * at once, so this activity leaves the back stack.
 */
package com.solrenia.seach;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher, also opened by notifications. It goes straight on to MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.startMainActivity(this);
        finish();
    }
}
