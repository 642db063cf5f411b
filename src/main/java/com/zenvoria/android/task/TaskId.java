/*
 * Defines integer task-type ids as public static final int constants, grouped by task family,
 * where a family's later _V or _TASKS_V entries carry larger numbers, for example WORD_COPY 8,
 * WORD_COPY_V2 170 and WORD_COPY_TASKS_V3 232. Every ES_ constant equals 100000 plus the value of
 * another constant here, usually the highest-numbered member of its family, so 100232 pairs with
 * 232. Plain ids stay far below 100000 (the largest is 262), which keeps the two ranges apart; a
 * plain id of 100000 or more would land in the ES_ range. There is no state or behaviour, and
 * because these are compile-time constants Java copies their values into compiled callers, so a
 * changed value takes effect only after those callers are recompiled.
 */
package com.zenvoria.android.task;

public class TaskId {
	public static final int CURRENCY = 43;
	/**
	 * Pairs with the unversioned CURRENCY: 100043 minus 100000 gives 43, since this family has no
	 * _V id here.
	 */
	public static final int ES_CURRENCY_TASKS = 100043;

	/**
	 * Three ids for one family, 46, 86 and 162; only the last has an ES_ partner,
	 * ES_PLAYING_CARD_SLAPJACK_TASKS = 100000 + 162.
	 */
	public static final int PLAYING_CARD_SLAPJACK = 46;
	public static final int PLAYING_CARD_SLAPJACK_V2 = 86;
	public static final int PLAYING_CARD_SLAPJACK_V3 = 162;
	public static final int ES_PLAYING_CARD_SLAPJACK_TASKS = 100162;

	/**
	 * Voicemail ids rise 33, 105, 166, and ES_VOICEMAIL_TASKS, 100166, is tied to the last of
	 * them.
	 */
	public static final int VOICE_MAIL = 33;
	public static final int VOICE_MAIL_V2 = 105;
	public static final int VOICE_MAIL_V3 = 166;
	public static final int ES_VOICEMAIL_TASKS = 100166;

	public static final int ACTIVE_SENTENCE_REPETITION = 80;
	public static final int ACTIVE_SENTENCE_REPETITION_V2 = 109;
	public static final int ACTIVE_SENTENCE_REPETITION_V3 = 149;
    /**
     * From this revision several families switch from a _V suffix to _TASKS_V while values keep
     * rising (80, 109, 149, then 223), and ES_ACTIVE_SENTENCE_REPETITION_TASKS builds on 223 as
     * 100223.
     */
    public static final int ACTIVE_SENTENCE_REPETITION_TASKS_V4 = 223;
    public static final int ES_ACTIVE_SENTENCE_REPETITION_TASKS = 100223;

    public static final int PASSIVE_SENTENCE_REPETITION = 81;
    public static final int PASSIVE_SENTENCE_REPETITION_V2 = 110;
    public static final int PASSIVE_SENTENCE_REPETITION_V3 = 150;
    public static final int PASSIVE_SENTENCE_REPETITION_TASKS_V4 = 224;
    public static final int ES_PASSIVE_SENTENCE_REPETITION_TASKS = 100224;

    /**
     * The complex variants go straight from 82 to a _TASKS_V2 id, 213, with no V2 in the 100s as
     * the active and passive families have.
     */
    public static final int COMPLEX_SENTENCE_REPETITION = 82;
	public static final int COMPLEX_SENTENCE_REPETITION_TASKS_V2 = 213;
    public static final int ES_COMPLEX_SENTENCE_REPETITION_TASKS = 100213;

    public static final int ACTIVE_SENTENCE_READING = 83;
	public static final int ACTIVE_SENTENCE_READING_V2 = 111;
	public static final int ACTIVE_SENTENCE_READING_V3 = 151;
    public static final int ACTIVE_SENTENCE_READING_TASKS_V4 = 225;
    public static final int ES_ACTIVE_SENTENCE_READING_TASKS = 100225;

