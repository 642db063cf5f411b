/*
 * Holds string keys that name task kinds, as public constants with no methods or state beyond
 * them. Most values follow one pattern: a base name ending in "_tasks", then an optional suffix
 * such as "_v2" through "_v6" or "_es", and a few place "_practice" before "_tasks". Constant
 * names follow that pattern less closely than the values do, so the string value is what matters
 * when matching a key. Each field is a static final String set from a literal, which makes it a
 * compile-time constant: Java inlines it into every class that reads it, so changing a value means
 * recompiling those classes too.
 */
package com.zenvoria.android.task;

/**
 * Every member is a static field, so an instance of this class carries no data. Because the fields
 * are compile-time constants, callers can use them directly as String switch case labels.
 */
public class TaskType {
    /**
     * The name leaves out the "_TASKS" part that the value carries, unlike
     * LETTER_TO_PHONEME_TASKS_ES further down. Only the string takes part in equals or switch
     * matching, so the name is just a handle.
     */
    public static final String LETTER_TO_PHONEME = "letter_to_phoneme_tasks";
    /**
     * This name keeps "_TASKS" while its neighbor drops it; names across the class mix both styles
     * for the same value shape, so searching by value is more reliable than guessing a name.
     */
    public static final String PHONEME_TO_LETTER_TASKS = "phoneme_to_letter_tasks";
    public static final String PHONEME_TASKS = "phoneme_tasks";
    /**
     * Versioned values put the version after "_tasks", giving "syllable_tasks_v2" rather than
     * "syllable_v2_tasks". The name SYLLABLE_V2 omits "_TASKS", while SYLLABLE_TASKS_V4 two lines
     * down keeps it.
     */
    public static final String SYLLABLE_V2 = "syllable_tasks_v2";
    public static final String SYLLABLE_V3 = "syllable_tasks_v3";
    public static final String SYLLABLE_TASKS_V4 = "syllable_tasks_v4";
    /**
     * The "_es" suffix also comes after "_tasks", and this key has no version number. This family
     * has no unversioned "syllable_tasks" value; only v2, v3, v4 and "_es" appear.
     */
    public static final String SYLLABLE_TASKS_ES = "syllable_tasks_es";
    /**
     * Declaration order does not follow version order: v3 sits above the unversioned key, and v2
     * comes after the "_es" key.
     */
    public static final String WORD_IMITATION_TASKS_V3 = "word_imitation_tasks_v3";
    public static final String WORD_IMITATION_TASKS = "word_imitation_tasks";
    public static final String WORD_IMITATION_TASKS_ES = "word_imitation_tasks_es";
    public static final String WORD_IMITATION_V2 = "word_imitation_tasks_v2";
    public static final String WORD_REPETITION_TASKS = "word_repetition_tasks";
    /**
     * The v5 key is declared above v4. In the value, the version stays at the very end, as in
     * "word_repetition_tasks_v5".
     */
    public static final String WORD_REPETITION_TASKS_V5 = "word_repetition_tasks_v5";
    public static final String WORD_REPETITION_V4 = "word_repetition_tasks_v4";
    public static final String WORD_REPETITION_TASKS_ES = "word_repetition_tasks_es";
    /**
     * Practice keys place "_practice" before "_tasks", giving "word_repetition_practice_tasks". A
     * test for a "_tasks" ending or a "word_repetition" prefix therefore matches this value as
     * well as the numbered ones, so exact equality is the only test that separates them.
     */
    public static final String WORD_REPETITION_PRACTICE = "word_repetition_practice_tasks";
    /**
     * Flanker keys come in three forms: unversioned, "_v2" and "_es". The name FLANKER_V2 drops
     * "_TASKS", but its value still reads "flanker_tasks_v2".
     */
    public static final String FLANKER_TASKS = "flanker_tasks";
    public static final String FLANKER_V2 = "flanker_tasks_v2";
    public static final String FLANKER_TASKS_ES = "flanker_tasks_es";
    /**
     * "clock_tasks" shares the "clock_" prefix with "clock_math_tasks" and "clock_speaking_tasks",
     * so a prefix test on "clock" would group three separate families.
     */
    public static final String CLOCK_TASKS = "clock_tasks";
    public static final String CLOCK_V2 = "clock_tasks_v2";
    public static final String CLOCK_TASKS_ES = "clock_tasks_es";
    /**
     * The name spells out SEQUENCE, but the value shortens it to "seq", as in
     * "number_seq_repetition_tasks". The neighboring "_es" and "_v3" values follow the same
     * "number_seq" spelling.
     */
    public static final String NUMBER_SEQUENCE_REPETITION_TASKS = "number_seq_repetition_tasks";
    public static final String NUMBER_SEQ_REPETITION_TASKS_ES = "number_seq_repetition_tasks_es";
    public static final String NUMBER_SEQUENCE_REPETITION_V3 = "number_seq_repetition_tasks_v3";
    /**
     * The value here is "number_span_backward_tasks", not a "number_seq" form. A prefix match on
     * "number_seq" does not find it, even though the constant name places it in the
     * number-sequence group.
     */
    public static final String NUMBER_SEQUENCE_REPETITION_BACKWARD = "number_span_backward_tasks";
    /**
     * "sequencing_tasks" has nothing in common with the "number_seq" values beyond a few letters;
     * the two families use unrelated strings.
     */
    public static final String SEQUENCING = "sequencing_tasks";
    public static final String SEQUENCING_TASKS_ES = "sequencing_tasks_es";
    public static final String SEQUENCING_V2 = "sequencing_tasks_v2";
    public static final String SEQUENCING_TASKS_V3 = "sequencing_tasks_v3";
    /**
     * The name says TASK in the singular, but the value keeps the plural "sequencing_tasks_v4",
     * matching the other sequencing values.
     */
    public static final String SEQUENCING_TASK_V4 = "sequencing_tasks_v4";
    /**
     * Number pattern keys exist in three forms: unversioned, "_es" and "_v2".
     */
    public static final String NUMBER_PATTERN = "number_pattern_tasks";
    public static final String NUMBER_PATTERN_TASKS_ES = "number_pattern_tasks_es";
    public static final String NUMBER_PATTERN_TASKS_V2 = "number_pattern_tasks_v2";
    /**
     * "rhyming_tasks" also appears inside "spoken_rhyming_tasks" further down. A contains or
     * ends-with test on this string would match both families, so exact equality keeps them apart.
     */
    public static final String RHYMING_TASKS = "rhyming_tasks";
    public static final String RHYMING_TASKS_ES = "rhyming_tasks_es";
    /**
     * The remaining phoneme-to-letter keys are declared here, away from the unversioned one near
     * the top. The full set is unversioned, "_es" and v2 through v4.
     */
    public static final String PHONEME_TO_LETTER_TASKS_ES = "phoneme_to_letter_tasks_es";
    public static final String PHONEME_TO_LETTER_V2 = "phoneme_to_letter_tasks_v2";
    public static final String PHONEME_TO_LETTER_V3 = "phoneme_to_letter_tasks_v3";
    public static final String PHONEME_TO_LETTER_TASKS_V4 = "phoneme_to_letter_tasks_v4";
    /**
     * "phoneme_tasks" occurs inside "letter_to_phoneme_tasks" and "spoken_phoneme_tasks" as well.
     * Any substring-based lookup would confuse these three families, while equality separates
     * them.
     */
    public static final String PHONEME_V2 = "phoneme_tasks_v2";
    public static final String PHONEME_V3 = "phoneme_tasks_v3";
    public static final String PHONEME_TASKS_V4 = "phoneme_tasks_v4";
    public static final String PHONEME_TASKS_ES = "phoneme_tasks_es";
    /**
     * The letter-to-phoneme family runs unversioned, "_es", v2 and v3, with names again mixing the
     * "_TASKS" and no-"_TASKS" styles.
     */
    public static final String LETTER_TO_PHONEME_TASKS_ES = "letter_to_phoneme_tasks_es";
    public static final String LETTER_TO_PHONEME_V2 = "letter_to_phoneme_tasks_v2";
    public static final String LETTER_TO_PHONEME_TASKS_V3 = "letter_to_phoneme_tasks_v3";
    /**
     * "clock_math_tasks" begins with "clock_" like the plain clock keys, so these values are told
     * apart only by their full strings.
     */
    public static final String CLOCK_MATH_TASKS = "clock_math_tasks";
    public static final String CLOCK_MATH_TASKS_ES = "clock_math_tasks_es";
    public static final String CLOCK_MATH_V2 = "clock_math_tasks_v2";
    /**
     * No unversioned "calendar_tasks" value is declared. The calendar family here is "_v2", plus
     * "_es" and "_v3", which appear near the end of the class.
     */
    public static final String CALENDAR_V2 = "calendar_tasks_v2";
    /**
     * "currency_tasks" and "currency_speaking_tasks" share the "currency_" prefix but are distinct
     * keys, each with its own "_es" variant.
     */
    public static final String CURRENCY = "currency_tasks";
    public static final String CURRENCY_TASKS_ES = "currency_tasks_es";
    /**
     * Written word comprehension has unversioned, "_es", v2 and v3 forms; the spoken family below
     * mirrors that same set of suffixes.
     */
    public static final String WRITTEN_WORD_COMPREHENSION = "written_word_comprehension_tasks";
    public static final String WRITTEN_WORD_COMPREHENSION_TASKS_ES = "written_word_comprehension_tasks_es";
    public static final String WRITTEN_WORD_COMPREHENSION_V2 = "written_word_comprehension_tasks_v2";
    public static final String WRITTEN_WORD_COMPREHENSION_TASKS_V3 = "written_word_comprehension_tasks_v3";
    public static final String SPOKEN_WORD_COMPREHENSION_TASKS = "spoken_word_comprehension_tasks";
    public static final String SPOKEN_WORD_COMPREHENSION_TASKS_ES = "spoken_word_comprehension_tasks_es";
    public static final String SPOKEN_WORD_COMPREHENSION_V2 = "spoken_word_comprehension_tasks_v2";
	public static final String SPOKEN_WORD_COMPREHENSION_TASKS_V3 = "spoken_word_comprehension_tasks_v3";
    /**
     * "_v6" is the highest version suffix in this class and appears on only one other key,
     * NAMING_PICTURE_TASKS_V6. The word reading family has no unversioned, v2 or v3 value, only v4
     * through v6, "_es" and the practice key.
     */
    public static final String WORD_READING_TASKS_V6 = "word_reading_tasks_v6";
    public static final String WORD_READING_TASKS_ES = "word_reading_tasks_es";
    public static final String WORD_READING_PRACTICE = "word_reading_practice_tasks";
    public static final String WORD_READING_V4 = "word_reading_tasks_v4";
    public static final String WORD_READING_V5 = "word_reading_tasks_v5";
    /**
     * This key has no "_es" or versioned counterpart in this class.
     */
    public static final String ALTERNATING_COLOR_WORD = "alternating_color_word_tasks";
    public static final String ODD_ONE_OUT = "odd_one_out_tasks";
    /**
     * The sentence keys combine a voice ("active" or "passive") with a mode such as speaking,
     * completion, completion speaking, imitation, reading or repetition, and then a version or
     * "_es" suffix.
     */
    public static final String ACTIVE_SENTENCE_SPEAKING = "active_sentence_speaking_tasks";
    /**
     * "active_sentence_completion_speaking_tasks" starts with "active_sentence_completion", the
     * prefix of ACTIVE_SENTENCE_COMPLETION's value. Prefix matching would therefore blur
     * completion and completion-speaking keys.
     */
    public static final String ACTIVE_SENTENCE_COMPLETION_SPEAKING_TASKS = "active_sentence_completion_speaking_tasks";
    public static final String ACTIVE_SENTENCE_IMITATION_V3 = "active_sentence_imitation_tasks_v3";
    public static final String ACTIVE_SENTENCE_IMITATION_TASKS_ES = "active_sentence_imitation_tasks_es";
    public static final String ACTIVE_SENTENCE_COMPLETION_SPEAKING_TASKS_V2 = "active_sentence_completion_speaking_tasks_v2";
    public static final String ACTIVE_SENTENCE_COMPLETION_TASKS_V2 = "active_sentence_completion_tasks_v2";
    public static final String ACTIVE_SENTENCE_COMPLETION_SPEAKING_TASKS_ES = "active_sentence_completion_speaking_tasks_es";
	public static final String ACTIVE_SENTENCE_COMPLETION_TASKS_ES = "active_sentence_completion_tasks_es";
	/**
	 * Declared after its own "_v2" and "_es" forms, this is the unversioned completion key.
	 */
	public static final String ACTIVE_SENTENCE_COMPLETION = "active_sentence_completion_tasks";
	public static final String ACTIVE_SENTENCE_IMITATION_TASKS_V4 = "active_sentence_imitation_tasks_v4";
	public static final String ACTIVE_SENTENCE_READING_V3 = "active_sentence_reading_tasks_v3";
    public static final String ACTIVE_SENTENCE_REPETITION_V3 = "active_sentence_repetition_tasks_v3";
    public static final String ACTIVE_SENTENCE_READING_TASKS_V4 = "active_sentence_reading_tasks_v4";
    public static final String ACTIVE_SENTENCE_REPETITION_TASKS_V4 = "active_sentence_repetition_tasks_v4";
    public static final String ACTIVE_SENTENCE_READING_TASKS_ES = "active_sentence_reading_tasks_es";
    public static final String ACTIVE_SENTENCE_REPETITION_TASKS_ES = "active_sentence_repetition_tasks_es";
    /**
     * The passive block holds the same set of variants as the active block above. Each passive
     * value equals its active counterpart with "active" replaced by "passive", so a key in one
     * voice maps to the other by that word alone.
     */
    public static final String PASSIVE_SENTENCE_SPEAKING = "passive_sentence_speaking_tasks";
    public static final String PASSIVE_SENTENCE_COMPLETION = "passive_sentence_completion_tasks";
    public static final String PASSIVE_SENTENCE_COMPLETION_SPEAKING_TASKS = "passive_sentence_completion_speaking_tasks";
    public static final String PASSIVE_SENTENCE_IMITATION_V3 = "passive_sentence_imitation_tasks_v3";
    public static final String PASSIVE_SENTENCE_IMITATION_TASKS_ES = "passive_sentence_imitation_tasks_es";
    public static final String PASSIVE_SENTENCE_COMPLETION_SPEAKING_TASKS_V2 = "passive_sentence_completion_speaking_tasks_v2";
    public static final String PASSIVE_SENTENCE_COMPLETION_TASKS_V2 = "passive_sentence_completion_tasks_v2";
    public static final String PASSIVE_SENTENCE_COMPLETION_SPEAKING_TASKS_ES = "passive_sentence_completion_speaking_tasks_es";
    public static final String PASSIVE_SENTENCE_COMPLETION_TASKS_ES = "passive_sentence_completion_tasks_es";
    public static final String PASSIVE_SENTENCE_IMITATION_TASKS_V4 = "passive_sentence_imitation_tasks_v4";
    public static final String PASSIVE_SENTENCE_READING_V3 = "passive_sentence_reading_tasks_v3";
    public static final String PASSIVE_SENTENCE_REPETITION_V3 = "passive_sentence_repetition_tasks_v3";
    public static final String PASSIVE_SENTENCE_READING_TASKS_V4 = "passive_sentence_reading_tasks_v4";
    public static final String PASSIVE_SENTENCE_REPETITION_TASKS_V4 = "passive_sentence_repetition_tasks_v4";
    public static final String PASSIVE_SENTENCE_READING_TASKS_ES = "passive_sentence_reading_tasks_es";
    public static final String PASSIVE_SENTENCE_REPETITION_TASKS_ES = "passive_sentence_repetition_tasks_es";
    /**
     * Short story keys come only in unversioned and "_es" forms.
     */
    public static final String SHORT_STORY = "short_story_tasks";
    public static final String SHORT_STORY_TASKS_ES = "short_story_tasks_es";
    /**
     * "sound_memory_tasks" is the tail of "environmental_sound_memory_tasks", so ends-with tests
     * on this value also hit the environmental family.
     */
    public static final String SOUND_MEMORY = "sound_memory_tasks";
    public static final String SOUND_MEMORY_TASKS_ES = "sound_memory_tasks_es";
    /**
     * "word_ordering_tasks" also ends the alternating and auditory word ordering values declared
     * below. Only full-string equality tells the three families apart.
     */
    public static final String WORD_ORDERING = "word_ordering_tasks";
    public static final String WORD_ORDERING_TASKS_V2 = "word_ordering_tasks_v2";
    public static final String WORD_ORDERING_TASKS_ES = "word_ordering_tasks_es";
    public static final String ALTERNATING_WORD_ORDERING = "alternating_word_ordering_tasks";
    public static final String ALTERNATING_WORD_ORDERING_TASKS_ES = "alternating_word_ordering_tasks_es";
    public static final String ALTERNATING_WORD_ORDERING_TASKS_V2 = "alternating_word_ordering_tasks_v2";
    public static final String FACE_MEMORY = "face_memory_tasks";
    public static final String FACE_MEMORY_TASKS_ES = "face_memory_tasks_es";
    public static final String FACE_MEMORY_TASKS_V2 = "face_memory_tasks_v2";
    /**
     * Picture memory and picture description share the "picture_" prefix with the picture
     * spelling, picture ordering and picture n-back keys.
     */
    public static final String PICTURE_MEMORY = "picture_memory_tasks";
    public static final String PICTURE_MEMORY_TASKS_ES = "picture_memory_tasks_es";
    public static final String PICTURE_MEMORY_TASKS_V2 = "picture_memory_tasks_v2";
    public static final String PICTURE_DESCRIPTION_TASKS = "picture_description_tasks";
    public static final String PICTURE_DESCRIPTION_TASKS_ES = "picture_description_tasks_es";
    public static final String PICTURE_DESCRIPTION_TASKS_V2 = "picture_description_tasks_v2";
    public static final String WORD_MEMORY = "word_memory_tasks";
    public static final String WORD_MEMORY_TASKS_ES = "word_memory_tasks_es";
    public static final String ENVIRONMENTAL_SOUND_MEMORY = "environmental_sound_memory_tasks";
    public static final String ENVIRONMENTAL_SOUND_MEMORY_TASKS_ES = "environmental_sound_memory_tasks_es";
    /**
     * "alternating_symbol_matching_tasks" ends with the plain "symbol_matching_tasks" value
     * declared further down.
     */
    public static final String ALTERNATING_SYMBOL_MATCHING = "alternating_symbol_matching_tasks";
    public static final String ALTERNATING_SYMBOL_MATCHING_TASKS_ES = "alternating_symbol_matching_tasks_es";
    public static final String ALTERNATING_SYMBOL_MATCHING_TASKS_V2 = "alternating_symbol_matching_tasks_v2";
    public static final String NAMING_PICTURE_TASKS = "naming_picture_tasks";
    public static final String NAMING_PICTURE_TASKS_ES = "naming_picture_tasks_es";
    /**
     * Naming picture keys are unversioned, "_es", practice, v4, v5 and v6, with no v2 or v3. The
     * v6 key is declared before the lower versions.
     */
    public static final String NAMING_PICTURE_TASKS_V6 = "naming_picture_tasks_v6";
    public static final String NAMING_PICTURE_PRACTICE = "naming_picture_practice_tasks";
    public static final String NAMING_PICTURE_V4 = "naming_picture_tasks_v4";
    public static final String NAMING_PICTURE_V5 = "naming_picture_tasks_v5";
    public static final String NAMING_VERB_TASKS = "naming_verb_tasks";
    public static final String NAMING_VERB_TASKS_ES = "naming_verb_tasks_es";
    /**
     * The name reverses the word order to VERB_NAMING, but the value follows the family pattern
     * "naming_verb_tasks_v2".
     */
    public static final String VERB_NAMING_V2 = "naming_verb_tasks_v2";
    public static final String NAMING_VERB_V3 = "naming_verb_tasks_v3";
    public static final String NAMING_VERB_TASKS_V4 = "naming_verb_tasks_v4";
    public static final String CATEGORY_LIST_REPETITION_TASKS = "category_list_repetition_tasks";
    public static final String CATEGORY_LIST_REPETITION_TASKS_ES = "category_list_repetition_tasks_es";
    public static final String CATEGORY_LIST_REPETITION_TASKS_V2 = "category_list_repetition_tasks_v2";
    /**
     * The name says PAIRS, but the value uses the singular "pair":
     * "written_cue_minimal_pair_tasks_v2". The spoken-cue and same-or-different keys below follow
     * the same singular form.
     */
    public static final String WRITTEN_CUE_MINIMAL_PAIRS_V2 = "written_cue_minimal_pair_tasks_v2";
    public static final String WRITTEN_CUE_MINIMAL_PAIR_TASKS_ES = "written_cue_minimal_pair_tasks_es";
    public static final String SPOKEN_CUE_MINIMAL_PAIRS_V2 = "spoken_cue_minimal_pair_tasks_v2";
	public static final String SPOKEN_CUE_MINIMAL_PAIR_TASKS_V3 = "spoken_cue_minimal_pair_tasks_v3";
    public static final String SPOKEN_CUE_MINIMAL_PAIR_TASKS_ES = "spoken_cue_minimal_pair_tasks_es";
    /**
     * Same-or-different minimal pair keys exist only as "_es" and "_v2".
     */
    public static final String SAME_OR_DIFFERENT_MINIMAL_PAIR_TASKS_ES = "same_or_different_minimal_pair_tasks_es";
    public static final String SAME_OR_DIFFERENT_MINIMAL_PAIRS_V2 = "same_or_different_minimal_pair_tasks_v2";
    public static final String RHYMING_V2 = "rhyming_tasks_v2";
    public static final String RHYMING_V3 = "rhyming_tasks_v3";
    public static final String RHYMING_TASKS_V4 = "rhyming_tasks_v4";
    /**
     * Written lexical decision has only "_v2" and "_es" values, with no unversioned key.
     */
    public static final String WRITTEN_LEXICAL_DECISION_V2 = "written_lexical_decision_tasks_v2";
    public static final String WRITTEN_LEXICAL_DECISION_TASKS_ES = "written_lexical_decision_tasks_es";
    /**
     * The spoken syllable, spoken phoneme and spoken rhyming families share one set of variants:
     * unversioned, "_es", and v3 through v5, with no v2.
     */
    public static final String SPOKEN_SYLLABLE_TASKS = "spoken_syllable_tasks";
    public static final String SPOKEN_SYLLABLE_TASKS_ES = "spoken_syllable_tasks_es";
    public static final String SPOKEN_SYLLABLE_V3 = "spoken_syllable_tasks_v3";
    public static final String SPOKEN_SYLLABLE_V4 = "spoken_syllable_tasks_v4";
    public static final String SPOKEN_SYLLABLE_V5 = "spoken_syllable_tasks_v5";
    public static final String SPOKEN_PHONEME_TASKS = "spoken_phoneme_tasks";
    public static final String SPOKEN_PHONEME_TASKS_ES = "spoken_phoneme_tasks_es";
    public static final String SPOKEN_PHONEME_V3 = "spoken_phoneme_tasks_v3";
    public static final String SPOKEN_PHONEME_V4 = "spoken_phoneme_tasks_v4";
    public static final String SPOKEN_PHONEME_V5 = "spoken_phoneme_tasks_v5";
    public static final String SPOKEN_RHYMING_TASKS = "spoken_rhyming_tasks";
    public static final String SPOKEN_RHYMING_TASKS_ES = "spoken_rhyming_tasks_es";
    public static final String SPOKEN_RHYMING_V3 = "spoken_rhyming_tasks_v3";
    public static final String SPOKEN_RHYMING_V4 = "spoken_rhyming_tasks_v4";
    public static final String SPOKEN_RHYMING_V5 = "spoken_rhyming_tasks_v5";
    /**
     * "number_repetition_tasks" is not a substring of "number_seq_repetition_tasks", because "seq"
     * sits between the two words. The two families are distinct keys.
     */
    public static final String NUMBER_REPETITION_TASKS = "number_repetition_tasks";
    public static final String NUMBER_REPETITION_TASKS_ES = "number_repetition_tasks_es";
    public static final String NUMBER_REPETITION_V3 = "number_repetition_tasks_v3";
    /**
     * Complex sentence repetition runs unversioned, "_v2" and "_es"; complex sentence reading
     * further down has the same three forms.
     */
    public static final String COMPLEX_SENTENCE_REPETITION = "complex_sentence_repetition_tasks";
    public static final String COMPLEX_SENTENCE_REPETITION_TASKS_V2 = "complex_sentence_repetition_tasks_v2";
    public static final String COMPLEX_SENTENCE_REPETITION_TASKS_ES = "complex_sentence_repetition_tasks_es";
    /**
     * Auditory command keys run unversioned, "_es", v2 and v3.
     */
    public static final String AUDITORY_COMMAND_TASKS = "auditory_command_tasks";
    public static final String AUDITORY_COMMAND_TASKS_ES = "auditory_command_tasks_es";
	public static final String AUDITORY_COMMAND_TASKS_V2 = "auditory_command_tasks_v2";
	public static final String AUDITORY_COMMAND_TASKS_V3 = "auditory_command_tasks_v3";
    public static final String CLOCK_SPEAKING_TASKS = "clock_speaking_tasks";
    public static final String CLOCK_SPEAKING_TASKS_ES = "clock_speaking_tasks_es";
    public static final String CLOCK_SPEAKING_TASKS_V2 = "clock_speaking_tasks_v2";
    /**
     * Each of the five math families here (addition, subtraction, multiplication, division and
     * word problem) has an unversioned value and an "_es" value, and none has a numbered version.
     */
    public static final String MATH_ADDITION = "math_addition_tasks";
    public static final String MATH_ADDITION_TASKS_ES = "math_addition_tasks_es";
    public static final String MATH_SUBTRACTION = "math_subtraction_tasks";
    public static final String MATH_SUBTRACTION_TASKS_ES = "math_subtraction_tasks_es";
    public static final String MATH_MULTIPLICATION = "math_multiplication_tasks";
    public static final String MATH_MULTIPLICATION_TASKS_ES = "math_multiplication_tasks_es";
    public static final String MATH_DIVISION = "math_division_tasks";
    public static final String MATH_DIVISION_TASKS_ES = "math_division_tasks_es";
    public static final String MATH_WORD_PROBLEM = "math_word_problem_tasks";
    public static final String MATH_WORD_PROBLEM_TASKS_ES = "math_word_problem_tasks_es";
    public static final String CURRENCY_SPEAKING = "currency_speaking_tasks";
    public static final String CURRENCY_SPEAKING_TASKS_ES = "currency_speaking_tasks_es";
    public static final String CURRENCY_SPEAKING_TASKS_V2 = "currency_speaking_tasks_v2";
    /**
     * Mental rotation has only "_v3" and "_es" values.
     */
    public static final String MENTAL_ROTATION_V3 = "mental_rotation_tasks_v3";
    public static final String MENTAL_ROTATION_TASKS_ES = "mental_rotation_tasks_es";
    /**
     * The unversioned odd-one-out key sits much higher up, next to the alternating color word key.
     */
    public static final String ODD_ONE_OUT_V2 = "odd_one_out_tasks_v2";
    public static final String ODD_ONE_OUT_TASKS_ES = "odd_one_out_tasks_es";


