/*
 * A ProgressBar subclass that adds no behaviour of its own and can be inflated from layout XML
 * through the two-argument constructor.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class DecibelMeter(context: Context?, attrs: AttributeSet?) : ProgressBar(context, attrs) {
}
