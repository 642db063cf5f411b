/*
 * Holds a set of string keys as compile-time constants and one read-only table, stringMap, that
 * turns such a key into an Android string resource id. The constants and the table are not linked
 * in code: each table key is written out as its own literal, so a constant resolves only when its
 * value matches a table key character for character, spaces and punctuation included. A caller
 * looks up stringMap[key] and gets an Int id, or null when no pair exists. The caller still needs
 * a Context or Resources to turn that id into text in the current locale. The constants are copied
 * into the code that uses them, while the table is built once, when the object is first
 * initialized.
 */
package com.zenvoria.android.main.data.network.values

import com.zenvoria.android.main.R

/**
 * As a Kotlin object this is one shared instance. Reading a const val does not initialize it,
 * because the compiler copies the value into the calling code. The first read of stringMap does
 * initialize it, and that is when mapOf builds the table. The table is exposed as a read-only Map,
 * so its pairs can only change by editing this file, not at run time.
 */
object StringKeys {
    /**
     * The lines from here down to WELL_SEND_A_NEW_ONE sit ahead of the sorted run that starts at
     * ACCEPT. Their position has no effect on lookups, which go by the string value alone.
     * stringMap["clear"] yields R.string.clear wherever this line sits.
     */
    const val CLEAR = "clear"
    /**
     * HELP ("help") and GET_HELP ("get_help") are separate keys with separate pairs, R.string.help
     * and R.string.get_help. A lookup never falls back from one to the other, so passing the wrong
     * one gives a different id rather than null, and the mistake does not show up as a missing
     * entry.
     */
    const val HELP = "help"
    /**
     * The "_n_" inside this value also appears verbatim in the table key, as it does in
     * LISTENING_N_UNDERSTANDING, PLANNING_N_ORGANIZING and USING_MATH_N_NUMBERS. Any change to
     * that middle part, however small, misses the pair and returns null.
     */
    const val CLINICIAN_SETTINGS_N_HELP = "clinician_settings_n_help"
    /**
     * Constant names and values do not always agree. This name spells DO_NOT, while both the value
     * and the table key spell "dont". Only the value is used in a lookup, so
     * stringMap[DO_NOT_TRY_THIS_UNLESS] finds R.string.dont_try_this_unless, but
     * stringMap["do_not_try_this_unless"], built from the name, returns null.
     */
    const val DO_NOT_TRY_THIS_UNLESS = "dont_try_this_unless"
    const val CALCULATE_DELETE_ACRONYM = "calculate_delete_acronym"
    const val ASSESSMENT = "assessment"
    /**
     * The table repeats this value as the literal "done" instead of referencing the constant, so
     * the two sides must be edited together. Changing only this value to, say, "finished" would
     * make stringMap[DONE] return null, while the "done" pair stays in the table and can no longer
     * be reached through this constant.
     */
    const val DONE = "done"
    /**
     * ITEMS ("items") and ITEM ("item") are two distinct keys, each paired with its own resource.
     * No lookup adds or strips a plural s, so the caller must pick the exact key it wants; neither
     * one stands in for the other.
     */
    const val ITEMS = "items"
    const val ITEM = "item"
    const val WELL_SEND_A_NEW_ONE = "well_send_a_new_one"
    /**
     * From here to ZIP_OR_POSTAL_CODE the constants are sorted by name in character-code order, so
     * an underscore sorts after the letters: ANSWER comes before AN_ACTION_DISMISS, and LOGOUT
     * before LOG_OUT. The table lists its pairs in an unrelated order, so a constant's position
     * says nothing about where its pair is. Making a new key resolve through a constant takes both
     * a line here and a pair in stringMap.
     */
    const val ACCEPT = "accept"
    const val ACCURACY_WITH_CAPITAL = "accuracy_with_capital"
    /**
     * Digits inside a key are allowed in a resource name, so "activated_14_days_plan_message" is
     * paired with a resource of exactly that name. Keys that begin with a digit, or that hold a
     * hyphen or slash, are paired with a renamed resource instead, as MONTHS_2_3 and
     * RE_ENTER_PASSWORD show.
     */
    const val ACTIVATED_14_DAYS_PLAN_MESSAGE = "activated_14_days_plan_message"
    const val ACUTE_CARE_HOSPITAL = "acute_care_hospital"
    const val ADD_A_THERAPIST = "add_a_therapist"
    const val ADD_CLIENT = "add_client"
    const val AGE = "age"
    const val ALL_TIME = "all_time"
    const val AMERICAN_STROKE_ASSOCIATION = "american_stroke_association"
    const val ANSWER = "answer"
    /**
     * A leading "an_" is simply part of the key string; nothing strips or adds it. The table lists
     * most of these pairs together near its end. AN_SUNDAY_SHORT and SUNDAY_ABBREVIATION, for
     * instance, are separate keys paired with separate resources, so dropping the prefix from a
     * key reaches a different pair or none at all.
     */
    const val AN_ACTION_DISMISS = "an_action_dismiss"
    const val AN_ADDED = "an_added"
    const val AN_ALREADY_SUBSCRIBED = "an_already_subscribed"
    const val AN_ARE_YOU_SURE_WANT_DELETE = "an_are_you_sure_want_delete"
    const val AN_BASELINE_SECOND_TITLE_TEXT = "an_baseline_second_title_text"
    const val AN_CALENDAR_DETAILS_ITEMS_COUNT_INFO = "an_calendar_details_items_count_info"
    /**
     * The lower and higher calendar-limit keys are paired next to each other in the table, each
     * with its own resource. The table holds only ids, so any limit values shown with that text
     * are not stored here.
     */
    const val AN_CALENDAR_REPORT_HIGHER_LIMIT = "an_calendar_report_higher_limit"
    const val AN_CALENDAR_REPORT_LOWER_LIMIT = "an_calendar_report_lower_limit"
    const val AN_CALL_FOR_HELP = "an_call_for_help"
    const val AN_CASE_MANAGER = "an_case_manager"
    /**
     * The name splits UN_MUTE, but the value spells "unmute". stringMap[AN_CLICK_TO_UN_MUTE] finds
     * R.string.an_click_to_unmute, while a key derived from the name, "an_click_to_un_mute", has
     * no pair and returns null.
     */
    const val AN_CLICK_TO_UN_MUTE = "an_click_to_unmute"
    const val AN_COLLEAGUE = "an_colleague"
    const val AN_CONFERENCE = "an_conference"
    const val AN_CONSTANT_THERAPY_CLINICIAN_VERSION = "an_constant_therapy_clinician_version"
    const val AN_CONTACTS_SCREEN_CLINICIAN_EMAIL_LABEL_TEXT = "an_contacts_screen_clinician_email_label_text"
    const val AN_CONTACTS_SCREEN_CONSEQUENCE_HINT = "an_contacts_screen_consequence_hint"
    const val AN_CONTACTS_SCREEN_THERAPIST_ACTION_HINT = "an_contacts_screen_therapist_action_hint"
    const val AN_CONTACTS_SCREEN_THERAPIST_GUIDE_THERAPY = "an_contacts_screen_therapist_guide_therapy"
    const val AN_CONTACTS_SCREEN_THERAPIST_LOCATION_LABEL = "an_contacts_screen_therapist_location_label"
    const val AN_CONTACTS_SCREEN_THERAPIST_PHONE_LABEL = "an_contacts_screen_therapist_phone_label"
    const val AN_CONTACTS_SCREEN_THERAPY_CHOICE_ERROR = "an_contacts_screen_therapy_choice_error"
    /**
     * AN_CURRENT_PASSWORD_BLANK, AN_NEW_PASSWORD_BLANK and AN_RETYPE_PASSWORD_BLANK are three
     * separate keys. They sit apart in this sorted list but next to each other in the table. Note
     * that the related field label uses RE_ENTER_PASSWORD, while this group spells "retype".
     */
    const val AN_CURRENT_PASSWORD_BLANK = "an_current_password_blank"
    const val AN_CURRENT_SOUND_LEVEL = "an_current_sound_level"
    const val AN_DELETE_CLIENT = "an_delete_client"
    const val AN_DESCRIPTION_SUBSCRIPTION = "an_description_subscription"
    const val AN_DIALOG_RESET_OTP_MESSAGE = "an_dialog_reset_otp_message"
    /**
     * This key carries the "an_" prefix, yet its pair sits in the first block of the table among
     * the unprefixed keys, not in the later "an_" group. That grouping is only visual: mapOf
     * treats every pair the same, so where a pair sits in the literal has no effect on the lookup.
     */
    const val AN_EMAIL_HAS_BEEN_SENT_TO_YOUR_CLIENT_SO_THEY_CAN_CONTINUE_THEIR_THERAPY_PRACTICE_AT_HOME = "an_email_has_been_sent_to_your_client_so_they_can_continue_their_therapy_practice_at_home"
    const val AN_ERROR_RESET = "an_error_reset"
    const val AN_ERROR_RESET_NO_ACCOUNT = "an_error_reset_no_account"
    const val AN_ERROR_SUBSCRIPTION = "an_error_subscription"
    /**
     * The seven AN_*_SHORT weekday keys are listed in the table from Sunday to Saturday and end
     * without a space. The *_ABBREVIATION family differs from them in prefix and suffix, and for
     * six of its days also in a final space. So "an_friday_short" and "friday_abbreviation "
     * cannot be turned into each other by changing one part alone.
     */
    const val AN_FRIDAY_SHORT = "an_friday_short"
    const val AN_HELP_CALL_AND_EMAIL = "an_help_call_and_email"
    const val AN_HELP_CALL_US_TEXT = "an_help_call_us_text"
    const val AN_HELP_EMAIL_TEXT = "an_help_email_text"
    const val AN_HINT_CAN_YOU_BE_MORE_SPECIFIC = "an_hint_can_you_be_more_specific"
    const val AN_HINT_CREATE_PASSWORD = "an_hint_create_password"
    const val AN_HOMEWORK_LIST_NOT_CHANGED = "an_homework_list_not_changed"
    /**
     * The three left-drawer keys here, AN_LEFT_DRAWER_CONNECT, _CONNECT_TO_A_CLIENT_REGULAR and
     * _CREATE, are exact strings. A lookup never matches a shared prefix, so
     * "an_left_drawer_connect" returns the id paired with that key, never the one for the longer
     * key that starts with the same text.
     */
    const val AN_LEFT_DRAWER_CONNECT = "an_left_drawer_connect"
    const val AN_LEFT_DRAWER_CONNECT_TO_A_CLIENT_REGULAR = "an_left_drawer_connect_to_a_client_regular"
    const val AN_LEFT_DRAWER_CREATE = "an_left_drawer_create"
    const val AN_LEFT_DRAWER_EMPTY_CLIENT_LIST_TEXT = "an_left_drawer_empty_client_list_text"
    const val AN_LEVEL_OF_REPEAT = "an_level_of_repeat"
    const val AN_MICROPHONE_PERMISSION_EXPLANATION = "an_microphone_permission_explanation"
    const val AN_MONDAY_SHORT = "an_monday_short"
    const val AN_NA_FOR_THIS_CLIENT = "an_na_for_this_client"
    const val AN_NETWORK_CONNECTION_STATUS = "an_network_connection_status"
    const val AN_NETWORK_TEST_DETECTING = "an_network_test_detecting"
    const val AN_NETWORK_TEST_NONE = "an_network_test_none"
    const val AN_NEW_PASSWORD_BLANK = "an_new_password_blank"
    const val AN_NO_TASK_DATA = "an_no_task_data"
    /**
     * AN_N_DAYS_LEFT and AN_N_DAY_LEFT are two keys paired with two resources. Nothing in this
     * object picks between them by a count, so the code doing the lookup has to choose the
     * singular or the plural key itself.
     */
    const val AN_N_DAYS_LEFT = "an_n_days_left"
    const val AN_N_DAY_LEFT = "an_n_day_left"
    /**
     * There is no plain "ok" pair in the table, so stringMap["ok"] returns null and only "an_ok"
     * resolves here. The key "ok_lets_start_with_one_skill_today" does not help either: it is
     * compared as a whole, not by its first letters.
     */
    const val AN_OK = "an_ok"
    /**
     * The five AN_OTP_* keys are separate outcomes, each paired with its own resource. The table
     * has no shared fallback entry, so a misspelled key such as "an_otp_expire" comes back as null
     * rather than as any general error text.
     */
    const val AN_OTP_DOES_NOT_MATCH = "an_otp_does_not_match"
    const val AN_OTP_EXPIRED = "an_otp_expired"
    const val AN_OTP_NOT_REQUESTED = "an_otp_not_requested"
    const val AN_OTP_RESEND = "an_otp_resend"
    const val AN_OTP_SUCCESSFUL = "an_otp_successful"
    const val AN_OUTPATIENT_CLINIC = "an_outpatient_clinic"
    /**
     * Each password-rule key (length, numeric count, special character, upper case, requirements
     * and mismatch) is paired with its own resource. stringMap holds ids only, so the wording,
     * including any number it contains, lives in the string resources and not in this object.
     */
    const val AN_PASSWORD_LENGTH_ERROR = "an_password_length_error"
    const val AN_PASSWORD_NUMERIC_COUNT_ERROR = "an_password_numeric_count_error"
    const val AN_PASSWORD_REQUIREMENTS = "an_password_requirements"
    const val AN_PASSWORD_RE_ENTER_PASSWORD_MISMATCH = "an_password_re_enter_password_mismatch"
    const val AN_PASSWORD_SPECIAL_CHARACTER_ERROR = "an_password_special_character_error"
    const val AN_PASSWORD_UPPER_CASE_ERROR = "an_password_upper_case_error"
    const val AN_PATIENT = "an_patient"
    const val AN_PBC_HELP_TEXT = "an_pbc_help_text"
    const val AN_PBC_PASSWORD_LABEL = "an_pbc_password_label"
    const val AN_PBC_USERNAME_LABEL = "an_pbc_username_label"
    const val AN_PERMISSION_EXPLANATION_TITLE = "an_permission_explanation_title"
    const val AN_PRIVACY_POLICY_ERROR = "an_privacy_policy_error"
    /**
     * AN_PROGRESS ("an_progress") and PROGRESS_NOTE ("progress_note") share a word but are
     * unrelated keys paired with different resources. A lookup never matches by a shared word, so
     * one cannot be used in place of the other.
     */
    const val AN_PROGRESS = "an_progress"
    const val AN_PUBLICATION = "an_publication"
    const val AN_REHAB_HOSPITAL = "an_rehab_hospital"
    const val AN_RELOADING_RESOURCES = "an_reloading_resources"
    const val AN_REMOVED = "an_removed"
    const val AN_REPORTS_VIEW_ACCURACY_PERCENTS = "an_reports_view_accuracy_percents"
    const val AN_REPORTS_VIEW_ITEMS_COMPLETED = "an_reports_view_items_completed"
    const val AN_RESEND_EMAIL = "an_resend_email"
    const val AN_RETYPE_PASSWORD_BLANK = "an_retype_password_blank"
    const val AN_SATURDAY_SHORT = "an_saturday_short"
    const val AN_SAVE_TASK = "an_save_task"
    /**
     * The four AN_SERVER_NAME_* keys, "_700" suffix included, must match their table keys exactly.
     * For example, stringMap[AN_SERVER_NAME_DEV_700] yields R.string.an_server_name_dev_700, and
     * the name text itself comes from resources, not from this object.
     */
    const val AN_SERVER_NAME_DEV_700 = "an_server_name_dev_700"
    const val AN_SERVER_NAME_PROD_700 = "an_server_name_prod_700"
    const val AN_SERVER_NAME_PROD_MAIN = "an_server_name_prod_main"
    const val AN_SERVER_NAME_STAGING_700 = "an_server_name_staging_700"
    const val AN_SIGNUP_CLINICIAN_PHONE_NUMBER = "an_signup_clinician_phone_number"
    const val AN_SIGNUP_ERROR_TITLE = "an_signup_error_title"
    const val AN_SKIPPED = "an_skipped"
    const val AN_SNACK_UNDO = "an_snack_undo"
    const val AN_SOME_PROBLEM = "an_some_problem"
    /**
     * AN_SUBSCRIBE_LATER and CHOOSE_PLAN_LATER are distinct keys paired with distinct resources.
     * Likewise AN_SUBSCRIBE_TITLE and SUBSCRIBE are separate pairs, so swapping keys between these
     * groups changes which id comes back rather than producing null.
     */
    const val AN_SUBSCRIBE_LATER = "an_subscribe_later"
    const val AN_SUBSCRIBE_MESSAGE = "an_subscribe_message"
    const val AN_SUBSCRIBE_TITLE = "an_subscribe_title"
    const val AN_SUBSCRIPTION_STATUS = "an_subscription_status"
    const val AN_SUCCESS = "an_success"
    const val AN_SUNDAY_SHORT = "an_sunday_short"
    /**
     * AN_TAP_IMAGE_TO_SEE_BIGGER and TAP_TO_SEE_IT_BIGGER are two separate pairs,
     * R.string.an_tap_image_to_see_bigger and R.string.tap_to_see_it_bigger. Each lookup returns
     * only its own id, with no link between the two.
     */
    const val AN_TAP_IMAGE_TO_SEE_BIGGER = "an_tap_image_to_see_bigger"
    const val AN_THERAPIST_CLIENT_NAME = "an_therapist_client_name"
    const val AN_THERAPIST_PASSWORD = "an_therapist_password"
    const val AN_THERE_IS_AN_ERROR_IN_THE_TASK = "an_there_is_an_error_in_the_task"
    const val AN_THURSDAY_SHORT = "an_thursday_short"
    const val AN_TITLE_CHECK_NETWORK = "an_title_check_network"
    /**
     * AN_TITLE_PROMPT_CHANGE_PASSWORD, CHANGE_PASSWORD and DO_YOU_WANT_TO_CHANGE_YOUR_PASSWORD are
     * three independent keys. Each is paired with a resource of its own name, so changing one
     * resource leaves the other two untouched.
     */
    const val AN_TITLE_PROMPT_CHANGE_PASSWORD = "an_title_prompt_change_password"
    const val AN_TODAY_IS = "an_today_is"
    /**
     * AN_TOO_HARD_WITH_ARROW is paired separately from TOO_HARD ("too_hard"). stringMap[TOO_HARD]
     * returns R.string.too_hard, never the arrow variant, because the "_with_arrow" suffix is part
     * of a different key.
     */
    const val AN_TOO_HARD_WITH_ARROW = "an_too_hard_with_arrow"
    const val AN_TUESDAY_SHORT = "an_tuesday_short"
    const val AN_UPDATING_THERAPY_SCHEDULE = "an_updating_therapy_schedule"
    /**
     * AN_VOLUME_LEVEL_WARNING and AN_VOLUME_WARNING differ only by "_level" and are paired one
     * after the other in the table. Each resolves to its own id, and neither is a fallback for the
     * other.
     */
    const val AN_VOLUME_LEVEL_WARNING = "an_volume_level_warning"
    const val AN_VOLUME_WARNING = "an_volume_warning"
    const val AN_WEDNESDAY_SHORT = "an_wednesday_short"
    const val AN_YES_INVITE = "an_yes_invite"
    const val APHASIA = "aphasia"
    const val APP_STORE = "app_store"
    const val APRAXIA = "apraxia"
    const val ARE_YOU_SURE_YOU_WANT_TO_DELETE_YOUR_ACCOUNT = "are_you_sure_you_want_to_delete_your_account"
    const val ARE_YOU_SURE_YOU_WANT_TO_LOGOUT = "are_you_sure_you_want_to_logout"
    const val ASSIGNED_EXERCISES = "assigned_exercises"
    const val ASSISTED_LIVING_FACILITY = "assisted_living_facility"
    const val ATTENTION = "attention"
    /**
     * AUDIO_FEEDBACK, AUDIO_GREETING and AUDIO_GREETING_FEEDBACK are three exact keys.
     * "audio_greeting" does not match "audio_greeting_feedback", because keys are compared as
     * whole strings.
     */
    const val AUDIO_FEEDBACK = "audio_feedback"
    const val AUDIO_GREETING = "audio_greeting"
    const val AUDIO_GREETING_FEEDBACK = "audio_greeting_feedback"
    const val AUDIO_SETTINGS = "audio_settings"
    const val AUDIO_SPEED = "audio_speed"
    /**
     * The table pairs this long key with R.string.automatically_update_home_exercise, a shorter
     * name than the key. So a resource name cannot always be found by copying its key, and
     * renaming either side means editing that pair by hand.
     */
    const val AUTOMATICALLY_UPDATE_HOME_EXERCISES_BASED_ON_CLIENTS_ACCURACY_SPEED_AND_CONSISTENCY = "automatically_update_home_exercises_based_on_clients_accuracy_speed_and_consistency"
    const val AVAILABLE = "available"
    const val AVAILABLE_EXERCISES = "available_exercises"
    const val BACK = "back"
    const val BASELINE = "baseline"
    const val BUT_FIRST_PLEASE_TURN_UP_THE_SOUND_ON_YOUR_DEVICE = "but_first_please_turn_up_the_sound_on_your_device"
    /**
     * "cancel" is the first pair written in stringMap. The map keeps the order in which pairs were
     * written when it is iterated, so iterating stringMap.keys starts here, but a lookup by key
     * does not depend on that order. If a key were written twice, mapOf would keep the later
     * pair's id without any error.
     */
    const val CANCEL = "cancel"
    const val CANCELING_THIS_DIALOG_WILL_LOG_YOU_OUT = "canceling_this_dialog_will_log_you_out"
    const val CARE_SETTING_YOU_WORK_IN = "care_setting_you_work_in"
    const val CHANGE_PASSWORD = "change_password"
    const val CHECK_YOUR_SETTINGS = "check_your_settings"
    const val CHOOSE_PLAN_LATER = "choose_plan_later"
    const val CHOOSE_YOUR_PLAN = "choose_your_plan"
    const val CLEAR_CACHE = "clear_cache"
    const val CLIENT_LIST = "client_list"
    const val CLIENT_PERFORMANCE_WILL_SHOW_UP_HERE = "client_performance_will_show_up_here"
    const val CLOSE = "close"
    const val COLLEGE_DEGREE = "college_degree"
    const val COMPLETED = "completed"
    const val CONCUSSION = "concussion"
    const val CONNECTED = "connected"
    const val CONNECT_TO_A_CLIENT = "connect_to_a_client"
    const val CONNECT_TO_CLIENT_ACCOUNT = "connect_to_client_account"
    const val CONSTANT_THERAPY_NEEDS_AN_INTERNET_CONNECTION = "constant_therapy_needs_an_internet_connection"
    const val CORRECT = "correct"
    const val CORRECT_ANSWER = "correct_answer"
    const val COULD_NOT_START_HOMEWORK = "could_not_start_homework"
    const val CREATE_CLIENT_ACCOUNT = "create_client_account"
    const val CREATE_NEW_CLIENT = "create_new_client"
    const val CREATE_NEW_CLIENT_ACCOUNT = "create_new_client_account"
    const val CURRENT = "current"
    const val CURRENT_PASSWORD = "current_password"
    const val DAYS = "days"
    /**
     * "default" is a reserved word in Java, which rules it out as an R field name. The table
     * therefore pairs this key with R.string.default_str, and stringMap[DEFAULT] returns that id.
     */
    const val DEFAULT = "default"
    const val DELETE = "delete"
    const val DELETE_ACCOUNT = "delete_account"
    const val DELETE_TASK = "delete_task"
    const val DELETE_YOUR_ACCOUNT = "delete_your_account"
    const val DEMENTIA = "dementia"
    /**
     * DEV_SERVER ("dev_server") and STAGING_SERVER ("staging_server") are distinct from the
     * AN_SERVER_NAME_* keys. stringMap["dev_server"] and stringMap["an_server_name_dev_700"]
     * return two different ids.
     */
    const val DEV_SERVER = "dev_server"
    const val DIRECTOR_OR_ADMINISTRATOR = "director_or_administrator"
    const val DISCHARGE_CLIENT = "discharge_client"
    const val DO_YOU_WANT_TO_CHANGE_YOUR_PASSWORD = "do_you_want_to_change_your_password"
    const val DRAG_HERE = "drag_here"
    /**
     * This key and the next one are identical up to the "_for_patient" suffix. The table has an
     * exact pair for each, and a lookup never matches by prefix, so that suffix alone decides
     * which resource comes back.
     */
    const val DRAG_N_DROP_TASKS_FROM_THE_LEFT_TO_CREATE_HOMEWORK_FOR_THIS_CLIENT = "drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client"
    const val DRAG_N_DROP_TASKS_FROM_THE_LEFT_TO_CREATE_HOMEWORK_FOR_THIS_CLIENT_FOR_PATIENT = "drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client_for_patient"
    const val DRAG_ONE = "drag_one"
    const val DYSARTHRIA = "dysarthria"
    const val EDIT = "edit"
    const val EDIT_ACCOUNT_INFO = "edit_account_info"
    const val EMAIL = "email"
    const val EMAIL_ADDRESS = "email_address"
    /**
     * EMAIL_A_REPORT is paired with R.string.email_a_report, while EMAIL_REPORT ("email_report")
     * is paired with R.string.i_email_report. So here the resource name differs from its key even
     * though the key holds only letters and underscores.
     */
    const val EMAIL_A_REPORT = "email_a_report"
    const val EMAIL_REPORT = "email_report"
    const val ERROR = "error"
    const val ERROR_LOADING_SUBSCRIPTION_PLANS_TEXT = "error_loading_subscription_plans_text"
    const val EXECUTIVE_FUNCTIONING = "executive_functioning"
    const val EXIT = "exit"
    /**
     * The hyphen in "self-guided" is part of the key. R field names cannot hold a hyphen, so the
     * table pairs "exit_self-guided_mode" with R.string.exit_self_guided_mode. Writing the key
     * with an underscore, "exit_self_guided_mode", returns null.
     */
    const val EXIT_SELF_GUIDED_MODE = "exit_self-guided_mode"
    const val FACEBOOK = "facebook"
    const val FACILITY_OR_BUSINESS_NAME = "facility_or_business_name"
    const val FAMILY_OR_FRIEND = "family_or_friend"
    const val FAST = "fast"
    const val FASTER = "faster"
    /**
     * The four FEEDBACK_PROMPT_* keys (correct, correct with help, incorrect, partially correct)
     * are paired one after another near the end of the table's unprefixed block. Each is an exact
     * key; "feedback_prompt_correct" does not match the "_with_help" one.
     */
    const val FEEDBACK_PROMPT_CORRECT = "feedback_prompt_correct"
    const val FEEDBACK_PROMPT_CORRECT_WITH_HELP = "feedback_prompt_correct_with_help"
    const val FEEDBACK_PROMPT_INCORRECT = "feedback_prompt_incorrect"
    const val FEEDBACK_PROMPT_PARTIALLY_CORRECT = "feedback_prompt_partially_correct"
    const val FEEDBACK_SOUND_TITLE = "feedback_sound_title"
    const val FEMALE = "female"
    const val FINISH = "finish"
    const val FIRST_LETTER = "first_letter"
    const val FIRST_NAME = "first_name"
    const val FIRST_SOUND = "first_sound"
    const val FOR_ASSISTANCE_PLEASE_CALL_US_AT = "for_assistance_please_call_us_at"
    const val FOR_YOUR_SECURITY_PLEASE_CHOOSE_A_NEW_PASSWORD_TO_LOGIN_TO_CONSTANT_THERAPY = "for_your_security_please_choose_a_new_password_to_login_to_constant_therapy"
    const val FOR_YOUR_SECURITY_PLEASE_CHOOSE_A_STRONGER_PASSWORD_TO_LOGIN_TO_CONSTANT_THERAPY = "for_your_security_please_choose_a_stronger_password_to_login_to_constant_therapy"
    /**
     * This value ends with a space, and the table key "friday_abbreviation " ends with the same
     * space, so the pair matches. Trimming either the constant or the table key alone makes
     * stringMap[FRIDAY_ABBREVIATION] return null, and the untrimmed lookup
     * stringMap["friday_abbreviation"] already returns null.
     */
    const val FRIDAY_ABBREVIATION = "friday_abbreviation "
    const val GET_HELP = "get_help"
    const val GRADUATE_DEGREE = "graduate_degree"
    const val HAVE_YOUR_THERAPIST_ENTER_THIS_INFORMATION = "have_your_therapist_enter_this_information"
    const val HEALTH_PROFESSIONAL = "health_professional"
    const val HEAR_WORD = "hear_word"
    const val HIDE = "hide"
    const val HIGH_SCHOOL = "high_school"
    const val HOME = "home"
    /**
     * The name has an underscore, but the value is "homecare", which matches the table key and
     * R.string.homecare. stringMap["home_care"] returns null, and HOME ("home") is a different
     * pair altogether.
     */
    const val HOME_CARE = "homecare"
    const val HOME_PRACTICE = "home_practice"
    const val HOW_DID_YOU_HEAR_ABOUT_CONSTANT_THERAPY = "how_did_you_hear_about_constant_therapy"
    const val HOW_LONG_AGO_WAS_THE_FIRST_CONDITION_DIAGNOSED = "how_long_ago_was_the_first_condition_diagnosed"
    const val IM_DONE_FOR_NOW = "im_done_for_now"
    const val INPATIENT_REHABILITATION = "inpatient_rehabilitation"
    const val INSTALL_NOW = "install_now"
    const val INTERNET = "internet"
    const val INTERNET_SEARCH = "internet_search"
    const val INVITATION_SENT = "invitation_sent"
    const val INVITE_CLIENT_TO_DO_HOMEWORK = "invite_client_to_do_homework"
    const val IN_CLINIC = "in_clinic"
    const val IN_PRIVATE_PRACTICE = "in_private_practice"
    const val I_AGREE_TO_THE = "i_agree_to_the"
    /**
     * As with DO_NOT_TRY_THIS_UNLESS, the name spells DO_NOT while the key spells "dont".
     * stringMap[I_DO_NOT_LIKE_IT] resolves to R.string.i_dont_like_it.
     */
    const val I_DO_NOT_LIKE_IT = "i_dont_like_it"
    const val JUST_CHECK_YOUR_EMAIL_IN_A_MOMENT_FOR_A_NEW_PASSWORD = "just_check_your_email_in_a_moment_for_a_new_password"
    const val KEEP_GOING = "keep_going"
    const val LANGUAGE = "language"
    const val LAST_NAME = "last_name"
    const val LEARNING_DISORDER = "learning_disorder"
    /**
     * This key and MORE_THAN_5_YEARS begin with letters, so their resources keep the key's own
     * name. The range keys MONTHS_2_3, MONTHS_4_6, MONTHS_7_12 and YEARS_1_5 begin with a digit
     * and are paired with reordered resource names.
     */
    const val LESS_THAN_1_MONTH = "less_than_1_month"
    const val LETS_FIGURE_OUT_A_PLAN_TOGETHER = "lets_figure_out_a_plan_together"
    const val LETS_GET_YOU_STARTED_WITH_AN_ACCOUNT = "lets_get_you_started_with_an_account"
    const val LET_US_HELP_YOU_GET_THE_MOST_FROM_THERAPY = "let_us_help_you_get_the_most_from_therapy"
    const val LEVEL = "level"
    const val LISTENING_N_UNDERSTANDING = "listening_n_understanding"
    const val LOADING = "loading"
    /**
     * LOGOUT ("logout") and LOG_OUT ("log_out") differ by one underscore and are paired with
     * R.string.logout and R.string.log_out. Both resolve, so mixing them up gives a different id
     * rather than null.
     */
    const val LOGOUT = "logout"
    const val LOG_OUT = "log_out"
    const val LOUD_ENOUGH = "loud_enough"
    const val MALE = "male"
    const val MARK_CORRECT = "mark_correct"
    const val MEMORY = "memory"
    const val MEMORY_CARE = "memory_care"
    /**
     * The table returns only the resource id. Whatever format arguments the resource text expects
     * have to be supplied when the text is fetched, for example through getString(id, args),
     * because stringMap carries no arguments.
     */
    const val MINUTES_WITH_FORMAT = "minutes_with_format"
    /**
     * Like FRIDAY_ABBREVIATION, this value ends with a space, and its table key does too. A key
     * trimmed before lookup, "monday_abbreviation", finds no pair.
     */
    const val MONDAY_ABBREVIATION = "monday_abbreviation "
    /**
     * Resource names become Java fields, which cannot start with a digit or contain a hyphen. So
     * "2-3_months" is paired with R.string.months_2_3: the range moves to the end and its hyphen
     * becomes an underscore. The same rule pairs "4-6_months" with months_4_6 and "7-12_months"
     * with months_7_12.
     */
    const val MONTHS_2_3 = "2-3_months"
    const val MONTHS_4_6 = "4-6_months"
    const val MONTHS_7_12 = "7-12_months"
    const val MORE_THAN_5_YEARS = "more_than_5_years"
    const val NETWORK = "network"
    const val NEUROLOGIST = "neurologist"
    const val NEW_PASSWORD = "new_password"
    const val NEXT = "next"
    const val NO = "no"
    /**
     * The slash is part of the key "not_applicable_/_not_sure". The table pairs it with
     * R.string.not_applicable_not_sure, which drops the slash and one underscore, so a key rebuilt
     * from the resource name does not resolve.
     */
    const val NOT_APPLICABLE_NOT_SURE = "not_applicable_/_not_sure"
    const val NOT_AVAILABLE = "not_available"
    /**
     * The "_capital" and "_caps" suffixes, here and in ACCURACY_WITH_CAPITAL, SKIP_ALL_CAPS and
     * TERMS_OF_USE_WITH_CAPITAL, mark separate keys. stringMap[SKIP] and stringMap[SKIP_ALL_CAPS]
     * return different ids, and any difference in letter case lives in the resource text.
     */
    const val NOT_NOW_CAPITAL = "not_now_capital"
    const val NOT_RECOMMENDED = "not_recommended"
    const val NOT_VALID_EMAIL = "not_valid_email"
    const val NO_DELETE_CLIENT = "no_delete_client"
    const val NO_HOMEWORK = "no_homework"
    const val NO_SOUNDS_DETECTED = "no_sounds_detected"
    const val NO_THERAPY_ACTIVITIES_YET = "no_therapy_activities_yet"
    const val NO_WORRIES = "no_worries"
    const val OCCUPATIONAL_THERAPIST = "occupational_therapist"
    const val OF = "of"
    const val OFF = "off"
    const val OK_LETS_START_WITH_ONE_SKILL_TODAY = "ok_lets_start_with_one_skill_today"
    const val OK_WELL_START_WITH_ONE_SKILL = "ok_well_start_with_one_skill"
    const val OOPS = "oops"
    const val OR_SELECT_A_CLIENT_TO_WORK_WITH = "or_select_a_client_to_work_with"
    const val OTHER = "other"
    const val OTHER_OR_NOT_SURE = "other_or_not_sure"
    const val OTHER_PHYSICIAN = "other_physician"
    const val OUTPATIENT_REHABILITATION = "outpatient_rehabilitation"
    const val PASSWORD_SUCCESSFULLY_CHANGED = "password_successfully_changed"
    const val PHYSICAL_THERAPIST = "physical_therapist"
    const val PLANNING_N_ORGANIZING = "planning_n_organizing"
    const val PLAY = "play"
    const val PLAY_ALWAYS = "play_always"
    const val PLAY_TWICE = "play_twice"
    const val PLEASE_CHECK_YOUR_INTERNET_CONNECTION = "please_check_your_internet_connection"
    /**
     * This value holds characters that cannot appear in an R field name, so the table pairs it
     * with R.string.please_contact_support. The key has to be passed exactly as written here,
     * punctuation included, for the lookup to succeed.
     */
    const val PLEASE_CONTACT_SUPPORT = "please_contact_support@constant-therapycom"
    const val PLEASE_ENTER_AN_EMAIL_ADDRESS = "please_enter_an_email_address"
    const val PLEASE_ENTER_A_RESPONSE_FIRST = "please_enter_a_response_first"
    const val PLEASE_ENTER_A_VALID_AGE = "please_enter_a_valid_age"
    const val PLEASE_ENTER_YOUR_USERNAME_AND_PASSWORD = "please_enter_your_username_and_password"
    const val PLEASE_FILL_OUT_ALL_OF_THE_FIELDS = "please_fill_out_all_of_the_fields"
    const val PLEASE_PROVIDE_AN_EMAIL_ADDRESS = "please_provide_an_email_address"
    const val PLEASE_SELECT_A_DATE_RANGE = "please_select_a_date_range"
    const val PLEASE_TURN_YOUR_DEVICE_SIDEWAYS_FOR_THIS_NEXT_PART = "please_turn_your_device_sideways_for_this_next_part"
    const val PLEASE_VISIT_THIS_PAGE_TEXT = "please_visit_this_page_text"
    const val PRIVACY_POLICY = "privacy_policy"
    const val PROBLEM_SOLVING = "problem_solving"
    const val PROGRESS_NOTE = "progress_note"
    const val PSYCHOLOGIST = "psychologist"
    const val READING = "reading"
    const val READ_LETTER = "read_letter"
    const val REMEMBERING = "remembering"
    const val REMOVE_A_THERAPIST = "remove_a_therapist"
    const val REMOVING_A_THERAPIST_WILL_PREVENT_THEM_FROM_SEEING_YOUR_PROGRESS_OR_ADJUSTING_YOUR_THERAPY = "removing_a_therapist_will_prevent_them_from_seeing_your_progress_or_adjusting_your_therapy"
    const val REPEAT_VOICE_INSTRUCTIONS_IN_CLINIC_EXERCISES = "repeat_voice_instructions_in_clinic_exercises"
    const val REPEAT_VOICE_INSTRUCTIONS_IN_EXERCISES = "repeat_voice_instructions_in_exercises"
    const val REPLAY = "replay"
    const val REPLAY_INSTRUCTIONS = "replay_instructions"
    const val REPLAY_PATTERN = "replay_pattern"
    const val REPORTS = "reports"
    const val RETRY = "retry"
    /**
     * The hyphen in "re-enter" is kept in the key and turned into an underscore in
     * R.string.re_enter_password. CURRENT_PASSWORD and NEW_PASSWORD are separate pairs whose
     * resources keep their keys' names.
     */
    const val RE_ENTER_PASSWORD = "re-enter_password"
    /**
     * Six of the seven *_ABBREVIATION values end with a space, Sunday being the exception, and
     * each table key matches its own constant's spacing. stringMap[SATURDAY_ABBREVIATION]
     * therefore resolves to R.string.saturday_abbreviation.
     */
    const val SATURDAY_ABBREVIATION = "saturday_abbreviation "
    const val SAVE = "save"
    const val SAVE_PAYMENT = "save_payment"
    /**
     * The key "k-12_school" has a hyphen and starts with a letter, but it is still paired with a
     * reordered resource, R.string.school_k_12. The constant name here follows that resource's
     * word order, not the key's.
     */
    const val SCHOOL_K_12 = "k-12_school"
    const val SEARCH_CLIENT_LIST = "search_client_list"
    const val SEARCH_TASK_LIBRARY = "search_task_library"
    const val SECONDS = "seconds"
    const val SELECT_AN_OPTION = "select_an_option"
    const val SELECT_CLIENT_TO_WORK_WITH = "select_client_to_work_with"
    const val SELECT_DIFFICULTY_LEVEL = "select_difficulty_level"
    const val SELECT_THERAPY_DATE = "select_therapy_date"
    const val SELECT_THE_SUBSCRIPTION_PLAN_BELOW_TO_CONTINUE_AFTER_YOUR_TRIAL = "select_the_subscription_plan_below_to_continue_after_your_trial"
    /**
     * Three keys spell "self-guided" with a hyphen: this one, EXIT_SELF_GUIDED_MODE and
     * USE_SELF_GUIDED_MODE. Each is paired with a resource spelled with underscores only.
     */
    const val SELF_GUIDED_MODE = "self-guided_mode"
    const val SEND = "send"
    const val SESSION_ENDED_LOGIN_AGAIN = "session_ended_login_again"
    /**
     * "set" is paired with R.string.level_set, not with a resource named set, so stringMap[SET]
     * returns that id. SETTINGS ("settings") and SET_UP_A_CLIENT are unrelated keys that must be
     * passed in full.
     */
    const val SET = "set"
    const val SETTINGS = "settings"
    const val SET_UP_A_CLIENT = "set_up_a_client"
    const val SET_UP_YOUR_ACCOUNT = "set_up_your_account"
    const val SHOW = "show"
    const val SHOW_ME = "show_me"
    const val SKILLED_NURSING_FACILITY = "skilled_nursing_facility"
    const val SKIP = "skip"
    const val SKIP_ALL_CAPS = "skip_all_caps"
    const val SKIP_ALL_LIKE_THIS_ONE = "skip_all_like_this_one"
    const val SKIP_THIS_ITEM = "skip_this_item"
    const val SKIP_THIS_LETTER = "skip_this_letter"
    const val SKIP_WORD = "skip_word"
    const val SLOW = "slow"
    const val SLOWER = "slower"
    const val SOME_COLLEGE = "some_college"
    const val SOME_HIGH_SCHOOL = "some_high_school"
    const val SPEAKING = "speaking"
    /**
     * The hyphen in "speech-language" is part of the key. Its pair is
     * R.string.speech_language_pathologist, so "speech_language_pathologist", typed with an
     * underscore, returns null.
     */
    const val SPEECH_LANGUAGE_PATHOLOGIST = "speech-language_pathologist"
    const val SPOKEN_HINT = "spoken_hint"
    const val STAGING_SERVER = "staging_server"
    const val START = "start"
    const val STAYING_FOCUSED = "staying_focused"
    const val STOP = "stop"
    const val STREET_ADDRESS = "street_address"
    const val STROKE = "stroke"
    const val SUBMITTING_RESPONSES = "submitting_responses"
    const val SUBSCRIBE = "subscribe"
    const val SUBSCRIBE_INFO = "subscribe_info"
    const val SUBSCRIBE_NOW = "subscribe_now"
    const val SUCCESSFULLY_CLEARED_RESOURCE_CACHE = "successfully_cleared_resource_cache"
    const val SUMMARY = "summary"
    /**
     * Unlike the other six weekday abbreviations, this value has no trailing space, and neither
     * does its table key. So a loop that builds all seven keys with one pattern would match either
     * Sunday or the other six days, never all seven.
     */
    const val SUNDAY_ABBREVIATION = "sunday_abbreviation"
    const val TAP_TO_SEE_IT_BIGGER = "tap_to_see_it_bigger"
    const val TAP_TO_START = "tap_to_start"
    const val TASK_NAME = "task_name"
    const val TEACHER_OR_PROFESSOR = "teacher_or_professor"
    const val TELL_US_ABOUT_YOU = "tell_us_about_you"
    const val TELL_US_ABOUT_YOUR_CLIENT = "tell_us_about_your_client"
    const val TELL_US_ABOUT_YOUR_JOB = "tell_us_about_your_job"
    const val TERMS_OF_USE = "terms_of_use"
    /**
     * TERMS_OF_USE and TERMS_OF_USE_WITH_CAPITAL are paired with R.string.terms_of_use and
     * R.string.terms_of_use_with_capital. Choosing between them chooses between two resources; the
     * table does not change letter case.
     */
    const val TERMS_OF_USE_WITH_CAPITAL = "terms_of_use_with_capital"
    const val TEST_INTERNET_CONNECTION = "test_internet_connection"
    const val THERAPIST_USER_ID_OR_EMAIL = "therapist_user_id_or_email"
    const val THERAPY_SETTINGS = "therapy_settings"
    const val THERE_WAS_AN_ERROR_WITH_YOUR_LOGIN_INFORMATION_PLEASE_TRY_AGAIN = "there_was_an_error_with_your_login_information_please_try_again"
    const val THE_EMAIL_ADDRESS_YOU_ENTERED_IS_ASSOCIATED_WITH_MORE_THAN_ONE_USER_PLEASE_ENTER_YOUR_USERNAME = "the_email_address_you_entered_is_associated_with_more_than_one_user_please_enter_your_username"
    const val THE_USERNAME_YOU_ENTERED_COULD_NOT_BE_FOUND_PLEASE_TRY_AGAIN = "the_username_you_entered_could_not_be_found_please_try_again"
    const val THIS_IS_A_FAMILY_MEMBER_WHO_WILL_MANAGE_THE_ACCOUNT = "this_is_a_family_member_who_will_manage_the_account"
    const val THIS_PAGE = "this_page"
    const val THIS_TASK_REQUIRES_SOUND_ON_YOUR_DEVICE_TO_BE_TURNED_ON = "this_task_requires_sound_on_your_device_to_be_turned_on"
    const val THURSDAY_ABBREVIATION = "thursday_abbreviation "
    const val TIMES = "times"
    const val TODAY = "today"
    const val TOO_EASY = "too_easy"
    const val TOO_HARD = "too_hard"
    const val TRAUMATIC_BRAIN_INJURY = "traumatic_brain_injury"
    const val TRY_AGAIN = "try_again"
    const val TUESDAY_ABBREVIATION = "tuesday_abbreviation "
    const val TYPE_ANSWER_TAP_DONE = "type_answer_tap_done"
    const val UNDERSTANDING_WHAT_YOU_SEE = "understanding_what_you_see"
    const val UNIVERSITY_CLINIC = "university_clinic"
    const val UNIVERSITY_OR_COLLEGE_STUDENT = "university_or_college_student"
    const val UPDATE = "update"
    const val UPDATED = "updated"
    /**
     * "use_left-handed_layout" keeps its hyphen as a key and is paired with
     * R.string.use_left_handed_layout. The constant name and the resource agree with each other,
     * but not with the key.
     */
    const val USE_LEFT_HANDED_LAYOUT = "use_left-handed_layout"
    const val USE_SELF_GUIDED_MODE = "use_self-guided_mode"
    const val USING_MATH_N_NUMBERS = "using_math_n_numbers"
    const val VERIFY_ACCOUNT = "verify_account"
    const val VISUAL_PROCESSING = "visual_processing"
    const val WEDNESDAY_ABBREVIATION = "wednesday_abbreviation "
    const val WELCOME_TO_CONSTANT_THERAPY = "welcome_to_constant_therapy"
    const val WELCOME_WITH_EXCLAMATION = "welcome_with_exclamation"
    const val WE_CAN_ADD_MORE_LATER_IF_YOU_NEED_TO = "we_can_add_more_later_if_you_need_to"
    const val WE_CAN_ADD_THE_OTHERS_OVER_THE_NEXT_TWO_OR_THREE_WEEKS = "we_can_add_the_others_over_the_next_two_or_three_weeks"
    const val WE_CAN_ADD_THE_REST_OVER_THE_NEXT_WEEK_OR_TWO = "we_can_add_the_rest_over_the_next_week_or_two"
    const val WE_USE_THESE_ASSESSMENTS_TO_HELP_YOU_TRACK_YOUR_PROGRESS_OVER_TIME = "we_use_these_assessments_to_help_you_track_your_progress_over_time"
    const val WHAT_CONDITIONS_ARE_CAUSING_THESE_PROBLEMS = "what_conditions_are_causing_these_problems"
    const val WHAT_WOULD_YOU_LIKE_TO_DO = "what_would_you_like_to_do"
    const val WHEN_WAS_THE_FIRST_CONDITION_DIAGNOSED = "when_was_the_first_condition_diagnosed"
    const val WHEN_YOUR_CLIENT_GETS_STARTED_WITH_HOMEWORK_THEIR_PERFORMANCE_WILL_SHOW_UP_HERE = "when_your_client_gets_started_with_homework_their_performance_will_show_up_here"
    const val WHEN_YOU_GET_STARTED_WITH_HOMEWORK_YOUR_PERFORMANCE_WILL_SHOW_UP_HERE = "when_you_get_started_with_homework_your_performance_will_show_up_here"
    const val WHICH_THINGS_SHOULD_WE_WORK_ON = "which_things_should_we_work_on"
    /**
     * Here the name, the key and the resource all differ: the name spells YOU_ARE, the key is
     * "whoops_youre_not_connected", and the resource is whoops_not_connected. Only the key value
     * decides the lookup.
     */
    const val WHOOPS_YOU_ARE_NOT_CONNECTED = "whoops_youre_not_connected"
    const val WHO_IS_YOUR_CLINICIAN_AND_WHERE_ARE_THEY_LOCATED = "who_is_your_clinician_and_where_are_they_located"
    const val WHO_WILL_DO_THERAPY = "who_will_do_therapy"
    const val WHY_DO_YOU_WANT_TO_SKIP_IT = "why_do_you_want_to_skip_it"
    const val WITH_YOUR_PERMISSION_YOUR_HEALTHCARE_PROVIDER_CAN_HELP_GUIDE_YOUR_THERAPY = "with_your_permission_your_healthcare_provider_can_help_guide_your_therapy"
    const val WRITING = "writing"
    /**
     * "1-5_years" follows the same renaming as the month ranges and is paired with
     * R.string.years_1_5. MORE_THAN_5_YEARS is a separate key whose resource keeps its own name.
     */
    const val YEARS_1_5 = "1-5_years"
    /**
     * Keys are compared exactly, including letter case. stringMap["yes"] returns R.string.yes,
     * while "Yes" or "YES" returns null, because String equality is case-sensitive.
     */
    const val YES = "yes"
    const val YOUR_ACCOUNTS_ARE_NOW_DISCONNECTED = "your_accounts_are_now_disconnected"
    const val YOUR_ROLE = "your_role"
    const val YOUR_SPEAKING_VOLUME = "your_speaking_volume"
    /**
     * This key and the next one are identical up to "ill_adjust" versus "tell_them". Each has its
     * own exact pair in the table, and no partial match is ever attempted.
     */
    const val YOUR_THERAPIST_TOLD_ME_WHAT_WE_SHOULD_WORK_ON_ILL_ADJUST_IF_ITS_TOO_EASY_OR_TOO_HARD = "your_therapist_told_me_what_we_should_work_on_ill_adjust_if_its_too_easy_or_too_hard"
    const val YOUR_THERAPIST_TOLD_ME_WHAT_WE_SHOULD_WORK_ON_TELL_THEM_IF_ITS_TOO_EASY_OR_TOO_HARD = "your_therapist_told_me_what_we_should_work_on_tell_them_if_its_too_easy_or_too_hard"
    /**
     * This is the last constant; the table follows it. stringMap[key] returns null for a key with
     * no pair, while stringMap.getValue(key) throws NoSuchElementException, so a key that comes
     * from outside this object has to be handled for the missing case.
     */
    const val ZIP_OR_POSTAL_CODE = "zip_or_postal_code"

