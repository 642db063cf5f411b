/*
 * Result of completing clinician signup: a success flag, an optional message, errors and user
 * data.
 */
package com.zenvoria.android.main.features.signup.clinician

data class ClinicianSignupCompleteResponse (
    val success: Boolean,
    val message: String?,
    val errors: String?,
    val data: ClinicianSignupUserData?,
)
