/*
 * Holds a single nullable error string taken from a response.
 */
package com.zenvoria.android.homescreen.password

data class Error(
	val error: String?
)
