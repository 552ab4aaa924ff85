/*
 * Deletes a saved video after the user confirms it in a dialog that the back key and outside
 * touches cannot dismiss. On "yes" it removes the file from disk, asks the media scanner to rescan
 * that path, drops the entry from the adapter's list and tells the RecyclerView. The close and
 * "no" buttons only dismiss the dialog.
 */
package adapters;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.velritec.particlevideomaker.MyPackage.Activity.DMyCreation_Activity;
import com.velritec.particlevideomaker.R;

import java.io.File;

public class DeleteVideoClickListener implements View.OnClickListener {
   public final CreationAdapter adapter;
   public final int position;

   public DeleteVideoClickListener(CreationAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      final Dialog dialog = new Dialog(adapter.context, R.style.WideDialog);
      // It must be requested before setContentView or the window throws.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // The dialog can only be left through its own buttons.
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.dialog_delete_video);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      CardView yes = dialog.findViewById(R.id.btn_yes);
      CardView no = dialog.findViewById(R.id.btn_no);
      dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
         }
      });
      yes.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The path is read when the user confirms, before the list entry is removed. The
            // broadcast below needs the same file object.
            adapter.currentFile = new File(adapter.paths.get(position));
            adapter.currentFile.delete();
            // let the media scanner drop the deleted video
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(adapter.currentFile));
            adapter.context.sendBroadcast(intent);
            // Removing by index shifts every later entry down by one. The range-changed call
            // rebinds the rows from here on, so their listeners take the new indices.
            adapter.paths.remove(position);
            adapter.notifyItemRangeRemoved(position, 1);
            adapter.notifyItemRangeChanged(position, adapter.paths.size());
            // When the last video is gone, the activity's empty view is shown in place of the
            // blank list.
            if (adapter.paths.isEmpty() && adapter.activity != null) {
               ((DMyCreation_Activity) adapter.activity).emptyView.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
         }
      });
      no.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
         }
      });
      dialog.show();
   }
}
