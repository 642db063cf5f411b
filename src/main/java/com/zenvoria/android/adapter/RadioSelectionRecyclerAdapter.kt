/*
 * Shows a list of strings as radio rows and keeps the chosen position in currentPosition, which
 * starts at NO_SELECTION (-1). Tapping a row records its position, calls onSelected, then asks for
 * the old and new rows to be rebound so that only the new one shows checked. setSelectedItem sets
 * the position from code and redraws every row without calling onSelected.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R

/**
 * A radio button adapter where only one item can be selected at one time.
 */
class RadioSelectionRecyclerAdapter(private val ctx: Context, private val items: List<String>, private val onSelected: () -> Unit) : RecyclerView.Adapter<RadioSelectionRecyclerAdapter.ViewHolder>() {

    companion object {
        private val NO_SELECTION = -1
    }

    var currentPosition = NO_SELECTION

    class ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        @BindView(R.id.item_name)
        lateinit var itemName: TextView
        @BindView(R.id.radio_button)
        lateinit var radioButton: RadioButton

        init {
            // ButterKnife fills the @BindView fields from rootView here, so itemName and
            // radioButton are ready before onBindViewHolder reads them.
            ButterKnife.bind(this, rootView)
        }
    }


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(ctx).inflate(R.layout.radio_selection_row, parent, false)
        return ViewHolder(v)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemName.text = items[position]

        holder.rootView.setOnClickListener {
            // The previous position is kept so both rows get rebound: with 2 selected and row 5
            // tapped, rows 2 and 5 are notified, and rebinding unchecks 2 and checks 5. onSelected
            // takes no arguments, so a listener has to read currentPosition, which is already
            // updated when it runs.
            val prevPosition = currentPosition
            currentPosition = position
            onSelected()
            notifyItemChanged(prevPosition)
            notifyItemChanged(currentPosition)
        }

        // The checked state is set on every bind, because a recycled holder may still show the
        // check left by another row.
        val isSelected = position == currentPosition
        holder.radioButton.isChecked = isSelected
    }

    fun setSelectedItem(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }
}
