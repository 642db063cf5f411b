/*
 * Defines the fixed set of work settings offered at signup, following the same pattern as Role.
 * Each subclass fixes a short uppercase code and a display label. Jackson writes both as fields
 * next to a name-based type property. other instead uses its free-text detail as the code and is
 * marked with Other, which adds "input": true.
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
        JsonSubTypes.Type(Setting.opc::class),
        JsonSubTypes.Type(Setting.pp::class),
        JsonSubTypes.Type(Setting.home::class),
        JsonSubTypes.Type(Setting.rehab::class),
        JsonSubTypes.Type(Setting.snf::class),
        JsonSubTypes.Type(Setting.univ::class),
        JsonSubTypes.Type(Setting.k12::class),
        JsonSubTypes.Type(Setting.other::class)
)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
sealed class Setting {
    companion object {
        /**
         * Built once, in the order the settings are listed. other starts with an empty detail, so
         * its code() is "" until replaced by a real instance.
         */
        val all: List<Setting> = listOf(
                opc(),
                pp(),
                home(),
                rehab(),
                snf(),
                univ(),
                k12(),
                other("")
        )
    }

    @JsonProperty("code")
    abstract fun code(): String

    @JsonProperty("display")
    abstract fun display(): String

    class opc() : Setting() {
        override fun code() = "OPC"
        override fun display() = "Outpatient clinic"
    }

    class pp() : Setting() {
        override fun code() = "PP"
        override fun display() = "Private practice"
    }

    class home() : Setting() {
        override fun code() = "HOME"
        override fun display() = "Homecare"
    }

    class rehab() : Setting() {
        override fun code() = "REHB"
        override fun display() = "Rehab hospital"
    }

    class snf() : Setting() {
        /**
         * Codes are not derived from class names: snf sends "NURS", and k12 below sends "SCHL".
         */
        override fun code() = "NURS"
        override fun display() = "Skilled nursing facility"
    }

    class univ() : Setting() {
        override fun code() = "UNIV"
        override fun display() = "University clinic"
    }

    class k12() : Setting() {
        override fun code() = "SCHL"
        override fun display() = "K-12 school"
    }

    /**
     * other("Research lab") serializes code "Research lab". A null detail yields code "".
     */
    class other(val detail: String?) : Setting(), Other {
        override fun code() = detail ?: ""
        override fun display() = "Other"
    }
}
