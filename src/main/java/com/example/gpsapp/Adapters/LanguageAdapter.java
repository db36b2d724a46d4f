/*
 * Binds LanguageModel rows into item_language views and keeps the single choice itself. On a tap
 * it rewrites isSelected on every model, refreshes all rows and then tells the screen which
 * position was picked. The models are the caller's own objects, so the screen already sees the new
 * flags when the callback runs.
 */
package com.example.gpsapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsapp.Models.LanguageModel;
import com.example.gpsapp.R;

import java.util.List;

/**
 * The language list: flag, name and a radio mark on the row whose isSelected is 1. A tap moves the
 * mark to that row and reports its position.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public interface OnLanguageClick {
        void onLanguageClick(int position);
    }

    Context context;
    /**
     * Shared with the caller, and the models in it are changed in place through setSelected.
     */
    List<LanguageModel> list;
    OnLanguageClick onLanguageClick;

    public LanguageAdapter(Context context, List<LanguageModel> list, OnLanguageClick onLanguageClick) {
        this.context = context;
        this.list = list;
        this.onLanguageClick = onLanguageClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageModel item = list.get(position);
        holder.flag.setImageResource(item.getFlag());
        holder.name.setText(item.getName());
        // Set on every bind, so a recycled holder never keeps the previous row's mark.
        holder.radio.setChecked(item.isSelected() == 1);
        holder.itemView.setOnClickListener(v -> {
            int picked = holder.getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an adapter position, as when it is
            // being removed, and the tap is then ignored.
            if (picked == RecyclerView.NO_POSITION) {
                return;
            }
            // Leaves exactly one row at 1: tapping position 2 of four rows gives 0, 0, 1, 0.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(i == picked ? 1 : 0);
            }
            // Both the old and the new marked rows change, so every row is rebound.
            notifyDataSetChanged();
            // Runs only after the models are updated.
            onLanguageClick.onLanguageClick(picked);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView flag;
        TextView name;
        RadioButton radio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.img_flag);
            name = itemView.findViewById(R.id.txt_language);
            radio = itemView.findViewById(R.id.rb_language);
        }
    }
}
