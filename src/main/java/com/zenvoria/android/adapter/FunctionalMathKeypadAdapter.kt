/*
 * Shows a fixed keypad of 18 buttons in RecyclerView order: C, BACKSPACE, DIV and MULTIPLY; then
 * 7-8-9 with MINUS, 4-5-6 with PLUS, and 1-2-3 with CALCULATE; then ZERO and DECIMAL_SEP. Every
 * cell uses one layout whose text is the button's text, and a click hands that KeypadButton to
 * clickListener.
 */
package com.zenvoria.android.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.calculator.KeypadButton
import com.zenvoria.android.main.R
import com.zenvoria.android.util.extensions.inflate

class FunctionalMathKeypadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: ((KeypadButton) -> Unit)? = null

    private val items: List<NumericButtonItem> = listOf(
            NumericButtonItem(keypadButton = KeypadButton.C),
            NumericButtonItem(keypadButton = KeypadButton.BACKSPACE),
            NumericButtonItem(keypadButton = KeypadButton.DIV),
            NumericButtonItem(keypadButton = KeypadButton.MULTIPLY),

            NumericButtonItem(keypadButton = KeypadButton.SEVEN),
            NumericButtonItem(keypadButton = KeypadButton.EIGHT),
            NumericButtonItem(keypadButton = KeypadButton.NINE),
            NumericButtonItem(keypadButton = KeypadButton.MINUS),

            NumericButtonItem(keypadButton = KeypadButton.FOUR),
            NumericButtonItem(keypadButton = KeypadButton.FIVE),
            NumericButtonItem(keypadButton = KeypadButton.SIX),
            NumericButtonItem(keypadButton = KeypadButton.PLUS),

            NumericButtonItem(keypadButton = KeypadButton.ONE),
            NumericButtonItem(keypadButton = KeypadButton.TWO),
            NumericButtonItem(keypadButton = KeypadButton.THREE),
            NumericButtonItem(keypadButton = KeypadButton.CALCULATE),

            NumericButtonItem(keypadButton = KeypadButton.ZERO),
            NumericButtonItem(keypadButton = KeypadButton.DECIMAL_SEP))

    /**
     * There is only one view type, so every holder is an anonymous ViewHolder over
     * item_calculator_button.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_calculator_button)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = items[position].run {
        holder.itemView.findViewById<TextView>(R.id.numericKeypadNumberTextView).text = keypadButton.text
        // clickListener is read at click time, so a listener set after binding still takes effect,
        // and clicks do nothing while it is null.
        holder.itemView.setOnClickListener { clickListener?.invoke(keypadButton) }
    }

    override fun getItemCount(): Int = items.size

}