    public static final int PASSIVE_SENTENCE_READING = 84;
	public static final int PASSIVE_SENTENCE_READING_V2 = 112;
	public static final int PASSIVE_SENTENCE_READING_V3 = 152;
    public static final int PASSIVE_SENTENCE_READING_TASKS_V4 = 226;
    public static final int ES_PASSIVE_SENTENCE_READING_TASKS = 100226;

    public static final int COMPLEX_SENTENCE_READING = 85;
	public static final int COMPLEX_SENTENCE_READING_TASKS_V2 = 214;
    public static final int ES_COMPLEX_SENTENCE_READING_TASKS = 100214;

	public static final int INFERENCE_READING = 71;
	public static final int INFERENCE_READING_V2 = 107;
    public static final int ES_INFERENCE_READING_TASKS = 100107;
    /**
     * ES_SHORT_READING_TASKS and ES_LONG_READING_PASSAGE_TASKS are declared here, ahead of their
     * partners SHORT_READING_V2 (108) and LONG_READING_COMPREHENSION_V3 (106);
     * ES_INFERENCE_READING_TASKS pairs with INFERENCE_READING_V2, 107.
     */
    public static final int ES_SHORT_READING_TASKS = 100108;
    public static final int ES_LONG_READING_PASSAGE_TASKS = 100106;

	/**
	 * Inference voicemail is a family of its own, separate from VOICE_MAIL; its ES_ id 100167
	 * rests on 167, one above the voicemail V3 value.
	 */
	public static final int INFERENCE_VOICEMAIL = 115;
	public static final int INFERENCE_VOICEMAIL_V2 = 167;
	public static final int ES_INFERENCE_VOICEMAIL_TASKS = 100167;

	public static final int LONG_READING_COMPREHENSION = 36;
	public static final int LONG_READING_COMPREHENSION_V2 = 69;
	public static final int LONG_READING_COMPREHENSION_V3 = 106;
    /**
     * The unversioned SHORT_READING (70) is declared near the end of the class; this V2 value,
     * 108, is the one ES_SHORT_READING_TASKS refers to.
     */
    public static final int SHORT_READING_V2 = 108;

    public static final int WRITTEN_WORD_COMPREHENSION = 41;
	public static final int WRITTEN_WORD_COMPREHENSION_V2 = 177;
	public static final int WRITTEN_WORD_COMPREHENSION_TASKS_V3 = 256;
	public static final int ES_WRITTEN_WORD_COMPREHENSION_TASKS = 100256;

	/**
	 * Only a V2 id, 131, is declared for lexical decision, and its ES_ id 100131 builds on it
	 * directly.
	 */
	public static final int WRITTEN_LEXICAL_DECISION_V2 = 131;
	public static final int ES_WRITTEN_LEXICAL_DECISION_TASKS = 100131;

	public static final int SPOKEN_WORD_COMPREHENSION = 42;
	public static final int SPOKEN_WORD_COMPREHENSION_V2 = 178;
    public static final int SPOKEN_WORD_COMPREHENSION_TASKS_V3 = 238;
	public static final int ES_SPOKEN_WORD_COMPREHENSION_TASKS = 100238;

	/**
	 * The word copy, spelling and both completion families below each run V1, V2, _TASKS_V3, with
	 * the ES_ id resting on the V3 value, for example 100232 = 100000 + 232.
	 */
	public static final int WORD_COPY = 8;
	public static final int WORD_COPY_V2 = 170;
	public static final int WORD_COPY_TASKS_V3 = 232;
	public static final int ES_WORD_COPY_TASKS = 100232;

	public static final int WORD_SPELLING = 7;
	public static final int WORD_SPELLING_V2 = 169;
    public static final int WORD_SPELLING_TASKS_V3 = 231;
    public static final int ES_WORD_SPELLING_TASKS = 100231;

	public static final int WORD_COPY_COMPLETION = 30;
	public static final int WORD_COPY_COMPLETION_V2 = 175;
    public static final int WORD_COPY_COMPLETION_TASKS_V3 = 236;
	public static final int ES_WORD_COPY_COMPLETION_TASKS = 100236;

