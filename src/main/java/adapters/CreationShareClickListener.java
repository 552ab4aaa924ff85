/*
 * Click handler that shares one saved video. The adapter's path at the stored position is turned
 * into a content URI under the app's provider authority, then sent in a video/mp4 ACTION_SEND
 * intent through a chooser.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the saved video of the row through the app's FileProvider.
 */
public class CreationShareClickListener implements View.OnClickListener {
   public final CreationAdapter adapter;
   public final int position;

   public CreationShareClickListener(CreationAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      File file = new File(adapter.paths.get(position));
      Uri uri = FileProvider.getUriForFile(adapter.context, "com.velritec.particlevideomaker.provider", file);
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("video/mp4");
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      // Without the read-grant flag, the receiving app could not open the content URI.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      adapter.context.startActivity(Intent.createChooser(intent, "Share Video"));
   }
}
