/*
 * Shows one image slot per entry of a path list and lets the user pick a photo for any slot.
 * Binding chooses between the placeholder drawable and a bitmap decoded from the file. A tap
 * writes the slot index into the activity's selectedPosition field, then starts the system picker
 * for a result. The activity's result handling must therefore read selectedPosition to know which
 * slot to fill.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velritec.particlevideomaker.MyPackage.Activity.DVideoPlay_Activity;
import com.velritec.particlevideomaker.R;

import utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The image slots of DVideoPlay_Activity: one per entry, an empty entry shows the placeholder. A tap
 * records the slot as selectedPosition and opens the system image picker (request 123).
 */
public class ImageStripAdapter extends RecyclerView.Adapter<ImageStripAdapter.SlotHolder> {
    public Context context;
    public ArrayList<String> imagePaths;

    public ImageStripAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public SlotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SlotHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(SlotHolder holder, final int position) {
        String path = imagePaths.get(position);
        // An empty string marks a slot with no photo yet. A non-empty path is decoded from disk on
        // the main thread, with 300 and 300 passed to ImageUtils.decodeBitmap.
        if (path.isEmpty()) {
            holder.slotImage.setImageResource(R.drawable.play_slot_placeholder);
        } else {
            holder.slotImage.setImageBitmap(ImageUtils.decodeBitmap(new File(path), 300, 300));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to be built with DVideoPlay_Activity as its
                // context; any other context throws ClassCastException here.
                DVideoPlay_Activity activity = (DVideoPlay_Activity) context;
                activity.selectedPosition = position;
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 123);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public static class SlotHolder extends RecyclerView.ViewHolder {
        public ImageView slotImage;

        public SlotHolder(View itemView) {
            super(itemView);
            slotImage = itemView.findViewById(R.id.slotImage);
        }
    }
}
