// Stand-in for Google's mobile ads SDK, not served here: it reaches no ad network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import adnetwork.AdNetwork;

public class AdLoader {

    private String adUnitId;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public void loadAd(AdRequest adRequest) {
        // An empty id ends with no callback here; Google's AdLoader reports failures to its
        // AdListener.
        AdNetwork.load(adUnitId, () -> listener.onUnifiedNativeAdLoaded(
                new UnifiedNativeAd(AdNetwork.headline(adUnitId))), () -> { });
    }

    public static class Builder {

        private final AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            adLoader.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            adLoader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
