/*
 * Holds nullable counts for length, uppercase, numeric and special characters, plus a description.
 */
package com.zenvoria.android.homescreen.password

data class PasswordRequirementObject(
	val length: Int?,
	val uppercaseCount: Int?,
	val numericCount: Int?,
	val specialCharsCount: Int?,
	val description: String?
)
