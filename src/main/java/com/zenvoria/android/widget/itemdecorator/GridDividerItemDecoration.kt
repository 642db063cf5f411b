/*
 * Reserves room for grid dividers in a RecyclerView and paints them there. getItemOffsets widens
 * each cell on the right by the vertical divider's intrinsic width, unless the cell ends a row. It
 * widens the cell at the bottom by the horizontal divider's intrinsic height, unless the cell is
 * in the last row. onDraw then paints each divider into that gap beside every attached child. Both
 * passes use isLastColumn and isLastRow, which assume the cells fill rows left to right, columns
 * to a row.
 */
package com.zenvoria.android.widget.itemdecorator

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws dividers between the cells of a grid with the given number of columns: the horizontal
 * divider under every row but the last, the vertical divider right of every column but the last.
 */
class GridDividerItemDecoration(
    private val horizontalDivider: Drawable?,
    private val verticalDivider: Drawable?,
    private val columns: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is leaving the adapter has no position and gets no inset here.
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        // With 3 columns, position 2 gives (2 + 1) % 3 == 0, so it ends its row and gets no right
        // gap.
        val right = if (!isLastColumn(position)) verticalDivider?.intrinsicWidth ?: 0 else 0
        val bottom = if (!isLastRow(position, itemCount)) horizontalDivider?.intrinsicHeight ?: 0 else 0
        outRect.set(0, 0, right, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (!isLastRow(position, itemCount)) horizontalDivider?.let {
                val top = child.bottom + params.bottomMargin
                // The horizontal divider runs past the cell by the vertical divider's width, so it
                // also fills the corner where the two gaps cross.
                it.setBounds(child.left, top, child.right + (verticalDivider?.intrinsicWidth ?: 0), top + it.intrinsicHeight)
                it.draw(c)
            }
            if (!isLastColumn(position)) verticalDivider?.let {
                val left = child.right + params.rightMargin
                it.setBounds(left, child.top, left + it.intrinsicWidth, child.bottom)
                it.draw(c)
            }
        }
    }

    private fun isLastColumn(position: Int) = (position + 1) % columns == 0

    /**
     * With 7 items and 3 columns, the last row index is (7 - 1) / 3 = 2, so only position 6 lacks
     * a bottom divider, and positions 3 to 5 keep theirs.
     */
    private fun isLastRow(position: Int, itemCount: Int) = position / columns == (itemCount - 1) / columns
}
