/*
 * Groups a username with an old and a new password, all nullable.
 */
package com.zenvoria.android.homescreen.password

data class ChangePasswordObject(
	val username: String?,
	val oldPassword: String?,
	val newPassword: String?
)
