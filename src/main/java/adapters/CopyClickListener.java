/*
 * Copies the text of one row of a FriendshipAdapter to the system clipboard as plain text and
 * shows a short "Copied" toast.
 */
package adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener implements View.OnClickListener {
   public final FriendshipAdapter adapter;
   public final int position;

   public CopyClickListener(FriendshipAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // The row is fixed when the listener is built, but the string is read at click time, so it
      // is whatever sits at that index now.
      String format = adapter.paths.get(position);
      ((ClipboardManager)adapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Frindship", format));
      Toast.makeText(adapter.context, "Copied", Toast.LENGTH_SHORT).show();
   }
}
