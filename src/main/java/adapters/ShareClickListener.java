/*
 * Opens the system share chooser with one row's text as the plain-text body and a fixed greeting
 * as the subject. It starts the chooser through the adapter's context.
 */
package adapters;

import android.content.Intent;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {
   public final FriendshipAdapter adapter;
   public final int position;

   public ShareClickListener(FriendshipAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // Read at click time from the index fixed when the listener was built.
      String str = adapter.paths.get(position);
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_SUBJECT, "Happy Friendship Day");
      intent.putExtra(Intent.EXTRA_TEXT, str);
      adapter.context.startActivity(Intent.createChooser(intent, "Share Now"));
   }
}
