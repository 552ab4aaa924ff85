/*
 * When a native ad arrives, it shows the ad in SorryVideoActivity's my_template TemplateView,
 * styled with the activity's backgroundColor, and hides the dTextAdvertisment view.
 */
package app.screens;

import android.view.View;

import com.velritec.particlevideomaker.MyPackage.Activity.SorryVideoActivity;
import com.velritec.particlevideomaker.R;
import com.velritec.particlevideomaker.nativetempltegoogle.TemplateView;

import adtemplate.TemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public class SorryNativeAdListener implements NativeAd.OnLoadedListener {
    public final SorryVideoActivity activity;

    public SorryNativeAdListener(SorryVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A new TemplateStyle is built for each ad. Only its background color is set here, so
        // every other field keeps its initial value.
        TemplateStyle templateStyle = new TemplateStyle();
        templateStyle.backgroundColor = activity.backgroundColor;
        TemplateView templateView = activity.findViewById(R.id.my_template);
        // The template view is made visible only on a successful load, so it stays in whatever
        // state the layout gives it until an ad arrives.
        templateView.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
        templateView.setStyles(templateStyle);
        templateView.setNativeAd(nativeAd);
    }
}