    public static final String AUDITORY_WORD_ORDERING = "auditory_word_ordering_tasks";
    public static final String AUDITORY_WORD_ORDERING_TASKS_ES = "auditory_word_ordering_tasks_es";

    public static final String AUDITORY_WORD_ORDERING_TASKS_V2 = "auditory_word_ordering_tasks_v2";

    /**
     * Picture spelling values run unversioned, v2 through v4 and "_es", plus a handwriting key.
     */
    public static final String PICTURE_SPELLING = "picture_spelling_tasks";
    public static final String PICTURE_SPELLING_V2 = "picture_spelling_tasks_v2";
    /**
     * The value shortens the name's HANDWRITING to "hw", giving "picture_spelling_hw_tasks".
     */
    public static final String PICTURE_SPELLING_HANDWRITING = "picture_spelling_hw_tasks";
    public static final String PICTURE_SPELLING_TASKS_V4 = "picture_spelling_tasks_v4";
    public static final String PICTURE_SPELLING_TASKS_ES = "picture_spelling_tasks_es";
    public static final String PICTURE_SPELLING_V3 = "picture_spelling_tasks_v3";
    /**
     * "picture_spelling_completion_tasks" begins with "picture_spelling_", so prefix matching on
     * that string would pull in these completion keys with the plain spelling ones.
     */
    public static final String PICTURE_SPELLING_COMPLETION = "picture_spelling_completion_tasks";
    public static final String PICTURE_SPELLING_COMPLETION_TASKS_ES = "picture_spelling_completion_tasks_es";
    public static final String PICTURE_SPELLING_COMPLETION_V2 = "picture_spelling_completion_tasks_v2";
	public static final String PICTURE_SPELLING_COMPLETION_TASKS_V3 = "picture_spelling_completion_tasks_v3";


