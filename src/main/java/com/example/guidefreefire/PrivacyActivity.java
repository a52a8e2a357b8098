/*
 * PrivacyActivity shows the privacy layout with an up arrow that finishes the screen. It adds a
 * single banner to banner_layout: an AdMob banner when Utils.WhichAds is 0 or a Facebook banner
 * when it is 1. Unlike MainActivity, it requests no native ad.
 */
package com.example.guidefreefire;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // With any WhichAds value other than 0 or 1, banner_layout stays empty.
        if(Utils.WhichAds == 0){
            showBannerADMOB();
        }else if(Utils.WhichAds == 1){
            showBannerFB();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, not just home.
        return true;
    }

    private void showBannerADMOB(){
        LinearLayout layout = findViewById(R.id.banner_layout);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Utils.Banner_ADMOB);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The banner is added after loadAd starts; it fills the container's width and height.
        layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void showBannerFB(){
        // Fixed 50 dp Facebook banner, added to the same container used by the AdMob path.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Utils.Banner_FB, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_layout);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }
}