	public static final int WORD_SPELLING_COMPLETION = 29;
	public static final int WORD_SPELLING_COMPLETION_V2 = 174;
    public static final int WORD_SPELLING_COMPLETION_TASKS_V3 = 235;
	public static final int ES_WORD_SPELLING_COMPLETION_TASKS = 100235;

	/**
	 * The four number families run in parallel and each ES_ id uses its V3 value: repetition 158,
	 * sequence repetition 156, reading 157, sequence reading 155.
	 */
	public static final int NUMBER_REPETITION = 93;
	public static final int NUMBER_REPETITION_V2 = 119;
    public static final int NUMBER_REPETITION_V3 = 158;
    public static final int ES_NUMBER_REPETITION_TASKS = 100158;

    public static final int NUMBER_SEQUENCE_REPETITION = 90;
	/**
	 * The backwards variant has a single id, 91, with no _V or ES_ entry in this class.
	 */
	public static final int NUMBER_SEQUENCE_REPETITION_BACKWARDS = 91;
	public static final int NUMBER_SEQUENCE_REPETITION_V2 = 117;
    public static final int NUMBER_SEQUENCE_REPETITION_V3 = 156;
    public static final int ES_NUMBER_SEQ_REPETITION_TASKS = 100156;

    public static final int NUMBER_READING = 92;
	public static final int NUMBER_READING_V2 = 118;
    public static final int NUMBER_READING_V3 = 157;
    public static final int ES_NUMBER_READING_TASKS = 100157;

    public static final int NUMBER_SEQUENCE_READING = 89;
	public static final int NUMBER_SEQUENCE_READING_V2 = 116;
    public static final int NUMBER_SEQUENCE_READING_V3 = 155;
    public static final int ES_NUMBER_SEQ_READING_TASKS = 100155;

    public static final int WORD_MATCHING = 25;
    /**
     * The ES_ name says MEMORY where the plain name says MATCHING, yet they share 25, so pair ids
     * by value rather than by wording; ES_SOUND_MEMORY_TASKS and SOUND_MATCHING work the same way
     * with 26.
     */
    public static final int ES_WORD_MEMORY_TASKS = 100025;
	public static final int SOUND_MATCHING = 26;
    public static final int ES_SOUND_MEMORY_TASKS = 100026;
	/**
	 * Early picture spelling ids sit here while later revisions and the ES_ id come further down,
	 * for example PICTURE_SPELLING_TASKS_V4 242 and ES_PICTURE_SPELLING_TASKS 100242.
	 */
	public static final int PICTURE_SPELLING = 6;
	public static final int PICTURE_SPELLING_COMPLETION = 28;
	public static final int SYMBOL_MATCHING = 27;
	public static final int WORD_ORDERING = 20;
	public static final int PICTURE_ORDERING = 21;
	/**
	 * Naming picture has six ids, 19, 65, 76, 141, 191 and 244; only the last backs
	 * ES_NAMING_PICTURE_TASKS.
	 */
	public static final int NAMING_PICTURE_TASKS = 19;
	public static final int NAMING_PICTURE_V2 = 65;
	public static final int NAMING_PICTURE_V3 = 76;
    public static final int NAMING_PICTURE_V4 = 141;
    public static final int NAMING_PICTURE_V5 = 191;
    public static final int NAMING_PICTURE_TASKS_V6 = 244;
    public static final int ES_NAMING_PICTURE_TASKS = 100244;

    public static final int MAP = 21;
	public static final int MAP_V2 = 68;
	public static final int MAP_V3 = 132;
    public static final int ES_MAP_TASKS = 100132;

    /**
     * Word imitation runs 75, 143, 218, and the two sentence imitation families below follow the
     * V1 to _TASKS_V4 pattern of the sentence repetition ones, each ES_ id tracking its highest
     * value (227, 228).
     */
    public static final int WORD_IMITATION_TASK = 75;
	public static final int WORD_IMITATION_V2 = 143;
	public static final int WORD_IMITATION_TASKS_V3 = 218;
    public static final int ES_WORD_IMITATION_TASKS = 100218;

