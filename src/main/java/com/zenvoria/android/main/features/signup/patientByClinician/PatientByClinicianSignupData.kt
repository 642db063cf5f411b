package com.zenvoria.android.main.features.signup.patientByClinician

import com.zenvoria.android.main.data.network.values.Locale
import com.zenvoria.android.signup.v3.api.Demographics
import com.zenvoria.android.signup.v3.api.Diagnosis

/**
 * What the clinician has entered so far for the new patient. Each step stores its values with
 * copy(); PatientByClinicianRestData.init turns it into the request body.
 */
data class PatientByClinicianSignupData(
        val username: String? = null,
        val password: String? = null,
        val age: Int? = null,
        val gender: Demographics.Gender? = null,
        val education: String? = null,
        val locale: Locale? = null,
        // The steps read disorders() and skills() with !!, so both start as empty lists.
        val diagnosis: Diagnosis = Diagnosis.builder().disorders(emptyList()).skills(emptyList()).build(),
        val source: String? = null,
        val platform: String? = null,
        val requestId: String? = null,
        val clientIpAddress: String? = null
)
