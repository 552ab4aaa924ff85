/*
 * Binds a list of AdItem entries to item_more_app rows: Glide loads each item's image and the name
 * view shows its name. A tap sends an ACTION_VIEW intent for the item's link, so the system opens
 * whatever app handles that URI.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velritec.particlevideomaker.R;

import models.AdItem;

import java.util.ArrayList;

/**
 * The more-apps strip: each item's image and name; a tap opens the item's link.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    public Context context;
    public ArrayList<AdItem> items;
    public Listener listener;

    /**
     * The context is used both for Glide loads and for starting the link intent.
     */
    public ItemAdapter(Context context, ArrayList<AdItem> items, Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's item; the tap opens
        // this item, not whatever later sits at the position.
        final AdItem item = items.get(position);
        Glide.with(context).load(item.image).into(holder.image);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // parsed link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public ItemViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.itemImage);
            name = view.findViewById(R.id.itemName);
        }
    }

    /**
     * Given by the screen that shows the strip; it declares nothing to call.
     */
    public interface Listener {
    }
}