    public static final int ACTIVE_SENTENCE_IMITATION = 98;
	public static final int ACTIVE_SENTENCE_IMITATION_V2 = 113;
	public static final int ACTIVE_SENTENCE_IMITATION_V3 = 153;
    public static final int ACTIVE_SENTENCE_IMITATION_TASKS_V4 = 227;
    public static final int ES_ACTIVE_SENTENCE_IMITATION_TASKS = 100227;

    public static final int PASSIVE_SENTENCE_IMITATION = 99;
	public static final int PASSIVE_SENTENCE_IMITATION_V2 = 114;
	public static final int PASSIVE_SENTENCE_IMITATION_V3 = 154;
    public static final int PASSIVE_SENTENCE_IMITATION_TASKS_V4 = 228;
    public static final int ES_PASSIVE_SENTENCE_IMITATION_TASKS = 100228;

    public static final int VERB_NAMING = 97;
	public static final int VERB_NAMING_V2 = 142;
	/**
	 * The word order flips from VERB_NAMING to NAMING_VERB at V3, but values still rise, 97, 142,
	 * 189, 243, and ES_NAMING_VERB_TASKS uses 243.
	 */
	public static final int NAMING_VERB_V3 = 189;
    public static final int NAMING_VERB_TASKS_V4 = 243;
    public static final int ES_NAMING_VERB_TASKS = 100243;

    public static final int CLOCK = 23;

    public static final int CLOCK_V2 = 130;
	public static final int CLOCK_MATH_V2 = 133;
    /**
     * CLOCK_V2 and CLOCK_MATH_V2 are separate ids with separate ES_ ids, 100130 for clock and
     * 100133 for clock math; CLOCK (23) has none.
     */
    public static final int ES_CLOCK_MATH_TASKS = 100133;
    public static final int ES_CLOCK_TASKS = 100130;

    /**
     * The arithmetic ids are 11 to 14, with DIVISION (14) declared before MULTIPLICATION (13);
     * each ES_MATH_ id is 100000 plus the plain id just before it, and WORD_PROBLEM continues the
     * block at 15.
     */
    public static final int ADDITION = 11;
	public static final int ES_MATH_ADDITION_TASKS = 100011;
	public static final int SUBTRACTION = 12;
	public static final int ES_MATH_SUBTRACTION_TASKS = 100012;
	public static final int DIVISION = 14;
	public static final int ES_MATH_DIVISION_TASKS = 100014;
	public static final int MULTIPLICATION = 13;
	public static final int ES_MATH_MULTIPLICATION_TASKS = 100013;
	public static final int FUNCTIONAL_MATH_V2 = 79;
	public static final int ES_FUNCTIONAL_MATH_TASKS = 100079;

	public static final int WORD_PROBLEM = 15;
	public static final int ES_MATH_WORD_PROBLEM_TASKS = 100015;
	public static final int SORTING = 4;

    /**
     * Clock and currency speaking are families apart from CLOCK and CURRENCY, running 146 to 220
     * and 147 to 221, with ES_ ids 100220 and 100221.
     */
    public static final int CLOCK_SPEAKING = 146;
    public static final int CLOCK_SPEAKING_TASKS_V2 = 220;
    public static final int ES_CLOCK_SPEAKING_TASKS = 100220;

    public static final int CURRENCY_SPEAKING = 147;
    public static final int CURRENCY_SPEAKING_TASKS_V2 = 221;
    public static final int ES_CURRENCY_SPEAKING_TASKS = 100221;

    /**
     * ES_SORTING_TASKS follows this fifth revision, 249; the ids for revisions two to four, 123,
     * 182 and 197, are declared further down.
     */
    public static final int SORTING_TASKS_V5 = 249;
    public static final int ES_SORTING_TASKS = 100249;

    /**
     * Picture and face memory each have two ids, 24/207 and 53/211, with the ES_ id built on the
     * second.
     */
    public static final int PICTURE_MEMORY_TASKS = 24;
    public static final int PICTURE_MEMORY_TASKS_V2 = 207;
    public static final int ES_PICTURE_MEMORY_TASKS = 100207;

