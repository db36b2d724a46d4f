/*
 * Binds CountryInfo rows into item_country views, showing the name as text and loading the flag
 * through loadUrl. The screen that holds the adapter swaps in filtered lists through
 * countryInfoList. Each bind installs a tap listener that starts DetailActivity with the row's
 * name as the extra countryName.
 */
package com.example.gpsapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Models.CountryInfo;
import com.example.gpsapp.R;
import com.example.gpsapp.ui.DetailActivity;
import com.example.gpsapp.utils.ExtensionsFunctionsKt;

import java.util.List;

/**
 * The country list: flag and name per row. A tap opens DetailActivity for that country.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    /**
     * context inflates the rows, and activity starts DetailActivity.
     */
    Context context;
    List<CountryInfo> list;
    Activity activity;

    public CountryAdapter(Context context, List<CountryInfo> list, Activity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
    }

    /**
     * Shows the given list instead of the current one (the search filter passes its matches).
     */
    public void countryInfoList(List<CountryInfo> list) {
        // Keeps the caller's list object itself, so later edits to that list show up on the next
        // bind.
        this.list = list;
        // A full refresh is needed because the new list may differ from the old one anywhere, for
        // example when 200 countries narrow to 3 matches.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryInfo countryInfo = list.get(position);
        holder.name.setText(countryInfo.getName());
        // The flags are SVG files, which loadUrl decodes.
        ExtensionsFunctionsKt.loadUrl(holder.flag, countryInfo.getFlag());
        // The listener captures this bind's countryInfo, and a recycled holder gets a new listener
        // on its next bind, so a tap always opens the country the row currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DetailActivity.class);
            // DetailActivity receives only the name under this key, not the CountryInfo object.
            intent.putExtra("countryName", countryInfo.getName());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView flag;
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.img_country_flag);
            name = itemView.findViewById(R.id.txt_country_name);
        }
    }
}
