package com.zenvoria.android.main.data.network.values

/**
 * Keys for accessing audio instructional/feedback sounds from our [audio] map.  The map is fed by the
 * actual paths to the mp3 files.
 *
 * @property YOU_SAID_PATH Key for getting the you_said_path sound
 * @property PLEASE_LOGIN_PATH Key for getting the please_login_path sound
 * @property TAP_ON_ANY_TASK_PATH Key for getting the tap_on_any_task_path sound
 * @property SELECT_GOALS_PATH Key for getting the select_goals_path sound
 * @property A_CUSTOMIZED_EXERCISE_PLAN_PATH Key for getting the a_customized_exercise_plan_path sound
 * @property READ_THE_DOCUMENT_PATH Key for getting the read_the_document_path sound
 * @property RHYMES_WITH_PATH Key for getting the rhymes_with_path sound
 * @property DOES_NOT_RHYME_WITH_PATH Key for getting the does_not_rhyme_with_path sound
 * @property THE_CORRECT_ANSWER_IS_PATH Key for getting the the_correct_answer_is_path sound
 * @property ASSESS_FEW_PATH Key for getting the assess_few_path sound
 * @property ASSESS_MANY_PATH Key for getting the assess_many_path sound
 * @property ASSESS_ONE_PATH Key for getting the assess_one_path sound
 * @property ASSESS_OBJECTIVE Key for getting the assess_objective sound
 * @property PLEASE_SELECT_A_CLIENT_TO_WORK_WITH Key for getting the please_select_a_client_to_work_with sound
 * @property FIRST_DIAGNOSED_PATH Key for getting the first_diagnosed_path sound
 * @property CONDITIONS_LIST_PATH Key for getting the conditions_list_path sound
 * @property PLAN_THERAPIST_NPE_PATH Key for getting the plan_therapist_npe_path sound
 * @property PLAN_TOGETHER_PATH Key for getting the plan_together_path sound
 * @property TURN_DEVICE_PATH Key for getting the turn_device_path sound
 * @property PLAN_THERAPIST_NO_NPE_PATH Key for getting the plan_therapist_no_npe_path sound
 * @property CORRECT_A_POSSIBLE_ANSWER_IS_PATH Key for getting the correct_a_possible_answer_is_path sound
 * @property CORRECT_THE_ANSWER_IS_PATH Key for getting the correct_the_answer_is_path sound
 * @property A_POSSIBLE_ANSWER_IS_PATH Key for getting the a_possible_answer_is_path sound
 * @property THE_ANSWER_IS_PATH Key for getting the the_answer_is_path sound
 * @property ASSESS_DONE1 Key for getting the assess_done1 sound
 * @property CONGRATULATIONS_YOU_HAVE_COMPLETED_YOUR_TASKS Key for getting the CONGRATULATIONS_YOU_HAVE_COMPLETED_YOUR_TASKS sound
 * @property TASK_INTRO_PROMPT Key for getting the task_intro_prompt sound - see [audio] key values for path.
 */
object AudioKeys {

