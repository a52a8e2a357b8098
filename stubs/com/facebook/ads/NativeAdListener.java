// Stand-in for the Audience Network SDK, not served here: it reaches no ad network.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
