/*
 * Binds a list of Category objects to RecyclerView rows inflated from item_category. At bind time
 * the category at each position supplies the name text, and Glide loads that category's image into
 * the row's image view. The item count is the list's size, so the list passed to the constructor
 * decides what is shown.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velritec.particlevideomaker.R;

import models.Category;

import java.util.ArrayList;

/**
 * The category strip: each category's name and image.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context context;
    public ArrayList<Category> categories;
    public CategoryClickListener listener;

    /**
     * The constructor keeps the given list itself, not a copy, so later changes to it appear only
     * after the RecyclerView is told to rebind.
     */
    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.name.setText(category.name);
        // Glide loads the image asynchronously into the recycled row's view. It is tied to the
        // adapter's context, so the load follows that context's lifecycle rather than the row's.
        Glide.with(context).load(category.image).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.categoryImage);
            name = view.findViewById(R.id.categoryName);
        }
    }

    /**
     * Set by the list screen; it declares nothing to call.
     */
    public interface CategoryClickListener {
    }
}
