/*
 * Completion listener for one DVideoPlay_Activity.DurationTask. When onComplete fires, it calls
 * the static DVideoPlay_Activity.startVideoIfReady with that task's activity.
 */
package app.screens;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;

import helpers.TaskExecutor;

public class VideoPlayBackCallback implements TaskExecutor.Listener {
    public final DVideoPlay_Activity.DurationTask owner;

    public VideoPlayBackCallback(DVideoPlay_Activity.DurationTask owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        DVideoPlay_Activity.startVideoIfReady(owner.activity);
    }
}
