/*
 * MainActivity shows five guide buttons and opens DetailsActivity with the tapped button's index,
 * placing an ad step in between. onCreate builds two dialogs and loads a banner plus a native ad
 * from AdMob or Facebook, chosen by Utils.WhichAds. Items 1 and 3 wait behind a 3 second dialog.
 * Items 2, 4 and 5 load an interstitial behind the loading dialog. Every click handler stores the
 * index in mPosition first, and every ad callback that ends the flow, success or failure, calls
 * launchActivity, which reads that field.
 */
package com.example.guidefreefire;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.guidefreefire.nativetemplates.NativeTemplateStyle;
import com.example.guidefreefire.nativetemplates.TemplateView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    /**
     * Intent extra key under which launchActivity passes mPosition to DetailsActivity.
     */
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Zero-based index of the last tapped button (0 to 4). It is written before any delay or ad
     * load and read only when that step finishes, so a later tap overwrites it.
     */
    private int mPosition;

    /**
     * dialog_loading covers an interstitial load and dialog_no_ads covers the timed pause. Both
     * inflate the same loading layout and differ only in which flow shows and dismisses them.
     */
    private Dialog dialog_loading, dialog_no_ads;
    private InterstitialAd mInterstitialAd;
    /**
     * Kept as a field because the Facebook listener's onAdLoaded calls show() through it, and each
     * Facebook interstitial tap replaces it with a new ad.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The up arrow arrives as android.R.id.home and is handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        dialog_loading = new Dialog(this);
        dialog_loading.setContentView(R.layout.layout_dialog_loading);
        // Non-cancelable, so the user cannot close it with back or an outside tap. Only the ad
        // callbacks dismiss it.
        dialog_loading.setCancelable(false);
        if (dialog_loading.getWindow() != null){
            // A transparent window background leaves only the layout's own content visible.
            dialog_loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        dialog_no_ads = new Dialog(this);
        dialog_no_ads.setContentView(R.layout.layout_dialog_loading);
        // Also non-cancelable; only the delayed runnable in showDialog dismisses it.
        dialog_no_ads.setCancelable(false);
        if (dialog_no_ads.getWindow() != null){
            dialog_no_ads.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // WhichAds is 0 for AdMob and 1 for Facebook. With any other value no banner or native ad
        // is requested.
        if(Utils.WhichAds == 0){
            showBannerADMOB();
        }else if(Utils.WhichAds == 1){
            showBannerFB();
        }

        // Items 1 and 3 never show an interstitial; they use the fixed 3 second pause in
        // showDialog.
        findViewById(R.id.button_item1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = 0;
                showDialog();
            }
        });

        findViewById(R.id.button_item2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = 1;
                // If WhichAds is neither 0 nor 1, this tap only sets mPosition and nothing opens.
                if(Utils.WhichAds == 0){
                    showInterstitialADMOB();
                }else if(Utils.WhichAds == 1){
                    showInterstitialFB();
                }
            }
        });

        findViewById(R.id.button_item3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = 2;
                showDialog();
            }
        });

        findViewById(R.id.button_item4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = 3;
                if(Utils.WhichAds == 0){
                    showInterstitialADMOB();
                }else if(Utils.WhichAds == 1){
                    showInterstitialFB();
                }
            }
        });

        findViewById(R.id.button_item5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = 4;
                if(Utils.WhichAds == 0){
                    showInterstitialADMOB();
                }else if(Utils.WhichAds == 1){
                    showInterstitialFB();
                }
            }
        });

    }


    /**
     * Shows dialog_no_ads and posts a runnable to the current thread's looper. After 3000 ms it
     * dismisses the dialog if still up and launches. Example: tapping item 3 sets mPosition to 2,
     * and 3 seconds later DetailsActivity opens with extra_data = 2.
     */
    private void showDialog(){
        dialog_no_ads.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog_no_ads.isShowing()){
                    dialog_no_ads.dismiss();
                }
                launchActivity();
            }
        },3000);
    }

    //show interstitial Ad of Facebook
    private void showInterstitialFB(){
        dialog_loading.show();
        // A new ad object is created and loaded on every tap, so nothing is cached between taps.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, Utils.Interstitial_FB);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                // Interstitial ad displayed callback
            }

            // The loading dialog stays up under the ad and is closed only here or in onError, just
            // before DetailsActivity opens.
            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Interstitial dismissed callback
                if (dialog_loading.isShowing()){
                    dialog_loading.dismiss();
                }
                launchActivity();
            }

            // A load or display error still dismisses the dialog and launches, so a missing ad
            // never leaves the user stuck.
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                if (dialog_loading.isShowing()){
                    dialog_loading.dismiss();
                }
                launchActivity();
            }

            // Displayed as soon as it loads; navigation waits for onInterstitialDismissed.
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
            }
        };

        // The listener is attached through the load config, so every callback above belongs to
        // this one load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }


    //show interstitial Ad of ADMOB
    private void showInterstitialADMOB() {
        dialog_loading.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads asynchronously. The result reaches either onAdLoaded, which shows the ad at once,
        // or onAdFailedToLoad, which skips straight to DetailsActivity.
        InterstitialAd.load(this, Utils.Interstitial_ADMOB, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Set before show() so that dismissal and show failures both close the dialog and
                // navigate.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (dialog_loading.isShowing()){
                            dialog_loading.dismiss();
                        }
                        launchActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        if (dialog_loading.isShowing()){
                            dialog_loading.dismiss();
                        }
                        launchActivity();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
                mInterstitialAd.show(MainActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On load failure, the reference is cleared and the flow still continues to
                // DetailsActivity.
                mInterstitialAd = null;
                if (dialog_loading.isShowing()){
                    dialog_loading.dismiss();
                }
                launchActivity();
            }
        });
    }

    /**
     * Common end point of all five buttons; the extra carries whatever index mPosition holds when
     * this runs.
     */
    private void launchActivity(){
        Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
        intent.putExtra(EXTRA_DATA,mPosition);
        startActivity(intent);
    }

    private void showBannerADMOB(){

        LinearLayout layout = findViewById(R.id.banner_layout);
        AdView adView = new AdView(this);
        // SMART_BANNER fits its width to the screen, and the layout params below stretch it to
        // fill banner_layout.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Utils.Banner_ADMOB);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        //loading native ad
        AdLoader adLoader = new AdLoader.Builder(this, Utils.Native_ADMOB)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    // Show the ad
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
                    TemplateView template = findViewById(R.id.my_template);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    private void showBannerFB(){
        // The Facebook banner has a fixed 50 dp height and is added with the container's default
        // params.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Utils.Banner_FB, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_layout);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        //loading Native ads
        NativeAd nativeAd = new NativeAd(this, Utils.Native_FB);
        // Only onAdLoaded acts; on error native_ad_container simply stays empty.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Native ad is loaded and ready to be displayed
                View adView = NativeAdView.render(MainActivity.this, nativeAd);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                // The rendered native view fills the width and is 800 pixels tall, since
                // LayoutParams sizes are in pixels.
                nativeAdContainer.addView(adView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,800));
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Native ad impression
            }
        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Home finishes the activity. Every item reports as handled because true is returned
     * unconditionally.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
