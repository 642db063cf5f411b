/*
 * Shows a list of strings with a tick beside the row at selectedIndex, a public var whose starting
 * value comes from the constructor. Tapping a row moves selectedIndex to that position and rebinds
 * the old and new rows, which is how the tick moves. No callback is raised, so callers read
 * selectedIndex to learn the choice.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.R

class SingleSelectionRecyclerAdapter(private val ctx: Context, private val items: List<String>, var selectedIndex: Int) : RecyclerView.Adapter<SingleSelectionRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val itemName: TextView = rootView.findViewById(R.id.item_name)
        val tickImage: View = rootView.findViewById(R.id.image_tick)
    }


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(ctx).inflate(R.layout.single_selection_row, parent, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemName.text = items[position]
        // Visibility is set on every bind because holders are recycled; GONE also removes the tick
        // from the layout of unselected rows.
        holder.tickImage.visibility = if (position == selectedIndex) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.rootView.setOnClickListener {
            // For example, with selectedIndex 1 and row 3 tapped, rows 1 and 3 are notified, and
            // rebinding hides the tick on 1 and shows it on 3.
            val old = selectedIndex

            selectedIndex = position
            notifyItemChanged(old)
            notifyItemChanged(selectedIndex)
        }
    }
}
