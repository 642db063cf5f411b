/*
 * Fills a GridLayout with views from an ItemProvider, sizes every cell to share the available
 * width and height evenly, then shifts the whole grid with a translation to align it.
 * setItemProvider stores the provider and, in a posted task, clears the children, works out the
 * column and row counts, and calls createViews. createViews asks the provider to create and bind
 * each view and sizes it through measureChild and measureChildMargins. It also sums the first
 * row's width and the first column's height for applyItemsAlignment. The provider's viewsCache
 * keeps the created views, so notifyDataSetChanged can rebind them in place.
 */
package com.zenvoria.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.gridlayout.widget.GridLayout
import com.zenvoria.android.main.R
import kotlin.math.ceil
import kotlin.math.min

@SuppressLint("ResourceType")
open class ScalableGridLayout : GridLayout {

    /**
     * When true, every cell gets half the spacing on each side, so the outer edges are spaced too;
     * when false, spacing appears only between cells.
     */
    protected var spacingIncludeEdge = false
    private var itemProvider: ItemProvider? = null
    private val childHitRect: Rect = Rect()
    var onItemClickListener: OnItemClickListener? = null
    open var itemsHorizontalAlignment = ItemsAlignment.LEFT
    var itemsVerticalAlignment = ItemsAlignment.TOP
    var makeSquare = false
    var spacing: Int = resources.getDimension(R.dimen.spacing_match_grid).toInt()
    /**
     * Holds a dimension resource id, not pixels; maxItemHeightPx resolves it, and UNDEFINED means
     * no cap.
     */
    var maxItemHeight: Int = GridLayout.UNDEFINED
    var maxItemWidth: Int = GridLayout.UNDEFINED

