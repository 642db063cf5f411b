/*
 * Pairs a nullable status string with a nullable message string.
 */
package com.zenvoria.android.homescreen.password

data class ErrorWithStatus(
	val status: String?,
	val message: String?
)
