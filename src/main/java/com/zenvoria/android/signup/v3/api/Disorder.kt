/*
 * Models every diagnosis a user can choose at signup as a sealed hierarchy of nine categories.
 * Each category class fixes the numeric id, the locale-dependent category label and the question
 * titles, and its leaf classes add only the answer text. Jackson reads and writes any leaf through
 * a type-name property, resolving names through the nested @JsonSubTypes lists, while @Parcelize
 * lets a leaf travel in an Android Parcel. Leaves that implement Other also carry a nullable
 * free-text detail. The companion object provides ready-built instances: one representative per
 * category, and every selectable leaf in a fixed order.
 */
package com.zenvoria.android.signup.v3.api

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlinx.parcelize.Parcelize

@JsonSubTypes(
    value = [
        JsonSubTypes.Type(Disorder.stroke::class),
        JsonSubTypes.Type(Disorder.apraxia::class),
        JsonSubTypes.Type(Disorder.dysarthria::class),
        JsonSubTypes.Type(Disorder.aphasia::class),
        JsonSubTypes.Type(Disorder.tbi::class),
        JsonSubTypes.Type(Disorder.concussion::class),
        JsonSubTypes.Type(Disorder.dementia::class),
        JsonSubTypes.Type(Disorder.learning::class),
        JsonSubTypes.Type(Disorder.other::class)
    ]
)
/**
 * Unknown JSON fields are skipped rather than failing the read. This lets the computed values
 * written below (category_id, display, category_title and the rest) come back in input without
 * matching setters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
sealed class Disorder : Parcelable {
    /**
     * Category number shared by every leaf of a category: tbi 1, stroke 2, aphasia 3, dementia 5,
     * apraxia 6, concussion 7, learning 8, other 9, dysarthria 10. Leaves are told apart by class
     * and display(), not by this id.
     */
    @JsonProperty("category_id")
    abstract fun id(): Int

    /**
     * Only the Other leaves override this, so every fixed choice serializes an empty detail.
     */
    @JsonProperty("detail")
    open fun detail(): String = ""

    /**
     * Answer label for one leaf. "Don't know" and "Other" recur across categories, so the label
     * alone does not identify a choice; pair it with id() or the class.
     */
    @JsonProperty("display")
    abstract fun display(): String

    /**
     * Only the exact string "en-US" selects the DisorderEngCategory constant. "en-GB", "en" or any
     * other value falls back to DisorderCategory, and dementia_stage ignores the locale entirely.
     */
    @JsonProperty("category_display")
    abstract fun category_display(locale: String): String

    /**
     * Question shown for a category, with the category word wrapped in <b> markup. apraxia and
     * dysarthria return an empty string.
     */
    @JsonProperty("category_title")
    abstract fun category_title(): String

    /**
     * The same question, worded for a clinician answering about a client.
     */
    @JsonProperty("clinician_category_title")
    abstract fun clinician_category_title(): String

    /**
     * For example, the canonical name
     * "com.zenvoria.android.signup.v3.api.Disorder.aphasia.fluent" gives "aphasia.fluent".
     * Returns null for a class without a canonical name, such as an anonymous one. If "Disorder."
     * is absent, substringAfter returns the whole name.
     */
    open fun name(): String? = this::class.java.canonicalName?.substringAfter("Disorder.")

    companion object {
        // Mixes a DisorderCategory constant with a literal. "Dementia stage" equals what
        // dementia_stage.category_display returns for any locale, so a match on category_display
        // hits the four stage leaves. The other dementia leaves do not match, because they report
        // the DEMENTIA constants instead.
        val singleChoiceCategories = listOf(DisorderCategory.CONCUSSION, "Dementia stage")

        // Nine entries, one per category. Categories with sub-choices are represented by their
        // Other leaf with a null detail, so detail() gives "". apraxia and dysarthria have no
        // sub-choices and appear as themselves. Each entry is built once, when the companion
        // object is initialized.
        val shortList = listOf(
            aphasia.other(null),
            apraxia(),
            concussion.other(null),
            dysarthria(),
            dementia.other(null),
            learning.other(null),
            stroke.other(null),
            tbi.other(null),
            other.other_2(null)
        )
        // Holds each concrete leaf exactly once, 42 entries grouped by category, and the trailing
        // numbers repeat each group's id(). The stage leaves follow learning instead of sitting
        // next to the other dementia leaves, so id 5 appears in two separate runs of the list.
        val all = listOf(
            //aphasia
            aphasia.nonfluent(), //3
            aphasia.fluent(), //3
            aphasia.mixed(), //3
            aphasia.ppa(), //3
            aphasia.dont_know(), //3
            aphasia.other(null), //3
            // --apraxia
            apraxia(), //6
            // --concussion
            concussion.lost_conscious(), //7
            concussion.kept_conscious(), //7
            concussion.dont_know(), //7
            concussion.other(null), //7
            // --dysarthria
            dysarthria(), //10
            //dementia
            dementia.mci_ad(), //5
            dementia.alzheimers(), //5
            dementia.picks(), //5
            dementia.vascular(), //5
            dementia.ppa(), //5
            dementia.other(null), //5
            // --learning
            learning.dyslexia(), //8
            learning.adhd(), //8
            learning.autism(), //8
            learning.sli(), //8
            learning.dont_know(), //8
            learning.other(null), //8
            // --dementia stage
            dementia.dementia_stage.early(), //5
            dementia.dementia_stage.middle(), //5
            dementia.dementia_stage.late(), //5
            dementia.dementia_stage.dont_know(), //5
            // --stroke
            stroke.left_hemisphere(),
            stroke.right_hemisphere(),
            stroke.dont_know(),
            stroke.other(null),
            // --traumatic brain injury
            tbi.left_side(), //1
            tbi.right_side(),
            tbi.dai(),
            tbi.dont_know(),
            tbi.other(null),
            //other
            other.parkinsons(),
            other.huntingtons(),
            other.multiple_sclerosis(),
            other.brain_cancer(),
            other.other_2(null)
        )
    }

    /**
     * Registers aphasia's six leaves for Jackson. Without an entry here, a leaf's type name cannot
     * be turned back into its class.
     */
    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(Disorder.aphasia.nonfluent::class),
            JsonSubTypes.Type(Disorder.aphasia.fluent::class),
            JsonSubTypes.Type(Disorder.aphasia.mixed::class),
            JsonSubTypes.Type(Disorder.aphasia.ppa::class),
            JsonSubTypes.Type(Disorder.aphasia.dont_know::class),
            JsonSubTypes.Type(Disorder.aphasia.other::class)
        ]
    )
    /**
     * Fixes id 3, the aphasia labels and both titles for every leaf below. Each leaf adds only
     * display() and describeContents().
     */
    sealed class aphasia : Disorder() {
        override fun id(): Int = 3
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.APHASIA else DisorderCategory.APHASIA

        override fun category_title() = "What type of <b>aphasia</b> were you diagnosed with?"
        override fun clinician_category_title() = "What type of <b>aphasia</b> was your client diagnosed with?"

        /**
         * Parcelize generates the parcel writing. The class has no constructor properties, so
         * nothing but the class itself is recorded, and describeContents reports no special
         * contents.
         */
        @Parcelize
        class nonfluent : aphasia() {
            override fun display(): String = "Nonfluent Aphasia"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class fluent : aphasia() {
            override fun display(): String = "Fluent Aphasia"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class mixed : aphasia() {
            override fun display(): String = "Mixed Aphasia"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class ppa : aphasia() {
            override fun display(): String = "Primary Progressive Aphasia"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class dont_know : aphasia() {
            override fun display(): String = "Don't know"
            override fun describeContents(): Int = 0
        }

        /**
         * Free-text choice. The nullable constructor value is what Parcelize stores, while
         * detail() turns null into "" for callers and JSON.
         */
        @Parcelize
        class other(val detail: String?) : aphasia(), Other {
            @JsonProperty("input")
            override fun input(): Boolean = super.input()
            override fun detail(): String = detail ?: ""
            override fun display(): String = "Other"
            override fun describeContents(): Int = 0
        }
    }

    /**
     * A category with no sub-choices, so this class is its own leaf with id 6. Because nothing
     * follows the choice, both titles are empty.
     */
    @Parcelize
    class apraxia : Disorder() {
        override fun id(): Int = 6
        override fun display() = "Apraxia"
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.APRAXIA else DisorderCategory.APRAXIA

        override fun category_title() = ""
        override fun clinician_category_title() = ""
    }

    /**
     * Built like apraxia: a self-contained leaf with id 10 and empty titles.
     */
    @Parcelize
    class dysarthria : Disorder() {
        override fun id(): Int = 10
        override fun display() = "Dysarthria"
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.DYSARTHRIA else DisorderCategory.DYSARTHRIA

        override fun category_title() = ""
        override fun clinician_category_title() = ""
    }

    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(Disorder.stroke.left_hemisphere::class),
            JsonSubTypes.Type(Disorder.stroke.right_hemisphere::class),
            JsonSubTypes.Type(Disorder.stroke.dont_know::class),
            JsonSubTypes.Type(Disorder.stroke.other::class)
        ]
    )
    /**
     * Id 2. The titles ask which side of the brain was affected, and the leaves answer with a
     * hemisphere, "Don't know" or free text.
     */
    sealed class stroke : Disorder() {
        override fun id(): Int = 2
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.STROKE else DisorderCategory.STROKE

        override fun category_title() =
            "Tell us more about your <b>stroke</b> diagnosis. Which side of the brain was affected?"

        override fun clinician_category_title() =
            "Tell us more about your client's <b>stroke</b> diagnosis. Which side of the brain was affected?"

        @Parcelize
        class left_hemisphere : stroke() {
            override fun display(): String = "Left hemisphere"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class right_hemisphere : stroke() {
            override fun display(): String = "Right hemisphere"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class dont_know : stroke() {
            override fun display(): String = "Don't know"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class other(val detail: String?) : stroke(), Other {
            @JsonProperty("input")
            override fun input(): Boolean = super.input()
            /**
             * Same null-to-empty rule as the other free-text leaves, so
             * stroke.other(null).detail() returns "".
             */
            override fun detail(): String = detail ?: ""
            override fun display(): String = "Other"
            override fun describeContents(): Int = 0
        }
    }

    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(Disorder.concussion.lost_conscious::class),
            JsonSubTypes.Type(Disorder.concussion.kept_conscious::class),
            JsonSubTypes.Type(Disorder.concussion.dont_know::class),
            JsonSubTypes.Type(Disorder.concussion.other::class)
        ]
    )
    /**
     * Id 7. The titles end in an open "Did you..." or "Did they...", which the leaf labels
     * complete, as in "Did you... Lose consciousness".
     */
    sealed class concussion : Disorder() {
        override fun id(): Int = 7
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.CONCUSSION else DisorderCategory.CONCUSSION

        override fun category_title() = "Tell us more about your <b>concussion</b>. Did you..."
        override fun clinician_category_title() = "Tell us more about your client's <b>concussion</b>. Did they..."

        @Parcelize
        class lost_conscious : concussion() {
            override fun display(): String = "Lose consciousness"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class kept_conscious : concussion() {
            override fun display(): String = "Keep consciousness"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class dont_know : concussion() {
            override fun display(): String = "Don't know"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class other(val detail: String?) : concussion(), Other {
            @JsonProperty("input")
            override fun input(): Boolean = super.input()
            override fun detail(): String = detail ?: ""
            override fun display(): String = "Other"
            override fun describeContents(): Int = 0
        }
    }

    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(Disorder.tbi.left_side::class),
            JsonSubTypes.Type(Disorder.tbi.right_side::class),
            JsonSubTypes.Type(Disorder.tbi.dai::class),
            JsonSubTypes.Type(Disorder.tbi.dont_know::class),
            JsonSubTypes.Type(Disorder.tbi.other::class)
        ]
    )
    /**
     * Id 1. Leaves answer a side-of-brain question like stroke's, plus the extra "Diffuse Axonal
     * Injury(DAI)" choice.
     */
    sealed class tbi : Disorder() {
        override fun id(): Int = 1
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.TBI else DisorderCategory.TBI

        override fun category_title() =
            "Tell us more about your <b>traumatic brain injury</b>. What side of the brain was affected?"

        override fun clinician_category_title() =
            "Tell us more about your client's <b>traumatic brain injury</b>. What side of the brain was affected?"

        @Parcelize
        class left_side : tbi() {
            override fun display(): String = "Left brain"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class right_side : tbi() {
            override fun display(): String = "Right brain"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class dai : tbi() {
            override fun display(): String = "Diffuse Axonal Injury(DAI)"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class dont_know : tbi() {
            override fun display(): String = "Don't know"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class other(val detail: String?) : tbi(), Other {
            @JsonProperty("input")
            override fun input(): Boolean = super.input()
            override fun detail(): String = detail ?: ""
            override fun display(): String = "Other"
            override fun describeContents(): Int = 0
        }
    }

    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(Disorder.dementia.mci_ad::class),
            JsonSubTypes.Type(Disorder.dementia.alzheimers::class),
            JsonSubTypes.Type(Disorder.dementia.ppa::class),
            JsonSubTypes.Type(Disorder.dementia.picks::class),
            JsonSubTypes.Type(Disorder.dementia.vascular::class),
            JsonSubTypes.Type(Disorder.dementia.other::class),
            JsonSubTypes.Type(Disorder.dementia.dementia_stage::class),
            JsonSubTypes.Type(Disorder.dementia.dementia_stage.early::class),
            JsonSubTypes.Type(Disorder.dementia.dementia_stage.middle::class),
            JsonSubTypes.Type(Disorder.dementia.dementia_stage.late::class),
            JsonSubTypes.Type(Disorder.dementia.dementia_stage.dont_know::class)
        ]
    )
    /**
     * Id 5, shared by the type leaves below and by the stage leaves nested in dementia_stage.
     */
    sealed class dementia : Disorder() {
        override fun id(): Int = 5
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.DEMENTIA else DisorderCategory.DEMENTIA

        override fun category_title() = "What type of <b>dementia</b> were you diagnosed with?"
        override fun clinician_category_title() = "What type of <b>dementia</b> was your client diagnosed with?"

        /**
         * A second sealed level. It inherits id 5 but replaces the label and both titles, so the
         * stage leaves form their own question while still reporting the dementia id. Unlike every
         * other category, its label is a fixed literal whatever the locale.
         */
        sealed class dementia_stage : dementia() {
            override fun category_display(locale: String) = "Dementia stage"

            override fun category_title() = "What stage is the dementia?"
            override fun clinician_category_title() = "What stage is the dementia?"

            @Parcelize
            class early : dementia_stage() {
                override fun display(): String = "Early stage"
                override fun describeContents(): Int = 0
            }

            @Parcelize
            class middle : dementia_stage() {
                override fun display(): String = "Middle stage"
                override fun describeContents(): Int = 0
            }

            @Parcelize
            class late : dementia_stage() {
                override fun display(): String = "Late stage"
                override fun describeContents(): Int = 0
            }

            @Parcelize
            class dont_know : dementia_stage() {
                override fun display(): String = "Don't know"
                override fun describeContents(): Int = 0
            }
        }

        @Parcelize
        class mci_ad : dementia() {
            override fun display(): String = "Mild cognitive impairment"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class alzheimers : dementia() {
            /**
             * Uses the typographic apostrophe U+2019, unlike the ASCII ' in other labels. A
             * comparison against "Alzheimer's disease" typed with a plain apostrophe therefore
             * fails.
             */
            override fun display(): String = "Alzheimer\u2019s disease"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class picks : dementia() {
            override fun display(): String = "Pick's disease / Frontotemporal Dementia (FTD)"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class vascular : dementia() {
            override fun display(): String = "Vascular Dementia"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class ppa : dementia() {
            /**
             * Same text as aphasia.ppa's display. The two differ only by class and id, 5 here
             * versus 3.
             */
            override fun display(): String = "Primary Progressive Aphasia"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class other(val detail: String?) : dementia(), Other {
            @JsonProperty("input")
            override fun input(): Boolean = super.input()
            override fun detail(): String = detail ?: ""
            override fun display(): String = "Other"
            override fun describeContents(): Int = 0
        }
    }

    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(Disorder.learning.dyslexia::class),
            JsonSubTypes.Type(Disorder.learning.adhd::class),
            JsonSubTypes.Type(Disorder.learning.autism::class),
            JsonSubTypes.Type(Disorder.learning.dont_know::class),
            JsonSubTypes.Type(Disorder.learning.sli::class),
            JsonSubTypes.Type(Disorder.learning.other::class)
        ]
    )
    /**
     * Id 8. The registration order above differs from the order in the companion list, which has
     * no effect on Jackson.
     */
    sealed class learning : Disorder() {
        override fun id(): Int = 8
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.LEARNING_DISORDER else DisorderCategory.LEARNING_DISORDER

        override fun category_title() = "What type of <b>learning disorder</b> were you diagnosed with?"
        override fun clinician_category_title() =
            "What type of <b>learning disorder</b> was your client diagnosed with?"

        @Parcelize
        class dyslexia : learning() {
            override fun display(): String = "Dyslexia"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class adhd : learning() {
            override fun display(): String = "ADHD"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class autism : learning() {
            override fun display(): String = "Autism"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class sli : learning() {
            override fun display(): String = "Specific Language Impairment"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class dont_know : learning() {
            override fun display(): String = "Don't know"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class other(val detail: String?) : learning(), Other {
            @JsonProperty("input")
            override fun input(): Boolean = super.input()
            override fun detail(): String = detail ?: ""
            override fun display(): String = "Other"
            override fun describeContents(): Int = 0
        }
    }

    @JsonSubTypes(
        value = [
            JsonSubTypes.Type(Disorder.other.parkinsons::class),
            JsonSubTypes.Type(Disorder.other.huntingtons::class),
            JsonSubTypes.Type(Disorder.other.multiple_sclerosis::class),
            JsonSubTypes.Type(Disorder.other.brain_cancer::class),
            JsonSubTypes.Type(Disorder.other.other_2::class)
        ]
    )
    /**
     * Id 9, for diagnoses outside the named categories. Its free-text leaf is other_2, so name()
     * yields "other.other_2" for it.
     */
    sealed class other : Disorder() {
        override fun id(): Int = 9
        override fun category_display(locale: String) =
            if (locale == "en-US") DisorderEngCategory.OTHER else DisorderCategory.OTHER

        override fun category_title() = "What other <b>brain disease</b> were you diagnosed with?"
        /**
         * Unlike category_title, this wording has no <b> markup and asks about conditions rather
         * than brain disease.
         */
        override fun clinician_category_title() = "What other conditions was your client diagnosed with?"

        @Parcelize
        class parkinsons : other() {
            override fun display(): String = "Parkinson's Disease"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class huntingtons : other() {
            override fun display(): String = "Huntington's Disease"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class multiple_sclerosis : other() {
            override fun display(): String = "Multiple Sclerosis"
            override fun describeContents(): Int = 0
        }

        @Parcelize
        class brain_cancer : other() {
            override fun display(): String = "Brain cancer"
            override fun describeContents(): Int = 0
        }

        /**
         * Counterpart of the other categories' free-text leaf: same input, detail and "Other"
         * label, with null detail read as "".
         */
        @Parcelize
        class other_2(val detail: String?) : other(), Other {
            @JsonProperty("input")
            override fun input(): Boolean = super.input()
            override fun detail(): String = detail ?: ""
            override fun display(): String = "Other"
            override fun describeContents(): Int = 0
        }
    }
}
