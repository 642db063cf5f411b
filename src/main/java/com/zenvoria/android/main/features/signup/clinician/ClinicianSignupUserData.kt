/*
 * Optional user id and token carried inside a completed clinician signup response.
 */
package com.zenvoria.android.main.features.signup.clinician

data class ClinicianSignupUserData (
    val id: Int?,
    val token: String?,
)
