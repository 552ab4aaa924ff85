/*
 * Banner-ad callback for DVideoList_Activity. When an ad loads, it hides the dTextAdvertisment
 * view. When loading fails, it hides both that view and the dBanner view.
 */
package app.screens;

import android.view.View;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;
import com.velritec.particlevideomaker.R;

import ads.BannerAdCallback;

public class VideoListAdController extends BannerAdCallback {
    public final DVideoList_Activity activity;

    public VideoListAdController(DVideoList_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int code) {
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
        // The error code is not inspected, so every failure is handled the same way.
        activity.findViewById(R.id.dBanner).setVisibility(View.GONE);
    }
}
