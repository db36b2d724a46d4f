/*
 * Binds model_home tiles into item_home views and forwards taps to the onItemClick callback given
 * at construction. The adapter knows nothing of features. The screen maps each position back to
 * its own list, so the order of that list decides which tile opens what.
 */
package com.example.gpsapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Models.model_home;
import com.example.gpsapp.R;

import java.util.List;

/**
 * The home grid: one tile (icon and label) per feature. A tap reports the tile's position to
 * onItemClick, which decides what opens.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * The screen implements this, and position is the tapped tile's index in list.
     */
    public interface onItemClick {
        void itemClick(int position);
    }

    Context context;
    List<model_home> list;
    Activity activity;
    onItemClick onItemClick;

    public HomeAdapter(Context context, List<model_home> list, Activity activity, onItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getIcon is a drawable resource id and getIcon_text is the label string.
        model_home item = list.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.text.setText(item.getIcon_text());
        // Reads the position from the holder at tap time rather than using the position this bind
        // received, so it matches the tile's current place in the adapter.
        holder.itemView.setOnClickListener(v -> onItemClick.itemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_home);
            text = itemView.findViewById(R.id.txt_home);
        }
    }
}
