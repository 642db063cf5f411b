/*
 * Models signup education levels as a sealed class. Jackson's type name selects one of five
 * singleton objects or the other class, which carries a free-text detail. Jackson writes each
 * value with a type-name property plus name and display properties. display looks up a resource
 * string on each call. all holds one instance of each subtype, with other(null) as the entry that
 * has no detail.
 */
package com.zenvoria.android.signup.v3.api

import com.zenvoria.android.main.app.AndroidResources
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(name = "some_high_school", value = Education.some_high_school::class),
    JsonSubTypes.Type(name = "high_school", value = Education.high_school::class),
    JsonSubTypes.Type(name = "some_college", value = Education.some_college::class),
    JsonSubTypes.Type(name = "bachelor", value = Education.bachelor::class),
    JsonSubTypes.Type(name = "graduate_degree", value = Education.graduate_degree::class),
    JsonSubTypes.Type(name = "other", value = Education.other::class),
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY
)
sealed class Education {
    /**
     * Defaults to the runtime class's simple name, for example "high_school" for high_school,
     * which matches its JsonSubTypes name.
     */
    @JsonProperty("name")
    open fun name(): String = this::class.java.simpleName

    @JsonProperty("display")
    abstract fun display(): String

    object some_high_school : Education() {
        override fun display(): String = AndroidResources.getString("some_high_school")
    }

    object high_school : Education() {
        override fun display(): String = AndroidResources.getString("high_school")
    }

    object some_college : Education() {
        override fun display(): String = AndroidResources.getString("some_college")
    }

    object bachelor : Education() {
        /**
         * Displays the college_degree resource, so its resource key differs from its type name.
         */
        override fun display(): String = AndroidResources.getString("college_degree")
    }

    object graduate_degree : Education() {
        override fun display(): String = AndroidResources.getString("graduate_degree")
    }

    class other(@JsonProperty("detail") val detail: String?) : Education() {
        /**
         * other reports its detail as name instead, or an empty string when detail is null, so its
         * name does not follow the "other" type id.
         */
        override fun name(): String = detail ?: ""
        override fun display(): String = AndroidResources.getString("other")
    }

    companion object {
        val all: Set<Education> = setOf(
            some_high_school,
            high_school,
            some_college,
            bachelor,
            graduate_degree,
            other(null)
        )
    }
}