    /**
     * Word coordinate judgment has no unversioned value, only "_es" and v2 through v4.
     */
    public static final String WORD_COORDINATE_JUDGMENT_TASKS_ES = "word_coordinate_judgment_tasks_es";
    public static final String WORD_COORDINATE_JUDGMENT_V2 = "word_coordinate_judgment_tasks_v2";
    public static final String WORD_COORDINATE_JUDGMENT_V3 = "word_coordinate_judgment_tasks_v3";
    public static final String WORD_COORDINATE_JUDGMENT_V4 = "word_coordinate_judgment_tasks_v4";


    /**
     * Self-assessment values leave out "_tasks" and end in "_self_assessment". This breaks the
     * "_tasks" pattern, so code that relies on that suffix would not match these keys.
     */
    public static final String COMPREHENSION_ASSESSMENT = "comprehension_self_assessment";
    public static final String SPEAKING_ASSESSMENT = "speaking_self_assessment";
    public static final String READING_ASSESSMENT = "reading_self_assessment";
    public static final String WRITING_ASSESSMENT = "writing_self_assessment";
    public static final String COGNITIVE_ASSESSMENT = "cognitive_self_assessment";
    /**
     * The subjective values end in "subjective_assessment" without "self_", and only this pair has
     * an "_es" form among the assessment keys declared here.
     */
    public static final String SUBJECTIVE_ASSESSMENT = "subjective_assessment";
    public static final String SUBJECTIVE_ASSESSMENT_ES = "subjective_assessment_es";

