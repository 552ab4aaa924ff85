/*
 * Reports how one video download ended, to the list row and the progress dialog. On success the
 * row swaps its download button for the use-now button and the dialog closes.
 */
package adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public class DownloadCallback implements download.LoadCallback {
   public final VideoListAdapter.VideoViewHolder holder;
   public final Dialog dialog;

   public DownloadCallback(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder viewHolder, Dialog dialog) {
      this.holder = viewHolder;
      this.dialog = dialog;
   }

   @Override
   public void onSuccess() {
      // The row shows use-now from now on. A later bind gets the same result, because the file now
      // exists on disk.
      holder.useNowButton.setVisibility(View.VISIBLE);
      holder.downloadButton.setVisibility(View.GONE);
      dialog.dismiss();
   }

   /**
    * A failed download closes the dialog and says so; the row keeps its download button.
    */
   @Override
   public void onError(Error error) {
      dialog.dismiss();
      Toast.makeText(dialog.getContext(), "Download failed, Try again..", Toast.LENGTH_SHORT).show();
   }
}
