/*
 * Error-display contract; CtCheckbox and CtTextView both treat null as clearing the error.
 */
package com.zenvoria.android.main.ui

interface Errorable {
	fun setError(error: CharSequence?)
}
