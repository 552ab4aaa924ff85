/*
 * Banner-ad callback for SorryVideoActivity that overrides only the failure case. It hides the
 * dTextAdvertisment view for any error code and leaves the loaded case to the base class.
 */
package app.screens;

import android.view.View;

import com.velritec.particlevideomaker.MyPackage.Activity.SorryVideoActivity;
import com.velritec.particlevideomaker.R;

import ads.BannerAdCallback;

public class SorryAdController extends BannerAdCallback {
    public final SorryVideoActivity activity;
    public SorryAdController(SorryVideoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(int error) {
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }

}
