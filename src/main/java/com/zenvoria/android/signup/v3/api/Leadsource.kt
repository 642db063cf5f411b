/*
 * Defines the fixed set of signup lead sources as a sealed class that Jackson reads and writes
 * polymorphically, keyed by the subclass name in a type property. Each JSON object also gets code,
 * display and name fields from the annotated methods. Each subclass returns a short code constant
 * and a label looked up through AndroidResources. Some subclasses also carry an optional free-text
 * detail. The marker interfaces Other and PatientLeadsource add further boolean fields to the
 * subclasses that implement them, and the companion list offers ready-made instances.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcelable

import com.zenvoria.android.main.app.AndroidResources
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlinx.parcelize.Parcelize

@Suppress("ClassName")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
@JsonSubTypes(
    JsonSubTypes.Type(value = Leadsource.healthcare::class),
    JsonSubTypes.Type(value = Leadsource.case_manager::class),
    JsonSubTypes.Type(value = Leadsource.publication::class),
    JsonSubTypes.Type(value = Leadsource.conference::class),
    JsonSubTypes.Type(value = Leadsource.colleague::class),
    JsonSubTypes.Type(value = Leadsource.friend_or_family::class),
    JsonSubTypes.Type(value = Leadsource.appstore::class),
    JsonSubTypes.Type(value = Leadsource.search_engine::class),
    JsonSubTypes.Type(value = Leadsource.facebook::class),
    JsonSubTypes.Type(value = Leadsource.patient::class),
    JsonSubTypes.Type(value = Leadsource.clinician::class),
    JsonSubTypes.Type(value = Leadsource.american_stroke_association::class),
    JsonSubTypes.Type(value = Leadsource.other::class)
)
/**
 * Subclasses are instantiated per use, so two objects of the same kind are distinct instances and
 * compare by identity unless equality is defined elsewhere.
 */
sealed class Leadsource : Parcelable {

    @JsonProperty("code")
    abstract fun code(): String

    @JsonProperty("display")
    abstract fun display(): String

    /**
     * Serialized as "name"; subclasses without a detail inherit this empty default, so the field
     * is still present in their JSON.
     */
    @JsonProperty("name")
    open fun detail(): String = ""

    @Parcelize
    class other(var detail: String?) : Leadsource(), Other, PatientLeadsource {
        override fun code() = "OTHR"
        /**
         * A null detail is reported as an empty string, so the name field is never null here.
         */
        override fun detail() = detail ?: ""
        override fun display() = AndroidResources.getString("other")
    }

    @Parcelize
    class healthcare(var detail: String?) : Leadsource(), PatientLeadsource {
        override fun code() = "HLTH"
        override fun detail() = detail ?: ""
        override fun display() = AndroidResources.getString("health_professional")
    }

    @Parcelize
    class case_manager : Leadsource(), PatientLeadsource {
        override fun code() = "CASE"
        override fun display() = AndroidResources.getString("an_case_manager")
    }

    /**
     * Unlike healthcare, this subclass does not implement PatientLeadsource, and its detail cannot
     * be reassigned.
     */
    @Parcelize
    class publication(val detail: String?) : Leadsource() {
        override fun code() = "PUBL"
        override fun detail() = detail ?: ""
        override fun display() = AndroidResources.getString("an_publication")
    }
    @Parcelize
    class conference(val detail: String?) : Leadsource() {
        override fun code() = "CONF"
        override fun detail() = detail ?: ""
        override fun display() = AndroidResources.getString("an_conference")
    }

    @Parcelize
    class colleague : Leadsource() {
        override fun code() = "COLL"
        override fun display() = AndroidResources.getString("an_colleague")
    }

    @Parcelize
    class friend_or_family : Leadsource(), PatientLeadsource {
        override fun code() = "FRND"
        override fun display() = AndroidResources.getString("family_or_friend")
    }

    @Parcelize
    class appstore : Leadsource(), PatientLeadsource {
        override fun code() = "IPAD"
        override fun display() = AndroidResources.getString("app_store")
    }

    @Parcelize
    class search_engine : Leadsource(), PatientLeadsource {
        override fun code() = "INET"
        override fun display() = AndroidResources.getString("internet_search")
    }

    @Parcelize
    class facebook : Leadsource(), PatientLeadsource {
        override fun code() = "FB"
        override fun display() = AndroidResources.getString("facebook")
    }

    @Parcelize
    class patient : Leadsource() {
        override fun code() = "PAT"
        override fun display() = AndroidResources.getString("an_patient")
    }

    @Parcelize
    class clinician : Leadsource() {
        /**
         * The only subclass whose code is mixed-case and whose display skips the resource lookup,
         * returning an empty label.
         */
        override fun code() = "Clinician_Setup"
        override fun display(): String = ""
    }

    @Parcelize
    class american_stroke_association : Leadsource(), PatientLeadsource {
        override fun code() = "ASA"
        override fun display() = AndroidResources.getString("american_stroke_association")
    }

    companion object {
        /**
         * Holds twelve entries, one per subclass except case_manager, in this display order;
         * detail-bearing entries start with an empty detail.
         */
        val all: List<Leadsource> = listOf(
            healthcare(""),
            friend_or_family(),
            american_stroke_association(),
            publication(""),
            conference(""),
            colleague(),
            appstore(),
            search_engine(),
            facebook(),
            patient(),
            clinician(),
            other("")
        )
    }
}
