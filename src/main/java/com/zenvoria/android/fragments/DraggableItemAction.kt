/*
 * Callback contract for list items that can be dragged or clicked; each call hands over the view,
 * its position and the item's data.
 */
package com.zenvoria.android.fragments

import android.view.View

interface DraggableItemAction<in DataType> {

    fun onItemDrag(draggedView: View, draggedViewPosition: Int, itemData: DataType)

    fun onItemClick(clickedView: View, clickedViewPosition: Int, itemData: DataType)
}
