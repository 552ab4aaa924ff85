/*
 * Shows saved video files, given as path strings, in a RecyclerView of thumbnails. Each
 * thumbnail's size comes from the screen metrics, read once in the constructor. Each bound row
 * gets three listeners that hold this adapter and the row index: one for the row itself, one for
 * share and one for delete. The delete listener edits paths, currentFile and the activity's empty
 * view directly. The context passed in must be a DMyCreation_Activity, because the constructor
 * casts it.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.CreationCallback;

import com.bumptech.glide.Glide;

import com.velritec.particlevideomaker.MyPackage.Activity.DMyCreation_Activity;
import com.velritec.particlevideomaker.R;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public int itemHeight;
   public int itemWidth;
   public ArrayList<String> paths = new ArrayList<>();
   public WindowManager windowManager;
   public Display display;
   public DisplayMetrics metrics;
   public Context context;
   public CreationCallback activity;
   /**
    * Overwritten on every bind and by the delete listener, so it holds the last path touched, not
    * the file of any particular row.
    */
   public File currentFile;

   /**
    * The cast at the end throws ClassCastException unless context is a DMyCreation_Activity. The
    * screen is measured here only, so a rotation later does not resize items.
    */
   public CreationAdapter(Context context, ArrayList<String> paths) {
      this.context = context;
      this.paths = paths;
      windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
      display = windowManager.getDefaultDisplay();
      metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      // Worked example: a 1080 by 1920 screen gives items 540 wide and 1920 / 2 - 160 = 800 high.
      itemWidth = metrics.widthPixels / 2;
      itemHeight = (metrics.heightPixels / 2) - 160;
      activity = (DMyCreation_Activity) this.context;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      return new CreationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_item, parent, false));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
      CreationViewHolder creationViewHolder = (CreationViewHolder) viewHolder;
      // Holds the file of the row being bound.
      currentFile = new File(paths.get(i));
      Uri parse = Uri.parse(new StringBuilder().append("file://").append(paths.get(i).toString()).toString());
      // The thumbnail, play overlay and container all get the same size and rule, so they cover
      // one another exactly.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
      layoutParams.addRule(13);
      creationViewHolder.thumbnail.setLayoutParams(layoutParams);
      RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
      layoutParams2.addRule(13);
      creationViewHolder.playThumb.setLayoutParams(layoutParams2);
      RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
      layoutParams3.addRule(13);
      creationViewHolder.thumbContainer.setLayoutParams(layoutParams3);
      // The placeholder shows until the frame has been loaded from the file.
      Glide.with(this.context).load(parse.toString()).placeholder(-16776961).into(creationViewHolder.thumbnail);
      creationViewHolder.nameText.setText(new File(paths.get(i)).getName());
      // Each listener keeps the index i from bind time. Rows shifted by a delete get new indices
      // only when they are bound again.
      creationViewHolder.itemView.setOnClickListener(new CreationItemClickListener(this, i));
      creationViewHolder.shareButton.setOnClickListener(new CreationShareClickListener(this, i));
      creationViewHolder.deleteButton.setOnClickListener(new DeleteVideoClickListener(this, i));
   }

   @Override
   public int getItemCount() {
      return paths.size();
   }

   /**
    * Finds each child view by id once per inflated row, so binding only sets content and
    * listeners.
    */
   public class CreationViewHolder extends RecyclerView.ViewHolder {
      public RelativeLayout thumbContainer;
      public ImageView deleteButton;
      public ImageView shareButton;
      public TextView nameText;
      public ImageView playThumb;
      public ImageView thumbnail;

      public CreationViewHolder(View view) {
         super(view);
         thumbContainer = view.findViewById(R.id.dImagethumb);
         thumbnail = view.findViewById(R.id.dVideoThumb);
         shareButton = view.findViewById(R.id.dshare);
         deleteButton = view.findViewById(R.id.dDelete);
         playThumb = view.findViewById(R.id.dImageViewPlayThumb);
         nameText = view.findViewById(R.id.dVideoname);
      }
   }
}
