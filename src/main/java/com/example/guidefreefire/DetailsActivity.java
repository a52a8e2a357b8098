/*
 * Sets the chosen text once in onCreate and keeps no other state.
 */
package com.example.guidefreefire;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the text of the item whose index MainActivity passes under EXTRA_DATA.
 */
public class DetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // A missing extra gives 0, the first item; an index past the array's end throws when the
        // array is indexed below.
        int position = getIntent().getIntExtra(MainActivity.EXTRA_DATA, 0);
        TextView textDetails = findViewById(R.id.text_details);
        textDetails.setText(getResources().getStringArray(R.array.items)[position]);
    }
}
