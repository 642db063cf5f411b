/*
 * Holds a single patient count as an immutable value.
 */
package com.zenvoria.android.main.features.user.patient

data class PatientCount(
        val patientCount: Int
)
