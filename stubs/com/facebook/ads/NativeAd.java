// Stand-in for the Audience Network SDK, not served here: it reaches no ad network.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
