/*
 * Native ad view: setStyles paints the whole view in the style's background colour. setNativeAd
 * adds a single headline TextView on first use, and on later calls only replaces its text, so
 * repeated ads do not stack views. The two setters are independent and may be called in either
 * order.
 */
package com.velritec.particlevideomaker.nativetempltegoogle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import adtemplate.TemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad: the style's background colour behind the ad's headline.
 */
public class TemplateView extends FrameLayout {
    public TextView headlineView;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
        setBackgroundColor(styles.backgroundColor);
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (headlineView == null) {
            headlineView = new TextView(getContext());
            addView(headlineView);
        }
        headlineView.setText(nativeAd.getHeadline());
    }
}