    /**
     * The auditory, picture and reading n-back families share the "_nback_memory_tasks" stem and
     * differ only in the leading word and the suffix.
     */
    public static final String AUDITORY_NBACK_MEMORY_TASKS_V2 = "auditory_nback_memory_tasks_v2";
    public static final String AUDITORY_NBACK_MEMORY_TASKS = "auditory_nback_memory_tasks";
    public static final String AUDITORY_NBACK_MEMORY_TASKS_ES = "auditory_nback_memory_tasks_es";

    /**
     * Picture n-back has unversioned, "_es", v2 and v3 values, with the unversioned key declared
     * last.
     */
    public static final String PICTURE_NBACK_MEMORY_TASKS_ES = "picture_nback_memory_tasks_es";
    public static final String PICTURE_NBACK_MEMORY_TASKS_V2 = "picture_nback_memory_tasks_v2";
    public static final String PICTURE_NBACK_MEMORY_TASKS_V3 = "picture_nback_memory_tasks_v3";

    public static final String PICTURE_NBACK_MEMORY_TASKS = "picture_nback_memory_tasks";
    public static final String READING_NBACK_MEMORY_TASKS_ES = "reading_nback_memory_tasks_es";
    public static final String READING_NBACK_MEMORY_TASKS_V2 = "reading_nback_memory_tasks_v2";
    public static final String READING_NBACK_MEMORY_TASKS = "reading_nback_memory_tasks";
    /**
     * Biographical memory keys come only in unversioned and "_es" forms.
     */
    public static final String BIOGRAPHICAL_MEMORY_TASKS = "biographical_memory_tasks";
    public static final String BIOGRAPHICAL_MEMORY_TASKS_ES = "biographical_memory_tasks_es";
    public static final String SYMBOL_MATCHING_TASKS_ES = "symbol_matching_tasks_es";
    public static final String SYMBOL_MATCHING_V2 = "symbol_matching_tasks_v2";
    public static final String SYMBOL_MATCHING = "symbol_matching_tasks";
    /**
     * Pattern recreation has only "_v2" and "_es" values.
     */
    public static final String PATTERN_RECREATION_V2 = "pattern_recreation_tasks_v2";
    public static final String PATTERN_RECREATION_TASKS_ES = "pattern_recreation_tasks_es";

