/*
 * Starts downloading one row's video when its download button is tapped. The target is
 * videoDirPath plus the video name plus ".mp4"; the folder is created if missing. A dialog that
 * cannot be dismissed by back or outside touch shows the progress. The request carries four
 * listeners, and DownloadCallback updates this row's holder and closes the dialog when the
 * download ends.
 */
package adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;
import com.velritec.particlevideomaker.R;
import com.velritec.particlevideomaker.progressbar.CircleProgressView;
import com.velritec.particlevideomaker.views.Utils;

import java.io.File;

public class VideoDownloadClickListener implements View.OnClickListener {
   public final int position;
   public final VideoListAdapter adapter;
   public final VideoListAdapter.VideoViewHolder holder;

   public VideoDownloadClickListener(VideoListAdapter adapter, int position, VideoListAdapter.VideoViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      final int index = position;
      StringBuilder nameBuilder = new StringBuilder();
      nameBuilder.append(adapter.videos.get(index).name);
      nameBuilder.append(".mp4");
      // Example: a video named "Hearts" is saved as "Hearts.mp4".
      final String videoName = nameBuilder.toString();

      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append(DVideoList_Activity.videoDirPath);
      pathBuilder.append(videoName);
      // The directory and name are joined with no separator added, so videoDirPath must end with
      // one for the file to land inside the folder.
      final String filePathFull = pathBuilder.toString();
      // This is the adapter's shared field, so it also changes on every bind.
      adapter.file = new File(filePathFull);
      // The folder must exist before the download writes into it.
      if (!new File(DVideoList_Activity.videoDirPath).exists()) {
         new File(DVideoList_Activity.videoDirPath).mkdirs();
      }
      final Dialog dialog = new Dialog(adapter.activity);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.dialog_download);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      TextView txt_pro = dialog.findViewById(R.id.txt_pro);
      TextView vName = dialog.findViewById(R.id.videonm);
      // Cancel closes the dialog and deletes any partial file, ignoring failures. It then cancels
      // every running download, not only this one.
      dialog.findViewById(R.id.dcancel).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
            try {
               Utils.deleteFile(new File(filePathFull));
            } catch (Exception ignored) {
            }
            PRDownloader.cancelAll();
         }
      });
      vName.setText(adapter.videos.get(position).name);
      CircleProgressView circleProgressView = dialog.findViewById(R.id.dCircleProgress);
      // Only spaces are escaped, as %20; any other character in the URL is passed through
      // unchanged.
      String url = adapter.videos.get(position).mp4.replaceAll(" ", "%20");
      // The directory and file name go in separately here, and together they name the same file as
      // filePathFull.
      DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(url, DVideoList_Activity.videoDirPath, videoName);
      DownloadRequest request = new DownloadRequest(requestBuilder);
      // All listeners are attached before start so the first progress events reach the dialog.
      request.activityListener = new DownloadResetListener(adapter);
      request.pauseListener = new DownloadPauseListener(adapter);
      request.readyListener = new DownloadStartListener(adapter);
      request.progressListener = new DownloadProgressListener(adapter, circleProgressView, txt_pro);
      // The download starts before the dialog is shown; the callback dismisses it on success or
      // failure.
      request.start(new DownloadCallback(adapter, holder, dialog));
      dialog.show();
   }
}
