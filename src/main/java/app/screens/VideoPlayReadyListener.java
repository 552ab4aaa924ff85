/*
 * Keeps a DVideoPlay_Activity reference and implements ReadyListener with an empty onReady, so
 * readiness has no effect.
 */
package app.screens;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;

import download.ReadyListener;

public class VideoPlayReadyListener implements ReadyListener {
    public final DVideoPlay_Activity activity;
    public VideoPlayReadyListener(DVideoPlay_Activity activity){
        this.activity = activity;
    }
    @Override
    public void onReady() {
    }
}
