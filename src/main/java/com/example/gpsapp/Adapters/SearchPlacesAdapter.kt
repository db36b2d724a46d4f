/*
 * Shows AddressModel names in item_search_place rows. The list is held by reference and never
 * replaced. The screen changes the rows by editing that same ArrayList and notifying the adapter.
 */
package com.example.gpsapp.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsapp.CallBacks.OnClickAdapter
import com.example.gpsapp.Models.AddressModel
import com.example.gpsapp.R

/**
 * Place names found by the search, or the recent ones. A tap hands the name to onClickAdapter.
 */
class SearchPlacesAdapter(
    private val context: Context,
    private val list: ArrayList<AddressModel>,
    private val onClickAdapter: OnClickAdapter
) : RecyclerView.Adapter<SearchPlacesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.txt_place_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_place, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The name is read once at bind and the click lambda captures it, and a recycled holder
        // gets a fresh lambda on its next bind.
        val name = list[position].name
        holder.name.text = name
        holder.itemView.setOnClickListener {
            // Uses the single-String form of OnClickAdapter.
            onClickAdapter.onClickItem(name)
        }
    }

    override fun getItemCount(): Int = list.size
}