    companion object {
        const val STRETCH = Int.MIN_VALUE
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @JvmOverloads
    fun setItemProvider(itemProvider: ItemProvider,
                        fixedColumnCount: Int = GridLayout.UNDEFINED,
                        fixedRowCount: Int = GridLayout.UNDEFINED) {
        this.itemProvider = itemProvider

        // Deferred with post, so width and height, which feed horizontalSpace and verticalSpace,
        // are read on a later turn of the message queue rather than during this call.
        post {
            removeAllViews()
            translationX = 0f
            translationY = 0f

            if (fixedColumnCount == GridLayout.UNDEFINED) {
                // horizontalSpace still uses the previous columnCount here; e.g. width 1000, no
                // padding, old columnCount 1 and a 240px cap give 1000 / 240 = 4 columns, and a
                // result of 0 is raised to 1.
                columnCount =
                    (if (maxItemWidthPx > 0) {
                        horizontalSpace / maxItemWidthPx
                    } else {
                        horizontalSpace / resources.getDimensionPixelSize(R.dimen.scalable_grid_max_item_square_size)
                    }).coerceAtLeast(1)
            } else if (columnCount != fixedColumnCount) {
                columnCount = fixedColumnCount
            }


            if (fixedRowCount == GridLayout.UNDEFINED) {
                // For example, 10 items in 4 columns give ceil(2.5) = 3 rows.
                rowCount = ceil(itemProvider.getCount().toFloat()/columnCount.toFloat()).toInt()
            } else if (rowCount != fixedRowCount) {
                rowCount = fixedRowCount
            }

            createViews(itemProvider)
        }
    }

    fun getItemProvider(): ItemProvider? {
        return itemProvider
    }

    /**
     * Without edge spacing only the gaps between rows are subtracted, e.g. 3 rows lose 2 ×
     * spacing; with edge spacing 3 × spacing is subtracted.
     */
    private val verticalSpace
        get() = height - paddingBottom - paddingTop - (rowCount - if (!spacingIncludeEdge) 1 else 0) * spacing

    private val horizontalSpace
        get() = width - paddingLeft - paddingRight - (columnCount - if (!spacingIncludeEdge) 1 else 0) * spacing

    private val maxItemHeightPx: Int
        get() = if (maxItemHeight != GridLayout.UNDEFINED) resources.getDimensionPixelSize(maxItemHeight) else GridLayout.UNDEFINED

    private val maxItemWidthPx: Int
        get() = if (maxItemWidth != GridLayout.UNDEFINED) resources.getDimensionPixelSize(maxItemWidth) else GridLayout.UNDEFINED

    private fun createViews(itemProvider: ItemProvider) {
        var allViewsWidth = 0
        var allViewsHeight = 0
        val count = itemProvider.getCount()
        // Clearing first keeps each cache index equal to its item position, which
        // notifyDataSetChanged relies on.
        itemProvider.viewsCache.clear()

        (0 until count).forEach { i ->
            itemProvider.createView(i, this).apply view@{
                itemProvider.bindView(i, this)

                itemProvider.viewsCache.add(this)
                val layoutParams = LayoutParams()
                // An UNDEFINED spec lets GridLayout place each child in the next free cell, in
                // order of addition.
                layoutParams.columnSpec = spec(GridLayout.UNDEFINED)
                layoutParams.rowSpec = spec(GridLayout.UNDEFINED)
                measureChild(this, i).apply {
                    val width = first
                    val height = second
                    val margins = measureChildMargins(i)
                    // The smaller of the two cell sides is used for both, so square items may
                    // leave part of the cell empty.
                    if (makeSquare) {
                        val minDimension = min(width, height)
                        layoutParams.height = minDimension
                        layoutParams.width = minDimension
                    } else {
                        layoutParams.width = width
                        layoutParams.height = height
                    }
                    layoutParams.leftMargin = margins.leftMargin
                    layoutParams.topMargin = margins.topMargin
                    layoutParams.rightMargin = margins.rightMargin
                    layoutParams.bottomMargin = margins.bottomMargin
                }
                this@ScalableGridLayout.addView(this@view, layoutParams)

                // Only the first row adds to the total width and only the first column to the
                // total height, so the totals are one row's width and one column's height.
                val firstColumn = i % columnCount == 0
                val firstRow = i / columnCount == 0
                if (firstRow) {
                    allViewsWidth += layoutParams.width + layoutParams.leftMargin + layoutParams.rightMargin
                }

                if (firstColumn) {
                    allViewsHeight += layoutParams.height + layoutParams.topMargin + layoutParams.bottomMargin
                }

                // A click listener is attached only if a listener was set before the views were
                // built; the listener is read again at click time.
                onItemClickListener?.let {
                    this.setOnClickListener { view ->
                        onItemClickListener?.onItemClick(view, i)

                    }
                }
            }
        }
        // An empty grid skips alignment, so the translation stays at the 0 set in setItemProvider.
        if (itemProvider.getCount() > 0) applyItemsAlignment(allViewsWidth, allViewsHeight, itemProvider)
    }

    protected open fun applyItemsAlignment(allViewsWidth: Int, allViewsHeight: Int, itemProvider: ItemProvider) {
        // The grid is shifted only when its content is narrower than the space available;
        // otherwise translationX keeps its reset value of 0.
        if (allViewsWidth < horizontalSpace) {
            translationX =
                calculateTranslationXForItemsAlignment(itemsHorizontalAlignment, allViewsWidth, itemProvider)
                    .toFloat()
        }

        if (allViewsHeight < verticalSpace) {
            translationY =
                calculateTranslationYForItemsAlignment(itemsVerticalAlignment, allViewsHeight, itemProvider)
                    .toFloat()
        }
    }

    protected open fun calculateTranslationXForItemsAlignment(alignment: ItemsAlignment, allViewsWidth: Int, itemProvider: ItemProvider): Int {
        var result = 0
        when (alignment) {
            // For example, a width of 1000 with 700 of content gives an offset of 150.
            ItemsAlignment.CENTER -> result = (width - allViewsWidth) / 2
            ItemsAlignment.RIGHT -> result = width - allViewsWidth
            else -> {}
        }
        return result
    }

    protected open fun calculateTranslationYForItemsAlignment(alignment: ItemsAlignment, allViewsHeight: Int, itemProvider: ItemProvider): Int {
        var result = 0
        when (alignment) {
            ItemsAlignment.CENTER -> result = (height - allViewsHeight) / 2
            ItemsAlignment.BOTTOM -> result = height - allViewsHeight
            else -> {}
        }
        return result
    }

    /**
     * @return pair of (width,height)
     */
    protected open fun measureChild(child: View, position: Int): Pair<Int, Int> {
        // The cell width is the even share of the space, capped by maxItemWidthPx; e.g. 970 / 4 =
        // 242, or 200 under a 200px cap.
        val width = if (maxItemWidthPx != GridLayout.UNDEFINED)
                        min(horizontalSpace / columnCount, maxItemWidthPx)
                    else
                        horizontalSpace / columnCount

        val height = if (maxItemHeightPx != GridLayout.UNDEFINED)
                            min(verticalSpace / rowCount, maxItemHeightPx)
                        else
                            verticalSpace / rowCount
        return width to height
    }

    protected open fun measureChildMargins(position: Int): Margins {
        val column = position % columnCount
        var left: Int
        var top: Int
        var right: Int
        var bottom: Int

        if (spacingIncludeEdge) {
            left = spacing / 2
            top = spacing / 2
            right = spacing / 2
            bottom = spacing / 2
        } else {
            // Spreads each gap across neighbouring cells: with spacing 12 and 3 columns the
            // left/right margins are 0/8, 4/4 and 8/0, so each gap between columns adds up to 12.
            left = spacing * column / columnCount
            // Every row after the first gets the full spacing above it, and no row gets any below
            // it.
            top = if (position >= columnCount) spacing else 0
            right = spacing - (column + 1) * spacing / columnCount
            bottom = 0
        }

        return Margins(left, top, right, bottom)
    }

    /**
     * Coordinates are in this layout's space, as getHitRect reports them; if children overlap, the
     * last one hit wins, and null means no child contains the point.
     */
    fun findViewUnder(x: Int, y: Int): Pair<View, Int>? {
        var result: Pair<View, Int>? = null
        (0 until childCount).forEach { i ->
            getChildAt(i).let {
                it.getHitRect(childHitRect)
                if (childHitRect.contains(x, y)) {
                    result = it to i
                }
            }
        }

        return result
    }

    data class Margins(val leftMargin: Int, val topMargin: Int, val rightMargin: Int, val bottomMargin: Int)

    fun unselectChildren() {
        (0 until childCount).forEach {
            getChildAt(it).isSelected = false
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Supplies and binds the grid's views; viewsCache is filled by createViews rather than by the
     * provider itself.
     */
    abstract class ItemProvider {
        abstract fun createView(position: Int, parent: ViewGroup): View
        abstract fun getItem(position: Int): Any?
        abstract fun getCount(): Int
        abstract fun bindView(position: Int, view: View)
        val viewsCache: MutableList<View> = ArrayList()
        /**
         * Rebinds only the views already in viewsCache, so the number of children stays as the
         * last createViews left it.
         */
        fun notifyDataSetChanged() {
            viewsCache.forEachIndexed { index, view ->
                bindView(index, view)
            }
        }
    }

    /**
     * LEFT and RIGHT apply only to the horizontal calculation, TOP and BOTTOM only to the vertical
     * one; any other value yields an offset of 0.
     */
    enum class ItemsAlignment {
        LEFT, RIGHT, CENTER, TOP, BOTTOM
    }
}
