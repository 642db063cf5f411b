/*
 * Models the keys of a numeric keypad list as a sealed hierarchy in which each key builds its own
 * view holder and binds itself to one. A key's companion createViewHolder inflates that key's
 * layout and returns a bare holder, and bind later fills in the holder's view and attaches the
 * click handler. The viewType value ties an item to a holder layout, so bind must only receive
 * holders created for the same viewType. Click callbacks are nullable, and when one is null a tap
 * on that key does nothing.
 */
package com.zenvoria.android.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.util.extensions.inflate

sealed class FunctionalMathKeypadAdapterItem {

    companion object {
        const val NUMERIC_BUTTON = 0
        const val BACKSPACE_BUTTON = 2
        const val DOT_BUTTON = 3
    }

    /**
     * RecyclerView reuses holders across items with equal view types, so every item sharing a
     * value must bind correctly onto the same layout, as the dot and number keys do.
     */
    abstract val viewType: Int

    abstract fun bind(holder: RecyclerView.ViewHolder)

    class NumericButtonItem(
            private val number: Int,
            private val clickListener: ((number: Int) -> Unit)?
    ) : FunctionalMathKeypadAdapterItem() {

        override val viewType: Int = NUMERIC_BUTTON

        companion object {
            fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val itemView = parent.inflate(
                        resource = R.layout.item_numeric_keypad_number
                )
                return object : RecyclerView.ViewHolder(itemView) {}
            }
        }

        // The click listener is set again on every bind, replacing the one left by whichever item
        // the recycled view showed before; for number 7 the label becomes "7" and a tap passes 7
        // to the callback.
        override fun bind(holder: RecyclerView.ViewHolder) {
            holder.itemView.run {
                findViewById<TextView>(R.id.numericKeypadNumberTextView).text = number.toString()
                setOnClickListener { clickListener?.invoke(number) }
            }
        }
    }

    class DotButtonItem(
            private val clickListener: (() -> Unit)?
    ) : FunctionalMathKeypadAdapterItem() {

        // The dot button reports the numeric view type and uses the same layout as the number buttons.
        override val viewType: Int = 0

        companion object {
            fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val itemView = parent.inflate(
                        resource = R.layout.item_numeric_keypad_number
                )
                return object : RecyclerView.ViewHolder(itemView) {}
            }
        }

        override fun bind(holder: RecyclerView.ViewHolder) {
            holder.itemView.run {
                findViewById<TextView>(R.id.numericKeypadNumberTextView).text = this.getString(R.string.dot)
                setOnClickListener { clickListener?.invoke() }
            }
        }
    }

    class BackspaceButtonItem(
            val clickListener: (() -> Unit)?
    ) : FunctionalMathKeypadAdapterItem() {

        override val viewType: Int = BACKSPACE_BUTTON

        companion object {
            fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val itemView = parent.inflate(
                        resource = R.layout.item_numeric_keypad_backspace
                )
                return object : RecyclerView.ViewHolder(itemView) {}
            }
        }

        /**
         * Only the listener is bound here, and the backspace layout is shown as inflated, with no
         * text set.
         */
        override fun bind(holder: RecyclerView.ViewHolder) {
            holder.itemView.run {
                setOnClickListener { clickListener?.invoke() }
            }
        }
    }
}