    public static final int FACE_MEMORY_TASKS = 53;
    public static final int FACE_MEMORY_TASKS_V2 = 211;
    public static final int ES_FACE_MEMORY_TASKS = 100211;

    /**
     * Pairs with ES_ENVIRONMENTAL_SOUND_MEMORY_TASKS through the value 48 (100048), not through an
     * identical name.
     */
    public static final int ENVIROMENTAL_SOUND_MATCHING = 48;
    public static final int ES_ENVIRONMENTAL_SOUND_MEMORY_TASKS = 100048;

    public static final int NUMBER_PATTERN = 45;
    public static final int NUMBER_PATTERN_TASKS_V2 = 210;
    public static final int ES_NUMBER_PATTERN_TASKS = 100210;

    public static final int MENTAL_ROTATION = 55;
    public static final int MENTAL_ROTATION_V2 = 88;
    public static final int MENTAL_ROTATION_V3 = 136;
    public static final int ES_MENTAL_ROTATION_TASKS = 100136;

    /**
     * Three minimal-pair families follow: same-or-different 63/139, written cue 62/138, spoken cue
     * 61/137/217; each ES_ id builds on its family's last value.
     */
    public static final int MINIMAL_PAIRS_SAME_OR_DIFFERENT = 63;
    public static final int MINIMAL_PAIRS_SAME_OR_DIFFERENT_V2 = 139;
    public static final int ES_SAME_OR_DIFFERENT_MINIMAL_PAIR_TASKS = 100139;

    public static final int WRITTEN_CUE_MINIMAL_PAIR_TASKS = 62;
    public static final int WRITTEN_CUE_MINIMAL_PAIR_TASKS_V2 = 138;
    public static final int ES_WRITTEN_CUE_MINIMAL_PAIR_TASKS = 100138;

    public static final int SPOKEN_CUE_MINIMAL_PAIR_TASKS = 61;
    public static final int SPOKEN_CUE_MINIMAL_PAIR_TASKS_V2 = 137;
    public static final int SPOKEN_CUE_MINIMAL_PAIR_TASKS_V3 = 217;
    public static final int ES_SPOKEN_CUE_MINIMAL_PAIR_TASKS = 100217;

    /**
     * An ES_ id just above 100000 is still valid: 100087 pairs with the V2 value 87.
     */
    public static final int PATTERN_RECREATION = 56;
    public static final int PATTERN_RECREATION_V2 = 87;
    public static final int ES_PATTERN_RECREATION_TASKS = 100087;

    public static final int WORD_REPETITION = 77;
    public static final int WORD_REPETITION_V4 = 144;
    public static final int WORD_REPETITION_TASKS_V5 = 219;
    public static final int ES_WORD_REPETITION_TASKS = 100219;

    public static final int FEATURE_TASKS = 5;
    public static final int FEATURE_MATCHING_V2 = 124;
    /**
     * Declaration order here does not follow version order: FEATURE_TASKS_V5 (251) comes before
     * FEATURE_V3 (190) and FEATURE_V4 (200), and ES_FEATURE_TASKS tracks 251.
     */
    public static final int FEATURE_TASKS_V5 = 251;
    public static final int FEATURE_V3 = 190;
    public static final int FEATURE_V4 = 200;
    public static final int ES_FEATURE_TASKS = 100251;

    public static final int SPOKEN_PHONEME_V2 = 102;
    public static final int SPOKEN_PHONEME_V3 = 125;
    public static final int SPOKEN_PHONEME_V4 = 183;
    public static final int SPOKEN_PHONEME_V5 = 201;
    public static final int SPOKEN_PHONEME = 40;
    /**
     * SPOKEN_PHONEME (40) is declared after its revisions and ES_SPOKEN_PHONEME_TASKS tracks V5,
     * 201; the rhyming block below mirrors it with 39 and 101 through 202.
     */
    public static final int ES_SPOKEN_PHONEME_TASKS = 100201;

