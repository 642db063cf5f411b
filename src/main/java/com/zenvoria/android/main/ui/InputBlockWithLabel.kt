/*
 * Vertical layout that inflates a label and a text field and configures them from styled
 * attributes. It sets the label text, optionally gives the field a new id, and adds an optional
 * length limit ahead of the field's existing filters.
 */
package com.zenvoria.android.main.ui

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvoria.android.main.R
import com.google.android.material.textfield.TextInputEditText

class InputBlockWithLabel @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	init {
		orientation = VERTICAL
		val view = View.inflate(context, R.layout.input_block_with_label_contents, this)
		val label = view.findViewById<TextView>(R.id.input_block_label)
		val field = view.findViewById<TextInputEditText>(R.id.input_block_input_field)

		val attributes = context.obtainStyledAttributes(attrs, R.styleable.InputBlockWithLabel)
		// The label attribute is required; if the layout omits it, this throws
		// NullPointerException.
		val labelValue = attributes.getString(3)!!
		val fieldId =
			attributes.getResourceId(1, R.id.input_block_input_field)
		// Int.MIN_VALUE here means no limit was set, so the filters stay unchanged.
		val lengthLimit = attributes.getInt(2, Int.MIN_VALUE)

		label.text = labelValue
		field.id = fieldId

		val defaultSize = field.filters.size
		if (lengthLimit != Int.MIN_VALUE) {
			// the length filter goes first, ahead of the field's existing filters
			val array = arrayOfNulls<InputFilter>(defaultSize + 1)
			// The existing filters fill slots 1 to n; for example, two existing filters give an
			// array of 3 with the length filter at 0.
			field.filters.copyInto(array, 1)
			array[0] = InputFilter.LengthFilter(lengthLimit)
			field.filters = array
		}

		attributes.recycle()
	}
}
