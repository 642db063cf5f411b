/*
 * Holds a single nullable success string taken from a response.
 */
package com.zenvoria.android.homescreen.password

data class ChangePasswordSuccessResponse(
	val success: String?
)
