/*
 * Turns home-screen actions into app flows: it asks HomeScreensService to start, defer or skip a
 * session, passes the returned SessionData to SessionManager, and opens the screen for the first
 * task, then finishes the current activity. Each network step is an enqueued Retrofit call, and
 * its callbacks choose between launching the next screen and ending the wait. When the calling
 * activity implements HomeActionHandler, the methods that send requests mark loading as started,
 * and the paths that launch nothing mark it finished or call an optional goToHomeScreenRunnable.
 * Task screens opened from session data first wait in runWhenTaskTypesAreLoaded until
 * TaskTypeCache holds task types.
 */
package com.zenvoria.android.homescreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.zenvoria.android.assessment.Baseline04Activity
import com.zenvoria.android.assessment.Baseline07Activity
import com.zenvoria.android.assessment.Baseline07aActivity
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity
import com.zenvoria.android.assessment.TaskSummaryActivity
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.Baseline04Data
import com.zenvoria.android.homescreen.data.Baseline07Data
import com.zenvoria.android.homescreen.data.Baseline07aData
import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.homescreen.data.NoneData
import com.zenvoria.android.homescreen.data.TaskSummaryData
import com.zenvoria.android.main.HomeworkInstructionsActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.network.services.HomeScreensService
import com.zenvoria.android.main.features.tasks.TaskEntity
import com.zenvoria.android.parade.ParadeFactory
import com.zenvoria.android.share.taskdata.SessionData
import com.zenvoria.android.share.taskdata.TaskData
import com.zenvoria.android.task.SessionManager
import com.zenvoria.android.task.TaskTypeCache
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.AppsFlyerSdkHelper
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.FirebaseAnalyticsHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rx.lang.kotlin.onErrorReturnNull

import timber.log.Timber

/**
 * Holds no state of its own. All behaviour sits in the companion object and works only with the
 * arguments passed in and app-wide singletons such as CTUser, SessionManager and TaskTypeCache.
 */
class FlowsHelper {

