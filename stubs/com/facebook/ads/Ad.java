// Stand-in for the Audience Network SDK, not served here: it reaches no ad network.
package com.facebook.ads;

import adnetwork.AdNetwork;

/** What the interstitial and the native ad share: the placement and the load. */
public abstract class Ad {

    final String placementId;
    AdListener listener;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        // Any non-empty id loads, with no request; the Audience Network SDK fetches an ad.
        AdNetwork.load(placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError()));
    }

    public static class LoadAdConfig {

        AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