    // Maps server-side string keys to local string resources
    val stringMap = mapOf(
        "cancel" to R.string.cancel,
        "no_sounds_detected" to R.string.no_sounds_detected,
        "american_stroke_association" to R.string.american_stroke_association,
        "correct_answer" to R.string.correct_answer,
        "slower" to R.string.slower,
        "please_enter_an_email_address" to R.string.please_enter_an_email_address,
        "use_left-handed_layout" to R.string.use_left_handed_layout,
        "no_therapy_activities_yet" to R.string.no_therapy_activities_yet,
        "thursday_abbreviation " to R.string.thursday_abbreviation,
        "first_sound" to R.string.first_sound,
        "well_send_a_new_one" to R.string.well_send_a_new_one,
        "zip_or_postal_code" to R.string.zip_or_postal_code,
        "email_report" to R.string.i_email_report,
        "problem_solving" to R.string.problem_solving,
        "listening_n_understanding" to R.string.listening_n_understanding,
        "who_is_your_clinician_and_where_are_they_located" to R.string.who_is_your_clinician_and_where_are_they_located,
        "type_answer_tap_done" to R.string.type_answer_tap_done,
        "lets_get_you_started_with_an_account" to R.string.lets_get_you_started_with_an_account,
        "we_use_these_assessments_to_help_you_track_your_progress_over_time" to R.string.we_use_these_assessments_to_help_you_track_your_progress_over_time,
        "stop" to R.string.stop,
        "the_username_you_entered_could_not_be_found_please_try_again" to R.string.the_username_you_entered_could_not_be_found_please_try_again,
        "select_therapy_date" to R.string.select_therapy_date,
        "dementia" to R.string.dementia,
        "do_you_want_to_change_your_password" to R.string.do_you_want_to_change_your_password,
        "too_hard" to R.string.too_hard,
        "progress_note" to R.string.progress_note,
        "minutes_with_format" to R.string.minutes_with_format,
        "drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client_for_patient" to R.string.drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client_for_patient,
        "audio_speed" to R.string.audio_speed,
        "submitting_responses" to R.string.submitting_responses,
        "close" to R.string.close,
        "hear_word" to R.string.hear_word,
        "set" to R.string.level_set,
        "skip_this_item" to R.string.skip_this_item,
        "email_address" to R.string.email_address,
        "fast" to R.string.fast,
        "are_you_sure_you_want_to_delete_your_account" to R.string.are_you_sure_you_want_to_delete_your_account,
        "answer" to R.string.answer,
        "care_setting_you_work_in" to R.string.care_setting_you_work_in,
        "days" to R.string.days,
        "there_was_an_error_with_your_login_information_please_try_again" to R.string.there_was_an_error_with_your_login_information_please_try_again,
        "reports" to R.string.reports,
        "we_can_add_the_others_over_the_next_two_or_three_weeks" to R.string.we_can_add_the_others_over_the_next_two_or_three_weeks,
        "but_first_please_turn_up_the_sound_on_your_device" to R.string.but_first_please_turn_up_the_sound_on_your_device,
        "skip_this_letter" to R.string.skip_this_letter,
        "correct" to R.string.correct,
        "language" to R.string.language,
        "change_password" to R.string.change_password,
        "app_store" to R.string.app_store,
        "assessment" to R.string.assessment,
        "choose_plan_later" to R.string.choose_plan_later,
        "finish" to R.string.finish,
        "create_client_account" to R.string.create_client_account,
        "female" to R.string.female,
        "i_dont_like_it" to R.string.i_dont_like_it,
        "select_an_option" to R.string.select_an_option,
        "when_you_get_started_with_homework_your_performance_will_show_up_here" to R.string.when_you_get_started_with_homework_your_performance_will_show_up_here,
        "client_performance_will_show_up_here" to R.string.client_performance_will_show_up_here,
        "edit_account_info" to R.string.edit_account_info,
        "verify_account" to R.string.verify_account,
        "assigned_exercises" to R.string.assigned_exercises,
        "not_now_capital" to R.string.not_now_capital,
        "concussion" to R.string.concussion,
        "too_easy" to R.string.too_easy,
        "automatically_update_home_exercises_based_on_clients_accuracy_speed_and_consistency" to R.string.automatically_update_home_exercise,
        "save_payment" to R.string.save_payment,
        "email_a_report" to R.string.email_a_report,
        "for_your_security_please_choose_a_stronger_password_to_login_to_constant_therapy" to R.string.for_your_security_please_choose_a_stronger_password_to_login_to_constant_therapy,
        "back" to R.string.back,
        "staying_focused" to R.string.staying_focused,
        "audio_greeting_feedback" to R.string.audio_greeting_feedback,
        "first_name" to R.string.first_name,
        "retry" to R.string.retry,
        "mark_correct" to R.string.mark_correct,
        "use_self-guided_mode" to R.string.use_self_guided_mode,
        "please_enter_a_valid_age" to R.string.please_enter_a_valid_age,
        "remembering" to R.string.remembering,
        "let_us_help_you_get_the_most_from_therapy" to R.string.let_us_help_you_get_the_most_from_therapy,
        "stroke" to R.string.stroke,
        "home" to R.string.home,
        "no_worries" to R.string.no_worries,
        "for_assistance_please_call_us_at" to R.string.for_assistance_please_call_us_at,
        "monday_abbreviation " to R.string.monday_abbreviation,
        "this_task_requires_sound_on_your_device_to_be_turned_on" to R.string.this_task_requires_sound_on_your_device_to_be_turned_on,
        "outpatient_rehabilitation" to R.string.outpatient_rehabilitation,
        "connect_to_a_client" to R.string.connect_to_a_client,
        "apraxia" to R.string.apraxia,
        "age" to R.string.age,
        "current_password" to R.string.current_password,
        "drag_one" to R.string.drag_one,
        "self-guided_mode" to R.string.self_guided_mode,
        "replay_pattern" to R.string.replay_pattern,
        "this_page" to R.string.this_page,
        "search_task_library" to R.string.search_task_library,
        "set_up_a_client" to R.string.set_up_a_client,
        "traumatic_brain_injury" to R.string.traumatic_brain_injury,
        "skip_word" to R.string.skip_word,
        "re-enter_password" to R.string.re_enter_password,
        "audio_greeting" to R.string.audio_greeting,
        "staging_server" to R.string.staging_server,
        "show_me" to R.string.show_me,
        "feedback_sound_title" to R.string.feedback_sound_title,
        "therapy_settings" to R.string.therapy_settings,
        "not_available" to R.string.not_available,
        "loading" to R.string.loading,
        "your_accounts_are_now_disconnected" to R.string.your_accounts_are_now_disconnected,
        "please_enter_a_response_first" to R.string.please_enter_a_response_first,
        "your_role" to R.string.your_role,
        "could_not_start_homework" to R.string.could_not_start_homework,
        "client_list" to R.string.client_list,
        "exit" to R.string.exit,
        "accuracy_with_capital" to R.string.accuracy_with_capital,
        "welcome_with_exclamation" to R.string.welcome_with_exclamation,
        "create_new_client" to R.string.create_new_client,
        "other" to R.string.other,
        "inpatient_rehabilitation" to R.string.inpatient_rehabilitation,
        "save" to R.string.save,
        "skip" to R.string.skip,
        "tell_us_about_your_job" to R.string.tell_us_about_your_job,
        "this_is_a_family_member_who_will_manage_the_account" to R.string.this_is_a_family_member_who_will_manage_the_account,
        "in_private_practice" to R.string.in_private_practice,
        "delete_your_account" to R.string.delete_your_account,
        "your_speaking_volume" to R.string.your_speaking_volume,
        "7-12_months" to R.string.months_7_12,
        "loud_enough" to R.string.loud_enough,
        "successfully_cleared_resource_cache" to R.string.successfully_cleared_resource_cache,
        "last_name" to R.string.last_name,
        "off" to R.string.off,
        "hide" to R.string.hide,
        "drag_here" to R.string.drag_here,
        "please_turn_your_device_sideways_for_this_next_part" to R.string.please_turn_your_device_sideways_for_this_next_part,
        "canceling_this_dialog_will_log_you_out" to R.string.canceling_this_dialog_will_log_you_out,
        "all_time" to R.string.all_time,
        "tap_to_start" to R.string.tap_to_start,
        "skilled_nursing_facility" to R.string.skilled_nursing_facility,
        "im_done_for_now" to R.string.im_done_for_now,
        "faster" to R.string.faster,
        "university_clinic" to R.string.university_clinic,
        "not_recommended" to R.string.not_recommended,
        "settings" to R.string.settings,
        "level" to R.string.level,
        "less_than_1_month" to R.string.less_than_1_month,
        "4-6_months" to R.string.months_4_6,
        "invite_client_to_do_homework" to R.string.invite_client_to_do_homework,
        "just_check_your_email_in_a_moment_for_a_new_password" to R.string.just_check_your_email_in_a_moment_for_a_new_password,
        "facility_or_business_name" to R.string.facility_or_business_name,
        "dont_try_this_unless" to R.string.dont_try_this_unless,
        "ok_well_start_with_one_skill" to R.string.ok_well_start_with_one_skill,
        "friday_abbreviation " to R.string.friday_abbreviation,
        "no" to R.string.no,
        "tuesday_abbreviation " to R.string.tuesday_abbreviation,
        "planning_n_organizing" to R.string.planning_n_organizing,
        "therapist_user_id_or_email" to R.string.therapist_user_id_or_email,
        "how_long_ago_was_the_first_condition_diagnosed" to R.string.how_long_ago_was_the_first_condition_diagnosed,
        "delete" to R.string.delete,
        "times" to R.string.times,
        "please_fill_out_all_of_the_fields" to R.string.please_fill_out_all_of_the_fields,
        "today" to R.string.today,
        "of" to R.string.of,
        "neurologist" to R.string.neurologist,
        "with_your_permission_your_healthcare_provider_can_help_guide_your_therapy" to R.string.with_your_permission_your_healthcare_provider_can_help_guide_your_therapy,
        "password_successfully_changed" to R.string.password_successfully_changed,
        "high_school" to R.string.high_school,
        "drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client" to R.string.drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client,
        "some_high_school" to R.string.some_high_school,
        "using_math_n_numbers" to R.string.using_math_n_numbers,
        "install_now" to R.string.install_now,
        "1-5_years" to R.string.years_1_5,
        "who_will_do_therapy" to R.string.who_will_do_therapy,
        "we_can_add_more_later_if_you_need_to" to R.string.we_can_add_more_later_if_you_need_to,
        "please_provide_an_email_address" to R.string.please_provide_an_email_address,
        "clear_cache" to R.string.clear_cache,
        "speaking" to R.string.speaking,
        "in_clinic" to R.string.in_clinic,
        "available_exercises" to R.string.available_exercises,
        "tap_to_see_it_bigger" to R.string.tap_to_see_it_bigger,
        "aphasia" to R.string.aphasia,
        "skip_all_like_this_one" to R.string.skip_all_like_this_one,
        "edit" to R.string.edit,
        "activated_14_days_plan_message" to R.string.activated_14_days_plan_message,
        "session_ended_login_again" to R.string.session_ended_login_again,
        "completed" to R.string.completed,
        "tell_us_about_your_client" to R.string.tell_us_about_your_client,
        "whoops_youre_not_connected" to R.string.whoops_not_connected,
        "add_client" to R.string.add_client,
        "some_college" to R.string.some_college,
        "accept" to R.string.accept,
        "slow" to R.string.slow,
        "select_difficulty_level" to R.string.select_difficulty_level,
        "items" to R.string.items,
        "audio_feedback" to R.string.audio_feedback,
        "male" to R.string.male,
        "dev_server" to R.string.dev_server,
        "when_was_the_first_condition_diagnosed" to R.string.when_was_the_first_condition_diagnosed,
        "when_your_client_gets_started_with_homework_their_performance_will_show_up_here" to R.string.when_your_client_gets_started_with_homework_their_performance_will_show_up_here,
        "exit_self-guided_mode" to R.string.exit_self_guided_mode,
        "your_therapist_told_me_what_we_should_work_on_ill_adjust_if_its_too_easy_or_too_hard" to R.string.your_therapist_told_me_what_we_should_work_on_ill_adjust_if_its_too_easy_or_too_hard,
        "current" to R.string.current,
        "default" to R.string.default_str,
        "for_your_security_please_choose_a_new_password_to_login_to_constant_therapy" to R.string.for_your_security_please_choose_a_new_password_to_login_to_constant_therapy,
        "graduate_degree" to R.string.graduate_degree,
        "psychologist" to R.string.psychologist,
        "email" to R.string.email,
        "create_new_client_account" to R.string.create_new_client_account,
        "more_than_5_years" to R.string.more_than_5_years,
        "try_again" to R.string.try_again,
        "removing_a_therapist_will_prevent_them_from_seeing_your_progress_or_adjusting_your_therapy" to R.string.removing_a_therapist_will_prevent_them_from_seeing_your_progress_or_adjusting_your_therapy,
        "connected" to R.string.connected,
        "play_twice" to R.string.play_twice,
        "available" to R.string.available,
        "error_loading_subscription_plans_text" to R.string.error_loading_subscription_plans_text,
        "k-12_school" to R.string.school_k_12,
        "or_select_a_client_to_work_with" to R.string.or_select_a_client_to_work_with,
        "delete_account" to R.string.delete_account,
        "which_things_should_we_work_on" to R.string.which_things_should_we_work_on,
        "audio_settings" to R.string.audio_settings,
        "an_email_has_been_sent_to_your_client_so_they_can_continue_their_therapy_practice_at_home" to R.string.an_email_has_been_sent_to_your_client_so_they_can_continue_their_therapy_practice_at_home,
        "sunday_abbreviation" to R.string.sunday_abbreviation,
        "delete_task" to R.string.delete_task,
        "updated" to R.string.updated,
        "internet" to R.string.internet,
        "next" to R.string.next,
        "street_address" to R.string.street_address,
        "memory" to R.string.memory,
        "other_physician" to R.string.other_physician,
        "show" to R.string.show,
        "update" to R.string.update,
        "university_or_college_student" to R.string.university_or_college_student,
        "test_internet_connection" to R.string.test_internet_connection,
        "not_applicable_/_not_sure" to R.string.not_applicable_not_sure,
        "we_can_add_the_rest_over_the_next_week_or_two" to R.string.we_can_add_the_rest_over_the_next_week_or_two,
        "understanding_what_you_see" to R.string.understanding_what_you_see,
        "spoken_hint" to R.string.spoken_hint,
        "read_letter" to R.string.read_letter,
        "constant_therapy_needs_an_internet_connection" to R.string.constant_therapy_needs_an_internet_connection,
        "visual_processing" to R.string.visual_processing,
        "summary" to R.string.summary,
        "yes" to R.string.yes,
        "repeat_voice_instructions_in_clinic_exercises" to R.string.repeat_voice_instructions_in_clinic_exercises,
        "start" to R.string.start,
        "reading" to R.string.reading,
        "learning_disorder" to R.string.learning_disorder,
        "repeat_voice_instructions_in_exercises" to R.string.repeat_voice_instructions_in_exercises,
        "terms_of_use_with_capital" to R.string.terms_of_use_with_capital,
        "privacy_policy" to R.string.privacy_policy,
        "what_would_you_like_to_do" to R.string.what_would_you_like_to_do,
        "new_password" to R.string.new_password,
        "keep_going" to R.string.keep_going,
        "family_or_friend" to R.string.family_or_friend,
        "welcome_to_constant_therapy" to R.string.welcome_to_constant_therapy,
        "internet_search" to R.string.internet_search,
        "play_always" to R.string.play_always,
        "play" to R.string.play,
        "first_letter" to R.string.first_letter,
        "memory_care" to R.string.memory_care,
        "speech-language_pathologist" to R.string.speech_language_pathologist,
        "why_do_you_want_to_skip_it" to R.string.why_do_you_want_to_skip_it,
        "logout" to R.string.logout,
        "seconds" to R.string.seconds,
        "are_you_sure_you_want_to_logout" to R.string.are_you_sure_you_want_to_logout,
        "check_your_settings" to R.string.check_your_settings,
        "item" to R.string.item,
        "invitation_sent" to R.string.invitation_sent,
        "baseline" to R.string.baseline,
        "calculate_delete_acronym" to R.string.calculate_delete_acronym,
        "not_valid_email" to R.string.not_valid_email,
        "please_visit_this_page_text" to R.string.please_visit_this_page_text,
        "what_conditions_are_causing_these_problems" to R.string.what_conditions_are_causing_these_problems,
        "2-3_months" to R.string.months_2_3,
        "please_select_a_date_range" to R.string.please_select_a_date_range,
        "tell_us_about_you" to R.string.tell_us_about_you,
        "get_help" to R.string.get_help,
        "acute_care_hospital" to R.string.acute_care_hospital,
        "discharge_client" to R.string.discharge_client,
        "please_contact_support@constant-therapycom" to R.string.please_contact_support,
        "add_a_therapist" to R.string.add_a_therapist,
        "have_your_therapist_enter_this_information" to R.string.have_your_therapist_enter_this_information,
        "executive_functioning" to R.string.executive_functioning,
        "select_client_to_work_with" to R.string.select_client_to_work_with,
        "writing" to R.string.writing,
        "college_degree" to R.string.college_degree,
        "facebook" to R.string.facebook,
        "search_client_list" to R.string.search_client_list,
        "help" to R.string.help,
        "clinician_settings_n_help" to R.string.clinician_settings_n_help,
        "choose_your_plan" to R.string.choose_your_plan,
        "please_enter_your_username_and_password" to R.string.please_enter_your_username_and_password,
        "homecare" to R.string.homecare,
        "assisted_living_facility" to R.string.assisted_living_facility,
        "physical_therapist" to R.string.physical_therapist,
        "remove_a_therapist" to R.string.remove_a_therapist,
        "saturday_abbreviation " to R.string.saturday_abbreviation,
        "terms_of_use" to R.string.terms_of_use,
        "i_agree_to_the" to R.string.i_agree_to_the,
        "your_therapist_told_me_what_we_should_work_on_tell_them_if_its_too_easy_or_too_hard" to R.string.your_therapist_told_me_what_we_should_work_on_tell_them_if_its_too_easy_or_too_hard,
        "home_practice" to R.string.home_practice,
        "replay" to R.string.replay,
        "done" to R.string.done,
        "log_out" to R.string.log_out,
        "no_homework" to R.string.no_homework,
        "send" to R.string.send,
        "task_name" to R.string.task_name,
        "set_up_your_account" to R.string.set_up_your_account,
        "connect_to_client_account" to R.string.connect_to_client_account,
        "lets_figure_out_a_plan_together" to R.string.lets_figure_out_a_plan_together,
        "error" to R.string.error,
        "other_or_not_sure" to R.string.other_or_not_sure,
        "dysarthria" to R.string.dysarthria,
        "network" to R.string.network,
        "health_professional" to R.string.health_professional,
        "wednesday_abbreviation " to R.string.wednesday_abbreviation,
        "no_delete_client" to R.string.no_delete_client,
        "oops" to R.string.oops,
        "subscribe_now" to R.string.subscribe_now,
        "select_the_subscription_plan_below_to_continue_after_your_trial" to R.string.select_the_subscription_plan_below_to_continue_after_your_trial,
        "director_or_administrator" to R.string.director_or_administrator,
        "please_check_your_internet_connection" to R.string.please_check_your_internet_connection,
        "subscribe" to R.string.subscribe,
        "ok_lets_start_with_one_skill_today" to R.string.ok_lets_start_with_one_skill_today,
        "subscribe_info" to R.string.subscribe_info,
        "clear" to R.string.clear,
        "skip_all_caps" to R.string.skip_all_caps,
        "teacher_or_professor" to R.string.teacher_or_professor,
        "the_email_address_you_entered_is_associated_with_more_than_one_user_please_enter_your_username" to R.string.the_email_address_you_entered_is_associated_with_more_than_one_user_please_enter_your_username,
        "how_did_you_hear_about_constant_therapy" to R.string.how_did_you_hear_about_constant_therapy,
        "occupational_therapist" to R.string.occupational_therapist,
        "attention" to R.string.attention,
        "replay_instructions" to R.string.replay_instructions,
        "feedback_prompt_correct" to R.string.feedback_prompt_correct,
        "feedback_prompt_incorrect" to R.string.feedback_prompt_incorrect,
        "feedback_prompt_correct_with_help" to R.string.feedback_prompt_correct_with_help,
        "feedback_prompt_partially_correct" to R.string.feedback_prompt_partially_correct,
        "an_n_days_left" to R.string.an_n_days_left,
        "an_n_day_left" to R.string.an_n_day_left,
        "an_description_subscription" to R.string.an_description_subscription,

        "an_signup_error_title" to R.string.an_signup_error_title,
        "an_action_dismiss" to R.string.an_action_dismiss,
        "an_subscribe_title" to R.string.an_subscribe_title,
        "an_subscribe_message" to R.string.an_subscribe_message,
        "an_subscribe_later" to R.string.an_subscribe_later,
        "an_already_subscribed" to R.string.an_already_subscribed,
        "an_subscription_status" to R.string.an_subscription_status,
        "an_signup_clinician_phone_number" to R.string.an_signup_clinician_phone_number,
        "an_call_for_help" to R.string.an_call_for_help,
        "an_network_test_detecting" to R.string.an_network_test_detecting,
        "an_network_test_none" to R.string.an_network_test_none,
        "an_baseline_second_title_text" to R.string.an_baseline_second_title_text,
        "an_na_for_this_client" to R.string.an_na_for_this_client,
        "an_yes_invite" to R.string.an_yes_invite,
        "an_help_call_us_text" to R.string.an_help_call_us_text,
        "an_help_email_text" to R.string.an_help_email_text,
        "an_reloading_resources" to R.string.an_reloading_resources,
        "an_are_you_sure_want_delete" to R.string.an_are_you_sure_want_delete,
        "an_some_problem" to R.string.an_some_problem,
        "an_dialog_reset_otp_message" to R.string.an_dialog_reset_otp_message,
        "an_success" to R.string.an_success,
        "an_otp_resend" to R.string.an_otp_resend,
        "an_resend_email" to R.string.an_resend_email,
        "an_otp_not_requested" to R.string.an_otp_not_requested,
        "an_otp_does_not_match" to R.string.an_otp_does_not_match,
        "an_otp_expired" to R.string.an_otp_expired,
        "an_otp_successful" to R.string.an_otp_successful,
        "an_no_task_data" to R.string.an_no_task_data,
        "an_ok" to R.string.an_ok,
        "an_delete_client" to R.string.an_delete_client,
        "an_there_is_an_error_in_the_task" to R.string.an_there_is_an_error_in_the_task,
        "an_help_call_and_email" to R.string.an_help_call_and_email,
        "an_constant_therapy_clinician_version" to R.string.an_constant_therapy_clinician_version,
        "an_pbc_help_text" to R.string.an_pbc_help_text,
        "an_pbc_username_label" to R.string.an_pbc_username_label,
        "an_pbc_password_label" to R.string.an_pbc_password_label,
        "an_homework_list_not_changed" to R.string.an_homework_list_not_changed,
        "an_snack_undo" to R.string.an_snack_undo,
        "an_save_task" to R.string.an_save_task,
        "an_added" to R.string.an_added,
        "an_removed" to R.string.an_removed,
        "an_skipped" to R.string.an_skipped,
        "an_today_is" to R.string.an_today_is,
        "an_calendar_report_lower_limit" to R.string.an_calendar_report_lower_limit,
        "an_calendar_report_higher_limit" to R.string.an_calendar_report_higher_limit,
        "an_reports_view_accuracy_percents" to R.string.an_reports_view_accuracy_percents,
        "an_reports_view_items_completed" to R.string.an_reports_view_items_completed,
        "an_permission_explanation_title" to R.string.an_permission_explanation_title,
        "an_microphone_permission_explanation" to R.string.an_microphone_permission_explanation,
        "an_volume_warning" to R.string.an_volume_warning,
        "an_volume_level_warning" to R.string.an_volume_level_warning,
        "an_current_sound_level" to R.string.an_current_sound_level,
        "an_click_to_unmute" to R.string.an_click_to_unmute,
        "an_hint_create_password" to R.string.an_hint_create_password,
        "an_hint_can_you_be_more_specific" to R.string.an_hint_can_you_be_more_specific,
        "an_tap_image_to_see_bigger" to R.string.an_tap_image_to_see_bigger,

        "an_left_drawer_empty_client_list_text" to R.string.an_left_drawer_empty_client_list_text,
        "an_left_drawer_create" to R.string.an_left_drawer_create,
        "an_left_drawer_connect" to R.string.an_left_drawer_connect,
        "an_calendar_details_items_count_info" to R.string.an_calendar_details_items_count_info,
        "an_server_name_prod_main" to R.string.an_server_name_prod_main,

        "an_server_name_prod_700" to R.string.an_server_name_prod_700,
        "an_server_name_dev_700" to R.string.an_server_name_dev_700,
        "an_server_name_staging_700" to R.string.an_server_name_staging_700,
        "an_title_prompt_change_password" to R.string.an_title_prompt_change_password,
        "an_error_reset_no_account" to R.string.an_error_reset_no_account,
        "an_error_reset" to R.string.an_error_reset,
        "an_error_subscription" to R.string.an_error_subscription,
        "an_case_manager" to R.string.an_case_manager,
        "an_publication" to R.string.an_publication,
        "an_conference" to R.string.an_conference,
        "an_colleague" to R.string.an_colleague,
        "an_patient" to R.string.an_patient,
        "an_privacy_policy_error" to R.string.an_privacy_policy_error,
        "an_outpatient_clinic" to R.string.an_outpatient_clinic,
        "an_rehab_hospital" to R.string.an_rehab_hospital,
        "an_left_drawer_connect_to_a_client_regular" to R.string.an_left_drawer_connect_to_a_client_regular,
        "an_progress" to R.string.an_progress,
        "an_too_hard_with_arrow" to R.string.an_too_hard_with_arrow,
        "an_therapist_password" to R.string.an_therapist_password,
        "an_therapist_client_name" to R.string.an_therapist_client_name,
        "an_level_of_repeat" to R.string.an_level_of_repeat,
        "an_sunday_short" to R.string.an_sunday_short,
        "an_monday_short" to R.string.an_monday_short,
        "an_tuesday_short" to R.string.an_tuesday_short,
        "an_wednesday_short" to R.string.an_wednesday_short,
        "an_thursday_short" to R.string.an_thursday_short,
        "an_friday_short" to R.string.an_friday_short,
        "an_saturday_short" to R.string.an_saturday_short,
        "an_contacts_screen_therapist_phone_label" to R.string.an_contacts_screen_therapist_phone_label,
        "an_contacts_screen_therapist_guide_therapy" to R.string.an_contacts_screen_therapist_guide_therapy,
        "an_contacts_screen_therapist_location_label" to R.string.an_contacts_screen_therapist_location_label,
        "an_contacts_screen_clinician_email_label_text" to R.string.an_contacts_screen_clinician_email_label_text,
        "an_contacts_screen_therapy_choice_error" to R.string.an_contacts_screen_therapy_choice_error,
        "an_contacts_screen_consequence_hint" to R.string.an_contacts_screen_consequence_hint,
        "an_contacts_screen_therapist_action_hint" to R.string.an_contacts_screen_therapist_action_hint,
        "an_updating_therapy_schedule" to R.string.an_updating_therapy_schedule,
        "an_password_requirements" to R.string.an_password_requirements,
        "an_password_upper_case_error" to R.string.an_password_upper_case_error,
        "an_password_numeric_count_error" to R.string.an_password_numeric_count_error,
        "an_password_special_character_error" to R.string.an_password_special_character_error,
        "an_password_length_error" to R.string.an_password_length_error,
        "an_password_re_enter_password_mismatch" to R.string.an_password_re_enter_password_mismatch,
        "an_new_password_blank" to R.string.an_new_password_blank,
        "an_current_password_blank" to R.string.an_current_password_blank,
        "an_retype_password_blank" to R.string.an_retype_password_blank,
        "an_title_check_network" to R.string.an_title_check_network,
        "an_network_connection_status" to R.string.an_network_connection_status
        )
}
