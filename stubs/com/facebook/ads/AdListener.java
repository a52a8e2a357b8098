// Stand-in for the Audience Network SDK, not served here: it reaches no ad network.
package com.facebook.ads;

/** The part that the interstitial and the native ad listeners share. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