    /**
     * Word identification runs unversioned, "_es" and v2 through v4.
     */
    public static final String WORD_IDENTIFICATION_TASKS = "word_identification_tasks";
    public static final String WORD_IDENTIFICATION_TASKS_ES = "word_identification_tasks_es";
    public static final String WORD_IDENTIFICATION_V2 = "word_identification_tasks_v2";
    public static final String WORD_IDENTIFICATION_V3 = "word_identification_tasks_v3";
    public static final String WORD_IDENTIFICATION_TASKS_V4 = "word_identification_tasks_v4";
    /**
     * "word_copy_tasks" and "word_copy_completion_tasks" share the "word_copy_" prefix, so only
     * full equality tells a copy key from a copy-completion key.
     */
    public static final String WORD_COPY = "word_copy_tasks";
    public static final String WORD_COPY_TASKS_ES = "word_copy_tasks_es";
    public static final String WORD_COPY_V2 = "word_copy_tasks_v2";
    public static final String WORD_COPY_TASKS_V3 = "word_copy_tasks_v3";

    /**
     * "word_spelling_completion_tasks" begins with "word_spelling_", which is also the prefix of
     * the plain word spelling values further down.
     */
    public static final String WORD_SPELLING_COMPLETION_TASKS = "word_spelling_completion_tasks";
    public static final String WORD_SPELLING_COMPLETION_TASKS_ES = "word_spelling_completion_tasks_es";
    public static final String WORD_SPELLING_COMPLETION_V2 = "word_spelling_completion_tasks_v2";
    public static final String WORD_SPELLING_COMPLETION_TASKS_V3 = "word_spelling_completion_tasks_v3";
    /**
     * "voicemail_tasks_es" is the tail of "inference_voicemail_tasks_es", so ends-with tests would
     * match both keys.
     */
    public static final String VOICEMAIL_TASKS_ES = "voicemail_tasks_es";
    public static final String VOICEMAIL_V3 = "voicemail_tasks_v3";

