/*
 * Feeds level titles to a popup list, one row per string, inflating the row layout with view
 * binding or rebinding a recycled row. The owner marks a row with setItemSelected, and getView
 * then paints that row light gray and every other row transparent.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.zenvoria.android.main.R
import com.zenvoria.android.main.databinding.LevelPopupinflateBinding

/**
 * The rows of the level picker popup: one title each, the selected row highlighted.
 */
class LevelPopupAdapter(private val ctx: Context, private val levels: List<String>) : BaseAdapter() {

    /**
     * -1 matches no position, so no row is highlighted until setItemSelected is called.
     */
    private var selectedPosition = -1

    /**
     * This only stores the index; rows repaint when the list next asks for views, such as after
     * notifyDataSetChanged.
     */
    fun setItemSelected(position: Int) {
        selectedPosition = position
    }

    override fun getCount() = levels.size

    override fun getItem(position: Int) = levels[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound, not inflated again. Its background is always reset below, so
        // a row reused from the highlighted position loses the grey.
        val binding = convertView?.let { LevelPopupinflateBinding.bind(it) }
            ?: LevelPopupinflateBinding.inflate(LayoutInflater.from(ctx), parent, false)
        binding.tvtitle.text = levels[position]
        binding.root.setBackgroundColor(
            if (position == selectedPosition) ContextCompat.getColor(ctx, R.color.light_gray)
            else ContextCompat.getColor(ctx, android.R.color.transparent)
        )
        return binding.root
    }
}
