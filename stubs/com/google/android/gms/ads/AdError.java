// Stand-in for Google's mobile ads SDK, not served here: it reaches no ad network.
package com.google.android.gms.ads;

public class AdError {
}
