// Stand-in for the Google Mobile Ads SDK (not available): AdSize (the banner height in dp).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int height;

    AdSize(int height) {
        this.height = height;
    }

    /** A banner as wide as its container, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // A fixed 50 dp, whatever the width; in the Mobile Ads SDK the adaptive height depends on
        // the device.
        return new AdSize(50);
    }
}
