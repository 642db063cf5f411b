/*
 * Defines the fixed set of clinician roles offered at signup, serialized by Jackson
 * polymorphically by type name with "code" and "display" fields. Five roles have fixed codes, and
 * other takes its code from user-entered text. It also implements Other, which adds "input": true
 * to its JSON.
 */
package com.zenvoria.services.signup.v3.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.parceler.Parcel

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
        JsonSubTypes.Type(Role.slp::class),
        JsonSubTypes.Type(Role.occ_therapist::class),
        JsonSubTypes.Type(Role.special_ed::class),
        JsonSubTypes.Type(Role.special_ed::class),
        JsonSubTypes.Type(Role.physician::class),
        JsonSubTypes.Type(Role.director::class),
        JsonSubTypes.Type(Role.other::class)
)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
sealed class Role {
    companion object {
        /**
         * Built once, in the order the roles are listed. other starts with an empty detail, so its
         * code() is "" until a real value is supplied.
         */
        val all: List<Role> = listOf(slp(), occ_therapist(), special_ed(), physician(), director(), other(""))
    }

    @JsonProperty("code")
    abstract fun code(): String

    @JsonProperty("display")
    abstract fun display(): String

    class slp() : Role() {
        override fun code() = "SLP"
        override fun display() = "Speech language pathologist"
    }

    class occ_therapist() : Role() {
        override fun code() = "occ_therapist"
        override fun display() = "Occupational therapist"
    }

    class special_ed() : Role() {
        override fun code() = "special_ed"
        override fun display() = "Special education teacher"
    }

    class physician() : Role() {
        override fun code() = "physician"
        override fun display() = "Neurologist or other physician"
    }

    class director() : Role() {
        override fun code() = "director"
        override fun display() = "Healthcare administrator or director"
    }

    /**
     * The code is the free text itself. For example, other("Nurse") serializes code "Nurse" with
     * display "Other", and other(null) gives code "".
     */
    class other(val detail: String?) : Role(), Other {
        override fun code() = detail ?: ""
        override fun display() = "Other"
    }
}
