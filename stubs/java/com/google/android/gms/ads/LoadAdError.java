// Stand-in for the Google Mobile Ads SDK (not available): LoadAdError (the error code of a failed load).
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;

    public LoadAdError(int code) {
        this.code = code;
    }
}
