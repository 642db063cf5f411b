/*
 * Defines a flat set of public string keys as compile-time constants, with no logic, no state and
 * no call order to respect. Each constant pairs an uppercase Kotlin name with a lowercase
 * snake_case value, and in most cases the value is just the name lowercased. Callers read a value
 * and use it as an opaque key; nothing here maps a key to text or checks that a key is known.
 * Several values break the name-to-value pattern or carry printf-like markers, so take each value
 * as written rather than rebuilding it from its name.
 */
package com.zenvoria.android.main.data.network.values

/**
 * The class has no constructor parameters, fields or methods, so an instance carries nothing; all
 * members live in the companion object. Kotlin code reads them as IOsSpecificValues.NAME. Because
 * they are const val in a companion, Java code sees them as public static final String fields on
 * IOsSpecificValues itself.
 */
class IOsSpecificValues {

    /**
     * Every member is a const val String, which Kotlin inlines as a literal wherever it is read. A
     * caller compiled separately keeps the old literal until it is recompiled. Renaming a constant
     * breaks every reference at compile time, while changing only a value compiles cleanly but
     * changes the key that callers pass on.
     */
    companion object {
        /**
         * This is the typical entry: the value equals the name lowercased, so
         * "CANNOT_SEND_REPORT_VIA_EMAIL" becomes "cannot_send_report_via_email". The explicit
         * public modifier matches Kotlin's default visibility, so it changes nothing about access.
         */
        public const val CANNOT_SEND_REPORT_VIA_EMAIL = "cannot_send_report_via_email"
        public const val OR_CALL_US_FOR_HELP = "or_call_us_for_help"
        public const val PLEASE_ENTER_YOUR_FIRST_NAME = "please_enter_your_first_name"
        public const val YOU_HAVE_NOT_PERFORMED_ANY_TASKS = "you_have_not_performed_any_tasks"
        public const val DAY = "day"
        public const val INTERNET_TEST = "internet_test"
        /**
         * A long value is wrapped onto the next line only for width. It is still a single string
         * literal, so no separator is inserted at the break.
         */
        public const val PLEASE_LOGIN_FROM_YOUR_INSTITUTION_NETWORK_TO_ACCESS_ACCOUNT =
            "please_login_from_your_institution_network_to_access_account"
        public const val LOGGING_IN = "logging_in"
        public const val THINK_REMEMBER_AND_COMMUNICATE_BETTER = "think_remember_and_communicate_better"
        /**
         * This value starts with an underscore and keeps a hyphen in "clinically-proven", while
         * the name has neither. Lowercasing the name gives
         * "clinically_proven_exercises_adapts_to_your_skills_free_friendly_tech_support", which
         * differs from the value in its first character and at the hyphen, so the two never match.
         */
        public const val CLINICALLY_PROVEN_EXERCISES_ADAPTS_TO_YOUR_SKILLS_FREE_FRIENDLY_TECH_SUPPORT =
            "_clinically-proven_exercises_adapts_to_your_skills_free_friendly_tech_support"
        public const val PLEASE_TRY_AGAIN = "please_try_again"
        /**
         * UNKNOWN ("unknown"), UNKNOWN_ERROR ("unknown_error") and UNKNOWN_USER_TYPE
         * ("unknown_user_type") are three separate keys. A string that starts with "unknown" is
         * not necessarily this one, so compare whole strings.
         */
        public const val UNKNOWN = "unknown"
        public const val ENTER_ITEM_COUNT = "enter_item_count"
        /**
         * Two error families sit side by side: "user_..." values such as this one and
         * message-style values such as THERE_WAS_AN_ERROR_CREATING_YOUR_ACCOUNT. They are distinct
         * strings, so code that checks for one does not catch the other.
         */
        public const val USER_CANNOT_CREATE_ACCOUNT = "user_cannot_create_account"
        public const val PASSWORD_MISMATCH = "password_mismatch"
        public const val CALL_US_AT = "call_us_at"
        public const val PLEASE_TRY_LOGGING_IN_AGAIN = "please_try_logging_in_again"
        /**
         * EMAIL_US ("email_us") and EMAIL_US_SUPPORT ("email_us_support") are different values, as
         * are CALL_US, CALL_US_AT, CALL_US_AT_ and OR_CALL_US_FOR_HELP. A startsWith test on
         * "email_us" or "call_us" matches more than one of them.
         */
        public const val EMAIL_US = "email_us"
        public const val CANNOT_LOAD_FILE_FOR_READING = "cannot_load_file_for_reading"
        public const val INCORRECT = "incorrect"
        /**
         * TIME and TIME_WITH_FORMAT are separate keys, and neither value holds a marker into which
         * a time could be placed.
         */
        public const val TIME = "time"
        public const val SERVER_UNRESPONSIVE_PLEASE_TRY_AGAIN_LATER =
            "server_unresponsive_please_try_again_later"
        public const val THE_LEVEL_DETERMINES_THE_DIFFICULTY_OF_THE_ITEMS =
            "the_level_determines_the_difficulty_of_the_items"
        public const val YOU_DO_NOT_HAVE_ACCESS_TO_ADD_NEW_USERS = "you_do_not_have_access_to_add_new_users"
        public const val THERE_IS_AN_ERROR_WHILE_SENDING_INVITE = "there_is_an_error_while_sending_invite"
        public const val PLEASE_PROVIDE_A_USERNAME = "please_provide_a_username"
        public const val ERROR_SENDING_MESSAGE = "error_sending_message"
        public const val JUST_A_MOMENT = "just_a_moment"
        public const val VALIDATING_EMAIL = "validating_email"
        public const val CURRENT_LANGUAGE = "current_language"
        public const val YOUR_PERFORMANCE_WILL_SHOW_UP_HERE = "your_performance_will_show_up_here"
        /**
         * SELECT_ALL and UNSELECT_ALL differ only by the "un" prefix. A test such as
         * value.endsWith("select_all") is true for both "select_all" and "unselect_all".
         */
        public const val SELECT_ALL = "select_all"
        /**
         * INTERNET_TEST, MOBILE_NETWORK, WIFI, NO_CONNECTION and DISCONNECTED are separate keys,
         * and of these only WIFI carries a format marker in its value.
         */
        public const val MOBILE_NETWORK = "mobile_network"
        public const val DIFFICULTY_LEVEL = "difficulty_level"
        public const val PLEASE_GO_TO_SETTINGS_PRIVACY_MICROPHONE_AND_ENABLE_THERAPY =
            "please_go_to_settings_privacy_microphone_and_enable_therapy"
        public const val CHANGE_LANGUAGE = "change_language"
        public const val REPEATS = "repeats"
        public const val ERROR_SAVING_NOTE = "error_saving_note"
        /**
         * Joining two other constants with an underscore reproduces this value: THERAPIST_PASSWORD
         * + "_" + OPTIONAL gives "therapist_password_optional". It is still its own constant, and
         * the same joining does not hold in general (see CLIENTS_NICKNAME_USED_IN_CLINICIANS_APP).
         */
        public const val THERAPIST_PASSWORD_OPTIONAL = "therapist_password_optional"
        public const val UNABLE_TO_CONNECT_TO_SERVER = "unable_to_connect_to_server"
        public const val ERROR_WITH_EXCLAMATION = "error_with_exclamation"
        /**
         * This message-style key and `USER_DOESNT_SELECT_SERVER_BEFORE_SAVING` are
         * different values covering the same condition. Changing one leaves the other untouched.
         */
        public const val PLEASE_SELECT_SERVER_BEFORE_SAVING = "please_select_server_before_saving"
        public const val ENTER_A_VALUE = "enter_a_value"
        public const val CREATE = "create"
        /**
         * The value puts the number range first and keeps the hyphen ("6-10_years"), the reverse
         * of the constant name. The same pattern applies to `MONTHS_0_3`.
         */
        public const val YEARS_6_10 = "6-10_years"
        public const val SORRY_THERE_IS_PROBLEM_WITH_ADDING_THIS_TASK_TO_YOUR_SCHEDULE =
            "sorry_there_is_problem_with_adding_this_task_to_your_schedule"
        public const val START_HOMEWORK_TITLE = "start_homework_title"
        /**
         * Despite the "_WITH_FORMAT" in its name, the value holds no format specifier. The same is
         * true of the other "_with_format" values. Any
         * formatting argument belongs to whatever text this key stands for, not to the key.
         */
        public const val LEVEL_WITH_FORMAT = "level_with_format"
        public const val SERVER_RETURNED_EMPTY_RESPONSE = "server_returned_empty_response"
        public const val TASK_ALERT = "task_alert"
        public const val PLEASE_MAKE_SURE_YOU_HAVE_SETUP_AT_LEAST_ONE_FACEBOOK_ACCOUNT_ON_THIS_IPAD_SETTINGS_FACEBOOK =
            "please_make_sure_you_have_setup_at_least_one_facebook_account_on_this_ipad_settings_facebook"
        /**
         * This differs from the "your_homework" value only by "your_clients_homework" versus
         * "your_homework", so the two keys are not interchangeable.
         */
        public const val WE_WERE_UNABLE_TO_SAVE_YOUR_CLIENTS_HOMEWORK_PLEASE_CHECK_YOUR_INTERNET_CONNECTION_AND_TRY_AGAIN =
            "we_were_unable_to_save_your_clients_homework_please_check_your_internet_connection_and_try_again"
        public const val ERROR_STARTING_SESSION = "error_starting_session"
        public const val ENTER_THIS_USERNAME = "enter_this_username"
        public const val NOT_NOW = "not_now"
        /**
         * The value writes "in-app" with a hyphen where the name has IN_APP. Lowercasing the name
         * gives "users_device_is_not_set_up_for_in_app_purchases", one character off from this
         * value.
         */
        public const val USERS_DEVICE_IS_NOT_SET_UP_FOR_IN_APP_PURCHASES = "users_device_is_not_set_up_for_in-app_purchases"
        public const val TO_CLIENT_ACCOUNT = "to_client_account"
        public const val ACCURACY_PERCENTILE = "accuracy_percentile"
        public const val UNABLE_TO_FIND_ACCOUNT_BY_EMAIL_AND_USERNAME =
            "unable_to_find_account_by_email_and_username"
        public const val SUCCESSFULLY_RESTORED_PREVIOUS_PURCHASES = "successfully_restored_previous_purchases"
        public const val WORK_WITH_EXISTING_CLIENT = "work_with_existing_client"
        /**
         * ACCURACY, ACCURACY_PERCENTILE, POP_ACCURACY_MEAN and ACCURACY_WITH_FORMAT are four
         * separate keys. LATENCY, LATENCY_PERCENTILE and POP_LATENCY_MEAN form the matching
         * latency set.
         */
        public const val ACCURACY = "accuracy"
        public const val ERROR_CHANGING_PASSWORD = "error_changing_password"
        public const val YOU_NEED_TO_ENABLE_MICROPHONE_PERMISSIONS_BEFORE_USING_THIS_TASK =
            "you_need_to_enable_microphone_permissions_before_using_this_task"
        public const val UNKNOWN_USER_TYPE = "unknown_user_type"
        /**
         * BY_WEEK, BY_DAY and BY_SCHEDULE share the "by_" prefix. Each is a separate value, so
         * code that tells them apart must compare the full string.
         */
        public const val BY_WEEK = "by_week"
        /**
         * This is a separate key from `CURRENT_VOLUME_LEVEL`. Its value ends in "_1" and
         * has no format characters, so the two never match each other.
         */
        public const val CURRENT_VOLUME_LEVEL_1 = "current_volume_level_1"
        public const val UNSELECT_ALL = "unselect_all"
        public const val THE_EMAIL_ADDRESS_YOU_ENTERED_COULD_NOT_BE_FOUND_PLEASE_TRY_AGAIN =
            "the_email_address_you_entered_could_not_be_found_please_try_again"
        public const val BEFORE = "before"
        /**
         * This differs from the "this_ipad" email value by a single word: "this_device" here,
         * "this_ipad" there. Both are live constants, so choose by value, not by the similar names.
         */
        public const val PLEASE_MAKE_SURE_YOU_HAVE_SETUP_AT_LEAST_ONE_EMAIL_ACCOUNT_ON_THIS_DEVICE_SETTINGS_EMAIL =
            "please_make_sure_you_have_setup_at_least_one_email_account_on_this_device_settings_email"
        public const val OF_WITH_FORMAT = "of_with_format"
        public const val CLINIC = "clinic"
        /**
         * The name ends in _NO, but the value ends in a hyphenated digit sequence. The value
         * therefore cannot be rebuilt from the name, and any edit to those digits changes the key.
         */
        public const val FOR_ASSISTANCE_PLEASE_CALL_US_AT_NO =
            "for_assistance_please_call_us_at_1-888-233-1399"
        public const val NO_ITEMS = "no_items"
        public const val THERE_IS_AN_ERROR = "there_is_an_error"
        public const val GREAT_JOB_YOU_HAVE_COMPLETED_THE_SELF_ASSESSMENT =
            "great_job_you_have_completed_the_self_assessment"
        public const val BY_DAY = "by_day"
        /**
         * This "user_had_error_when_..." value and `ERROR_RESTORING_PREVIOUS_PURCHASES` and
         * `USER_WAS_NOT_ABLE_TO_RESTORE_PURCHASES` are three separate keys about restoring
         * purchases.
         */
        public const val USER_HAD_ERROR_WHEN_TRY_TO_RESTORE_PREVIOUS_PURCHASES =
            "user_had_error_when_try_to_restore_previous_purchases"
        public const val AFTER = "after"
        public const val POINT = "point"
        public const val ARE_YOU_SURE_YOU_WANT_TO_DELETE = "are_you_sure_you_want_to_delete"
        public const val PLEASE_PRESS_THE_EQUALS_BUTTON_FIRST = "please_press_the_equals_button_first"
        public const val APPLY = "apply"
        public const val USER_DOESNT_SELECT_SERVER_BEFORE_SAVING = "user_doesnt_select_server_before_saving"
        /**
         * POP_ACCURACY_MEAN and POP_LATENCY_MEAN share the "pop_" prefix and the "_mean" suffix.
         * They differ only in the middle word.
         */
        public const val POP_ACCURACY_MEAN = "pop_accuracy_mean"
        public const val DISMISS = "dismiss"
        public const val LOCATION = "location"
        /**
         * The value is spelled exactly as written, with "tried_to_discontinuing".
         * ERROR_DISCONTINUING_USER ("error_discontinuing_user") is a separate key that also ends
         * in "discontinuing_user", and neither value is derived from the other.
         */
        public const val USER_GOT_ERROR_WHEN_TRIED_TO_DISCONTINUING_USER =
            "user_got_error_when_tried_to_discontinuing_user"
        public const val PLEASE_ENTER_MORE_DETAILS = "please_enter_more_details"
        public const val THEN_YOU_CAN_PERFORM_TASKS_AND_VIEW_A_REPORT =
            "then_you_can_perform_tasks_and_view_a_report"
        public const val USER_WAS_NOT_ABLE_TO_LOAD_TASK = "user_was_not_able_to_load_task"
        public const val CLICK_HERE_TO_CREATE_ONE = "click_here_to_create_one"
        public const val ENABLE_MICROPHONE_IN_SETTINGS = "enable_microphone_in_settings"
        public const val ERROR_RESTORING_PREVIOUS_PURCHASES = "error_restoring_previous_purchases"
        /**
         * Both the name and the value run "correct" and "with" together, so "correct_with_help"
         * does not match this key. PARTIALLY_CORRECT, INCORRECT and SKIPPED are separate values.
         */
        public const val CORRECTWITH_HELP = "correctwith_help"
        public const val RESPONSE = "response"
        /**
         * This value and
         * PLEASE_UPDATE_YOUR_PASSWORD_TO_MEET_PASSWORD_REQUIREMENTS_OF_YOUR_INSTITUTION both
         * contain "update_your_password", but they are different keys. PASSWORD_REQUIREMENTS and
         * PASSWORD_VALIDATION_ERROR are two more separate keys.
         */
        public const val UPDATE_YOUR_PASSWORD_TO_INCLUDE = "update_your_password_to_include"
        public const val NEW = "new"
        public const val REMOVING_CLIENT = "removing_client"
        public const val PLEASE_UPDATE_YOUR_PASSWORD_TO_MEET_PASSWORD_REQUIREMENTS_OF_YOUR_INSTITUTION =
            "please_update_your_password_to_meet_password_requirements_of_your_institution"
        public const val PARTIALLY_CORRECT = "partially_correct"
        /**
         * This "user_had_error_when_try_to_..." value and ERROR_LOADING_UPDATE_ACCOUNT_PAGE both
         * end in "update_account_page" yet are distinct strings. Changing one has no effect on the
         * other.
         */
        public const val USER_HAD_ERROR_WHEN_TRY_TO_LOAD_UPDATE_ACCOUNT_PAGE =
            "user_had_error_when_try_to_load_update_account_page"
        public const val DETAILED_REPORT = "detailed_report"
        public const val CALL_US = "call_us"
        public const val APPLY_DATE_RANGE = "apply_date_range"
        public const val ERROR_LOADING_UPDATE_ACCOUNT_PAGE = "error_loading_update_account_page"
        public const val NEW_PASSWORD_SUCCESS_MESSAGE = "new_password_success_message"
        /**
         * Both the name and the value hold a doubled underscore between "than" and "items".
         * Joining "you_cannot_assign_more_than" and "items" with a single underscore gives
         * "you_cannot_assign_more_than_items", which does not equal this value.
         */
        public const val YOU_CANNOT_ASSIGN_MORE_THAN__ITEMS = "you_cannot_assign_more_than__items"
        public const val LOCAL_SERVER = "local_server"
        public const val ERROR_SENDING_MESSAGE_AND_EMAIL = "error_sending_message_and_email"
        public const val YOUR_IS_CURRENTLY_NOT_SETUP_TO_MAKE_PAYMENTS =
            "your_is_currently_not_setup_to_make_payments"
        /**
         * "used_in_clinicians_app_brackets" and CLIENTS_NICKNAME_USED_IN_CLINICIANS_APP are
         * different keys. Only the latter begins with "clients_nickname", and only this one ends
         * in "_brackets".
         */
        public const val USED_IN_CLINICIANS_APP_BRACKETS = "used_in_clinicians_app_brackets"
        /**
         * This value is distinct from YOU_DO_NOT_HAVE_ACCESS_TO_ADD_NEW_USERS: it ends in
         * "clients" where the other ends in "new_users", and the two values share no prefix.
         */
        public const val USER_NOT_ACCESS_TO_ADD_CLIENTS = "user_not_access_to_add_clients"
        public const val PASSWORD_CANNOT_BE_EMPTY = "password_cannot_be_empty"
        /**
         * This is the "this_ipad" counterpart of the "this_device" email value. The matching
         * Facebook and Twitter keys also use "this_ipad".
         */
        public const val PLEASE_MAKE_SURE_YOU_HAVE_SETUP_AT_LEAST_ONE_EMAIL_ACCOUNT_ON_THIS_IPAD_SETTINGS_EMAIL =
            "please_make_sure_you_have_setup_at_least_one_email_account_on_this_ipad_settings_email"
        /**
         * This is the client counterpart of YOU_HAVE_NOT_PERFORMED_ANY_TASKS. The values differ in
         * their first words ("your_client_has" against "you_have"), so they are two keys, not one.
         */
        public const val YOUR_CLIENT_HAS_NOT_PERFORMED_ANY_TASKS = "your_client_has_not_performed_any_tasks"
        public const val IN_THE_SELECTED_DATE_RANGE = "in_the_selected_date_range"
        public const val HTML_FILE_HAS_ERROR_AND_COULDNT_BE_LOADED =
            "html_file_has_error_and_couldnt_be_loaded"
        public const val UNKNOWN_ERROR = "unknown_error"
        /**
         * "points" and `POINT` ("point") are separate singular and plural keys, as are
         * "result_found" and "results_found".
         */
        public const val POINTS = "points"
        public const val THE_NUMBER_OF_ITEMS_OF_THIS_TASK = "the_number_of_items_of_this_task"
        /**
         * FAILED_TO_UPDATE_USERS_PASSWORD, ERROR_CHANGING_PASSWORD and
         * USER_GOT_ERROR_WHEN_TRIED_TO_UPDATE_USERS_PASSWORD are three separate values whose names
         * all concern a failed password change.
         */
        public const val FAILED_TO_UPDATE_USERS_PASSWORD = "failed_to_update_users_password"
        /**
         * The value carries two "%ld" markers that the name omits. Java's Formatter has no "l"
         * conversion, so String.format(CLIENT_USERNAMETASKLEVEL, 1L, 2L) throws
         * UnknownFormatConversionException instead of substituting the numbers. Keep this string
         * away from String.format and pass it on as written.
         */
        public const val CLIENT_USERNAMETASKLEVEL = "client_usernametasklevel_%ld_%ld"
        public const val FIRST = "first"
        public const val CLIENTS_NICKNAME = "clients_nickname"
        public const val SELECT_DATE_RANGE = "select_date_range"
        public const val CLIENT_ACCOUNT = "client_account"
        public const val START_CLIENT_WITH_HOMEWORK = "start_client_with_homework"
        /**
         * ITEM_COUNT, ENTER_ITEM_COUNT, ITEMS_WITH_FORMAT, NO_ITEMS, ITEM_SET and
         * THE_NUMBER_OF_ITEMS_OF_THIS_TASK are all separate keys. None of their values holds a
         * marker into which a count could be placed.
         */
        public const val ITEM_COUNT = "item_count"
        public const val DISCHARGING_USER = "discharging_user"
        public const val PLEASE_FIRST_ADD_A_USER = "please_first_add_a_user"
        public const val ARE_YOU_SURE_YOU_WANT_TO_RESET_YOUR_BASELINE_FOR_TO =
            "are_you_sure_you_want_to_reset_your_baseline_for_to"
        public const val WILL_A_SPEECH_THERAPIST_OR_OTHER_CLINICIAN_HELP_GUIDE_THERAPY =
            "will_a_speech_therapist_or_other_clinician_help_guide_therapy"
        public const val CLEAR_SEARCH = "clear_search"
        public const val NO_CONNECTION = "no_connection"
        public const val RESULTS_FOUND = "results_found"
        /**
         * The trailing underscore makes this value distinct from `CALL_US_AT`. The two can
         * be mixed up by name but never match as keys.
         */
        public const val CALL_US_AT_ = "call_us_at_"
        /**
         * The "14" is fixed text inside the key, not a parameter. The value holds no marker, so
         * the number in it cannot be changed at runtime.
         */
        public const val FREE_FOR_14_DAYS = "free_for_14_days"
        public const val PLEASE_CHECK_YOUR_EMAIL_SETTINGS = "please_check_your_email_settings"
        public const val FILTER_TASK_TYPE = "filter_task_type"
        public const val LATENCY_PERCENTILE = "latency_percentile"
        public const val GREAT_JOB = "great_job"
        public const val WHAT_DOES_YOUR_CLIENT_NEED_HELP_WITH = "what_does_your_client_need_help_with"
        public const val YOU_ALREADY_HAVE_AN_ACTIVE_SUBSCRIPTION = "you_already_have_an_active_subscription"
        public const val CONSTANT_THERAPY_CLINICIAN = "constant_therapy_clinician"
        public const val THERAPIST_PASSWORD = "therapist_password"
        public const val CAN_CONTINUE_AT_HOME = "can_continue_at_home"
        public const val SINCE_THERAPY_START = "since_therapy_start"
        /**
         * Joining CLIENTS_NICKNAME and USED_IN_CLINICIANS_APP_BRACKETS with an underscore gives
         * "clients_nickname_used_in_clinicians_app_brackets", which is not this value. This key
         * stops at "clinicians_app".
         */
        public const val CLIENTS_NICKNAME_USED_IN_CLINICIANS_APP = "clients_nickname_used_in_clinicians_app"
        /**
         * "sec" is a separate key from "second" and "sec_with_format".
         */
        public const val SEC = "sec"
        public const val SAVING = "saving"
        public const val LAST_NAME_WITH_CAPITAL = "last_name_with_capital"
        public const val ARE_YOU_SURE_YOU_WANT_TO_APPLY_THE_RANGE =
            "are_you_sure_you_want_to_apply_the_range"
        public const val CUSTOMIZING_HOMEWORK_FOR_CLIENT = "customizing_homework_for_client"
        public const val CANCEL_NOTE = "cancel_note"
        /**
         * The value ends in "%@", which the name does not show, so a comparison against the bare
         * "wifi" never matches. Java's Formatter rejects "%@": String.format(WIFI, "x") throws
         * UnknownFormatConversionException, so keep this value out of String.format as well.
         */
        public const val WIFI = "wifi%@"
        public const val DISCONNECTED = "disconnected"
        public const val DISABLE_FEEDBACK_SOUND_VOLUME = "disable_feedback_sound_volume"
        /**
         * USER_WAS_NOT_ABLE_TO_LOAD_REPORT, ERROR_LOADING_REPORT, ERROR_LOADING_PERFORMANCE_REPORT
         * and LOADING_REPORT are four different values. A contains("report") test matches all of
         * them.
         */
        public const val USER_WAS_NOT_ABLE_TO_LOAD_REPORT = "user_was_not_able_to_load_report"
        public const val NO_TASK_FOUND = "no_task_found"
        public const val POP_LATENCY_MEAN = "pop_latency_mean"
        public const val SEE_MORE = "see_more"
        public const val SECOND = "second"
        public const val BY_SCHEDULE = "by_schedule"
        public const val RESTORE_PURCHASES = "restore_purchases"
        public const val CLEARED = "cleared"
        public const val THERE_WAS_AN_ERROR_CREATING_YOUR_CLIENT_ACCOUNT =
            "there_was_an_error_creating_your_client_account"
        public const val UNABLE_TO_RETRIEVE_SUBSCRIPTION_INFO = "unable_to_retrieve_subscription_info"
        public const val DATE = "date"
        public const val THERE_WAS_AN_ERROR_LOADING_YOUR_DASHBOARD =
            "there_was_an_error_loading_your_dashboard"
        public const val THERE_WAS_AN_ERROR_RESETTING_YOUR_PASSWORD =
            "there_was_an_error_resetting_your_password"
        public const val CANT_CHECK_EMAIL_IT_MIGHT_BE_YOUR_INTERNET_CONNECTION =
            "cant_check_email_it_might_be_your_internet_connection"
        public const val LOADING_NEW_CLIENT_ACCOUNT = "loading_new_client_account"
        public const val ERROR_REMOVING_CLINICIAN_PLEASE_TRY_AGAIN =
            "error_removing_clinician_please_try_again"
        /**
         * "saved" and `SAVED_WITH_EXCLAMATION` ("saved_with_exclamation") are distinct
         * keys, as are "error_with_exclamation" and "there_is_an_error".
         */
        public const val SAVED = "saved"
        /**
         * UNABLE_TO_COMPLETE_TRANSACTION and USER_WAS_NOT_ABLE_TO_COMPLETE_PURCHASE are separate
         * values with no shared prefix, although both contain "complete".
         */
        public const val UNABLE_TO_COMPLETE_TRANSACTION = "unable_to_complete_transaction"
        public const val LOADING_REPORT = "loading_report"
        public const val ERROR_LOADING_REPORT = "error_loading_report"
        public const val LOADING_TUTORIAL = "loading_tutorial"
        public const val PLEASE_WRITE_A_LETTER_BEFORE_CHECKING_YOUR_ANSWER =
            "please_write_a_letter_before_checking_your_answer"
        public const val CONSTANT_THERAPY_IS = "constant_therapy_is"
        /**
         * This value pairs with SORRY_YOUR_HOMEWORK_LIST_IS_ALREADY_TOO_LONG, a separate value
         * whose name also refers to an overlong homework list. The two share no prefix.
         */
        public const val USER_HAD_VERY_LONG_HOMEWORK = "user_had_very_long_homework"
        /**
         * Like CALL_US_AT_, both the name and the value end in an underscore, so "today_is"
         * without it is a different key.
         */
        public const val TODAY_IS_ = "today_is_"
        public const val ERROR_LOADING_THERAPY_SETTINGS = "error_loading_therapy_settings"
        public const val MONEY_IN_TIME_WITH_FORMAT = "money_in_time_with_format"
        public const val TASK_TYPE = "task_type"
        public const val RESET_BASELINE = "reset_baseline"
        public const val USER_WAS_NOT_ABLE_TO_COMPLETE_PURCHASE = "user_was_not_able_to_complete_purchase"
        public const val SAVED_WITH_EXCLAMATION = "saved_with_exclamation"
        public const val REMOVE_CLIENT_TITLE = "remove_client_title"
        public const val ERROR_LOADING_PRODUCTS = "error_loading_products"
        public const val PLEASE_CHECK_YOUR_PARENTAL_CONTROL_SETTINGS_BEFORE_CONTINUING =
            "please_check_your_parental_control_settings_before_continuing"
        public const val MONTHS_0_3 = "0-3_months"
        public const val RESULT_FOUND = "result_found"
        /**
         * Compared with ARE_YOU_SURE_YOU_WANT_TO_RESET_YOUR_BASELINE_FOR_TO, this value adds the
         * "for_client_" prefix and says "the_baseline" instead of "your_baseline". Both end in
         * "_for_to", and neither holds a format marker.
         */
        public const val FOR_CLIENT_ARE_YOU_SURE_YOU_WANT_TO_RESET_THE_BASELINE_FOR_TO =
            "for_client_are_you_sure_you_want_to_reset_the_baseline_for_to"
        public const val PROCESSING = "processing"
        /**
         * This value and PASSWORD_MISMATCH ("password_mismatch") are separate strings, and so is
         * PLEASE_MAKE_SURE_YOU_ENTER_THE_CORRECT_CURRENT_PASSWORD.
         */
        public const val PLEASE_MAKE_SURE_THE_TWO_NEW_PASSWORDS_MATCH =
            "please_make_sure_the_two_new_passwords_match"
        public const val FOR_SUPPORT = "for_support"
        public const val SUBSCRIBE_HELP = "subscribe_help"
        public const val CONSTANT_THERAPY_IOS_ASSISTANCE_REQUEST = "constant_therapy_ios_assistance_request"
        public const val ERROR_ADDING_CLINICIAN_PLEASE_TRY_AGAIN =
            "error_adding_clinician_please_try_again"
        public const val SHARE_BY_EMAIL = "share_by_email"
        public const val ERROR_DISCONTINUING_USER = "error_discontinuing_user"
        /**
         * This is the "user_had_error_when_try_to_..." partner of
         * THERE_WAS_AN_ERROR_UPDATING_YOUR_ACCOUNT_INFORMATION. Both values end in
         * "account_information", but one has "update_account" and the other
         * "updating_your_account", so they never match.
         */
        public const val USER_HAD_ERROR_WHEN_TRY_TO_UPDATE_ACCOUNT_INFORMATION =
            "user_had_error_when_try_to_update_account_information"
        public const val OPTIONAL = "optional"
        public const val THIS_FIELD_IS_REQUIRED = "this_field_is_required"
        public const val EMAIL_OR_USERNAME = "email_or_username"
        public const val SHARE_ON_TWITTER = "share_on_twitter"
        public const val PLEASE_ENTER_AN_ANSWER = "please_enter_an_answer"
        public const val CANNOT_SEND_EMAIL = "cannot_send_email"
        public const val APP_RATING_MESSAGE = "app_rating_message"
        public const val CLIENT_APP_SETTING = "client_app_setting"
        public const val CONSTANT_THERAPY_SERVICE = "constant_therapy_service"
        public const val DISCHARGE = "discharge"
        public const val THERE_WAS_AN_ERROR_CREATING_YOUR_ACCOUNT =
            "there_was_an_error_creating_your_account"
        /**
         * Unlike the "%ld" and "%@" values, "%1f" is a valid `Formatter` pattern (width 1, float
         * conversion). `String.format(CURRENT_VOLUME_LEVEL, 0.5)` therefore returns
         * "current_volume_level0.500000" instead of the key. Pass it through unformatted.
         */
        public const val CURRENT_VOLUME_LEVEL = "current_volume_level%1f"
        public const val SEC_WITH_FORMAT = "sec_with_format"
        public const val SKIPPED = "skipped"
        public const val ADD_NEW_USER_EMAIL_SUPPORT =
            "add_new_user_email_support"
        public const val TO_INVITE_YOUR_CLINICIAN_TO_MANAGE_YOUR_CARE_ENTER_THEIR_USERID_OR_EMAIL_BELOW =
            "to_invite_your_clinician_to_manage_your_care_enter_their_userid_or_email_below"
        /**
         * This is the counterpart of the "your_clients_homework" value without "clients".
         */
        public const val WE_WERE_UNABLE_TO_SAVE_YOUR_HOMEWORK_PLEASE_CHECK_YOUR_INTERNET_CONNECTION_AND_TRY_AGAIN =
            "we_were_unable_to_save_your_homework_please_check_your_internet_connection_and_try_again"
        public const val CT_USER_REPORT_COMPARED_TO_BASELINE = "ct_user_report_compared_to_baseline"
        /**
         * REMOVE_A_CLIENT, REMOVE_CLIENT_TITLE and REMOVING_CLIENT are three separate keys, as are
         * ADDING_CLIENT and LOADING_NEW_CLIENT_ACCOUNT.
         */
        public const val REMOVE_A_CLIENT = "remove_a_client"
        public const val DO_YOU_WANT_TO_ADD_THIS_TASK_TO_YOUR_HOMEWORK =
            "do_you_want_to_add_this_task_to_your_homework"
        public const val TAP_THE_TEXT_TO_SEE_IT_BIGGER = "tap_the_text_to_see_it_bigger"
        public const val PATIENTS_LIST = "patients_list"
        public const val YOUR_SESSION_HAS_ENDED = "your_session_has_ended"
        public const val THERE_WAS_EN_ERROR_LOADING_YOUR_CLIENTS_DATA =
            "there_was_en_error_loading_your_clients_data"
        public const val PLEASE_ENTER_CLIENTS_EMAIL_ID_TO_INVITE_TO_THEIR_HOME =
            "please_enter_clients_email_id_to_invite_to_their_home"
        public const val PLEASE_DELETE_A_TASK_BEFORE_ADDING_A_NEW_ONE =
            "please_delete_a_task_before_adding_a_new_one"
        public const val DO_THERAPY_TITLE = "do_therapy_title"
        public const val HOMEWORK = "homework"
        public const val LATENCY = "latency"
        public const val UPDATING_USERS_DATA = "updating_users_data"
        public const val SORRY_YOUR_HOMEWORK_LIST_IS_ALREADY_TOO_LONG =
            "sorry_your_homework_list_is_already_too_long"
        public const val ENJOYING = "enjoying"
        public const val OK = "ok"
        public const val ERROR_LOADING_PERFORMANCE_REPORT = "error_loading_performance_report"
        public const val ADDING_NEW_TASK_FAILED = "adding_new_task_failed"
        public const val CANCEL_MESSAGE = "cancel_message"
        /**
         * This is the client form of DO_YOU_WANT_TO_ADD_THIS_TASK_TO_YOUR_HOMEWORK. The two values
         * share the prefix "do_you_want_to_add_this_task_to_" and then diverge at
         * "the_clients_homework" against "your_homework".
         */
        public const val DO_YOU_WANT_TO_ADD_THIS_TASK_TO_THE_CLIENTS_HOMEWORK =
            "do_you_want_to_add_this_task_to_the_clients_homework"
        public const val USER_WAS_NOT_ABLE_TO_RESTORE_PURCHASES = "user_was_not_able_to_restore_purchases"
        public const val EMAIL_US_SUPPORT = "email_us_support"
        public const val LOADING_YOUR_CLIENT_LIST = "loading_your_client_list"
        public const val PHONE_NUMBER = "phone_number"
        public const val ERROR_LOADING_HOME_SCREEN = "error_loading_home_screen"
        public const val ITEMS_WITH_FORMAT = "items_with_format"
        public const val CANNOT_POST_TO_FACEBOOK = "cannot_post_to_facebook"
        public const val PLEASE_LOGIN_AGAIN = "please_login_again"
        public const val SHARE_ON_FACEBOOK = "share_on_facebook"
        /**
         * PROD_SERVER and LOCAL_SERVER hold the plain words "prod_server" and "local_server", not
         * host names or addresses.
         */
        public const val PROD_SERVER = "prod_server"
        public const val USER_CANNOT_ADD_TASK_TO_SCHEDULE = "user_cannot_add_task_to_schedule"
        /**
         * The value uses the plural "tasks_count", while ITEM_COUNT uses the singular
         * "item_count". Building both keys from one naming rule gives the wrong value for one of
         * them.
         */
        public const val TASKS_COUNT = "tasks_count"
        public const val ACCURACY_WITH_FORMAT = "accuracy_with_format"
        public const val PLEASE_MAKE_SURE_YOU_HAVE_SETUP_AT_LEAST_ONE_TWITTER_ACCOUNT_ON_THIS_IPAD_SETTINGS_TWITTER =
            "please_make_sure_you_have_setup_at_least_one_twitter_account_on_this_ipad_settings_twitter"
        public const val PLEASE_MAKE_SURE_YOU_ENTER_THE_CORRECT_CURRENT_PASSWORD = "please_make_sure_you_enter_the_correct_current_password"
        public const val TIME_WITH_FORMAT = "time_with_format"
        public const val ADDING_CLIENT = "adding_client"
        public const val CANNOT_POST_TO_TWITTER = "cannot_post_to_twitter"
        public const val CONNECT = "connect"
        public const val ITEM_SET = "item_set"
        public const val LEFT = "left"
        public const val PASSWORD_REQUIREMENTS = "password_requirements"
        public const val PASSWORD_VALIDATION_ERROR = "password_validation_error"
        public const val PLEASE_ENTER_ALL_THE_FIELDS = "please_enter_all_the_fields"
        /**
         * PLEASE_PROVIDE_A_USERNAME ("please_provide_a_username"), this value and
         * EMAIL_OR_USERNAME are separate keys. Unlike the first, this one has no "a" before
         * "username".
         */
        public const val PLEASE_PROVIDE_USERNAME_EMAIL = "please_provide_username_email"
        /**
         * The value ends in "_format" without the "with" that the "_with_format" values carry. It
         * also holds no format marker, so it is passed on as a literal.
         */
        public const val SAVING_LOCALE_FORMAT = "saving_locale_format"
        public const val SENDING_EMAIL = "sending_email"
        public const val SUBMIT = "submit"
        public const val THERE_WAS_AN_ERROR_LOADING_THIS_TASK = "there_was_an_error_loading_this_task"
        public const val THERE_WAS_AN_ERROR_UPDATING_YOUR_ACCOUNT_INFORMATION =
            "there_was_an_error_updating_your_account_information"
        public const val UNMUTE = "unmute"
        /**
         * Both prefixes occur in this set: this value uses "user_got_error_when_tried_to_", while
         * others use "user_had_error_when_try_to_". A startsWith test on one prefix misses the
         * values that use the other.
         */
        public const val USER_GOT_ERROR_WHEN_TRIED_TO_UPDATE_USERS_PASSWORD =
            "user_got_error_when_tried_to_update_users_password"
    }
}
