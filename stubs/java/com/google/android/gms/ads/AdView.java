// Stand-in for the Google Mobile Ads SDK (not available): the banner AdView. No network: a request
// with an empty ad unit id fails, any other one loads after a post on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import ads.BannerAdCallback;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private BannerAdCallback listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerAdCallback listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An unset id fails through the listener here. The Mobile Ads SDK throws
                // IllegalStateException at loadAd instead.
                if (TextUtils.isEmpty(adUnitId)) {
                    if (listener != null) listener.onAdFailedToLoad(1);
                    return;
                }
                if (adSize != null) {
                    setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
                }
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    /** Nothing runs in the background, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    /** Drops a load that has not been delivered yet. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