    companion object {

        /**
         * Tag given to Timber for this helper's log lines.
         */
        const val LOG_TAG = "UserFlows"


        /**
         * Starts the session described by mixedData.sessionData. The homescreenAction string both
         * chooses the branch and, parsed into an ActionType, names the action sent to the server.
         * Only the two listed strings do anything; any other value returns with no request and no
         * loading change. A missing sessionData throws at once. The assessment branch passes no
         * goToHomeScreenRunnable, so its failures end the loading state instead.
         */
        @JvmStatic
        fun handleNoneData(
            activity: Activity,
            mixedData: NextActivityResponse,
            homeScreensService: HomeScreensService,
            taskEntity: TaskEntity,
            analyticsBus: AnalyticsBus
        ) {
            val sessionData = mixedData.sessionData
                ?: throw NullPointerException("no session data available")
            val actionType = SessionData.ActionType.fromString(sessionData.homescreenAction)
            val scheduleId = sessionData.scheduleId.toString()
            // Creating the Retrofit call sends nothing. startTherapySession enqueues it, while the
            // assessment branch builds a fresh call from the same arguments inside
            // startAssessmentSession. The action text is lowercased with the locale from Constants
            // rather than the device default.
            val therapyCallback = homeScreensService.sessionAction(
                CTUser.getInstance().patientIdForDisplay,
                actionType.toString().toLowerCase(Constants.DEFAULT_LOCALE),
                SessionData.SessionType.SCHEDULED,
                scheduleId
            )
            when (sessionData.homescreenAction) {
                "START_THERAPY_SESSION" -> {
                    this.logger().d("Start therapy session")
                    startTherapySession(therapyCallback, activity, taskEntity)
                }
                "START_ASSESSMENT_SESSION" -> {
                    this.logger().d("Start assessment session")
                    startAssessmentSession(
                        scheduleId,
                        actionType, homeScreensService, taskEntity, activity, analyticsBus
                    )
                }
            }
        }


        /**
         * Continues a started session from its reply. Subjective assessment tasks go through
         * startNextParade; other tasks open the ParadeFactory homework-instructions intent once
         * the task-type cache is ready. isAssessmentSession changes only the log text and the
         * SHOW_TOO_HARD_BUTTON extra. The method expects a non-null body with non-null tasks,
         * which both callers check.
         */
        @JvmStatic
        fun handleStartSessionResponse(
            activity: Activity,
            response: Response<SessionData>,
            taskEntity: TaskEntity,
            isAssessmentSession: Boolean,
            analyticsBus: AnalyticsBus
        ) {

            val message: () -> String = {
                if (isAssessmentSession)
                    "[Start Assessment Session] response: '${response.body()}'"
                else
                    "[Start Therapy Session] response: '${response.body()}'"
            }
            Timber.tag(LOG_TAG).d(message.invoke())

            // The body reaches SessionManager before the empty-task check, so this happens even
            // when no task screen opens.
            SessionManager.getInstance().fillData(response.body())
            val tasks = response.body().tasks
            // An empty task list ends the loading state instead of opening a task. Callers only
            // check that tasks is non-null.
            val taskData = tasks.firstOrNull() ?: run {
                Toast.makeText(activity, R.string.error_loading_tasks, Toast.LENGTH_SHORT).show()
                if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                return
            }
            val taskTypesCache = TaskTypeCache.getInstance(activity)
            val taskType = taskData.taskType

            // subjective assessments go through the parade flow
            if (taskType == "subjective_assessment" || taskType == "subjective_assessment_es") {
                startNextParade(activity, response.body(), taskEntity, true, analyticsBus)
            } else {
                // Looks up the screen for this task type and resource URL; the result can be null.
                val activityIntent = ParadeFactory.getIntentForNextHomeworkInstructions(
                    activity,
                    taskType,
                    taskData.resourceUrl
                )
                if (activityIntent != null) {
                    // the too-hard button is shown only within assessment sessions
                    activityIntent.putExtras(Bundle().apply {
                        putBoolean("SHOW_TOO_HARD_BUTTON", isAssessmentSession)
                    })
                }
                // No screen exists for this type, so loading ends and nothing opens, without the
                // toast used for an empty task list.
                if (activityIntent == null) {
                    if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                    return
                }
                // onError can run on the request's thread, hence the runOnUiThread before touching
                // the handler.
                runWhenTaskTypesAreLoaded(taskTypesCache!!, taskEntity, onError = {
                    activity.runOnUiThread { if (activity is HomeActionHandler) activity.handleActionLoadingFinished() }
                }) {
                    // runs once the task types cache is loaded
                    Timber.tag(LOG_TAG).d(
                        if (isAssessmentSession)
                            "[Start Assessment Session] run activity: '${activityIntent?.component?.className}'"
                        else
                            "[Start Therapy Session] run activity: '${activityIntent?.component?.className}}'"
                    )
                    // Starting the task screen first and then finishing removes this activity from
                    // the back stack, so pressing back on the task screen does not return here.
                    activity.startActivity(activityIntent)
                    activity.finish()
                }
            }

        }


        /**
         * Asks the server for the next activity after the user chose 'Do later'. Only a successful
         * reply whose body is Baseline07aData opens a screen, Baseline07aActivity, with the data
         * under MIXED_DATA. Failures, non-2xx codes and any other body show a generic toast and
         * call goToHomeScreenRunnable. Loading is marked started here, and no path in this method
         * marks it finished.
         */
        fun handleSelectedDoLater(
            activity: Activity,
            homeScreensService: HomeScreensService,
            goToHomeScreenRunnable: (() -> Unit)?
        ) {
            if (activity is HomeActionHandler) activity.handleActionLoadingStarted()
            homeScreensService.getNextActivity(CTUser.getInstance().patientIdForDisplay, NavigationContext.SELECTED_DO_LATER)
                .enqueue(object : Callback<NextActivityResponse> {


                    override fun onFailure(call: Call<NextActivityResponse>?, t: Throwable?) {
                        Timber.tag(LOG_TAG).w(t, "Error while handling 'Do later' button")
                        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                        goToHomeScreenRunnable?.invoke()
                    }


                    override fun onResponse(
                        call: Call<NextActivityResponse>?,
                        response: Response<NextActivityResponse>?
                    ) {
                        // isSuccessful covers any 2xx code; a null response or any other code
                        // falls to the else branch below.
                        if (response != null && response.isSuccessful) {
                            val upcomingActivity = response.body()
                            if (upcomingActivity is Baseline07aData) {
                                val baseline07aDoLaterIntent =
                                    Intent(activity, Baseline07aActivity::class.java)
                                Timber.tag(LOG_TAG).d("Start Baseline07a activity")
                                baseline07aDoLaterIntent.putExtra(
                                    "MIXED_DATA",
                                    upcomingActivity
                                )
                                activity.startActivity(baseline07aDoLaterIntent)
                                // Finished only after the new screen has been started, as in the
                                // other launch paths.
                                activity.finish()
                            } else {
                                // Only Baseline07aData is an expected reply to SELECTED_DO_LATER.
                                // Any other body, including null, is handled like a failed reply.
                                Timber.tag(LOG_TAG).w("Unexpected response: $upcomingActivity")
                                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
                                goToHomeScreenRunnable?.invoke()
                            }
                        } else {
                            Timber.tag(LOG_TAG).w("Receive no valid response while handling 'Do later' button")
                            Toast.makeText(
                                activity,
                                "Something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                            goToHomeScreenRunnable?.invoke()
                        }
                    }
                })

        }


        /**
         * Asks the server to start a scheduled assessment session and logs an analytics start
         * event. A reply that carries a task list goes to handleStartSessionResponse with
         * isAssessmentSession true. On a network failure or a reply without tasks, it shows a
         * toast and then calls goToHomeScreenRunnable or, when that is null, ends the loading
         * state. An empty but non-null list is not caught here; handleStartSessionResponse deals
         * with it.
         */
        @JvmStatic
        fun startAssessmentSession(
            scheduleId: String,
            actionType: SessionData.ActionType,
            homeScreensService: HomeScreensService,
            taskEntity: TaskEntity,
            activity: Activity,
            analyticsBus: AnalyticsBus,
            goToHomeScreenRunnable: (() -> Unit)? = null
        ) {

            Timber.tag(LOG_TAG)
                .d("[Start Assessment Session] scheduleId = '$scheduleId', actionType = '$actionType''")

            this.logger().d("Start assessment session")
            val callback = homeScreensService.sessionAction(
                CTUser.getInstance().patientIdForDisplay,
                actionType.toString().toLowerCase(Constants.DEFAULT_LOCALE),
                SessionData.SessionType.SCHEDULED,
                scheduleId
            )

            if (activity is HomeActionHandler) activity.handleActionLoadingStarted()

            // Track session start
            when (val customerStatus = CTUser.getInstance().customerStatus) {
                // With no customer status, the bare event name goes to both helpers. A helper
                // whose instance is null logs nothing.
                null -> {
                    AppsFlyerSdkHelper.instance?.logEvent(
                        "ct_start_sched_sess",
                        null
                    )
                    FirebaseAnalyticsHelper.instance?.logEvent(
                        "ct_start_sched_sess",
                        null
                    )
                }
                else -> {
                    // The status is appended through its string form, so a status printing as
                    // trial gives ct_start_sched_sess_trial.
                    val customerEvent =
                        "ct_start_sched_sess_$customerStatus"
                    AppsFlyerSdkHelper.instance?.logEvent(customerEvent, null)
                    FirebaseAnalyticsHelper.instance?.logEvent(customerEvent, null)
                }
            }

            callback.enqueue(object : Callback<SessionData> {


                override fun onFailure(call: Call<SessionData>?, t: Throwable?) {
                    val msg = "cannot execute session action $actionType"
                    Timber.tag(LOG_TAG).e(t, msg)
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                    // When called without goToHomeScreenRunnable, as handleNoneData does, a
                    // failure shows the toast and ends the loading state.
                    if (goToHomeScreenRunnable != null) goToHomeScreenRunnable.invoke()
                    else if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                }


                override fun onResponse(
                    call: Call<SessionData>?,
                    response: Response<SessionData>?
                ) {
                    // Retrofit leaves body() null for a non-2xx reply, so such replies also end up
                    // here with tasks null.
                    val tasks = response?.body()?.tasks

                    if (tasks == null) {
                        Timber.tag(LOG_TAG)
                            .w("Cannot obtain assessment session data, response body: ${response?.body()}")
                        Toast.makeText(activity, R.string.error_loading_tasks, Toast.LENGTH_SHORT)
                            .show()
                        if (goToHomeScreenRunnable != null) goToHomeScreenRunnable.invoke()
                        else if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                        return
                    }

                    // response cannot be null here, because a null response would have made tasks
                    // null above.
                    handleStartSessionResponse(
                        activity,
                        response!!,
                        taskEntity,
                        true,
                        analyticsBus
                    )
                }
            })
        }


        /**
         * Enqueues a session call that is already built, such as the one handleNoneData creates,
         * after marking loading started and logging the same start event as
         * startAssessmentSession. Unlike handleStartSessionResponse, it has no
         * subjective-assessment branch and puts no SHOW_TOO_HARD_BUTTON extra on the intent.
         * Failures and empty replies only end the loading state, with no toast.
         */
        @JvmStatic
        fun startTherapySession(
            call: Call<SessionData>,
            activity: Activity,
            taskEntity: TaskEntity
        ) {
            Timber.tag(LOG_TAG).d("[Start Therapy Session]")

            if (activity is HomeActionHandler) activity.handleActionLoadingStarted()

            // Same event naming as in startAssessmentSession: the bare name without a status,
            // otherwise the name with the status as a suffix.
            when (val customerStatus = CTUser.getInstance().customerStatus) {
                null -> {
                    AppsFlyerSdkHelper.instance?.logEvent(
                        "ct_start_sched_sess",
                        null
                    )
                    FirebaseAnalyticsHelper.instance?.logEvent(
                        "ct_start_sched_sess",
                        null
                    )
                }
                else -> {
                    val customerEvent =
                        "ct_start_sched_sess_$customerStatus"
                    AppsFlyerSdkHelper.instance?.logEvent(customerEvent, null)
                    FirebaseAnalyticsHelper.instance?.logEvent(customerEvent, null)
                }
            }

            call.enqueue(object : Callback<SessionData> {

                override fun onFailure(call: Call<SessionData>?, t: Throwable?) {
                    this.logger().e(t, "Cannot obtain session data")
                    if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                }

                override fun onResponse(
                    call: Call<SessionData>?,
                    response: Response<SessionData>?
                ) {
                    val tasks = response?.body()?.tasks
                    // Both null and empty lists stop here, so tasks.first() below cannot throw.
                    if (tasks.isNullOrEmpty()) {
                        this.logger().w("Cannot obtain therapy session data")
                        if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                        return
                    }

                    // The !! holds because tasks was read from this same response's body.
                    SessionManager.getInstance().fillData(response!!.body())
                    val taskData = tasks.first()

                    val taskTypesCache = TaskTypeCache.getInstance(activity)!!
                    runWhenTaskTypesAreLoaded(taskTypesCache, taskEntity, onError = {
                        activity.runOnUiThread { if (activity is HomeActionHandler) activity.handleActionLoadingFinished() }
                    }) {
                        // runs once the task types cache is loaded
                        val nextIntent = ParadeFactory.getIntentForNextHomeworkInstructions(
                            activity,
                            taskData.taskType,
                            taskData.resourceUrl
                        )
                        // A task type with no screen ends loading inside the block, and the
                        // current activity stays open.
                        if (nextIntent == null) {
                            if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                            return@runWhenTaskTypesAreLoaded
                        }
                        activity.startActivity(nextIntent)
                        activity.finish()
                    }
                }
            })
        }


        /**
         * The shared gate before each task screen opened from session data; it fetches task types
         * through taskEntity only when the cache cannot be used as it is.
         */
        fun runWhenTaskTypesAreLoaded(
            taskTypeCache: TaskTypeCache,
            taskEntity: TaskEntity,
            onError: () -> Unit,
            block: () -> Unit
        ) {

            // The block runs at once, on the caller's thread, only when the cache is filled and no
            // update is running. Otherwise the block waits until fresh task types have been put
            // into the cache; when they cannot be loaded, onError runs instead, on the request's
            // thread.
            if (!taskTypeCache.updateInProgress && !taskTypeCache.isEmpty) {
                block.invoke()
                return
            }
            // The first doOnNext fills the cache before the second runs block, so block sees the
            // loaded types.
            taskEntity.taskTypes().doOnNext { taskTypesData ->
                taskTypeCache.fillTaskTypeCache(taskTypesData.response)
            }.doOnNext {
                // Runs once for each item the taskTypes() stream emits.
                block.invoke()
            }.doOnError { e ->
                this.logger().e(e, "cannot obtain task types")
                // After this, onErrorReturnNull turns the error into a null item. That item sits
                // below both doOnNext steps, so it reaches only the empty subscribe(), and the
                // bare subscribe() does not raise RxJava's OnErrorNotImplementedException.
                onError.invoke()
            }.onErrorReturnNull().subscribe()
        }


        /**
         * Asks the server to defer an assessment and continues with the session data the reply
         * carries. The method returns without a request or loading change when deferScheduleId is
         * null, or when both startScheduleId and scheduleId are null; startScheduleId wins when
         * both are set. A 200 reply with tasks goes to handleStartSessionResponse as a
         * non-assessment session, so its too-hard extra is false.
         */
        @JvmStatic
        fun deferAssessment(
            action: ActionButtonData,
            homeScreensService: HomeScreensService,
            activity: Activity,
            entity: TaskEntity,
            goToHomeScreenRunnable: (() -> Unit)?,
            analyticsBus: AnalyticsBus
        ) {

            val deferScheduleId = action.deferScheduleId ?: return
            val assessmentScheduleId = action.startScheduleId ?: action.scheduleId ?: return

            if (activity is HomeActionHandler) activity.handleActionLoadingStarted()

            homeScreensService.deferAssessment(
                CTUser.getInstance().patientIdForDisplay,
                deferScheduleId, assessmentScheduleId
            )
                .enqueue(object : Callback<SessionData> {


                    override fun onFailure(call: Call<SessionData>?, t: Throwable?) {
                        this.logger().e(t, "cannot defer assessment")
                        Toast.makeText(activity, "cannot defer assessment", Toast.LENGTH_SHORT)
                            .show()
                        if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                    }


                    override fun onResponse(
                        call: Call<SessionData>?,
                        response: Response<SessionData>?
                    ) {
                        // Only exactly 200 counts here. Another 2xx code, such as 201, takes the
                        // error branch with the toast.
                        if (response != null && response.code() == 200) {
                            val tasks: List<TaskData>? = response.body()?.tasks

                            // A 200 reply without tasks calls goToHomeScreenRunnable, when given,
                            // but does not itself end the loading state.
                            if (tasks == null) {
                                this.logger().w("Cannot obtain defer session data")
                                goToHomeScreenRunnable?.invoke()
                                return
                            }
                            handleStartSessionResponse(
                                activity,
                                response,
                                entity,
                                false,
                                analyticsBus
                            )
                        } else {
                            this.logger().e("cannot defer assessment")
                            Toast.makeText(
                                activity,
                                "cannot defer assessment",
                                Toast.LENGTH_SHORT
                            ).show()
                            if (activity is HomeActionHandler) activity.handleActionLoadingFinished()
                        }

                    }
                })
        }


        /**
         * Maps a next-activity reply to the screen class that shows it. TaskSummaryData picks the
         * clinician variant inside the clinician app. NoneData has no screen and throws
         * UnsupportedOperationException, so callers must handle it apart, as handleNoneData does.
         * Any type not listed maps to PatientHomeActivity.
         */
        @JvmStatic
        fun getActivityScreenClass(response: NextActivityResponse): Class<out Activity> = when (response) {
            is Baseline04Data -> Baseline04Activity::class.java
            is Baseline07Data -> Baseline07Activity::class.java
            is Baseline07aData -> Baseline07aActivity::class.java
            is TaskSummaryData -> {
                if (isClinicianApp())
                    ClinicianTaskSummaryActivity::class.java
                else
                    TaskSummaryActivity::class.java
            }
            is NoneData -> throw UnsupportedOperationException()
            else -> PatientHomeActivity::class.java
        }


        /**
         * Stores sessionData, then, once task types are loaded, starts the parade for the first
         * task through HomeworkInstructionsActivity with two no-op runnables, and finishes the
         * activity. This needs a non-empty task list, since first() throws otherwise, and a
         * non-null taskType on that task. SHOW_TOO_HARD_BUTTON is true only for an assessment
         * session whose first task is neither subjective type. Called from
         * handleStartSessionResponse, which sends only subjective tasks here, it is always false.
         */
        @JvmStatic
        fun startNextParade(
            activity: Activity,
            sessionData: SessionData,
            taskEntity: TaskEntity,
            isAssessmentSession: Boolean = false,
            analyticsBus: AnalyticsBus
        ) {

            // The data is stored again even when handleStartSessionResponse has just stored the
            // same body.
            SessionManager.getInstance().fillData(sessionData)
            val tasks = sessionData.tasks
            val taskData = tasks.first()
            val taskTypesCache = TaskTypeCache.getInstance(activity)!!
            runWhenTaskTypesAreLoaded(taskTypesCache, taskEntity, onError = {
                activity.runOnUiThread { if (activity is HomeActionHandler) activity.handleActionLoadingFinished() }
            }) {
                // runs once the task types cache is loaded
                HomeworkInstructionsActivity.startNextParade(
                    activity,
                    taskData.taskType!!, Runnable { }, Runnable { }, Bundle().apply {
                    // hide too-hard button for subjective assessments
                    putBoolean(
                        "SHOW_TOO_HARD_BUTTON",
                        isAssessmentSession && taskData.taskType != "subjective_assessment" && taskData.taskType != "subjective_assessment_es"
                    )
                }, analyticsBus
                )
                // Runs inside the block, so the activity stays open while task types are still
                // loading, and stays open if loading them fails.
                activity.finish()
            }
        }
    }

}
