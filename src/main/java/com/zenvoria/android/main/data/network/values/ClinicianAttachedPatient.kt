/*
 * Holds one patient linked to a clinician, with every field allowed to be null.
 */
package com.zenvoria.android.main.data.network.values

data class ClinicianAttachedPatient(
    val patientId: Long?,
    val nickname: String?,
    val clinicianId: String?,
    val dateAdded: String?
)
