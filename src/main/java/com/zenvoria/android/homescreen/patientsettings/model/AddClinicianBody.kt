package com.zenvoria.android.homescreen.patientsettings.model

/**
 * A class representing the body of an add clinician request.
 * @property token Optional token.
 * @property clinicianUsername The username of the clinician being added to the account.
 * @property clinicianPassword The password of the clinician being added to the account.
 * @property nickname Nickname for the clinician.
 */
data class AddClinicianBody(
    val token: String?,
    val clinicianUsername: String,
    val clinicianPassword: String,
    val nickname: String
)