    public static final int SPOKEN_RHYMING_V2 = 101;
    public static final int SPOKEN_RHYMING_V3 = 126;
    public static final int SPOKEN_RHYMING_V4 = 184;
    public static final int SPOKEN_RHYMING_V5 = 202;
    public static final int SPOKEN_RHYMING = 39;
    public static final int ES_SPOKEN_RHYMING_TASKS = 100202;

    public static final int PHONEME = 1;
    public static final int PHONEME_V2 = 120;
    public static final int PHONEME_V3 = 179;
    /**
     * Refers to 239, PHONEME_TASKS_V4, which is declared much further down rather than in this
     * block; PHONEME_V3 (179) is not its partner.
     */
    public static final int ES_PHONEME_TASKS = 100239;

    public static final int RHYMING = 2;
    public static final int RHYMING_V2 = 121;
    public static final int RHYMING_V3 = 180;
    public static final int RHYMING_TASKS_V4 = 240;
    public static final int ES_RHYMING_TASKS = 100240;

    /**
     * Two families are interleaved: SYLLABLE (3, 122, 181, 241) with ES_SYLLABLE_TASKS 100241, and
     * SPOKEN_SYLLABLE (127, 185, 203) whose ES_ id 100203 is declared further down.
     */
    public static final int SYLLABLE_V2 = 122;
    public static final int SYLLABLE_V3 = 181;
    public static final int SPOKEN_SYLLABLE_V3 = 127;
    public static final int SPOKEN_SYLLABLE_V4 = 185;
    public static final int SPOKEN_SYLLABLE_V5 = 203;
    public static final int SYLLABLE = 3;
    public static final int SYLLABLE_TASKS_V4 = 241;
    public static final int ES_SYLLABLE_TASKS = 100241;

    /**
     * Middle revisions of SORTING (4), whose V5 and ES_ id are declared above.
     */
    public static final int SORTING_V2 = 123;
    public static final int SORTING_V3 = 182;
    public static final int SORTING_V4 = 197;

    /**
     * Letter-to-phoneme and phoneme-to-letter have separate ids; the first ends at 233, the second
     * at 252, and each ES_ id uses that last value.
     */
    public static final int LETTER_TO_PHONEME_TASKS = 9;
    public static final int LETTER_TO_PHONEME_V2 = 171;
    public static final int LETTER_TO_PHONEME_TASKS_V3 = 233;
    public static final int ES_LETTER_TO_PHONEME_TASKS = 100233;

    public static final int PHONEME_TO_LETTER_TASKS = 10;
    public static final int PHONEME_TO_LETTER_V2 = 172;
    public static final int PHONEME_TO_LETTER_V3 = 204;
    public static final int PHONEME_TO_LETTER_TASKS_V4 = 252;
    public static final int ES_PHONEME_TO_LETTER_TASKS = 100252;

    /**
     * The completion family splits into a written track (34, 208, ES_ 100208) and a speaking track
     * (193, 246, ES_ 100246); the passive block below splits the same way.
     */
    public static final int ACTIVE_SENTENCE_COMPLETION = 34;
    public static final int ACTIVE_SENTENCE_COMPLETION_SPEAKING = 193;
    public static final int ACTIVE_SENTENCE_COMPLETION_TASKS_V2 = 208;
    public static final int ES_ACTIVE_SENTENCE_COMPLETION_TASKS = 100208;
    public static final int ACTIVE_SENTENCE_COMPLETION_SPEAKING_TASKS_V2 = 246;
    public static final int ES_ACTIVE_SENTENCE_COMPLETION_SPEAKING_TASKS = 100246;

    public static final int PASSIVE_SENTENCE_COMPLETION = 35;
    public static final int PASSIVE_SENTENCE_COMPLETION_SPEAKING = 194;
    public static final int PASSIVE_SENTENCE_COMPLETION_TASKS_V2 = 209;
    public static final int ES_PASSIVE_SENTENCE_COMPLETION_TASKS = 100209;
    public static final int PASSIVE_SENTENCE_COMPLETION_SPEAKING_TASKS_V2 = 247;
    public static final int ES_PASSIVE_SENTENCE_COMPLETION_SPEAKING_TASKS = 100247;

