/*
 * Routes taps on home-screen action buttons to the matching flow: subscription, emailed report,
 * starting a therapy or assessment session, deferral, or continuing the current session.
 * handleAction is the single entry point. It switches on the button's action string and hands off
 * to private helpers, most of which pass the activity, the home-screen network service and shared
 * singletons to FlowsHelper. The singletons and the service are captured once, when the handler is
 * built, and reused for every action. The optional goToHomeScreenRunnable is passed to each flow
 * that may need to return home, and is skipped when null.
 */
package com.zenvoria.android.assessment

import androidx.appcompat.app.AppCompatActivity
import com.zenvoria.android.homescreen.FlowsHelper
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.SessionData
import com.zenvoria.android.homescreen.screen.ReportSender
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.HomeScreensService
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity
import com.zenvoria.android.main.features.tasks.TaskEntity
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.parade.ParadeFactory
import com.zenvoria.android.scoring.SessionSummaryEntity
import com.zenvoria.android.share.taskdata.SessionData as TaskSessionData
import com.zenvoria.android.task.SessionManager
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.DevConstants
import timber.log.Timber

class ActionButtonHandler(private val activity: AppCompatActivity) {
    /**
     * Singletons are read once at construction, so this handler keeps these references for its
     * whole lifetime.
     */
    private val taskEntity = TaskEntity.instance
    private val userEntity = UserEntity.instance
    private val sessionSummaryEntity = SessionSummaryEntity.instance
    private val analyticsBus = AnalyticsBus.instance
    private val homeScreenService: HomeScreensService = NetworkRepo.homeScreenService

    /**
     * Every recognised action returns true. A null action or an unknown action string throws
     * IllegalStateException rather than returning false.
     */
    internal fun handleAction(action: ActionButtonData?, sessionData: SessionData? = null, goToHomeScreenRunnable: (() -> Unit)? = null): Boolean {
        this.logger().d("Handle action: $action")
        when (action?.action) {
            "SUBSCRIBE" -> {
                startSubscribeFlow()
                return true
            }
            "EMAIL_REPORT" -> {
                sendEmailReport()
                return true
            }
            "START_THERAPY_SESSION" -> {
                startTherapySession(action)
                return true
            }
            "DEFER_ASSESSMENT" -> {
                deferAssessment(action, goToHomeScreenRunnable)
                return true
            }
            "CONTINUE" -> {
                // Not all cases will result in SessionData being available so we have to do extra checks on SessionData.
                if (sessionData?.homescreenAction == "START_ASSESSMENT_SESSION") {
                    startAssessmentSession(action, goToHomeScreenRunnable)
                } else if (sessionData?.homescreenAction == "START_THERAPY_SESSION") {
                    startTherapySession(action)
                } else {
                    // With no session data, or any other homescreenAction, this falls back to the
                    // next homework task in the current session.
                    continueCurrentSession(goToHomeScreenRunnable)
                }
                return true
            }
            "SELECTED_DO_LATER" -> {
                FlowsHelper.handleSelectedDoLater(activity, homeScreenService, goToHomeScreenRunnable)
                return true
            }
            "GO_TO_HOMESCREEN" -> {
                goToHomeScreenRunnable?.invoke()
                return true
            }
            "START_ASSESSMENT_SESSION" -> {
                startAssessmentSession(action, goToHomeScreenRunnable)
                return true
            }
            else -> throw IllegalStateException("Unknown action: ${action?.action}")
        }
    }

    private fun sendEmailReport() {
        // The parent session id is sent in its string form, together with the displayed patient
        // id.
        val sessionId = SessionManager.getInstance().parentSessionId.toString()
        val reportSender = ReportSender(activity, sessionSummaryEntity)

        reportSender.sendReport(CTUser.getInstance().patientIdForDisplay, sessionId)
    }

    private fun continueCurrentSession(goToHomeScreenRunnable: (() -> Unit)?) {
        val nextTaskIntent = ParadeFactory.getIntentForNextHomeworkInstructions(activity)
        // When an intent is found it replaces this screen: the next task starts and the current
        // activity finishes.
        if (nextTaskIntent != null) {
            Timber.tag("UserFlows").d("[TaskSummaryActivity] start next task: ${nextTaskIntent.component?.className}")
            activity.startActivity(nextTaskIntent)
            activity.finish()
        } else {
            Timber.tag("UserFlows").e("[TaskSummaryActivity] intent for next homework is null!")
            // With the dev flag set, a missing next task fails fast through error(), which throws
            // IllegalStateException. Otherwise the user goes home if a runnable was given.
            if (DevConstants.CRASH_WHEN_WEIRD_THINGS_HAPPENING) {
                error("Failed to continue session: no next task is available")
            } else {
                goToHomeScreenRunnable?.invoke()
            }
        }
    }

    private fun deferAssessment(action: ActionButtonData, goToHomeScreenRunnable: (() -> Unit)?) {
        FlowsHelper.deferAssessment(action, homeScreenService, activity, taskEntity, goToHomeScreenRunnable, analyticsBus)
    }

    private fun startTherapySession(actionButtonData: ActionButtonData) {
        this.logger().d("Start therapy session")
        val actionType = TaskSessionData.ActionType.fromString(actionButtonData.action)
        // The action name is lowercased with Constants.DEFAULT_LOCALE for the request. The session
        // is always requested as SCHEDULED, with the button's scheduleId.
        val call = homeScreenService.sessionAction("${CTUser.getInstance().patientIdForDisplay}", actionType.toString().lowercase(Constants.DEFAULT_LOCALE), TaskSessionData.SessionType.SCHEDULED, actionButtonData.scheduleId)
        // The !! throws NullPointerException if the service returns no call.
        FlowsHelper.startTherapySession(call!!, activity, taskEntity)
    }

    private fun startAssessmentSession(actionButtonData: ActionButtonData, goToHomeScreenRunnable: (() -> Unit)?) {
        // A null scheduleId throws NullPointerException here, before any request is made.
        val scheduleId = actionButtonData.scheduleId!!
        val actionType: TaskSessionData.ActionType = TaskSessionData.ActionType.fromString(actionButtonData.action)
        FlowsHelper.startAssessmentSession(scheduleId, actionType, homeScreenService, taskEntity, activity, analyticsBus, goToHomeScreenRunnable)
    }

    private fun startSubscribeFlow() {
        SubscriptionActivity.newInstance(activity, userEntity)
    }
}
