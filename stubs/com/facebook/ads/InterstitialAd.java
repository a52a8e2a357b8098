// Stand-in for the Audience Network SDK, not served here: it reaches no ad network.
package com.facebook.ads;

import android.content.Context;

import adnetwork.AdNetwork;

public class InterstitialAd extends Ad {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /** Reports the ad displayed and dismissed at once. */
    public void show() {
        InterstitialAdListener interstitialAdListener = (InterstitialAdListener) listener;
        AdNetwork.post(() -> {
            interstitialAdListener.onInterstitialDisplayed(this);
            interstitialAdListener.onInterstitialDismissed(this);
        });
    }
}
