/*
 * Describes one analytics event as a type, a subtype, a map of keyed string data and an optional
 * body, and turns it into a single logger call. Callers pick a Types object and take one of its
 * predefined Subtype values or build one with a helper such as fromFlowScreen. They fill a data
 * map through the companion builders or the Data.*.Keys helpers, construct the event, and a sink
 * then calls logCt. logCt renames each Data key to its keyName and hands everything to the
 * AnalyticsLogger. Some helpers read process-wide state at call time: the SessionManager
 * singleton, the task type cache and the app flavor check.
 */
package com.zenvoria.android.main.data.analytics

import android.widget.Button

import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.taskTypeCache
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.features.choose_server.ChooseServerKey
import com.zenvoria.android.main.features.eula.EulaWebDialogKey
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchKey
import com.zenvoria.android.main.features.login.screen.LoginKey
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.features.privacy_policy.PrivacyPolicyWebDialogKey
import com.zenvoria.android.main.features.response.HelpUserEventSybtype
import com.zenvoria.android.main.features.response.SkipReason
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaKey
import com.zenvoria.android.main.features.signup.account.AccountKey
import com.zenvoria.android.main.features.signup.baseline.BaselineFirstKey
import com.zenvoria.android.main.features.signup.baseline.BaselineSecondKey
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccountKey
import com.zenvoria.android.main.features.signup.clinician.ClinicianDetailsKey
import com.zenvoria.android.main.features.signup.clinician.ClinicianLeadSourceKey
import com.zenvoria.android.main.features.signup.contacts.ContactsKey
import com.zenvoria.android.main.features.signup.deficit.SkillKey
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey
import com.zenvoria.android.main.features.signup.disorder.DisorderSelectorKey
import com.zenvoria.android.main.features.signup.language.LanguageKey
import com.zenvoria.android.main.features.signup.since.SinceKey
import com.zenvoria.android.main.features.signup.subscription.GreetingKey
import com.zenvoria.android.main.features.signup.subscription.InstructionKey
import com.zenvoria.android.main.features.signup.subscription.SubscriptionKey
import com.zenvoria.android.signup.v3.api.Skill
import com.zenvoria.android.task.SessionManager

import com.zenvoria.android.main.features.dashboard.DashboardKey
import com.zenvoria.android.main.features.splash.SplashKey
import flow.MultiKey
import flow.TreeKey