    /**
     * These plain speaking ids, 103 and 104, have no ES_ counterparts in this class.
     */
    public static final int ACTIVE_SENTENCE_SPEAKING = 103;
    public static final int PASSIVE_SENTENCE_SPEAKING = 104;

    public static final int FLANKER = 32;
    public static final int FLANKER_V2 = 134;
    public static final int ES_FLANKER_TASKS = 100134;

    /**
     * Continues WORD_ORDERING (20) from higher up; ES_WORD_ORDERING_TASKS builds on 206.
     */
    public static final int WORD_ORDERING_TASKS_V2 = 206;
    public static final int ES_WORD_ORDERING_TASKS = 100206;
    public static final int AUDITORY_COMMAND = 44;
    public static final int AUDITORY_COMMAND_V2 = 73;
    public static final int AUDITORY_COMMAND_TASKS_V3 = 212;
    public static final int ES_AUDITORY_COMMAND_TASKS = 100212;

    public static final int INSTRUCTION_SEQUENCING = 37;

    /**
     * Continues PICTURE_ORDERING (21) from higher up; the ES_ id rests on 253.
     */
    public static final int PICTURE_ORDERING_V2 = 205;
    public static final int PICTURE_ORDERING_TASKS_V3 = 253;
    public static final int ES_PICTURE_ORDERING_TASKS = 100253;

    /**
     * Of the three alternating families, symbol matching (94, 215) and word ordering (96, 148)
     * have ES_ ids, while ALTERNATING_COLOR_WORD (95) has none.
     */
    public static final int ALTERNATING_SYMBOL_MATCHING = 94;
    public static final int ALTERNATING_SYMBOL_MATCHING_TASKS_V2 = 215;
    public static final int ES_ALTERNATING_SYMBOL_MATCHING_TASKS = 100215;

    public static final int ALTERNATING_WORD_ORDERING = 96;
    public static final int ALTERNATING_WORD_ORDERING_V2 = 148;
    public static final int ES_ALTERNATING_WORD_ORDERING_TASKS = 100148;

    public static final int ALTERNATING_COLOR_WORD = 95;

    /**
     * CALENDAR_TASKS_V3 is declared before CALENDAR_V2, and the ES_ id uses 216.
     */
    public static final int CALENDAR_TASKS_V3 = 216;
    public static final int CALENDAR_V2 = 135;
    public static final int ES_CALENDAR_TASKS = 100216;

    public static final int AUDITORY_WORD_ORDERING = 164;
    public static final int AUDITORY_WORD_ORDERING_TASKS_V2 = 230;
    public static final int ES_AUDITORY_WORD_ORDERING_TASKS = 100230;

    /**
     * The three n-back families each end at a _TASKS_V id, 254 auditory, 229 picture, 255 reading,
     * and their ES_ ids follow those values.
     */
    public static final int AUDITORY_NBACK_MEMORY = 159;
    public static final int AUDITORY_NBACK_MEMORY_TASKS_V2 = 254;
    public static final int ES_AUDITORY_NBACK_MEMORY_TASKS = 100254;

    public static final int PICTURE_NBACK_MEMORY = 47;
    public static final int PICTURE_NBACK_MEMORY_V2 = 163;
    public static final int PICTURE_NBACK_MEMORY_TASKS_V3 = 229;
    public static final int ES_PICTURE_NBACK_MEMORY_TASKS = 100229;

    public static final int READING_NBACK_MEMORY = 160;
    public static final int READING_NBACK_MEMORY_TASKS_V2 = 255;
    public static final int ES_READING_NBACK_MEMORY_TASKS = 100255;

    /**
     * Declared ahead of its partner PICTURE_SPELLING_TASKS_V4 (242);
     * PICTURE_SPELLING_HANDWRITING's 168 falls between V2 (161) and V3 (188) by value.
     */
    public static final int ES_PICTURE_SPELLING_TASKS = 100242;

