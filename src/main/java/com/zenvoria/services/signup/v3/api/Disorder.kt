/*
 * Models the signup diagnosis options as a sealed hierarchy with nine top-level categories, seven
 * of which are sealed and hold one nested class per answer. Each category supplies its question
 * texts, label and numeric id, and each leaf adds its own display label. Jackson writes a
 * name-based type property plus every @JsonProperty method, and reads the type back through
 * chained @JsonSubTypes lists, from Disorder to a category to its leaves. Leaves implementing
 * Other carry nullable free text that detail() reports as an empty string when absent, and the
 * companion holds fixed instance lists.
 */
package com.zenvoria.services.signup.v3.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.parceler.Parcel

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
@JsonSubTypes(
        JsonSubTypes.Type(value = Disorder.stroke::class),
        JsonSubTypes.Type(value = Disorder.apraxia::class),
        JsonSubTypes.Type(value = Disorder.dysarthria::class),
        JsonSubTypes.Type(value = Disorder.aphasia::class),
        JsonSubTypes.Type(value = Disorder.tbi::class),
        JsonSubTypes.Type(value = Disorder.concussion::class),
        JsonSubTypes.Type(value = Disorder.dementia::class),
        JsonSubTypes.Type(value = Disorder.learning::class),
        JsonSubTypes.Type(value = Disorder.other::class)

)
sealed class Disorder {

    /**
     * The category label is shared by every option in a category, so it identifies the group an
     * answer belongs to; dementia_stage replaces its parent's value with its own constant.
     */
    @JsonProperty(value = "category_display")
    abstract fun category_display(): String


    /**
     * The per-option label, and the only member that each leaf declares for itself.
     */
    @JsonProperty(value = "display")
    abstract fun display(): String


    /**
     * The question asked when users answer for themselves; apraxia and dysarthria return an empty
     * string, and most other texts contain inline <b> tags.
     */
    @JsonProperty(value = "category_title")
    abstract fun category_title(): String


    /**
     * The same question worded for a clinician answering about a client, kept parallel to
     * category_title in each category.
     */
    @JsonProperty(value = "clinician_category_title")
    abstract fun clinician_category_title(): String


    /**
     * Returns an empty string by default; only the leaves implementing Other override it,
     * returning their constructor text or an empty string when that text was null, so this never
     * yields null.
     */
    @JsonProperty(value = "detail")
    open fun detail(): String {
        return ""
    }

    /**
     * Serialized as category_id and set per category, not per option: stroke.left_hemisphere and
     * stroke.other both return 2, and the dementia_stage answers inherit 5 from dementia.
     */
    @JsonProperty(value = "category_id")
    abstract fun id(): Int


