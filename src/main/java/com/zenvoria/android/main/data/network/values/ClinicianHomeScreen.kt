/*
 * Pairs a clinician's required patient data with an optional list of alerts.
 */
package com.zenvoria.android.main.data.network.values

import com.zenvoria.android.homescreen.data.Type

data class ClinicianHomeScreen(
    val patients: PatientsData,
    val alerts: List<Type>?
)
