/*
 * Wraps a KeypadButton as an adapter item with data-class equality.
 */
package com.zenvoria.android.adapter

import com.zenvoria.android.calculator.KeypadButton

data class NumericButtonItem(val keypadButton: KeypadButton)
