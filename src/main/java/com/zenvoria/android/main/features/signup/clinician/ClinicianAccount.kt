/*
 * Holds one clinician sign-up as a mutable data class that Parceler can pack into an Android
 * Parcel, together with two enums that map fixed role and setting codes to text descriptions.
 * Every field except platform and requestId defaults to null. platform is always "android" unless
 * it is set by name, and requestId gets a new random UUID string each time the constructor's
 * default runs.
 */
package com.zenvoria.android.main.features.signup.clinician

import com.zenvoria.android.main.app.AndroidResources
import org.parceler.Parcel
import java.util.UUID

/**
 * All properties have defaults, so ClinicianAccount() builds an empty instance. The parcel reader
 * relies on this: it creates the instance first and then sets each field by name, which also
 * overwrites the constructor's random requestId.
 */
@Parcel
data class ClinicianAccount(
        var email: String? = null,
        var password: String? = null,
        var acceptedEula: Boolean? = null,

        var firstName: String? = null,
        var lastName: String? = null,
        var role: String? = null,
        var phoneNumber: String? = null,
        var setting: String? = null,

        var privatePractice: Boolean? = null,
        var facilityName: String? = null,
        var mailingAddress: String? = null,
        var zipCode: String? = null,
        var clientIpAddress: String? = null,

        val platform: String = "android",
        val requestId: String = UUID.randomUUID().toString()
) {
    /**
     * Each description comes from AndroidResources.getString with the listed key. Kotlin runs
     * these calls once, when the enum class is first initialized, not on each access to
     * description.
     */
    enum class Roles(val description: String) {
        SLP(AndroidResources.getString("speech-language_pathologist")),
        cc_therapist(AndroidResources.getString("occupational_therapist")),
        physical_therapist(AndroidResources.getString("physical_therapist")),
        director(AndroidResources.getString("director_or_administrator")),
        neurologist(AndroidResources.getString("neurologist")),
        psychologist(AndroidResources.getString("psychologist")),
        other_physician(AndroidResources.getString("other_physician")),
        teacher_or_professor(AndroidResources.getString("teacher_or_professor")),
        student(AndroidResources.getString("university_or_college_student")),
        OTHER(AndroidResources.getString("other"));

        companion object {
            /**
             * The result keeps declaration order, so list index equals ordinal: index 0 is SLP's
             * description and index 9 is OTHER's.
             */
            fun toDescriptions() = entries.map { c -> c.description }
        }
    }

    enum class Settings(val description: String) {
        ACH(AndroidResources.getString("acute_care_hospital")),
        ALF(AndroidResources.getString("assisted_living_facility")),
        HOME(AndroidResources.getString("homecare")),
        IN_REH(AndroidResources.getString("inpatient_rehabilitation")),
        MEM(AndroidResources.getString("memory_care")),
        OUT_REH(AndroidResources.getString("outpatient_rehabilitation")),
        SCHL(AndroidResources.getString("k-12_school")),
        NURS(AndroidResources.getString("skilled_nursing_facility")),
        RCH(AndroidResources.getString("university_clinic")),
        OTHER(AndroidResources.getString("other"));

        companion object {
            /**
             * This uses values() instead of entries but yields the same declaration order: index 0
             * is ACH's description and index 9 is OTHER's.
             */
            fun toDescriptions() = Settings.values().map { s -> s.description }
        }
    }
}
