package com.zenvoria.android.main.features.user

/**
 * Ends a clinician's care of a patient; with an invitation email the patient is handed on to
 * continue on their own (or with a caregiver).
 */
data class DischargePatientRequest(
    val accessToken: String,
    val isDiscontinue: Boolean,
    val isCareGiver: Boolean,
    val invitationEmail: String? = null
)
