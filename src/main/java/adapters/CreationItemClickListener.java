/*
 * Click handler for one row of the saved-videos list. On a tap it reads the adapter's path at the
 * stored position and starts DShareVideo_Activity with that path as the "video_path" extra.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.velritec.particlevideomaker.MyPackage.Activity.DShareVideo_Activity;

/**
 * Opens the saved video of the row in the result screen.
 */
public class CreationItemClickListener implements View.OnClickListener {
   public final CreationAdapter adapter;
   public final int position;

   public CreationItemClickListener(CreationAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(adapter.context, DShareVideo_Activity.class);
      intent.putExtra("video_path", adapter.paths.get(position));
      adapter.context.startActivity(intent);
   }
}