data class AnalyticsEvent @JvmOverloads constructor(
        val type: Types,
        val subtype: Subtype,
        val data: Map<Data, String> = emptyMap(),
        val body: Any? = null
) : AnalyticsSink.Event {

    companion object {
        /**
         * Typed String? because simpleName is nullable in Kotlin reflection.
         */
        val TAG = AnalyticsEvent::class.simpleName

        /**
         * Builds the three entries for a task screen. The session id is read from the
         * SessionManager singleton at call time, so the map reflects the sub-session active then.
         * A null taskId yields the text "null" for task_type_id, because Int?.toString() prints
         * null, while display_namespace falls back to an empty string. Example: taskId 7 gives
         * task_type_id "7" plus whatever namespace the cache holds for 7.
         */
        @JvmStatic
        fun createEventDataForTaskRelatedScreen(taskId: Int?): MutableMap<Data, String> {
            return mutableMapOf(
                    Data.TaskTypeId to Data.TaskTypeId.Keys.fromTaskId(taskId),
                    Data.SessionId to Data.SessionId.Keys.fromSessionManager(SessionManager.getInstance()),
                    Data.DisplayNamespace to Data.DisplayNamespace.Keys.fromTaskId(taskId)
            )
        }

        /**
         * Same three keys as the task-screen builder, but the session id comes from the caller
         * instead of the SessionManager. A null subSessionId becomes the text "null" through
         * toString.
         */
        @JvmStatic
        fun createEventDataForTaskSummaryScreen(taskId: Int?, subSessionId: Int?): MutableMap<Data, String> {
            return mutableMapOf(
                    Data.TaskTypeId to Data.TaskTypeId.Keys.fromTaskId(taskId),
                    Data.SessionId to subSessionId.toString(),
                    Data.DisplayNamespace to Data.DisplayNamespace.Keys.fromTaskId(taskId)
            )
        }

        /**
         * Each of the four button builders sets object_type to button and object to a fixed label,
         * giving a two-entry map such as {object_type=button, object=Help}.
         */
        @JvmStatic
        fun createEventDataForHelpButton(): MutableMap<Data, String> {
            return mutableMapOf(
                    Data.ObjectType to Data.ObjectType.Keys.BUTTON,
                    Data.Object to Data.Object.Keys.HELP
            )
        }

        @JvmStatic
        fun createEventDataForReportsButton(): MutableMap<Data, String> {
            return mutableMapOf(
                    Data.ObjectType to Data.ObjectType.Keys.BUTTON,
                    Data.Object to Data.Object.Keys.REPORTS
            )
        }

        @JvmStatic
        fun createEventDataForDownloadButton(): MutableMap<Data, String> {
            return mutableMapOf(
                    Data.ObjectType to Data.ObjectType.Keys.BUTTON,
                    Data.Object to Data.Object.Keys.DOWNLOAD_APP
            )
        }

        @JvmStatic
        fun createEventDataForOpenButton(): MutableMap<Data, String> {
            return mutableMapOf(
                    Data.ObjectType to Data.ObjectType.Keys.BUTTON,
                    Data.Object to Data.Object.Keys.OPEN_APP
            )
        }
    }

    /**
     * Each event type carries the name that logCt sends and a second name that copies the first
     * when not given; logCt reads only apiEventName. Subclasses are data objects, so each type is
     * a singleton equal only to itself and prints its own name.
     */
    sealed class Types(
            val apiEventName: String,
            val fbEventName: String = apiEventName
    ) {

        /**
         * Screen-view events. Fixed subtypes sit in Subtypes, while navigation screens get theirs
         * built on demand by fromFlowScreen.
         */
        data object UserViewScreen : Types("UserViewScreen", "page_view") {

            object Subtypes {

                /**
                 * A single argument leaves fbKeyName equal to the api name and anonymousEvent
                 * false.
                 */
                val ONBOARDING_CREDIT_CARD = Subtype("onboarding_credit_card")
                val ONBOARDING_INTRODUCE_THERAPIST = Subtype("onboarding_introduce_therapist")
                val ASSESSMENT_TURN_DEVICE = Subtype("assessment_turn_device")
                val ASSESSMENT_EXPLANATION = Subtype("assessment_explanation")
                val ASSESSMENT_INTRO = Subtype("assessment_intro")
                val ASSESSMENT_SUGGEST_NEXT = Subtype("assessment_suggest_next")
                val ASSESSMENT_END = Subtype("assessment_end")
                val HOME_NORMAL = Subtype("home_normal")
                val HOME_NEW_SKILL = Subtype("home_newskill")
                val SUBSCRIBE_CHOOSE_PLAN = Subtype("subscribe_choose_plan")
                val SUBSCRIBE_CREDIT_CARD = Subtype("subscribe_credit_card")
                /**
                 * The named argument keeps the default fbKeyName and only sets the anonymous flag,
                 * which logCt forwards to the logger.
                 */
                val LOGIN_FORGOT_PASSWORD = Subtype("login_forgot_password", anonymousEvent = true)
                /**
                 * The third positional argument is anonymousEvent, so both update prompts are
                 * logged with that flag set.
                 */
                val UPDATE_AVAILABLE = Subtype("new_app_update_available", "new_app_update_available", true)
                val UPDATE_REQUIRED = Subtype("new_app_update_required", "new_app_update_required", true)
                @JvmField
                val TASK_INTRO = Subtype("task_intro")
                @JvmField
                val TASK_TASK = Subtype("task_task")
                val TASK_FEEDBACK = Subtype("task_feedback")
                val PRIVACY_POLICY = Subtype("onboarding_privacy_policy")
                val TERMS_OF_USE = Subtype("onboarding_terms")
                val MFA_SCREEN = Subtype("login_mfa")
                val CHANGE_PASSWORD = Subtype("change_password")
                val CLINICIAN_RECOMMENDED_HW = Subtype("clinician_ recommended_hw")
                val SESSION_SUMMARY = Subtype("session_summary")
                val CL_HW_INVITE = Subtype("hw_invite/client_list")
                val CL_DISCHARGE = Subtype("discharge/client_list")
                val EMAIL_HW_INVITE = Subtype("hw_invite/patient_email")
                val EMAIL_DISCHARGE_LIST = Subtype("discharge/client_list/patient_email")
                val EMAIL_DISCHARGE_ICON = Subtype("discharge_icon/can_do_hw/patient_email")
                val EMAIL_SESSION_SUMMARY = Subtype("session_summary/hw_invite/patient_email")
                val EMAIL_HW_INVITE_SUCCESS = Subtype("hw_invite/email_invited")
                val EMAIL_DISCHARGE_LIST_SUCCESS = Subtype("discharge/client_list/email_invited")
                val EMAIL_DISCHARGE_ICON_SUCCESS = Subtype("discharge_icon/can_do_hw/email_invited")
                val EMAIL_SESSION_SUMMARY_SUCCESS = Subtype("session_summary/hw_invite/email_invited")
                val EMAIL_HW_INVITE_VALIDATED = Subtype("hw_invite/email_validated")
                val EMAIL_DISCHARGE_LIST_VALIDATED = Subtype("discharge/client_list/email_validated")
                val EMAIL_DISCHARGE_ICON_VALIDATED = Subtype("discharge_icon/can_do_hw/email_validated")
                val EMAIL_SESSION_SUMMARY_VALIDATED = Subtype("session_summary/hw_invite/email_validated")
                val INST_HW_INVITE = Subtype("hw_invite/patient_instructions")
                val INST_DISCHARGE_LIST = Subtype("discharge/client_list/patient_instructions")
                val INST_DISCHARGE_ICON = Subtype("discharge_icon/can_do_hw/patient_instructions")
                val INST_SESSION_SUMMARY = Subtype("session_summary/hw_invite/patient_instructions")
                val INST_PW_HW_INVITE_SUCCESS = Subtype("hw_invite/update_pw_success")
                val INST_PW_DISCHARGE_LIST_SUCCESS = Subtype("discharge/client_list/update_pw_success")
                val INST_PW_DISCHARGE_ICON_SUCCESS = Subtype("discharge_icon/can_do_hw/update_pw_success")
                val INST_PW_SESSION_SUMMARY_SUCCESS = Subtype("session_summary/hw_invite/update_pw_success")
                val INST_PW_HW_INVITE_ERROR = Subtype("hw_invite/update_pw_fail")
                val INST_PW_DISCHARGE_LIST_ERROR = Subtype("discharge/client_list/update_pw_fail")
                val INST_PW_DISCHARGE_ICON_ERROR = Subtype("discharge_icon/can_do_hw/update_pw_fail")
                val INST_PW_SESSION_SUMMARY_ERROR = Subtype("session_summary/hw_invite/update_pw_fail")
                val CAN_HW_DISCHARGE_LIST = Subtype("discharge/client_list/can_do_hw")
                val CAN_HW_DISCHARGE_ICON = Subtype("discharge_icon/can_do_hw")
                val REMOVE_DISCHARGE_LIST = Subtype("discharge/client_list/remove_client")
                val REMOVE_DISCHARGE_ICON = Subtype("discharge_icon/remove_client")
                val REMOVE_DISCHARGE_LIST_SUCCESS = Subtype("discharge/client_list/remove_client/discharge_success")
                val REMOVE_DISCHARGE_ICON_SUCCESS = Subtype("discharge_icon/remove_client/discharge_success")
                val CAN_DO_HW_DISCHARGE_LIST_SUCCESS = Subtype("discharge/client_list/can_do_hw/discharge_success")
                val CAN_DO_HW_DISCHARGE_ICON_SUCCESS = Subtype("discharge_icon/can_do_hw/discharge_success")
                val INST_DISCHARGE_LIST_SUCCESS = Subtype("discharge/client_list/can_do_hw/discharge_success")
                val INST_DISCHARGE_ICON_SUCCESS = Subtype("discharge_icon/can_do_hw/discharge_success")
                val REMOVE_DISCHARGE_LIST_FAIL = Subtype("discharge/client_list/remove_client/discharge_fail")
                val REMOVE_DISCHARGE_ICON_FAIL = Subtype("discharge_icon/remove_client/discharge_fail")
                val CAN_DO_HW_DISCHARGE_LIST_FAIL = Subtype("discharge/client_list/can_do_hw/discharge_fail")
                val CAN_DO_HW_DISCHARGE_ICON_FAIL = Subtype("discharge_icon/can_do_hw/discharge_fail")
                val INST_DISCHARGE_LIST_FAIL = Subtype("discharge/client_list/patient_instructions/discharge_fail")
                val INST_DISCHARGE_ICON_FAIL = Subtype("discharge_icon/patient_instructions/discharge_fail")
                val SESSION_SUMMARY_DIALOG = Subtype("session_summary/hw_invite")
                val REPORT_SUMMARY = Subtype("report/summary")
                val REPORT_PROGRESS_NOTE = Subtype("report/progress_note")
                val NUDGE_DIALOG = Subtype("nudge_dialog")
                val PATIENT_BY_CINICIAN_LANGUAGE = Subtype("onboarding_patient/language_region")
                val SUBSCRIPTION_ERROR_DIALOG = Subtype("subscription_error_loading_plans")

                /**
                 * Gate for fromFlowScreen. It accepts only TreeKey instances and rejects the
                 * greeting and baseline keys, which fromFlowScreen throws on, plus the server,
                 * splash, dashboard and multi keys. It does not list every key the mapping knows,
                 * so a TreeKey outside both lists passes here and still makes fromFlowScreen
                 * throw.
                 */
                fun canHandleFlowScreen(key: Any) =
                        key is TreeKey && key !is GreetingKey && key !is BaselineFirstKey && key !is BaselineSecondKey
                            && key !is ChooseServerKey && key !is MultiKey && key !is SplashKey && key !is DashboardKey

                /**
                 * Derives a Subtype from a navigation key in three steps: the api subtype name,
                 * the second name and the anonymous flag. Example: a SubscriptionKey gives
                 * Subtype("onboarding_choose_plan", "EVENT_NAME_VIEWED_CONTENT", false), while a
                 * LoginKey gives Subtype("login", "", true). Each call builds a new Subtype, which
                 * still equals any other Subtype with the same three fields.
                 */
                @Suppress("ComplexMethod")
                fun fromFlowScreen(screenKey: TreeKey): Subtype {

                    // The first matching branch wins. Several keys share a name: both landing keys
                    // map to onboarding_welcome, both login keys to login, and both EULA keys to
                    // onboarding_terms.
                    val subtypeName = when {

                        screenKey is LandingKey
                                || screenKey is ClinicianLandingKey -> "onboarding_welcome"
                        screenKey is InstructionKey -> "onboarding_demo"
                        screenKey is LoginKey
                                || screenKey is PatientLoginKey -> "login"
                        screenKey is DemographicsKey -> "onboarding_identify_user"
                        screenKey is AccountKey -> "onboarding_account_essentials"
                        screenKey is LanguageKey -> "onboarding_language_region"
                        screenKey is EulaWebDialogKey
                                || screenKey is AcceptEulaKey -> "onboarding_terms"
                        screenKey is PrivacyPolicyWebDialogKey -> "onboarding_privacy_policy"
                        screenKey is ContactsKey -> "onboarding_phone_therapist"
                        screenKey is SubscriptionKey -> "onboarding_choose_plan"
                        screenKey is SkillKey -> "onboarding_goals_list"
                        screenKey is DisorderSelectorKey -> "onboarding_research_conditions"
                        screenKey is SinceKey -> "onboarding_research_when_diagnosed"
                        // The name depends on the app flavor checked at call time: the clinician
                        // app logs login_patient, and any other build logs login_clinician.
                        screenKey is PatientAndClinicianMismatchKey ->
                            if (isClinicianApp()) "login_patient" else "login_clinician"
                        screenKey is ClinicianAccountKey -> "onboarding_account"
                        screenKey is ClinicianDetailsKey -> "onboarding_about_role_facility"
                        screenKey is ClinicianLeadSourceKey -> "onboarding_about_setting_phone"
                        // canHandleFlowScreen also rejects these keys, so this branch is reached
                        // only when a caller skips that check.
                        screenKey is GreetingKey
                                || screenKey is BaselineFirstKey
                                || screenKey is BaselineSecondKey -> {
                            throw IllegalArgumentException("The '$screenKey' key is handled in the corresponding screen")
                        }
                        else -> {
                            // The message includes the key's toString, so the unmapped screen can
                            // be identified from the exception.
                            throw IllegalArgumentException("Unknown screen key: $screenKey")
                        }
                    }

                    // This becomes fbKeyName. Only the subscription screen gets a non-empty value;
                    // every other key gets an empty string instead of the default copy of the api
                    // name.
                    val eventName = when {
                        screenKey is SubscriptionKey -> "EVENT_NAME_VIEWED_CONTENT"
                        else -> ""
                    }

                    // Passed as the Subtype's anonymousEvent argument, so these screens (landing,
                    // login, instruction and account setup steps, plus the mismatch screen) are
                    // logged with that flag set. Screens such as EULA, privacy policy, contacts,
                    // subscription, skill, disorder and since are logged with it false.
                    val noNeedToSendToResponseServer = screenKey is LandingKey
                            || screenKey is LoginKey
                            || screenKey is PatientLoginKey
                            || screenKey is InstructionKey
                            || screenKey is DemographicsKey
                            || screenKey is AccountKey
                            || screenKey is LanguageKey
                            || screenKey is ClinicianAccountKey
                            || screenKey is ClinicianLeadSourceKey
                            || screenKey is ClinicianDetailsKey
                            || screenKey is ClinicianLandingKey
                            || screenKey is PatientAndClinicianMismatchKey

                    // Positional order matters: the name becomes apiSubtypeName, eventName becomes
                    // fbKeyName, and the boolean becomes anonymousEvent.
                    return Subtype(subtypeName, eventName, noNeedToSendToResponseServer)
                }
            }
        }

        /**
         * Its one subtype sits directly on the object rather than in a Subtypes holder, so callers
         * reach it as MissingResources.EMPTY.
         */
        data object MissingResources : Types("MissingResources") {

            val EMPTY = Subtype("")
        }

        /**
         * Tap events. In the first group, the first argument names the screen and the second names
         * the control. For example, the three choose-plan taps share onboarding_choose_plan and
         * differ only in fbKeyName. Because logCt sends apiSubtypeName, they reach the logger
         * under the same subtype name.
         */
        data object UserTap : Types("UserTap", "user_tap") {

            object Subtypes {

                val ONBOARDING_CHOOSE_PLAN_MONTHLY = Subtype("onboarding_choose_plan", "onboarding_choose_plan_monthly")
                val ONBOARDING_CHOOSE_PLAN_YEARLY = Subtype("onboarding_choose_plan", "onboarding_choose_plan_yearly")
                val ONBOARDING_CHOOSE_PLAN_LATER = Subtype("onboarding_choose_plan", "onboarding_choose_plan_later")
                val ONBOARDING_ADDED_TO_CART = Subtype("", "EVENT_NAME_ADDED_TO_CART")
                val ONBOARDING_PHONE_THERAPIST_YES = Subtype("onboarding_phone_therapist", "onboarding_phone_therapist_yes")
                val ONBOARDING_PHONE_THERAPIST_NO = Subtype("onboarding_phone_therapist", "onboarding_phone_therapist_no")
                val HOME_NEW_SKILL_DECLINE = Subtype("home_newskill", "home_newskill_decline")
                val ASSESSMENT_SUGGEST_NEXT_DECLINE = Subtype("assessment_suggest_next", "assessment_suggest_next_decline")
                val TASK_TAKE_BREAK = Subtype("task_feedback", "task_take_break")
                val TASK_KEEP_GOING = Subtype("task_feedback", "task_keep_going")
                val GLOBAL_NAV_SUBSCRIBE = Subtype("global_nav", "global_nav_subscribe")
                @JvmField
                val GLOBAL_NAV_HELP = Subtype("global_nav", "global_nav_help")
                val GLOBAL_NAV_REPORTS = Subtype("global_nav", "global_nav_reports")
                val GLOBAL_NAV_SELF_GUIDED = Subtype("global_nav", "global_nav_self_guided")
                val GLOBAL_NAV_HELP_CALL = Subtype("global_nav", "global_nav_help_call")
                @JvmField
                val TASK_START_TASK = Subtype("task_intro", "task_start_task")
                @JvmField
                val TASK_INTRO_VIDEO = Subtype("task_intro", "task_intro_video")
                @JvmField
                val TASK_SHOW_ME = Subtype("task_task", "task_show_me")
                val OPEN_CLINICIAN_APP = Subtype("open_clinician_app", "open_clinician_app")
                val OPEN_PATIENT_APP = Subtype("open_patient_app", "open_patient_app")
                val DOWNLOAD_CLINICIAN_APP = Subtype("download_clinician_app", "download_clinician_app")
                val DOWNLOAD_PATIENT_APP = Subtype("download_patient_app", "download_patient_app")
                /**
                 * As on the screen-view type, the third argument sets anonymousEvent to true for
                 * both update prompts.
                 */
                val UPDATE_AVAILABLE = Subtype("new_app_update_available", "new_app_update_available", true)
                val UPDATE_REQUIRED = Subtype("new_app_update_required", "new_app_update_required", true)
                val MFA_SCREEN = Subtype("login_mfa", "login_mfa")
                /**
                 * From here on, each subtype gives one name, so fbKeyName copies it and the
                 * anonymous flag stays false.
                 */
                val CREATE_NEW_ACCOUNT = Subtype("create_new_account")
                val CONNECT_TO_ACCOUNT = Subtype("connect_to_account")
                val HW_INVITE = Subtype("hw_invite")
                val DISCHARGE_CLIENT = Subtype("discharge_client")
                val PULL_TO_REFRESH = Subtype("pull_to_refresh")
                val SELECT_PATIENT = Subtype("select_patient")
                val DISCHARGE_ICON = Subtype("discharge_icon")
                val LEFT_PANEL_CLOSE = Subtype("left_panel_close")
                val CL_HW_INVITE_NEXT = Subtype("hw_invite/client_list/next")
                val CL_DISCHARGE_NEXT = Subtype("discharge/client_list/next")
                val CL_HW_INVITE_BACK = Subtype("hw_invite/client_list/back")
                val CL_DISCHARGE_BACK = Subtype("discharge/client_list/back")
                val CL_HW_INVITE_REFRESH = Subtype("hw_invite/client_list/refresh")
                val CL_DISCHARGE_REFRESH = Subtype("discharge/client_list/refresh")
                val CL_HW_INVITE_CLOSE = Subtype("hw_invite/client_list/close")
                val CL_DISCHARGE_CLOSE = Subtype("discharge/client_list/close")
                val EMAIL_HW_INVITE_NEXT = Subtype("hw_invite/patient_email/next")
                val EMAIL_DISCHARGE_LIST_NEXT = Subtype("discharge/client_list/patient_email/next")
                val EMAIL_DISCHARGE_ICON_NEXT = Subtype("discharge_icon/can_do_hw/patient_email/next")
                val EMAIL_SUMMARY_NEXT = Subtype("session_summary/hw_invite/patient_email/next")
                val EMAIL_HW_INVITE_BACK = Subtype("hw_invite/patient_email/back")
                val EMAIL_DISCHARGE_LIST_BACK = Subtype("discharge/client_list/patient_email/back")
                val EMAIL_DISCHARGE_ICON_BACK = Subtype("discharge_icon/can_do_hw/patient_email/back")
                val EMAIL_SUMMARY_BACK = Subtype("session_summary/hw_invite/patient_email/back")
                val EMAIL_HW_INVITE_CLOSE = Subtype("hw_invite/patient_email/close")
                val EMAIL_DISCHARGE_LIST_CLOSE = Subtype("discharge/client_list/patient_email/close")
                val EMAIL_DISCHARGE_ICON_CLOSE = Subtype("discharge_icon/can_do_hw/patient_email/close")
                val EMAIL_SUMMARY_CLOSE = Subtype("session_summary/hw_invite/patient_email/close")
                val INST_HW_INVITE_NEXT = Subtype("hw_invite/patient_instructions/next")
                val INST_DISCHARGE_LIST_NEXT = Subtype("discharge/client_list/patient_instructions/next")
                val INST_DISCHARGE_ICON_NEXT = Subtype("discharge_icon/patient_instructions/next")
                val INST_SUMMARY_NEXT = Subtype("session_summary/hw_invite/patient_instructions/next")
                val INST_HW_INVITE_BACK = Subtype("hw_invite/patient_instructions/back")
                val INST_DISCHARGE_LIST_BACK = Subtype("discharge/client_list/patient_instructions/back")
                val INST_DISCHARGE_ICON_BACK = Subtype("discharge_icon/patient_instructions/back")
                val INST_SUMMARY_BACK = Subtype("session_summary/hw_invite/patient_instructions/back")
                val INST_HW_INVITE_CLOSE = Subtype("hw_invite/patient_instructions/close")
                val INST_DISCHARGE_LIST_CLOSE = Subtype("discharge/client_list/patient_instructions/close")
                val INST_DISCHARGE_ICON_CLOSE = Subtype("discharge_icon/patient_instructions/close")
                val INST_SUMMARY_CLOSE = Subtype("session_summary/hw_invite/patient_instructions/close")
                val CAN_DISCHARGE_LIST_BACK = Subtype("discharge/client_list/can_do_hw/back")
                val CAN_DISCHARGE_ICON_BACK = Subtype("discharge_icon/can_do_hw/back")
                val CAN_DISCHARGE_LIST_BACK_YES = Subtype("discharge/client_list/can_do_hw/yes/back")
                val CAN_DISCHARGE_ICON_BACK_YES = Subtype("discharge_icon/can_do_hw/yes/back")
                val CAN_DISCHARGE_LIST_BACK_NO = Subtype("discharge/client_list/can_do_hw/no/back")
                val CAN_DISCHARGE_ICON_BACK_NO = Subtype("discharge_icon/can_do_hw/no/back")
                val CAN_DISCHARGE_LIST_CLOSE = Subtype("discharge/client_list/can_do_hw/close")
                val CAN_DISCHARGE_ICON_CLOSE = Subtype("discharge_icon/can_do_hw/close")
                val CAN_DISCHARGE_LIST_NEXT_YES = Subtype("discharge/client_list/can_do_hw/yes/next")
                val CAN_DISCHARGE_ICON_NEXT_YES = Subtype("discharge_icon/can_do_hw/yes/next")
                val CAN_DISCHARGE_LIST_NEXT_NO = Subtype("discharge/client_list/can_do_hw/no/remove")
                val CAN_DISCHARGE_ICON_NEXT_NO = Subtype("discharge_icon/can_do_hw/no/remove")
                val REMOVE_DISCHARGE_LIST_BACK = Subtype("discharge/client_list/remove_client/back")
                val REMOVE_DISCHARGE_ICON_BACK = Subtype("discharge_icon/remove_client/back")
                val REMOVE_DISCHARGE_LIST_CLOSE = Subtype("discharge/client_list/remove_client/close")
                val REMOVE_DISCHARGE_ICON_CLOSE = Subtype("discharge_icon/remove_client/close")
                val REMOVE_DISCHARGE_LIST_NEXT = Subtype("discharge/client_list/remove_client/remove")
                val REMOVE_DISCHARGE_ICON_NEXT = Subtype("discharge_icon/remove_client/remove")
                val SESSION_SUMMARY_YES = Subtype("session_summary/hw_invite/yes")
                val SESSION_SUMMARY_NO = Subtype("session_summary/hw_invite/not_now")
                val SESSION_SUMMARY_NA = Subtype("session_summary/hw_invite/na")
                val HARDWARE_BACK_BUTTON = Subtype("hardware_back_button")
                val REPORT_SUMMARY = Subtype("report/summary")
                val REPORT_PROGRESS_NOTE = Subtype("report/progress_note")
                val NUDGE_CONTINUE = Subtype("nudge/continue")
                val NUDGE_CREATE_NEW_CLIENT = Subtype("nudge/create_new_client")
                val TASK_COLLAPSE = Subtype("task/collapse")
                val TASK_EXPAND = Subtype("task/expand")
            }
        }

        /**
         * Has no fixed subtypes. Each call wraps the given value's title as a fresh Subtype with
         * default flags.
         */
        data object HelpUsed : Types("HelpUsed") {

            /**
             * The result equals any other Subtype built from the same title, since Subtype
             * compares by value.
             */
            fun fromHelpUserEventSubtype(subtype: HelpUserEventSybtype) =
                    Subtype(subtype.title)
        }

        /**
         * Its single subtype is held in Subtypes.EMPTY, so every login failure shares one subtype
         * name and any detail must go in the data map.
         */
        data object UserLoginFailed : Types("UserLoginFailed", "user_login_failed") {

            object Subtypes {

                val EMPTY = Subtype("")
            }
        }

        data object SkipTaskItem : Types("SkipTaskItem") {

            object Subtypes {

                val NOT_PROCESSED_BY_SERVER = Subtype("NotProcessedByServer")

                /**
                 * A null reason is logged under SkipReason.OTHER's title, so every subtype built
                 * here has a non-null name.
                 */
                fun fromSkipReason(skipReason: String?) =
                        Subtype(skipReason ?: SkipReason.OTHER.title)
            }
        }

        /**
         * Only one name is given, so fbEventName repeats client_file_upload_failed.
         */
        data object ClientFileUploadFailed : Types("client_file_upload_failed") {

            object Subtypes {

                val FILE_UPLOAD_FAILED = Subtype("ClientUploadFailedPostRetry")
            }
        }

        data object GooglePurchaseEvent : Types("GoogleIap", "google_iap") {

            object SubTypes {

                /**
                 * Only the success subtype sets an fbKeyName apart from its api name; the failure
                 * subtype keeps the copy.
                 */
                @JvmField
                val SUCCESS = Subtype("gg_success", "EVENT_NAME_PURCHASED")
                @JvmField
                val FAILURE = Subtype("gg_failure")
            }
        }

        /**
         * Same shape as the Google purchase type, with one extra subtype for an item that is
         * already owned.
         */
        data object AmazonPurchaseEvent : Types("AmazonIap", "amz_iap") {

            object SubTypes {

                @JvmField
                val SUCCESS = Subtype("amz_success", "EVENT_NAME_PURCHASED")
                @JvmField
                val ALREADY_PURCHASED = Subtype("amz_already_purchased")
                @JvmField
                val FAILURE = Subtype("amz_failure")
            }
        }
    }

    /**
     * Keys for the event data map; keyName is the text each key becomes in logCt. Each subclass is
     * a data object, so a map keyed by them holds at most one value per key. Their Keys holders
     * either list fixed values or turn raw input into the string value, and most of them map null
     * to an empty string.
     */
    sealed class Data(val keyName: String) {

        data object ObjectType : Data("object_type") {

            object Keys {

                const val BUTTON = "button"
                const val LINK = "link"
                const val VIDEO = "video"
            }
        }

        /**
         * The labels are plain text constants, while fromButton instead reads whatever text a
         * button shows when called.
         */
        data object Object : Data("object") {

            object Keys {

                const val EXIT_SELF_GUIDED_MODE = "Exit self-guided mode"
                const val USE_SELF_GUIDED_MODE = "Use self-guided mode"
                const val OPEN_APP = "Open app"
                const val DOWNLOAD_APP = "Download app"
                const val START = "Start"
                const val NEXT = "Next"
                const val SUBSCRIBE = "Subscribe"
                const val INSTALL = "Install now"
                const val CONTINUE = "Continue"
                const val RESEND = "Resend"
                const val CLOSE = "Close"
                const val SHOW_ME = "Show me"
                const val CALL_SUPPORT = "Call support"
                const val HELP = "Help"
                const val REPORTS = "Reports"
                const val GO_TO_PATIENT_WEBSITE = "go_to_patient_ website"

                /**
                 * Takes the label at call time, so a localized or changed button text is logged
                 * exactly as shown.
                 */
                fun fromButton(button: Button) = button.text.toString()

                /**
                 * internal limits use to this module. A null action and a null text both give an
                 * empty string.
                 */
                internal fun fromActionButtonData(action: ActionButtonData?) = action?.text ?: ""
            }
        }

        data object Link : Data("link")

        data object PatientId : Data("patient_id") {

            object Keys {

                /**
                 * Null becomes an empty string, so values in the data map stay non-null Strings;
                 * the other fromText helpers below follow the same rule.
                 */
                fun fromText(patientId: String?) = patientId ?: ""
            }
        }

        data object ClinicianId : Data("clinician_id") {

            object Keys {

                fun fromText(clinicianId: String?) = clinicianId ?: ""
            }
        }

        //data value for key "json"
        data object JSONString : Data("json") {

            object Keys {

                /**
                 * Passes the text through unchanged, with no parsing or check that it holds JSON.
                 */
                fun fromJson(jsonString: String) = jsonString
            }
        }

        //data value for key "session_id"
        data object SessionId : Data("session_id") {

            object Keys {

                /**
                 * Reads subSessionId from the given manager; the companion builder passes
                 * SessionManager.getInstance().
                 */
                fun fromSessionManager(sessionManager: SessionManager): String = sessionManager.subSessionId
            }
        }

        // data value for key "message"
        data object Message : Data("message") {

            object Keys {

                fun fromText(message: String?) = message ?: ""
            }
        }

        data object TaskDisplayName : Data("task_display_name") {

            object Keys {

                fun fromText(taskDisplayName: String?) = taskDisplayName ?: ""
            }
        }

        data object TaskTypeId : Data("task_type_id") {

            object Keys {

                /**
                 * Returns the text "null" for a null id rather than an empty string; 12 becomes
                 * "12".
                 */
                fun fromTaskId(taskId: Int?) = taskId.toString()
            }
        }

        data object DisplayNamespace : Data("display_namespace") {

            object Keys {

                /**
                 * Three cases give an empty result: a null id, no cache entry for the id, or an
                 * entry whose displayNamespace is null. The elvis at the end covers all three. The
                 * cache is reached through the imported taskTypeCache extension on
                 * AndroidResources.
                 */
                fun fromTaskId(taskId: Int?) =
                        taskId?.let {
                            AndroidResources.taskTypeCache.getTaskTypeData(it)?.displayNamespace
                        } ?: ""
            }
        }

        /**
         * keyName is camelCase, so the logged key is exactly purchaseToken, unlike the snake_case
         * names of the other keys.
         */
        data object PurchaseToken : Data("purchaseToken") {

            object Keys {

                fun fromText(message: String?) = message ?: ""
            }
        }

        /**
         * Fixed values only; callers pick one of the two constants.
         */
        data object ScreenVariant : Data("screen_variant") {

            object Keys {

                const val PATIENT_CREATED = "patient_created"
                const val THERAPIST_CREATED = "therapist_created"
            }
        }

        data object Domain : Data("domain") {

            object Keys {

                /**
                 * Joins the skills' display names with "/" and wraps them in brackets, e.g.
                 * "[A/B]". A null or empty list gives "[]".
                 */
                fun fromSkillsList(skills: List<Skill>?): String {

                    // SkillDisplayName supplies each skill's text as the join transform. orEmpty
                    // turns a null list into an empty string before the brackets are added.
                    val domainString = skills?.joinToString(separator = "/", transform = SkillDisplayName).orEmpty()

                    return "[${domainString}]"
                }

                /**
                 * A null screenData and a null messageText2 both give an empty string.
                 */
                fun fromScreenData(screenData: NextActivityResponse) =
                        screenData.screenData?.messageText2.orEmpty()
            }
        }

        data object TrialDaysLeft : Data("trial_days_left") {

            object Keys {

                fun fromText(trialDaysLeft: String?) = trialDaysLeft ?: ""
            }
        }
    }

    /**
     * Called by the sink to emit this event. Data keys are replaced by their keyName, so
     * {TaskTypeId to "7", SessionId to "3"} becomes {"task_type_id" to "7", "session_id" to "3"}.
     * All keyNames are distinct, so no entry is lost in the rename. Only the api names, the body
     * and the anonymous flag go to the logger; the fb names are not read here.
     */
    override fun logCt(logger: AnalyticsLogger) {

        val formattedData = data.mapKeys { entry -> entry.key.keyName }

        logger.logEvent(type.apiEventName, subtype.apiSubtypeName, formattedData, body, subtype.anonymousEvent)
    }

    /**
     * Value type, equal when all three fields match. fbKeyName defaults to apiSubtypeName and
     * anonymousEvent to false, which is why most subtypes above pass a single argument.
     */
    data class Subtype(
            val apiSubtypeName: String,
            val fbKeyName: String = apiSubtypeName,
            val anonymousEvent: Boolean = false
    )
}