    public static final String SHORT_READING_TASKS_ES = "short_reading_tasks_es";
    /**
     * The long reading passage value ends in "_passage_tasks" and has only "_v3" and "_es" forms.
     */
    public static final String LONG_READING_PASSAGE_V3 = "long_reading_passage_tasks_v3";
    public static final String LONG_READING_PASSAGE_TASKS_ES = "long_reading_passage_tasks_es";
    public static final String NUMBER_READING_TASKS_ES = "number_reading_tasks_es";
    /**
     * As with the repetition keys, the value shortens "sequence" to "seq", giving
     * "number_seq_reading_tasks_es"; NUMBER_SEQUENCE_READING_V3 below follows the same spelling.
     */
    public static final String NUMBER_SEQ_READING_TASKS_ES = "number_seq_reading_tasks_es";
    public static final String SHORT_READING_V2 = "short_reading_tasks_v2";
    public static final String NUMBER_READING_V3 = "number_reading_tasks_v3";
    public static final String NUMBER_SEQUENCE_READING_V3 = "number_seq_reading_tasks_v3";
    public static final String WORD_COPY_COMPLETION_V2 = "word_copy_completion_tasks_v2";
    public static final String WORD_COPY_COMPLETION = "word_copy_completion_tasks";
    public static final String WORD_COPY_COMPLETION_TASKS_V3 = "word_copy_completion_tasks_v3";
    public static final String WORD_COPY_COMPLETION_TASKS_ES = "word_copy_completion_tasks_es";


