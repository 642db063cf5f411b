/*
 * Grid for a sentence exercise in which some segments are already filled. Which of the first and
 * last items are filled decides the horizontal alignment. Filled items are measured at their
 * natural width. sentencePadding adds extra margin to a single position, chosen by the alignment.
 * For CENTER, the translation from the parent class is shifted by half the width difference
 * between the last and first cached views.
 */
package com.zenvoria.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DimenRes

class CompleteSentencesDropGridLayout : ScalableGridLayout {
    /**
     * These are the positions whose children are measured at natural width; they also decide
     * itemsHorizontalAlignment.
     */
    var filledSegmentIndices: List<Int> = emptyList()
    @DimenRes
    var sentencePadding: Int = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The alignment is derived and cannot be assigned; the setter throws. With 5 items, filled
     * {0,4} gives CENTER, {0} gives RIGHT, {4} gives LEFT, and neither gives CENTER. Reading it
     * before an item provider is set throws IllegalStateException.
     */
    override var itemsHorizontalAlignment: ItemsAlignment
        get() {
            val lastItemIndex = getItemProvider()?.getCount()?.minus(1)
                    ?: throw IllegalStateException("Provider must be set")

            return when {
                filledSegmentIndices.containsAll(listOf(0, lastItemIndex)) -> ItemsAlignment.CENTER
                filledSegmentIndices.contains(0) -> ItemsAlignment.RIGHT
                filledSegmentIndices.contains(lastItemIndex) -> ItemsAlignment.LEFT
                else -> ItemsAlignment.CENTER
            }
        }
        set(value) {
            throw UnsupportedOperationException()
        }

    override fun measureChild(child: View, position: Int): Pair<Int, Int> {
        val (itemWidth, itemHeight) = super.measureChild(child, position)

        return if (filledSegmentIndices.contains(position)) {
            // Zero for both specs means UNSPECIFIED with size 0, so the child reports its natural
            // width. The height still comes from the grid's own measurement.
            child.measure(0, 0)

            Pair(child.measuredWidth, itemHeight)
        } else {
            Pair(itemWidth, itemHeight)
        }
    }

    override fun measureChildMargins(position: Int): Margins {
        val column = position % columnCount
        // At most one position gets the padding. LEFT pads position 1 at the start, RIGHT pads
        // position 1 at the end, and CENTER pads position 2 at the start and position 0 at the
        // end.
        val (startEdgeSize, endEdgeSizeWithAddition) = when (itemsHorizontalAlignment) {
            ItemsAlignment.LEFT ->
                when (position) {
                    1 -> resources.getDimensionPixelSize(sentencePadding) to 0
                    else -> 0 to 0
                }
            ItemsAlignment.RIGHT ->
                when (position) {
                    1 -> 0 to resources.getDimensionPixelSize(sentencePadding)
                    else -> 0 to 0
                }
            ItemsAlignment.CENTER ->
                when (position) {
                    2 -> resources.getDimensionPixelSize(sentencePadding) to 0
                    0 -> 0 to resources.getDimensionPixelSize(sentencePadding)
                    else -> 0 to 0
                }
            else -> 0 to 0
        }

        // There are four values, destructured from a list. With edges included, each side gets
        // half the spacing plus its edge padding. Without edges, spacing 12 with 3 columns at
        // column 1 gives a start of 12*1/3 = 4 and an end of 12 - 12*2/3 = 4. The second value is
        // the full spacing only for positions past the first row.
        val (leftSize, left2Entries, rightSize, right2Entries) = if (spacingIncludeEdge) {
            listOf(
                    spacing / 2 + startEdgeSize,
                    spacing / 2,
                    spacing / 2 + endEdgeSizeWithAddition,
                    spacing / 2
            )
        } else {
            listOf(
                    startEdgeSize + spacing * column / columnCount,
                    if (position >= columnCount) spacing else 0,
                    endEdgeSizeWithAddition + spacing - spacing * (column + 1) / columnCount,
                    0
            )
        }


        return Margins(leftSize, left2Entries, rightSize, right2Entries)
    }

    override fun calculateTranslationXForItemsAlignment(alignment: ItemsAlignment, allViewsWidth: Int, itemProvider: ItemProvider): Int {
        val translationX = super.calculateTranslationXForItemsAlignment(alignment, allViewsWidth, itemProvider)

        // For example, if the first view's params width is 100 and the last is 140, the shift is
        // +20. If either view has no layout params, no shift is added.
        return if (alignment == ItemsAlignment.CENTER) {
            val firstWidth = itemProvider.viewsCache.first().layoutParams?.width
            val lastWidth = itemProvider.viewsCache.last().layoutParams?.width
            val doublePadding = if (firstWidth != null && lastWidth != null) lastWidth - firstWidth else 0
            val addition = doublePadding / 2

            translationX + addition
        } else {
            translationX
        }
    }
}
