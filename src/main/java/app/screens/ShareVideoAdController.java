/*
 * Banner-ad callback for DShareVideo_Activity that overrides only the failure case. It hides the
 * dTextAdvertisment view for any error code and leaves the loaded case to the base class.
 */
package app.screens;

import android.view.View;

import com.velritec.particlevideomaker.MyPackage.Activity.DShareVideo_Activity;
import com.velritec.particlevideomaker.R;

import ads.BannerAdCallback;

public class ShareVideoAdController extends BannerAdCallback {
    public final DShareVideo_Activity activity;

    public ShareVideoAdController(DShareVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int code) {
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }

}