    /**
     * Each constant is only a lookup key into [audio], not a file path. A key with no entry there
     * yields null on lookup, so every new key needs a matching pair below.
     */
    const val YOU_SAID_PATH = "you_said_path"
    /**
     * Private, yet still mapped in [audio]. Code outside this object can reach that entry only by
     * passing the same string literal.
     */
    private const val PLEASE_LOGIN_PATH = "please_login_path"
    const val TAP_ON_ANY_TASK_PATH = "tap_on_any_task_path"
    const val SELECT_GOALS_PATH = "select_goals_path"
    const val A_CUSTOMIZED_EXERCISE_PLAN_PATH = "a_customized_exercise_plan_path"
    /**
     * Also private. The key text and the file it maps to differ ("task_36.mp3"), so lookups must
     * use the key string, never the file name.
     */
    private const val READ_THE_DOCUMENT_PATH = "read_the_document_path"
    const val RHYMES_WITH_PATH = "rhymes_with_path"
    const val DOES_NOT_RHYME_WITH_PATH = "does_not_rhyme_with_path"
    /**
     * Private as well, and distinct from CORRECT_THE_ANSWER_IS_PATH, which maps to a different
     * file.
     */
    private const val THE_CORRECT_ANSWER_IS_PATH = "the_correct_answer_is_path"
    const val ASSESS_FEW_PATH = "assess_few_path"
    const val ASSESS_MANY_PATH = "assess_many_path"
    const val ASSESS_ONE_PATH = "assess_one_path"
    const val ASSESS_OBJECTIVE = "assess_objective"
    const val PLEASE_SELECT_A_CLIENT_TO_WORK_WITH = "please_select_a_client_to_work_with"
    const val FIRST_DIAGNOSED_PATH = "first_diagnosed_path"
    const val CONDITIONS_LIST_PATH = "conditions_list_path"
    const val PLAN_THERAPIST_NPE_PATH = "plan_therapist_npe_path"
    const val PLAN_TOGETHER_PATH = "plan_together_path"
    const val TURN_DEVICE_PATH = "turn_device_path"
    const val PLAN_THERAPIST_NO_NPE_PATH = "plan_therapist_no_npe_path"
    const val CORRECT_A_POSSIBLE_ANSWER_IS_PATH = "correct_a_possible_answer_is_path"
    const val CORRECT_THE_ANSWER_IS_PATH = "correct_the_answer_is_path"
    const val A_POSSIBLE_ANSWER_IS_PATH = "a_possible_answer_is_path"
    const val THE_ANSWER_IS_PATH = "the_answer_is_path"
    const val ASSESS_DONE1 = "assess_done1"
    const val CONGRATULATIONS_YOU_HAVE_COMPLETED_YOUR_TASKS = "congratulations_you_have_completed_your_tasks"
    const val TASK_INTRO_PROMPT = "task_intro_prompt"
    /**
     * Built once, on first access to this object. mapOf keeps only the last value for a repeated
     * key, so two constants sharing a string would silently drop the earlier file. The map is
     * read-only, and entry order has no effect on lookups.
     */
    val audio = mapOf(
            THE_ANSWER_IS_PATH to "en/instructions/audio/the_answer_is.mp3",
            ASSESS_FEW_PATH to "en/setup_screens/assess_few.mp3",
            PLAN_THERAPIST_NPE_PATH to "en/setup_screens/plan_therapist_npe.mp3",
            TAP_ON_ANY_TASK_PATH to "en/prompts/tap_on_any_task_to_perform_it_with_your_client.mp3",
            TURN_DEVICE_PATH to "en/setup_screens/turn_device.mp3",
            PLEASE_LOGIN_PATH to "en/tasks/instructions/please_login_with_your_username_and_password.mp3",
            SELECT_GOALS_PATH to "en/setup_screens/select_goals.mp3",
            A_CUSTOMIZED_EXERCISE_PLAN_PATH to "en/prompts/a_customized_exercise_plan_is_now_being_created_for_your_client.mp3",
            FIRST_DIAGNOSED_PATH to "en/setup_screens/first_diagnosed.mp3",
            A_POSSIBLE_ANSWER_IS_PATH to "en/instructions/audio/a_possible_answer_is.mp3",
            THE_CORRECT_ANSWER_IS_PATH to "en/instructions/audio/the_correct_answer_is.mp3",
            READ_THE_DOCUMENT_PATH to "en/instructions/audio/task_36.mp3",
            ASSESS_MANY_PATH to "en/setup_screens/assess_many.mp3",
            YOU_SAID_PATH to "en/instructions/audio/you_said.mp3",
            PLAN_TOGETHER_PATH to "en/setup_screens/plan_together.mp3",
            ASSESS_ONE_PATH to "en/setup_screens/assess_one.mp3",
            RHYMES_WITH_PATH to "en/tasks/instructions/rhymes_with.mp3",
            CONDITIONS_LIST_PATH to "en/setup_screens/conditions_list.mp3",
            PLAN_THERAPIST_NO_NPE_PATH to "en/setup_screens/plan_therapist_no_npe.mp3",
            CORRECT_A_POSSIBLE_ANSWER_IS_PATH to "en/instructions/audio/correct_a_possible_answer_is.mp3",
            DOES_NOT_RHYME_WITH_PATH to "en/tasks/instructions/does_not_rhyme_with.mp3",
            CORRECT_THE_ANSWER_IS_PATH to "en/instructions/audio/correct_the_answer_is.mp3",
            PLEASE_SELECT_A_CLIENT_TO_WORK_WITH to "prompts/please_select_a_client_to_work_with_or_add_a_new_client.mp3",
            ASSESS_OBJECTIVE to "en/assessments/assess_objective.mp3",
            ASSESS_DONE1 to "/en/prompts/assess_done1.mp3",
            TASK_INTRO_PROMPT to "en/prompts/task_intro_prompt.mp3",
            CONGRATULATIONS_YOU_HAVE_COMPLETED_YOUR_TASKS to "prompts/congratulations_you_have_completed_your_tasks.mp3"
    )
}
