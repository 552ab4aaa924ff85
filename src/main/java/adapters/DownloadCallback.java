package adapters;

import android.app.Dialog;
import android.view.View;

/**
 * On completion the holder passed at click time is updated, which may be recycled to another row
 * by then.
 */
public class DownloadCallback implements download.LoadCallback {
   public final VideoListAdapter.VideoViewHolder holder;
   public final Dialog dialog;

   public DownloadCallback(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder viewHolder, Dialog dialog) {
      this.holder = viewHolder;
      this.dialog = dialog;
   }

   @Override
   public void onSuccess() {
      holder.useNowButton.setVisibility(View.VISIBLE);
      holder.downloadButton.setVisibility(View.GONE);
      dialog.dismiss();
   }

   /**
    * Errors are ignored, leaving the dialog open.
    */
   @Override
   public void onError(Error error) {

   }
}
