/*
 * Defines the three kinds of keypad cell as a sealed hierarchy, each pairing a view type constant
 * with a companion createViewHolder that inflates its layout and a bind that fills the inflated
 * view. The adapter calls createViewHolder by type and later calls bind on the item at a position,
 * so a holder built for one type is only bound by an item of that same type. Holders are anonymous
 * ViewHolder subclasses with no fields, so bind finds its views with findViewById on every call.
 */
package com.zenvoria.android.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.util.extensions.inflate
import com.zenvoria.android.widget.CTTextView

sealed class NumericKeypadRecyclerAdapterItem {

    abstract fun bind(holder: RecyclerView.ViewHolder)
    abstract fun getViewType(): Int

    companion object {
        /**
         * These values are the RecyclerView view types and must stay distinct, since the adapter's
         * when in onCreateViewHolder dispatches on them.
         */
        const val NUMERIC_BUTTON = 0
        const val DONE_BUTTON = 1
        const val BACKSPACE_BUTTON = 2
    }

    class NumericButtonItem(private val number: Int, private val clickListener: ((Int) -> Unit)?) : NumericKeypadRecyclerAdapterItem() {
        override fun getViewType(): Int = NUMERIC_BUTTON

        override fun bind(holder: RecyclerView.ViewHolder) {
            holder.itemView.apply {
                findViewById<TextView>(R.id.numericKeypadNumberTextView).text = this@NumericButtonItem.number.toString()
                // The click listener is replaced on every bind, so a recycled holder reports this
                // item's digit rather than the one it showed before; a null listener makes the tap
                // do nothing.
                setOnClickListener { clickListener?.invoke(this@NumericButtonItem.number) }
            }
        }

        companion object {
            fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_numeric_keypad_number)) { }
        }
    }

    class DoneButtonItem(val clickListener: (() -> Unit)?) : NumericKeypadRecyclerAdapterItem() {
        override fun getViewType(): Int = DONE_BUTTON

        override fun bind(holder: RecyclerView.ViewHolder) {
            holder.itemView.apply {
                // The label is fetched on each bind through PostSignUpDataHolder with the key
                // done, instead of coming from the layout.
                val text = PostSignUpDataHolder.getString(context, "done")
                findViewById<CTTextView>(R.id.doneButton).text = text
                setOnClickListener { clickListener?.invoke() }
            }
        }

        companion object {
            fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_numeric_keypad_done)) { }
        }
    }

    class BackspaceButtonItem(val clickListener: (() -> Unit)?) : NumericKeypadRecyclerAdapterItem() {
        override fun getViewType(): Int = BACKSPACE_BUTTON

        /**
         * Only a click listener is set; the backspace layout is used as inflated, with no text or
         * state applied.
         */
        override fun bind(holder: RecyclerView.ViewHolder) {
            holder.itemView.apply {
                setOnClickListener { clickListener?.invoke() }
            }
        }

        companion object {
            fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_numeric_keypad_backspace)) { }
        }
    }

}
