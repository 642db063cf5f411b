/*
 * Defines the closed set of skills a user can pick. Each subclass gives a numeric id, a code
 * string, a plain and a formal label, and an optional detail. Jackson picks the subclass from a
 * type-name property matching the code constants, and Parceler handles parcelling. Equality
 * compares the class and every value these methods return, while the hash uses only the class, so
 * separately created instances still match.
 */
package com.zenvoria.services.signup.v3.api

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.parceler.Parcel

/**
 * Nine subtypes are named by the code constants, so for these classes the JSON type name equals
 * code(); other is listed without a name.
 */
@JsonSubTypes(
    Type(name = Skill.LISTENING_CODE, value = Skill.listening::class),
    Type(name = Skill.ATTENTION_CODE, value = Skill.attention::class),
    Type(name = Skill.EXECUTIVE_FUNCTIONING_CODE, value = Skill.executive_functioning::class),
    Type(name = Skill.VISUAL_PROCESSING_CODE, value = Skill.visual_processing::class),
    Type(name = Skill.READING_CODE, value = Skill.reading::class),
    Type(name = Skill.QUANTITATIVE_REASONING_CODE, value = Skill.quantitative_reasoning::class),
    Type(name = Skill.MEMORY_CODE, value = Skill.memory::class),
    Type(name = Skill.WRITING_CODE, value = Skill.writing::class),
    Type(name = Skill.SPEAKING_CODE, value = Skill.speaking::class),
    Type(value = Skill.other::class))
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressLint("ParcelCreator")
@Parcel
sealed class Skill {

    abstract fun id(): Int

    abstract fun code(): String

    /**
     * When simpleForm is true the plain-language label is returned, and when it is false the
     * formal label is returned. Subclasses with a single label ignore the flag. For example,
     * attention gives "Staying focused" or "Attention".
     */
    abstract fun display(simpleForm: Boolean = true): String

    open fun detail(): String = ""

    /**
     * Two skills are equal only if they share a class and agree on id, code, both display forms
     * and detail. For example, other("a") and other("b") differ only in detail and so are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Skill

        if (id() != other.id()) return false
        if (code() != other.code()) return false
        if (display(true) != other.display(true)) return false
        if (display(false) != other.display(false)) return false
        if (detail() != other.detail()) return false

        return true
    }

    /**
     * Hashing only the class stays consistent with equals, because equal skills always share a
     * class; other values with different detail share a hash but stay unequal.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    class reading : Skill() {
        override fun id() = 1
        override fun code() = READING_CODE
        override fun display(simpleForm: Boolean) = "Reading"
    }

    class writing : Skill() {
        override fun id() = 2
        override fun code() = WRITING_CODE
        override fun display(simpleForm: Boolean) = "Writing"
    }

    class speaking : Skill() {
        override fun id() = 3
        override fun code() = SPEAKING_CODE
        override fun display(simpleForm: Boolean) = "Speaking"
    }

    class listening : Skill() {
        override fun id() = 4
        override fun code() = LISTENING_CODE
        override fun display(simpleForm: Boolean) = "Listening & understanding"
    }

    class attention : Skill() {
        override fun id() = 5
        override fun code() = ATTENTION_CODE
        override fun display(simpleForm: Boolean) = if (simpleForm) "Staying focused" else "Attention"
    }

    class executive_functioning : Skill() {
        override fun id() = 9
        override fun code() = EXECUTIVE_FUNCTIONING_CODE
        override fun display(simpleForm: Boolean) = if (simpleForm) "Planning & organizing" else "Executive functioning"
    }

    class visual_processing : Skill() {
        override fun id() = 7
        override fun code() = VISUAL_PROCESSING_CODE
        override fun display(simpleForm: Boolean) = if (simpleForm) "Understanding what you see" else "Visual processing"
    }

    class memory : Skill() {
        override fun id() = 6
        override fun code() = MEMORY_CODE
        override fun display(simpleForm: Boolean) = if (simpleForm) "Remembering" else "Memory"
    }

    class quantitative_reasoning : Skill() {
        override fun id() = 8
        override fun code() = QUANTITATIVE_REASONING_CODE
        override fun display(simpleForm: Boolean) = if (simpleForm) "Using math & numbers" else "Problem solving"
    }

    /**
     * Free-text skill whose detail comes from the JSON detail field and may be null, which
     * detail() turns into an empty string; its code OTHR is not a registered type name.
     */
    class other(@JsonProperty("detail") val detail: String?) : Skill(), Other {
        @JsonProperty("input")
        override fun input(): Boolean = super.input()
        override fun detail(): String = detail ?: ""
        override fun id() = 9999
        override fun code() = "OTHR"
        override fun display(simpleForm: Boolean) = "Other"
    }

    companion object {

        /**
         * The dollar sign is escaped so each value holds a literal $, e.g. READING_CODE is
         * Skill$reading; being const lets the annotation above use them.
         */
        const val LISTENING_CODE = "Skill\$auditory_comprehension"
        const val ATTENTION_CODE = "Skill\$attention"
        const val EXECUTIVE_FUNCTIONING_CODE = "Skill\$executive_functioning"
        const val VISUAL_PROCESSING_CODE = "Skill\$visual"
        const val READING_CODE = "Skill\$reading"
        const val QUANTITATIVE_REASONING_CODE = "Skill\$quantitative"
        const val MEMORY_CODE = "Skill\$memory"
        const val WRITING_CODE = "Skill\$writing"
        const val SPEAKING_CODE = "Skill\$speaking"

        /**
         * Holds one fresh instance per fixed skill, in the same order as the subtype list; other
         * is absent because it needs a detail value.
         */
        val all: List<Skill> = listOf(
                listening(),
                attention(),
                executive_functioning(),
                visual_processing(),
                reading(),
                quantitative_reasoning(),
                memory(),
                writing(),
                speaking())
    }
}
