/*
 * Supplies a RecyclerView with a fixed twelve-key numeric keypad whose keys run in the order 7, 8,
 * 9, 4, 5, 6, 1, 2, 3, backspace, 0, done. Callers set the three listener properties and then call
 * update, which copies the current listeners into NumericKeypadRecyclerAdapterItem objects and
 * refreshes the list. Each item reports its own view type, the adapter maps that type to the
 * matching item class's createViewHolder, and binding is handed back to the item at that position.
 */
package com.zenvoria.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NumericKeypadRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<NumericKeypadRecyclerAdapterItem>()

    var numberClickListener: ((Int) -> Unit)? = null
    var backspaceClickListener: (() -> Unit)? = null
    var doneClickListener: (() -> Unit)? = null

    /**
     * Listeners are read only while the items are built, so a listener assigned after update has
     * no effect until update runs again; before the first call the list is empty and getItemCount
     * returns 0.
     */
    fun update() {
        items.clear()
        items.addAll(listOf(
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(7, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(8, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(9, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(4, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(5, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(6, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(1, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(2, numberClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(3, numberClickListener),
                NumericKeypadRecyclerAdapterItem.BackspaceButtonItem(backspaceClickListener),
                NumericKeypadRecyclerAdapterItem.NumericButtonItem(0, numberClickListener),
                NumericKeypadRecyclerAdapterItem.DoneButtonItem(doneClickListener)
        ))

        notifyDataSetChanged()
    }

    /**
     * Any view type other than the three constants throws; the types come only from the items'
     * getViewType, so a new item subclass also needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        NumericKeypadRecyclerAdapterItem.NUMERIC_BUTTON -> NumericKeypadRecyclerAdapterItem.NumericButtonItem.createViewHolder(parent)
        NumericKeypadRecyclerAdapterItem.DONE_BUTTON -> NumericKeypadRecyclerAdapterItem.DoneButtonItem.createViewHolder(parent)
        NumericKeypadRecyclerAdapterItem.BACKSPACE_BUTTON -> NumericKeypadRecyclerAdapterItem.BackspaceButtonItem.createViewHolder(parent)
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bind(holder)
    }

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun getItemCount(): Int = items.size

}
