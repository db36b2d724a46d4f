/*
 * Binds model_tour_details places into item_tour_details views, showing the picture resource, name
 * and subtitle. A tap on a row starts SatelliteMap with the place name. The map screen therefore
 * has only that text to locate the place.
 */
package com.example.gpsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Models.model_tour_details;
import com.example.gpsapp.R;
import com.example.gpsapp.ui.SatelliteMap;

import java.util.List;

/**
 * The places of one world tour category. A tap opens SatelliteMap on that place.
 */
public class World_tour_details_adapter extends RecyclerView.Adapter<World_tour_details_adapter.ViewHolder> {
    /**
     * context both inflates the rows and starts SatelliteMap.
     */
    Context context;
    List<model_tour_details> list;
    /**
     * The category's title, as the screen shows it above the list.
     */
    String header;

    public World_tour_details_adapter(Context context, List<model_tour_details> list, String header) {
        this.context = context;
        this.list = list;
        this.header = header;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tour_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        model_tour_details item = list.get(position);
        // getImage is a drawable resource id, not a URL.
        holder.image.setImageResource(item.getImage());
        holder.name.setText(item.getName());
        holder.subtitle.setText(item.getSubtitle());
        // Captures this bind's item, and rebinding replaces the listener, so the tap follows the
        // row as it is shown.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SatelliteMap.class);
            // Only the name travels, under the key value, and neither the subtitle nor the image
            // is passed.
            intent.putExtra("value", item.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, subtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_tour);
            name = itemView.findViewById(R.id.txt_tour_name);
            subtitle = itemView.findViewById(R.id.txt_tour_subtitle);
        }
    }
}
