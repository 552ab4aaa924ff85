/*
 * Keeps a DVideoPlay_Activity reference and implements ActivityListener with an empty
 * onActivityEvent, so that event has no effect.
 */
package app.screens;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;

import download.ActivityListener;

public class VideoPlayActivityListener implements ActivityListener {
    public final DVideoPlay_Activity activity;
    public VideoPlayActivityListener(DVideoPlay_Activity activity){
        this.activity = activity;
    }
    @Override
    public void onActivityEvent() {

    }
}
