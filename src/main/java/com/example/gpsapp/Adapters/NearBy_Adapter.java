/*
 * Binds NearBy_Model categories into item_nearby views, each with an icon resource and a name. The
 * category name is both the label and the search text. A tap puts the name into a geo: URI and
 * hands it to whatever app handles ACTION_VIEW for that scheme.
 */
package com.example.gpsapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Models.NearBy_Model;
import com.example.gpsapp.R;

import java.util.List;

/**
 * The nearby-place categories. A tap asks the maps app to search that category around the user:
 * a geo: URI at 0,0 with a query means "search near the current position".
 */
public class NearBy_Adapter extends RecyclerView.Adapter<NearBy_Adapter.ViewHolder> {
    /**
     * context inflates the rows and also starts the maps intent.
     */
    Context context;
    List<NearBy_Model> list;

    public NearBy_Adapter(Context context, List<NearBy_Model> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nearby, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NearBy_Model item = list.get(position);
        holder.icon.setImageResource(item.getResicon());
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            // Uri.encode escapes the name for the query, so "Gas Station" becomes Gas%20Station.
            Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(item.getName()));
            // This is an implicit intent, so the system picks the app that opens it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_nearby);
            name = itemView.findViewById(R.id.txt_nearby);
        }
    }
}