    companion object {
        /**
         * Holds one instance of every selectable answer, with the free-text answers built with a
         * null detail so their detail() is empty. The stage answers come after the learning
         * entries rather than beside the other dementia entries.
         */
        val all: List<Disorder> = listOf(

                aphasia.nonfluent(),
                aphasia.fluent(),
                aphasia.mixed(),
                aphasia.ppa(),
                aphasia.dont_know(),
                aphasia.other(null),

                apraxia(),

                concussion.lost_conscious(),
                concussion.kept_conscious(),
                concussion.dont_know(),
                concussion.other(null),

                dysarthria(),

                dementia.mci_ad(),
                dementia.alzheimers(),
                dementia.picks(),
                dementia.vascular(),
                dementia.ppa(),
                dementia.other(null),

                learning.dyslexia(),
                learning.adhd(),
                learning.autism(),
                learning.sli(),
                learning.dont_know(),
                learning.other(null),


                dementia.dementia_stage.early(),
                dementia.dementia_stage.middle(),
                dementia.dementia_stage.late(),
                dementia.dementia_stage.dont_know(),

                stroke.left_hemisphere(),
                stroke.right_hemisphere(),
                stroke.dont_know(),
                stroke.other(null),

                tbi.left_side(),
                tbi.right_side(),
                tbi.dai(),
                tbi.dont_know(),
                tbi.other(null),

                other.parkinsons(),
                other.huntingtons(),
                other.multiple_sclerosis(),
                other.brain_cancer(),
                other.other_2(null)

        )

        /**
         * Has one entry per top-level category, nine in all: each sealed category is represented
         * by its free-text leaf, apraxia and dysarthria appear as themselves, and dementia_stage
         * has no entry.
         */
        val shortList: List<Disorder> = listOf(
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

        /**
         * Holds category_display values, not Disorder instances, so a check against it compares an
         * option's category_display() result; only concussion and dementia_stage are included.
         */
        val singleChoiceCategories: List<String> = listOf(
                DisorderCategory.CONCUSSION,
                DisorderCategory.DEMENTIA_STAGE
        )
    }


    /**
     * Returns the class path below Disorder, cut from the canonical name. For
     * dementia.dementia_stage.early the canonical name ends in
     * Disorder.dementia.dementia_stage.early, which gives dementia.dementia_stage.early. Renaming
     * or moving a nested class changes this string.
     */
    open fun name(): String {
        val absoluteName = javaClass.canonicalName
        return absoluteName.substringAfter("Disorder.")
    }


    /**
     * Registers the four stroke answers so that a type name read from JSON can resolve to one of
     * them.
     */
    @JsonSubTypes(
            JsonSubTypes.Type(value = Disorder.stroke.left_hemisphere::class),
            JsonSubTypes.Type(value = Disorder.stroke.right_hemisphere::class),
            JsonSubTypes.Type(value = Disorder.stroke.dont_know::class),
            JsonSubTypes.Type(value = Disorder.stroke.other::class)
    )
    /**
     * Holds the side-of-brain question with id 2; its three fixed answers carry only a label, and
     * other adds free text.
     */
    sealed class stroke : Disorder() {

        override fun category_display(): String = DisorderCategory.STROKE

        override fun category_title(): String = "Tell us more about your <b>stroke</b> diagnosis. Which side of the brain was affected?"

        override fun clinician_category_title(): String = "Tell us more about your client's <b>stroke</b> diagnosis. Which side of the brain was affected?"

        override fun id() = 2


        class left_hemisphere : stroke() {

            override fun display(): String = "Left hemisphere"
        }

        class right_hemisphere : stroke() {
            override fun display(): String = "Right hemisphere"
        }

        class dont_know : stroke() {
            override fun display(): String = "Don't know"
        }

        /**
         * The constructor text may be null, as it is in the companion lists, and detail() maps
         * null to an empty string.
         */
        class other(val detail: String?) : stroke(), Other {

            /**
             * Re-declared only to attach the input key; the body defers to the default in Other,
             * and the same pattern repeats in every free-text leaf.
             */
            @JsonProperty(value = "input")
            override fun input() = super.input()

            override fun detail() = detail ?: ""

            override fun display(): String = "Other"
        }
    }


    /**
     * Forms a single-option category in which the class itself is the answer, so its question
     * texts are empty and it appears directly in all and in shortList.
     */
    class apraxia : Disorder() {

        override fun category_display(): String = DisorderCategory.APRAXIA

        override fun display(): String = "Apraxia"

        override fun category_title(): String = ""

        override fun clinician_category_title(): String = ""

        override fun id() = 6


    }


    @JsonSubTypes(
            JsonSubTypes.Type(value = Disorder.aphasia.nonfluent::class),
            JsonSubTypes.Type(value = Disorder.aphasia.fluent::class),
            JsonSubTypes.Type(value = Disorder.aphasia.mixed::class),
            JsonSubTypes.Type(value = Disorder.aphasia.ppa::class),
            JsonSubTypes.Type(value = Disorder.aphasia.dont_know::class),
            JsonSubTypes.Type(value = Disorder.aphasia.other::class)
    )
    /**
     * Holds the aphasia type question with id 3; aphasia.ppa and dementia.ppa share a label but
     * are distinct classes with different ids and category labels.
     */
    sealed class aphasia : Disorder() {

        override fun category_display(): String = DisorderCategory.APHASIA

        override fun category_title(): String = "What type of <b>aphasia</b> were you diagnosed with?"

        override fun clinician_category_title(): String = "What type of <b>aphasia</b> was your client diagnosed with?"

        override fun id() = 3


        class nonfluent : aphasia() {

            override fun display(): String = "Nonfluent Aphasia"
        }

        class fluent : aphasia() {

            override fun display(): String = "Fluent Aphasia"
        }

        class mixed : aphasia() {

            override fun display(): String = "Mixed Aphasia"
        }

        class ppa : aphasia() {

            override fun display(): String = "Primary Progressive Aphasia"
        }

        class dont_know : aphasia() {

            override fun display(): String = "Don't know"
        }

        class other(val detail: String?) : aphasia(), Other {

            @JsonProperty(value = "input")
            override fun input() = super.input()

            override fun detail() = detail ?: ""

            override fun display(): String = "Other"
        }
    }


    /**
     * Forms a single-option category like apraxia, with empty question texts and id 10.
     */
    class dysarthria : Disorder() {

        override fun category_display(): String = DisorderCategory.DISARTHRIA

        override fun display(): String = "Dysarthria"

        override fun category_title(): String = ""

        override fun clinician_category_title(): String = ""

        override fun id() = 10

    }


    @JsonSubTypes(
            JsonSubTypes.Type(value = Disorder.tbi.left_side::class),
            JsonSubTypes.Type(value = Disorder.tbi.right_side::class),
            JsonSubTypes.Type(value = Disorder.tbi.dai::class),
            JsonSubTypes.Type(value = Disorder.tbi.dont_know::class),
            JsonSubTypes.Type(value = Disorder.tbi.other::class)
    )
    /**
     * Holds the traumatic brain injury answers with id 1; dai is a third fixed answer beside the
     * two sides.
     */
    sealed class tbi : Disorder() {

        override fun category_display(): String = DisorderCategory.TBI

        override fun category_title(): String = "Tell us more about your <b>traumatic brain injury</b>. What side of the brain was affected?"

        override fun clinician_category_title(): String = "Tell us more about your client's <b>traumatic brain injury</b>. What side of the brain was affected?"

        override fun id() = 1


        class left_side : tbi() {
            override fun display(): String = "Left brain"
        }

        class right_side : tbi() {
            override fun display(): String = "Right brain"
        }

        class dai : tbi() {
            override fun display(): String = "Diffuse Axonal Injury(DAI)"
        }

        class dont_know : tbi() {
            override fun display(): String = "Don't know"
        }

        class other(val detail: String?) : tbi(), Other {

            @JsonProperty(value = "input")
            override fun input() = super.input()

            override fun detail(): String = detail ?: ""

            override fun display(): String = "Other"
        }
    }


    @JsonSubTypes(
            JsonSubTypes.Type(value = Disorder.concussion.lost_conscious::class),
            JsonSubTypes.Type(value = Disorder.concussion.kept_conscious::class),
            JsonSubTypes.Type(value = Disorder.concussion.dont_know::class),
            JsonSubTypes.Type(value = Disorder.concussion.other::class)
    )
    /**
     * Holds the concussion answers with id 7; its category label is one of the two in
     * singleChoiceCategories.
     */
    sealed class concussion : Disorder() {

        override fun category_display(): String = DisorderCategory.CONCUSSION

        override fun category_title(): String = "Tell us more about your <b>concussion</b>. Did you..."

        override fun clinician_category_title(): String = "Tell us more about your client's <b>concussion</b>. Did they..."

        override fun id() = 7


        class lost_conscious : concussion() {
            override fun display(): String = "Lose consciousness"
        }

        class kept_conscious : concussion() {
            override fun display(): String = "Keep consciousness"
        }

        class dont_know : concussion() {
            override fun display(): String = "Don't know"
        }

        class other(val detail: String?) : concussion(), Other {

            @JsonProperty(value = "input")
            override fun input() = super.input()

            override fun detail(): String = detail ?: ""

            override fun display(): String = "Other"
        }
    }


    /**
     * Lists both the dementia types and the stage class with its four answers, so the stage leaves
     * resolve through this category's annotation rather than one of their own.
     */
    @JsonSubTypes(
            JsonSubTypes.Type(value = Disorder.dementia.mci_ad::class),
            JsonSubTypes.Type(value = Disorder.dementia.alzheimers::class),
            JsonSubTypes.Type(value = Disorder.dementia.ppa::class),
            JsonSubTypes.Type(value = Disorder.dementia.picks::class),
            JsonSubTypes.Type(value = Disorder.dementia.vascular::class),
            JsonSubTypes.Type(value = Disorder.dementia.other::class),
            JsonSubTypes.Type(value = Disorder.dementia.dementia_stage::class),
            JsonSubTypes.Type(value = Disorder.dementia.dementia_stage.early::class),
            JsonSubTypes.Type(value = Disorder.dementia.dementia_stage.middle::class),
            JsonSubTypes.Type(value = Disorder.dementia.dementia_stage.late::class),
            JsonSubTypes.Type(value = Disorder.dementia.dementia_stage.dont_know::class)
    )
    sealed class dementia : Disorder() {

        override fun category_display(): String = DisorderCategory.DEMENTIA

        override fun category_title(): String = "What type of <b>dementia</b> were you diagnosed with?"

        override fun clinician_category_title(): String = "What type of <b>dementia</b> was your client diagnosed with?"

        override fun id() = 5


        class mci_ad : dementia() {
            override fun display(): String = "Mild cognitive impairment"
        }

        class alzheimers : dementia() {
            override fun display(): String = "Alzheimer’s disease"
        }

        class ppa : dementia() {
            override fun display(): String = "Primary Progressive Aphasia"
        }

        class picks : dementia() {
            override fun display(): String = "Pick's disease / Frontotemporal Dementia (FTD)"
        }

        class vascular : dementia() {
            override fun display(): String = "Vascular Dementia"
        }

        class other(val detail: String?) : dementia(), Other {

            @JsonProperty(value = "input")
            override fun input() = super.input()

            override fun detail(): String = detail ?: ""

            override fun display(): String = "Other"
        }

        /**
         * Forms a second question nested under dementia. It keeps dementia's id 5 but overrides
         * the category label and both titles, so a stage answer reports a different
         * category_display while sharing the id; both title variants hold the same text.
         */
        sealed class dementia_stage : dementia() {

            override fun category_display(): String = DisorderCategory.DEMENTIA_STAGE

            override fun category_title(): String = "What stage is the dementia?"

            override fun clinician_category_title(): String = "What stage is the dementia?"

            class early : dementia_stage() {
                override fun display(): String = "Early stage"
            }

            class middle : dementia_stage() {
                override fun display(): String = "Middle stage"
            }

            class late : dementia_stage() {
                override fun display(): String = "Late stage"
            }

            class dont_know : dementia_stage() {
                override fun display(): String = "Don't know"
            }

        }

    }


    @JsonSubTypes(
            JsonSubTypes.Type(value = Disorder.learning.dyslexia::class),
            JsonSubTypes.Type(value = Disorder.learning.adhd::class),
            JsonSubTypes.Type(value = Disorder.learning.autism::class),
            JsonSubTypes.Type(value = Disorder.learning.dont_know::class),
            JsonSubTypes.Type(value = Disorder.learning.sli::class),
            JsonSubTypes.Type(value = Disorder.learning.other::class)
    )
    /**
     * Holds the learning disorder answers with id 8, including one free-text leaf.
     */
    sealed class learning : Disorder() {

        override fun category_display(): String = DisorderCategory.LEARNING_DISORDER

        override fun category_title(): String = "What type of <b>learning disorder</b> were you diagnosed with?"

        override fun clinician_category_title(): String = "What type of <b>learning disorder</b> was your client diagnosed with?"

        override fun id() = 8


        class dyslexia : learning() {
            override fun display(): String = "Dyslexia"
        }

        class adhd : learning() {
            override fun display(): String = "ADHD"
        }

        class autism : learning() {
            override fun display(): String = "Autism"
        }

        class dont_know : learning() {
            override fun display(): String = "Don't know"
        }

        class sli : learning() {
            override fun display(): String = "Specific Language Impairment"
        }

        class other(val detail: String?) : learning(), Other {

            @JsonProperty(value = "input")
            override fun input() = super.input()

            override fun detail(): String = detail ?: ""

            override fun display(): String = "Other"
        }
    }

    @JsonSubTypes(
            JsonSubTypes.Type(value = Disorder.other.parkinsons::class),
            JsonSubTypes.Type(value = Disorder.other.huntingtons::class),
            JsonSubTypes.Type(value = Disorder.other.multiple_sclerosis::class),
            JsonSubTypes.Type(value = Disorder.other.brain_cancer::class),
            JsonSubTypes.Type(value = Disorder.other.other_2::class)

    )
    /**
     * Forms the catch-all category for other conditions with id 9; its free-text leaf is named
     * other_2, so name() returns other.other_2.
     */
    sealed class other : Disorder() {

        override fun category_display(): String = DisorderCategory.OTHER

        override fun category_title(): String = "What other <b>brain disease</b> were you diagnosed with?"

        override fun clinician_category_title(): String = "What other conditions was your client diagnosed with?"

        override fun id() = 9


        class parkinsons : other() {
            override fun display(): String = "Parkinson's Disease"
        }

        class huntingtons : other() {
            override fun display(): String = "Huntington's Disease"
        }

        class multiple_sclerosis : other() {
            override fun display(): String = "Multiple Sclerosis"
        }

        class brain_cancer : other() {
            override fun display(): String = "Brain cancer"
        }

        /**
         * The free-text answer for this category, built like the other Other leaves with a
         * nullable detail.
         */
        class other_2(val detail: String?) : other(), Other {

            @JsonProperty(value = "input")
            override fun input() = super.input()

            override fun detail(): String = detail ?: ""

            override fun display(): String = "Other"
        }
    }

}
