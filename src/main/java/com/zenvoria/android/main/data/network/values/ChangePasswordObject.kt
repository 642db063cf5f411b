package com.zenvoria.android.main.data.network.values

/**
 * Container object for change password network execution.
 *
 * @param patientUsername The patient's username
 * @param patientPassword The patient's password
 */
data class ChangePasswordObject(val patientUsername: String, val patientPassword: String)
