/*
 * Supplies a twelve-key numeric keypad to a RecyclerView, in rows of 7-8-9, 4-5-6 and 1-2-3, then
 * backspace, 0 and dot. update builds the item list from the three listener properties and
 * refreshes the view. Each item reports its own view type and binds its own holder, so the adapter
 * only routes by position and type.
 */
package com.zenvoria.android.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FunctionalMathKeyPadDialogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var numberClickListener: ((Int) -> Unit)? = null
    var dotClickListener: (() -> Unit)? = null
    var backspaceClickListener: (() -> Unit)? = null

    private val items = mutableListOf<FunctionalMathKeypadAdapterItem>()

    /**
     * Items receive the listener values held at the time of this call, so assign the listeners
     * first; before the first call the list is empty and nothing is shown.
     */
    fun update() {
        items.clear()
        items.addAll(listOf(
                FunctionalMathKeypadAdapterItem.NumericButtonItem(7, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(8, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(9, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(4, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(5, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(6, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(1, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(2, numberClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(3, numberClickListener),
                FunctionalMathKeypadAdapterItem.BackspaceButtonItem(backspaceClickListener),
                FunctionalMathKeypadAdapterItem.NumericButtonItem(0, numberClickListener),
                FunctionalMathKeypadAdapterItem.DotButtonItem(dotClickListener)))
        // A full refresh is used because the whole list is rebuilt.
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, that is, from an item's own viewType; any value without
     * a case here throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view types: 0 numeric, 2 backspace, 3 dot
        return when (viewType) {
            0 -> FunctionalMathKeypadAdapterItem.NumericButtonItem.createViewHolder(parent)
            2 -> FunctionalMathKeypadAdapterItem.BackspaceButtonItem.createViewHolder(parent)
            3 -> FunctionalMathKeypadAdapterItem.DotButtonItem.createViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bind(holder)
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

}
