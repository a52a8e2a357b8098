/*
 * SplashActivity reads the "data" node from Firebase Realtime Database into DataModel and copies
 * its ad unit IDs and ad network choice into Utils' static fields. It then sets Utils.isDataFulled
 * and replaces itself with FirstActivity. When the flag is already set, the database read is
 * skipped, and back presses are ignored while waiting.
 */
package com.example.guidefreefire;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //getting reference from database
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("data");

        //lunch activity directly when data is ready....
        if (Utils.isDataFulled){
            launchActivity();
            return;
        }

        //getting data from database when it's changes.
        ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                //lunch activity directly when data is ready....
                if (Utils.isDataFulled){
                    // The listener is removed before navigating so later changes to "data" do not
                    // relaunch FirstActivity.
                    ref.removeEventListener(this);
                    launchActivity();
                    return;
                }

                DataModel model = null;
                try {
                    model = snapshot.getValue(DataModel.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null or unparseable snapshot returns without navigating. The listener stays
                // attached, so the next change to "data" is tried again.
                if (model == null) {
                    return;
                }
                Utils.Banner_ADMOB = model.getBanner_ADMOB();
                Utils.Interstitial_ADMOB = model.getInterstitial_ADMOB();
                Utils.Native_ADMOB = model.getNative_ADMOB();

                Utils.Banner_FB = model.getBanner_FB();
                Utils.Interstitial_FB = model.getInterstitial_FB();
                Utils.Native_FB = model.getNative_FB();

                // All fields are copied before launchActivity, so the ad screens read filled
                // values.
                Utils.WhichAds = model.getWhichAds();

                //lunch activity directly when data is ready....
                ref.removeEventListener(this);
                launchActivity();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a cancelled read, only a toast is shown and the splash stays open.
                Toast.makeText(SplashActivity.this, ""+error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sets the flag first, then starts FirstActivity and finishes the splash so back does not
     * return to it.
     */
    private void launchActivity(){
        Utils.isDataFulled = true;
        startActivity(new Intent(SplashActivity.this, FirstActivity.class));
        finish();
    }

    /**
     * Left empty so back cannot leave the splash while data loads.
     */
    @Override
    public void onBackPressed() {
    }
}