    /**
     * Concept ordering has only unversioned and "_es" values.
     */
    public static final String CONCEPT_ORDERING_TASKS = "concept_ordering_tasks";
    public static final String CONCEPT_ORDERING_TASKS_ES = "concept_ordering_tasks_es";
    public static final String COMPLEX_SENTENCE_READING = "complex_sentence_reading_tasks";
    public static final String COMPLEX_SENTENCE_READING_TASKS_V2 = "complex_sentence_reading_tasks_v2";
    public static final String COMPLEX_SENTENCE_READING_TASKS_ES = "complex_sentence_reading_tasks_es";
    public static final String INFERENCE_VOICEMAIL_TASKS_ES = "inference_voicemail_tasks_es";
    public static final String INFERENCE_VOICEMAIL_V2 = "inference_voicemail_tasks_v2";
    public static final String INFERENCE_READING_TASKS_ES = "inference_reading_tasks_es";
    public static final String INFERENCE_READING_V2 = "inference_reading_tasks_v2";
    /**
     * The functional math and functional reading families each have only "_es" and "_v2" values.
     */
    public static final String FUNCTIONAL_MATH_TASKS_ES = "functional_math_tasks_es";
    public static final String FUNCTIONAL_MATH_V2 = "functional_math_tasks_v2";
    public static final String FUNCTIONAL_READING_TASKS_ES = "functional_reading_tasks_es";
    public static final String FUNCTIONAL_READING_V2 = "functional_reading_tasks_v2";
    /**
     * Word spelling runs unversioned, "_es", v2 and v3.
     */
    public static final String WORD_SPELLING_TASKS = "word_spelling_tasks";
    public static final String WORD_SPELLING_TASKS_ES = "word_spelling_tasks_es";
    public static final String WORD_SPELLING_V2 = "word_spelling_tasks_v2";
    public static final String WORD_SPELLING_TASKS_V3 = "word_spelling_tasks_v3";

