package app.screens;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;

import download.LoadCallback;

/**
 * On success, closes the dialog and switches from the download view to image selection and saving;
 * on an error, closes the dialog and says so.
 */
public class VideoPlayLoadCallback implements LoadCallback {
    public final DVideoPlay_Activity activity;
    public final Dialog dialog;

    public VideoPlayLoadCallback(DVideoPlay_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.dismiss();
        this.activity.selectImageLayout.setVisibility(View.VISIBLE);
        this.activity.saveButtonLayout.setVisibility(View.VISIBLE);
        this.activity.downloadLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Error error) {
        dialog.dismiss();
        Toast.makeText(activity, "Download failed, Try again..", Toast.LENGTH_SHORT).show();
    }
}