    public static final int PICTURE_SPELLING_HANDWRITING = 168;
    public static final int PICTURE_SPELLING_V2 = 161;
    public static final int PICTURE_SPELLING_V3 = 188;
    public static final int PICTURE_SPELLING_TASKS_V4 = 242;

    public static final int PICTURE_SPELLING_COMPLETION_V2 = 173;
    public static final int PICTURE_SPELLING_COMPLETION_TASKS_V3 = 234;
    public static final int ES_PICTURE_SPELLING_COMPLETION_TASKS = 100234;

    /**
     * Partner of ES_PHONEME_TASKS declared far above; the next line's ES_ id rests on
     * SPOKEN_SYLLABLE_V5, 203.
     */
    public static final int PHONEME_TASKS_V4 = 239;
    public static final int ES_SPOKEN_SYLLABLE_TASKS = 100203;

    /**
     * Later id for SYMBOL_MATCHING (27), and 259 is what its ES_ id builds on.
     */
    public static final int SYMBOL_MATCHING_V2 = 259;
    public static final int ES_SYMBOL_MATCHING_TASKS = 100259;

    /**
     * ES_ODD_ONE_OUT_TASKS tracks 258; ODD_ONE_OUT_SEMANTIC (64) below has no ES_ id.
     */
    public static final int ODD_ONE_OUT_V2 = 258;
    public static final int ES_ODD_ONE_OUT_TASKS = 100258;

    public static final int ODD_ONE_OUT_SEMANTIC = 64;

    public static final int WORD_IDENTIFICATION = 16;

    public static final int WORD_IDENTIFICATION_V2 = 128;

    /**
     * V4 (257) is declared before V3 (186); ES_WORD_IDENTIFICATION_TASKS rests on 257.
     */
    public static final int WORD_IDENTIFICATION_TASKS_V4 = 257;

    public static final int WORD_IDENTIFICATION_V3 = 186;
    public static final int ES_WORD_IDENTIFICATION_TASKS = 100257;

    /**
     * The lowest WORD_READING id in this class is V4, 145; ES_WORD_READING_TASKS tracks V6, 248.
     */
    public static final int WORD_READING_V4 = 145;
    public static final int WORD_READING_V5 = 196;
    public static final int WORD_READING_TASKS_V6 = 248;
    public static final int ES_WORD_READING_TASKS = 100248;

    public static final int PICTURE_DESCRIPTION_TASKS = 198;
    public static final int PICTURE_DESCRIPTION_TASKS_V2 = 250;
    public static final int ES_PICTURE_DESCRIPTION_TASKS = 100250;

    public static final int SHORT_STORY = 165;
    public static final int ES_SHORT_STORY_TASKS = 100165;

    /**
     * The base of SHORT_READING_V2 (108), declared near the top of the class.
     */
    public static final int SHORT_READING = 70;

    /**
     * Sequencing runs 176, 237, 262, and ES_SEQUENCING_TASKS, declared just before the V4 id,
     * builds on 262.
     */
    public static final int SEQUENCING_V2 = 176;

    public static final int CATEGORY_LIST_REPETITION = 192;

    public static final int CATEGORY_LIST_REPETITION_TASKS_V2 = 245;
    public static final int ES_CATEGORY_LIST_REPETITION_TASKS = 100245;

    public static final int SEQUENCING_TASKS_V3 = 237;
    public static final int ES_SEQUENCING_TASKS = 100262;

    public static final int SEQUENCING_TASK_V4 = 262;
    /**
     * Linked to ES_BIOGRAPHICAL_MEMORY_TASKS only by value, 261 and 100261, not by a shared name.
     */
    public static final int BIBLIOGRAPHICAL_MEMORY_TASK = 261;
    public static final int ES_BIOGRAPHICAL_MEMORY_TASKS = 100261;
    /**
     * ES_CONCEPT_ORDERING_TASKS pairs with this id, 260.
     */
    public static final int ORDER_BY_CONCEPT_TASK = 260;
    public static final int ES_CONCEPT_ORDERING_TASKS = 100260;
}
