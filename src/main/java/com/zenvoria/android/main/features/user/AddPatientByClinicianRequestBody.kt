package com.zenvoria.android.main.features.user

/**
 * A clinician adds an existing patient account by its username and password.
 */
data class AddPatientByClinicianRequestBody(
    val accessToken: String,
    val patientName: String,
    val patientPassword: String,
    val nickname: String
)