    /**
     * Sorting has no unversioned value: "_es", v2, v3 and v4 are declared here, and v5 appears a
     * few lines below.
     */
    public static final String SORTING_TASKS_ES = "sorting_tasks_es";
    public static final String SORTING_V2 = "sorting_tasks_v2";
    public static final String SORTING_V3 = "sorting_tasks_v3";
    public static final String SORTING_V4 = "sorting_tasks_v4";
	/**
	 * Map keys exist only as "_v3" and "_es", the "_es" one being declared among the feature keys.
	 */
	public static final String MAP_V3 = "map_tasks_v3";
    /**
     * "_v4" is declared ahead of the rest of the feature family. The full set is unversioned,
     * "_es" and v2 through v5.
     */
    public static final String FEATURE_V4 = "feature_tasks_v4";

    public static final String FEATURE_TASKS = "feature_tasks";
    public static final String FEATURE_TASKS_ES = "feature_tasks_es";
    public static final String FEATURE_V2 = "feature_tasks_v2";
    public static final String FEATURE_V3 = "feature_tasks_v3";
    public static final String MAP_TASKS_ES = "map_tasks_es";
    public static final String SORTING_TASKS_V5 = "sorting_tasks_v5";
    public static final String FEATURE_TASKS_V5 = "feature_tasks_v5";
    /**
     * These two calendar keys complete the family that began with CALENDAR_V2 near the top.
     */
    public static final String CALENDAR_TASKS_ES = "calendar_tasks_es";
    public static final String CALENDAR_TASKS_V3 = "calendar_tasks_v3";


    /**
     * The name carries no version, but the value ends in "_v3". Code that compares against
     * "playing_card_slapjack_tasks" without the suffix will not match this constant.
     */
    public static final String PLAYING_CARD_SLAPJACK = "playing_card_slapjack_tasks_v3";
    public static final String PLAYING_CARD_SLAPJACK_TASKS_ES = "playing_card_slapjack_tasks_es";

    /**
     * Picture ordering runs unversioned, "_v2", "_v3" and "_es".
     */
    public static final String PICTURE_ORDERING = "picture_ordering_tasks";
    public static final String PICTURE_ORDERING_V2 = "picture_ordering_tasks_v2";
    public static final String PICTURE_ORDERING_TASKS_V3 = "picture_ordering_tasks_v3";
    public static final String PICTURE_ORDERING_TASKS_ES = "picture_ordering_tasks_es";

	/**
	 * Like the other self-assessment values it has no "_tasks", and it is the only assessment
	 * value here with a version suffix, "_v3".
	 */
	public static final String DAILY_LIVING_ASSESSMENT_V3 = "daily_living_self_assessment_v3";
}
