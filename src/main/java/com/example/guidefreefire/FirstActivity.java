/*
 * A two-button menu that starts MainActivity or PrivacyActivity with explicit intents and no
 * extras; it never finishes itself, so it stays on the back stack beneath either screen.
 */
package com.example.guidefreefire;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen the splash opens: one button to the guide, one to the privacy policy.
 */
public class FirstActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        findViewById(R.id.button_guide).setOnClickListener(
                v -> startActivity(new Intent(FirstActivity.this, MainActivity.class)));
        findViewById(R.id.button_privacy).setOnClickListener(
                v -> startActivity(new Intent(FirstActivity.this, PrivacyActivity.class)));
    }
}
