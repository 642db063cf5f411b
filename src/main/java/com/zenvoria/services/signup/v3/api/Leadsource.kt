/*
 * Defines the fixed set of lead-source answers for signup: each subclass fixes a code and a
 * display label, and four of them also carry free text. Jackson serializes any instance
 * polymorphically through a name-based type property. It also writes the values of code(),
 * display() and detail() as JSON fields, along with the boolean fields contributed by the marker
 * interfaces each subclass implements. @Parcel lets Parceler handle the type, and Android parcels
 * go through the wrapper in LeadsourceParcelable.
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
        JsonSubTypes.Type(Leadsource.healthcare::class),
        JsonSubTypes.Type(Leadsource.case_manager::class),
        JsonSubTypes.Type(Leadsource.publication::class),
        JsonSubTypes.Type(Leadsource.conference::class),
        JsonSubTypes.Type(Leadsource.colleague::class),
        JsonSubTypes.Type(Leadsource.friend_or_family::class),
        JsonSubTypes.Type(Leadsource.appstore::class),
        JsonSubTypes.Type(Leadsource.search_engine::class),
        JsonSubTypes.Type(Leadsource.facebook::class),
        JsonSubTypes.Type(Leadsource.patient::class),
        JsonSubTypes.Type(Leadsource.clinician::class),
        JsonSubTypes.Type(Leadsource.american_stroke_association::class),
        JsonSubTypes.Type(Leadsource.other::class)
)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
sealed class Leadsource {

    companion object {
        /**
         * Built once when the companion initializes, in the order the choices are listed.
         * Subclasses that take detail get an empty string, so detail() returns "" until a real
         * instance is built. case_manager is registered for JSON but is not in this list, so code
         * that iterates `all` never produces it.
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

    /**
     * Serialized as "code". Each subclass returns a fixed literal, so the value identifies the
     * choice independently of its display label.
     */
    @JsonProperty("code")
    abstract fun code(): String

    @JsonProperty("display")
    abstract fun display(): String

    /**
     * Written under the JSON key "name", not "detail". Subclasses without free text keep this
     * empty-string default.
     */
    @JsonProperty("name")
    open fun detail(): String = ""

    /**
     * Implementing PatientLeadsource adds "patient": true to this subtype's JSON. Subtypes without
     * that interface, such as patient and colleague below, emit no "patient" field at all.
     */
    class appstore : Leadsource(), PatientLeadsource {
        override fun code(): String = "IPAD"
        override fun display(): String = "App store"
    }

    class search_engine : Leadsource(), PatientLeadsource {
        override fun code(): String = "INET"
        override fun display(): String = "Internet search"
    }

    class facebook : Leadsource(), PatientLeadsource {
        override fun code(): String = "FB"
        override fun display(): String = "Facebook"
    }

    class patient : Leadsource() {
        override fun code(): String = "PAT"
        override fun display(): String = "Patient"
    }

    class clinician : Leadsource() {
        override fun code(): String = "Clinician_Setup"
        override fun display(): String = ""
    }

    class friend_or_family : Leadsource(), PatientLeadsource {
        override fun code(): String = "FRND"
        override fun display(): String = "Family or friend"
    }

    class american_stroke_association : Leadsource(), PatientLeadsource {
        override fun code(): String = "ASA"
        override fun display(): String = "American Stroke Association"
    }

    class colleague : Leadsource() {
        override fun code(): String = "COLL"
        override fun display(): String = "Colleague"
    }

    class case_manager : Leadsource(), PatientLeadsource {
        override fun code(): String = "CASE"
        override fun display(): String = "Case manager"
    }

    /**
     * detail is a var here and in other, so it can be changed after construction, while conference
     * and publication keep theirs fixed. A null detail serializes as "".
     */
    class healthcare(var detail: String?) : Leadsource(), PatientLeadsource {
        override fun code(): String = "HLTH"
        override fun display(): String = "Health professional"
        override fun detail(): String = detail ?: ""
    }

    class conference(val detail: String?) : Leadsource() {
        override fun code(): String = "CONF"
        override fun display(): String = "Conference"
        override fun detail(): String = detail ?: ""
    }

    class publication(val detail: String?) : Leadsource() {
        override fun code(): String = "PUBL"
        override fun display(): String = "Publication"
        override fun detail(): String = detail ?: ""
    }

    /**
     * Implements both marker interfaces, so its JSON carries "patient": true and "input": true
     * alongside the free-text "name".
     */
    class other(var detail: String?) : Leadsource(), PatientLeadsource, Other {
        override fun code(): String = "OTHR"
        override fun display(): String = "Other"
        override fun detail(): String = detail ?: ""
    }
}
