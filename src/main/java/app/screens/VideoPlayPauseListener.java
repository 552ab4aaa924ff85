/*
 * Keeps a DVideoPlay_Activity reference and implements PauseListener with an empty onPause, so a
 * pause has no effect.
 */
package app.screens;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;

import download.PauseListener;

public class VideoPlayPauseListener implements PauseListener {
    public final DVideoPlay_Activity activity;
    public VideoPlayPauseListener(DVideoPlay_Activity activity){
        this.activity = activity;
    }
    @Override
    public void onPause() {

    }
}
