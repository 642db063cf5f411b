/*
 * Shows each string of values as a row and makes the tick visible on the row at selectedIndex. A
 * tap moves selectedIndex to the tapped row, then redraws every row so the old tick disappears,
 * and then passes the row's text to onClick.
 */
package com.zenvoria.android.advancedmode.tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.databinding.TaskLevelSelectionRowBinding

/**
 * Rows of the level / item count drop-down. The selected row shows a tick; tapping a row selects
 * it and hands its value to onClick.
 */
class TaskLevelRecyclerAdapter(
    val context: Context,
    private val values: List<String>,
    private var selectedIndex: Int,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<TaskLevelRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TaskLevelSelectionRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.binding.itemName.text = item
        // INVISIBLE rather than GONE keeps the tick's space, so a row has the same layout whether
        // it is ticked or not.
        holder.binding.imageTick.visibility = if (position == selectedIndex) View.VISIBLE else View.INVISIBLE
        holder.binding.container.setOnClickListener {
            // adapterPosition is read at tap time because the holder may have been rebound since.
            // It is -1 while the row is being removed, which leaves no row ticked. The value
            // passed on is still the item captured at bind time.
            selectedIndex = holder.adapterPosition
            notifyDataSetChanged()
            onClick(item)
        }
    }

    override fun getItemCount(): Int = values.size

    class ViewHolder(val binding: TaskLevelSelectionRowBinding) : RecyclerView.ViewHolder(binding.root)
}
