/*
 * Turns the patient signup form state into the nullable field set sent to the signup API. Every
 * field is copied as is, except the locale, which is reduced to its code string. A field left
 * unset on the form stays null here.
 */
package com.zenvoria.android.main.features.signup.patientByClinician

import com.zenvoria.android.signup.v3.api.Demographics
import com.zenvoria.android.signup.v3.api.Diagnosis

/**
 * Every property defaults to null, so an instance can be built with only some fields set.
 */
data class PatientByClinicianRestData(
        val username: String? = null,
        val password: String? = null,
        val age: Int? = null,
        val gender: Demographics.Gender? = null,
        val education: String? = null,
        val locale: String? = null,
        val diagnosis: Diagnosis? = null,
        val source: String? = null,
        val platform: String? = null,
        val requestId: String? = null,
        val clientIpAddress: String? = null
) {
    companion object {
        /**
         * Copies each field one to one from the form state. Only locale is transformed: the safe
         * call on code means a missing locale gives a null locale string instead of an exception.
         */
        fun init(patientByClinicianSignupData: PatientByClinicianSignupData) = PatientByClinicianRestData(
                username = patientByClinicianSignupData.username,
                password = patientByClinicianSignupData.password,
                age = patientByClinicianSignupData.age,
                gender = patientByClinicianSignupData.gender,
                education = patientByClinicianSignupData.education,
                locale = patientByClinicianSignupData.locale?.code,
                diagnosis = patientByClinicianSignupData.diagnosis,
                source = patientByClinicianSignupData.source,
                platform = patientByClinicianSignupData.platform,
                requestId = patientByClinicianSignupData.requestId,
                clientIpAddress = patientByClinicianSignupData.clientIpAddress
        )
    }
}
