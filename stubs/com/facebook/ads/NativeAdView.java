// Stand-in for the Audience Network SDK, not served here: it reaches no ad network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import adnetwork.AdNetwork;

public class NativeAdView {

    /** A plain view of the ad: its headline. */
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText(AdNetwork.headline(nativeAd.placementId));
        return view;
    }
}
