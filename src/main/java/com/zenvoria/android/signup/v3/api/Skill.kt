/*
 * Defines a closed set of skill categories that Jackson reads from and writes to JSON and that
 * Android passes between components as Parcelables. Jackson picks the subclass from a type-name
 * property: nine names map to fixed, stateless skills, and `other` carries a free-text detail.
 * Each fixed skill returns a constant id and code, and looks up its label through AndroidResources
 * according to locale and form. Equality compares the class and every accessor value, while
 * hashing uses only the class, so equal objects always share a hash. Each subclass writes its own
 * minimal parcel layout and reads it back through a matching CREATOR.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcel
import android.os.Parcelable
import com.zenvoria.android.main.app.AndroidResources
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so extra server fields
 * do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY
)
/**
 * Three type names differ from their class names: listening reads "auditory_comprehension",
 * visual_processing reads "visual", and quantitative_reasoning reads "quantitative". Each name
 * here equals the matching *_CODE constant returned by code(), so a change on one side needs the
 * same change on the other.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        name = "Skill\$auditory_comprehension",
        value = Skill.listening::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$attention",
        value = Skill.attention::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$executive_functioning",
        value = Skill.executive_functioning::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$visual",
        value = Skill.visual_processing::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$reading",
        value = Skill.reading::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$quantitative",
        value = Skill.quantitative_reasoning::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$memory",
        value = Skill.memory::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$writing",
        value = Skill.writing::class
    ),
    JsonSubTypes.Type(
        name = "Skill\$speaking",
        value = Skill.speaking::class
    ),
    JsonSubTypes.Type(
        value = Skill.other::class
    )
)
sealed class Skill : Parcelable {

    companion object {
        /**
         * The \$ escape keeps the dollar sign literal instead of starting a string template, so
         * the value is the text Skill$auditory_comprehension.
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
         * Holds one fresh instance of each of the nine fixed skills; `other` is not included. The
         * order does not follow id: reading is 1 and speaking is 3, yet both come late in the
         * list.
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
            speaking()
        )
    }

    /**
     * Only `other` overrides this; every fixed skill reports an empty detail, which equals()
     * relies on.
     */
    open fun detail(): String = ""
    abstract fun code(): String
    abstract fun id(): Int
    /**
     * Overrides inherit these defaults, so a bare display() call gives the simple form for
     * "en-US".
     */
    abstract fun display(simpleForm: Boolean = true, locale: String = "en-US"): String

    /**
     * The javaClass check means two different subclasses are never equal, even before ids are
     * compared. Every fixed subclass returns constants, so any two instances of the same fixed
     * class are equal. For `other`, only detail() can differ. Each call makes four
     * AndroidResources lookups through display().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Skill
        if (this.id() != other.id()) return false
        if (this.code() != other.code()) return false
        if (this.display(true) != other.display(true)) return false
        if (this.display(false) != other.display(false)) return false
        if (this.detail() != other.detail()) return false
        return true
    }

    /**
     * Only the class feeds the hash, which stays consistent with equals() because equal objects
     * always share a class. The cost is that every `other` instance falls into one bucket whatever
     * its detail.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    class listening() : Skill() {
        override fun code(): String = LISTENING_CODE

        /**
         * Ids of the fixed skills run from 1 to 9 with no repeats; `other` uses 9999.
         */
        override fun id(): Int = 4

        override fun display(simpleForm: Boolean, locale: String): String {
            // The locale is compared as an exact string, so "en" or "en-GB" takes the getString
            // branch. Only exactly "en-US" uses the English-locale lookup.
            return if (locale == "en-US") {
                if (simpleForm) {
                    // Both forms use the same resource key, so simpleForm has no effect for this
                    // skill.
                    AndroidResources.getEngLocaleString("listening_n_understanding")
                } else {
                    AndroidResources.getEngLocaleString("listening_n_understanding")
                }
            } else {
                if (simpleForm) {
                    AndroidResources.getString("listening_n_understanding")
                } else {
                    AndroidResources.getString("listening_n_understanding")
                }
            }
        }

        override fun describeContents(): Int = 0
        /**
         * The class has no state, so it writes a single int, 1, only to give the parcel an entry
         * that createFromParcel reads back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * The companion is named CREATOR because Android finds a Parcelable's creator through a
         * static field with that name.
         */
        companion object CREATOR : Parcelable.Creator<listening> {
            override fun createFromParcel(parcel: Parcel): listening {
                // Reads and discards the int written by writeToParcel. Dropping this read would
                // leave the parcel position one int short for whatever is read next.
                parcel.readInt()
                return listening()
            }

            override fun newArray(size: Int): Array<listening?> = arrayOfNulls(size)
        }
    }

    class attention() : Skill() {
        override fun code(): String = ATTENTION_CODE

        override fun id(): Int = 5

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                // The simple form uses the "staying_focused" key and the full form uses
                // "attention".
                if (simpleForm) AndroidResources.getEngLocaleString("staying_focused") else AndroidResources.getEngLocaleString("attention")
            } else {
                if (simpleForm) AndroidResources.getString("staying_focused") else AndroidResources.getString("attention")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<attention> {
            override fun createFromParcel(parcel: Parcel): attention {
                parcel.readInt()
                return attention()
            }

            override fun newArray(size: Int): Array<attention?> = arrayOfNulls(size)
        }
    }

    class executive_functioning() : Skill() {
        override fun code(): String = EXECUTIVE_FUNCTIONING_CODE

        override fun id(): Int = 9

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                // The simple form uses "planning_n_organizing" and the full form uses
                // "executive_functioning".
                if (simpleForm) AndroidResources.getEngLocaleString("planning_n_organizing") else AndroidResources.getEngLocaleString("executive_functioning")
            } else {
                if (simpleForm) AndroidResources.getString("planning_n_organizing") else AndroidResources.getString("executive_functioning")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<executive_functioning> {
            override fun createFromParcel(parcel: Parcel): executive_functioning {
                parcel.readInt()
                return executive_functioning()
            }

            override fun newArray(size: Int): Array<executive_functioning?> = arrayOfNulls(size)
        }
    }

    class visual_processing() : Skill() {
        override fun code(): String = VISUAL_PROCESSING_CODE

        override fun id(): Int = 7

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                // The simple form uses "understanding_what_you_see" and the full form uses
                // "visual_processing".
                if (simpleForm) AndroidResources.getEngLocaleString("understanding_what_you_see") else AndroidResources.getEngLocaleString("visual_processing")
            } else {
                if (simpleForm) AndroidResources.getString("understanding_what_you_see") else AndroidResources.getString("visual_processing")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<visual_processing> {
            override fun createFromParcel(parcel: Parcel): visual_processing {
                parcel.readInt()
                return visual_processing()
            }

            override fun newArray(size: Int): Array<visual_processing?> = arrayOfNulls(size)
        }
    }

    class reading() : Skill() {
        override fun code(): String = READING_CODE

        override fun id(): Int = 1

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                // Both branches use the "reading" key, so the two forms give the same text.
                if (simpleForm) AndroidResources.getEngLocaleString("reading") else AndroidResources.getEngLocaleString("reading")
            } else {
                if (simpleForm) AndroidResources.getString("reading") else AndroidResources.getString("reading")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<reading> {
            override fun createFromParcel(parcel: Parcel): reading {
                parcel.readInt()
                return reading()
            }

            override fun newArray(size: Int): Array<reading?> = arrayOfNulls(size)
        }
    }

    class quantitative_reasoning() : Skill() {
        override fun code(): String =
            QUANTITATIVE_REASONING_CODE

        override fun id(): Int = 8

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                // The full form uses the "problem_solving" key and the simple form uses
                // "using_math_n_numbers", so the two labels can read quite differently.
                if (simpleForm) AndroidResources.getEngLocaleString("using_math_n_numbers") else AndroidResources.getEngLocaleString("problem_solving")
            } else {
                if (simpleForm) AndroidResources.getString("using_math_n_numbers") else AndroidResources.getString("problem_solving")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<quantitative_reasoning> {
            override fun createFromParcel(parcel: Parcel): quantitative_reasoning {
                parcel.readInt()
                return quantitative_reasoning()
            }

            override fun newArray(size: Int): Array<quantitative_reasoning?> = arrayOfNulls(size)
        }
    }

    class memory() : Skill() {
        override fun code(): String = MEMORY_CODE

        override fun id(): Int = 6

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                // The simple form uses "remembering" and the full form uses "memory".
                if (simpleForm) AndroidResources.getEngLocaleString("remembering") else AndroidResources.getEngLocaleString("memory")
            } else {
                if (simpleForm) AndroidResources.getString("remembering") else AndroidResources.getString("memory")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<memory> {
            override fun createFromParcel(parcel: Parcel): memory {
                parcel.readInt()
                return memory()
            }

            override fun newArray(size: Int): Array<memory?> = arrayOfNulls(size)
        }
    }

    class writing() : Skill() {
        override fun code(): String = WRITING_CODE

        override fun id(): Int = 2

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                // Both forms use the "writing" key, and speaking below does the same with
                // "speaking".
                if (simpleForm) AndroidResources.getEngLocaleString("writing") else AndroidResources.getEngLocaleString("writing")
            } else {
                if (simpleForm) AndroidResources.getString("writing") else AndroidResources.getString("writing")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<writing> {
            override fun createFromParcel(parcel: Parcel): writing {
                parcel.readInt()
                return writing()
            }

            override fun newArray(size: Int): Array<writing?> = arrayOfNulls(size)
        }
    }

    class speaking() : Skill() {
        override fun code(): String = SPEAKING_CODE

        override fun id(): Int = 3

        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                if (simpleForm) AndroidResources.getEngLocaleString("speaking") else AndroidResources.getEngLocaleString("speaking")
            } else {
                if (simpleForm) AndroidResources.getString("speaking") else AndroidResources.getString("speaking")
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<speaking> {
            override fun createFromParcel(parcel: Parcel): speaking {
                parcel.readInt()
                return speaking()
            }

            override fun newArray(size: Int): Array<speaking?> = arrayOfNulls(size)
        }
    }

    /**
     * Jackson fills detail from the JSON "detail" property, and it may be null when that property
     * is absent or null.
     */
    class other(@JsonProperty("detail") val detail: String?) : Skill(), Other {
        override fun code(): String = "OTHR"

        override fun id(): Int = 9999

        /**
         * Maps a null detail to "", so equals() treats other(null) and other("") as equal.
         */
        override fun detail(): String = this.detail ?: ""

        /**
         * Exposes the Other interface's input() as a JSON property named "input". It delegates to
         * that interface's implementation through super.
         */
        @JsonProperty("input")
        override fun input(): Boolean = super.input()

        /**
         * Ignores simpleForm and returns the same "other" label for both forms; the detail text is
         * not part of the label.
         */
        override fun display(simpleForm: Boolean, locale: String): String {
            return if (locale == "en-US") {
                AndroidResources.getEngLocaleString("other")
            } else {
                AndroidResources.getString("other")
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Unlike the fixed skills, the only parcel entry is the detail string.
            // Parcel.writeString accepts null and readString returns it as null, so a null detail
            // survives the round trip.
            out.writeString(detail)
        }

        companion object CREATOR : Parcelable.Creator<other> {
            override fun createFromParcel(parcel: Parcel): other {
                // Reads exactly the one string that writeToParcel wrote, keeping the two layouts
                // in step.
                return other(parcel.readString())
            }

            override fun newArray(size: Int): Array<other?> {
                return arrayOfNulls(size)
            }
        }
    }
}
