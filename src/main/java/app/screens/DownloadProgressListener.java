/*
 * Download progress callback. It sets a circular progress view to the percent done and a text view
 * to "downloaded/total", with both sizes formatted by DVideoPlay_Activity.formatSizeMb.
 */
package app.screens;

import android.widget.TextView;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;
import com.velritec.particlevideomaker.progressbar.CircleProgressView;

import download.DownloadProgress;
import download.ProgressListener;

public class DownloadProgressListener implements ProgressListener {
    public final DVideoPlay_Activity activity;
    public final CircleProgressView progressView;
    public final TextView progressText;

    public DownloadProgressListener(DVideoPlay_Activity activity, CircleProgressView progressView, TextView progressText) {
        this.activity = activity;
        this.progressView = progressView;
        this.progressText = progressText;
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        // Multiplying before dividing keeps integer precision, and the 100L literal keeps the
        // arithmetic in long. For example, 3 of 8 units gives 300 / 8 = 37.
        long percent = progress.downloaded * 100L / progress.total;
        progressView.setProgress((int)percent);
        progressText.setText(DVideoPlay_Activity.formatSizeMb(progress.downloaded) + "/" + DVideoPlay_Activity.formatSizeMb(progress.total));
    }
}
