/*
 * Shows a download's progress in the dialog: a percentage on the circle and a "done/total" size
 * text.
 */
package adapters;

import android.widget.TextView;

import com.velritec.particlevideomaker.progressbar.CircleProgressView;

public class DownloadProgressListener implements download.ProgressListener {
   public final CircleProgressView progressView;
   public final TextView progressText;

   public DownloadProgressListener(VideoListAdapter adapter, CircleProgressView progressView, TextView progressText) {
      this.progressView = progressView;
      this.progressText = progressText;
   }

   @Override
   public void onProgress(download.DownloadProgress progress) {
      // The product is taken in long before the division, so large byte counts do not overflow.
      // Example: 3145728 of 10485760 bytes gives 314572800 / 10485760 = 30.
      int totalBytes = (int) (progress.downloaded * 100L / progress.total);
      progressView.setProgress(totalBytes);
      TextView textView = progressText;
      long currentBytes = progress.downloaded;
      long totalBytesCount = progress.total;
      StringBuilder sb = new StringBuilder();
      // Sizes go through formatSize, so the text reads like "3.00Mb/10.00Mb".
      sb.append(VideoListAdapter.formatSize(currentBytes));
      sb.append("/");
      sb.append(VideoListAdapter.formatSize(totalBytesCount));
      textView.setText(sb.toString());
   }
}
