// Stand-in for the Google Mobile Ads SDK (not available): NativeAd and its loaded listener. No network:
// an empty ad unit id loads nothing, any other one is delivered after a post on the main looper.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class NativeAd {
    private final String headline;

    NativeAd(String headline) {
        this.headline = headline;
    }

    public static void load(Context ctx, final String adUnitId, final OnLoadedListener l) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The headline is fixed to "Sponsored" here, not a served ad's text.
                l.onNativeAdLoaded(new NativeAd("Sponsored"));
            }
        });
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
