/*
 * Binds TimezoneData rows into item_timezone views. The time is whatever text the model holds, so
 * rows show the time from when the list was built. New times appear only when countryInfoList
 * receives a fresh list, and the search filter uses the same method.
 */
package com.example.gpsapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Models.TimezoneData;
import com.example.gpsapp.R;

import java.util.List;

/**
 * The world clock list: time zone id and its current time per row.
 */
public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder> {
    Context context;
    List<TimezoneData> list;

    public TimeZoneAdapter(Context context, List<TimezoneData> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Shows the given list instead of the current one (the search filter passes its matches).
     */
    public void countryInfoList(List<TimezoneData> list) {
        // Replaces the reference and leaves the previous list untouched.
        this.list = list;
        // Rebinds every row, since the new list can have any length.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timezone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimezoneData item = list.get(position);
        holder.name.setText(item.getName());
        // Set as stored, with no formatting or clock reading done here.
        holder.time.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_zone_name);
            time = itemView.findViewById(R.id.txt_zone_time);
        }
    }
}
