package com.zenvoria.android.main.features.user

/**
 * Clinician contact details sent during signup; isAssisted is 1 or 0.
 */
data class UpdateClinicianBody(
    val phoneNumber: String,
    val isAssisted: Int,
    val email: String,
    val location: String
)
