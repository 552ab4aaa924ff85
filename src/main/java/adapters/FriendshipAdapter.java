/*
 * Lists text messages, one per row, each with a copy button and a share button. The buttons get
 * CopyClickListener and ShareClickListener, which read this adapter's public paths list and
 * context when clicked. The adapter only displays strings and never changes the list itself.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.particlevideomaker.R;

import java.util.ArrayList;

public class FriendshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The empty initial list is replaced in the constructor by the caller's own list object.
    * Changes the caller makes to that list show up here after a notify call.
    */
   public ArrayList<String> paths = new ArrayList<>();
   public Context context;

   public FriendshipAdapter(Context context, ArrayList<String> arrayList) {
      this.paths = arrayList;
      this.context = context;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frd, parent, false);
      return new FriendViewHolder(inflate);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
      FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
      // The whole string is shown as the row text.
      friendViewHolder.statusText.setText(paths.get(position));
      // Both listeners keep the position from bind time and look the string up again when clicked.
      friendViewHolder.copyButton.setOnClickListener(new CopyClickListener(FriendshipAdapter.this, position));

      friendViewHolder.shareButton.setOnClickListener(new ShareClickListener(FriendshipAdapter.this, position));
   }

   @Override
   public int getItemCount() {
      return paths.size();
   }

   /**
    * Static, so a holder keeps no reference to an adapter instance. It finds the text and the two
    * buttons once per inflated row.
    */
   public static class FriendViewHolder extends RecyclerView.ViewHolder {
      public TextView statusText;
      public LinearLayout shareButton;
      public LinearLayout copyButton;

      public FriendViewHolder(View view) {
         super(view);
         statusText = view.findViewById(R.id.dFrdStatus);
         copyButton = view.findViewById(R.id.dCopy);
         shareButton = view.findViewById(R.id.dShare);
      }
   }
}
