/*
 * Education levels as a sealed class that Jackson reads and writes polymorphically. The
 * JsonSubTypes name is stored in a type property, and name and display are written as JSON
 * properties. Each level has a fixed display label, and other adds an optional free-text detail.
 */
package com.zenvoria.services.signup.v3.api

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
    JsonSubTypes.Type(name = "other", value = Education.other::class)
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY
)
sealed class Education {
    @JsonProperty("name")
    open fun name(): String = javaClass.simpleName

    @JsonProperty("display")
    abstract fun display(): String

    class some_high_school: Education() {
        override fun display() = "Some high school"
    }

    class high_school: Education() {
        override fun display() = "High school"
    }

    class some_college: Education() {
        override fun display() = "Some college"
    }

    class bachelor: Education() {
        override fun display() = "College degree"
    }

    class graduate_degree: Education() {
        override fun display() = "Graduate degree"
    }

    class other(@JsonProperty("detail") val detail: String?) : Education() {
        /**
         * Here name returns the free-text detail instead, or an empty string when detail is null.
         */
        override fun name() = detail ?: ""
        override fun display() = "Other"
    }

    companion object {
        /**
         * Holds one instance of each level in declaration order. The other entry carries no
         * detail.
         */
        val all: Set<Education> = setOf(
            some_high_school(),
            high_school(),
            some_college(),
            bachelor(),
            graduate_degree(),
            other(null)
        )
    }
}
