/*
 * When "use now" is clicked, passes the row index to the adapter's listener as a
 * DVideoList_Activity.VideoClickHandler. It does nothing while no listener is set.
 */
package adapters;

import android.view.View;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoList_Activity;

public class UseNowClickListener implements View.OnClickListener {
   public final VideoListAdapter adapter;
   public final int position;

   public UseNowClickListener(VideoListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      VideoListAdapter.VideoItemCallback listener = adapter.listener;
      if (listener != null) {
         final int index = position;
         ((DVideoList_Activity.VideoClickHandler) listener).onVideoClick(index);
      }
   }
}
