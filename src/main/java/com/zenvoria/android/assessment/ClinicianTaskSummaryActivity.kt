/*
 * Shows a clinician the summary of a finished task session. Accuracy comes from the
 * TaskSummaryData in the launching intent, while levels, counts, latencies and baseline text come
 * from ClinicianTaskSummaryViewModel LiveData, which onResume reloads for the current patient and
 * parent session. Both buttons take their labels and actions from the summary's screen data and go
 * through handleAction, which logs an analytics tap and passes the action to ActionButtonHandler.
 * When the view model flags a homework prompt, the primary button first opens
 * DialogInviteForHomeWork, and each way out of that dialog returns to the same primary action.
 */
package com.zenvoria.android.assessment

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.PATIENT_INVITE_HOMEWORK_DIALOG
import com.zenvoria.android.advancedmode.clinician.homework.DialogInviteForHomeWork
import com.zenvoria.android.advancedmode.clinician.patientList.email.PatientEmailActivity
import com.zenvoria.android.dashboard.HomeworkPrompt
import com.zenvoria.android.homescreen.createMockTaskSummaryFinalData
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.homescreen.data.TaskSummaryData
import com.zenvoria.android.homescreen.screen.ReportSender
import com.zenvoria.android.main.BaselineActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ClinicianTaskSummaryBinding
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.scoring.SessionSummaryEntity
import com.zenvoria.android.task.SessionManager
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.DevConstants
import com.zenvoria.android.util.SharedPrefHelper
import timber.log.Timber

class ClinicianTaskSummaryActivity : BaselineActivity(), DialogInviteForHomeWork.ButtonClick {
    /**
     * Shared summary instance, handed to ReportSender in onCreate.
     */
    private val sessionSummaryEntity = SessionSummaryEntity.instance

    private var primaryButtonData: ActionButtonData? = null

    private val actionButtonHandler = ActionButtonHandler(this)

    /**
     * Assigned in onCreate before any click listener is set, so handleAction can always read it.
     */
    private lateinit var taskSummaryData: TaskSummaryData

    private lateinit var reportSender: ReportSender
    private lateinit var binding: ClinicianTaskSummaryBinding
    private val clinicianTaskSummaryViewModel : ClinicianTaskSummaryViewModel by viewModels<ClinicianTaskSummaryViewModel>()
    /**
     * Cleared after a successful invite result, so later primary taps skip the homework dialog and
     * run the action directly.
     */
    private var showDialog : Boolean = true

    override val layoutResId get() = R.layout.clinician_task_summary

    /**
     * This screen supplies none of these base-class views, so each override is null.
     */
    override val cathyImageView: ImageView? = null

    override val titleTextView: TextView? = null

    override val subTitleTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to the viewStub provided by BaselineActivity instead of inflating the layout here.
        binding = ClinicianTaskSummaryBinding.bind(viewStub)

        reportSender = ReportSender(this, sessionSummaryEntity)

        val accuracyTitle = PostSignUpDataHolder.getString(this, "accuracy_with_capital")
        val home = PostSignUpDataHolder.getString(this, "home")
        val help = PostSignUpDataHolder.getString(this, "help")


        binding.apply {

            assessmentTaskIntermediateFeedbackToolbar.toolbarHomeButton.text = home
            assessmentTaskIntermediateFeedbackToolbar.toolbarHelpButton.text = help
            this.accuracyTitle.text = accuracyTitle
        }

        // Each observer uses the activity as lifecycle owner, so text updates arrive whenever the
        // view model posts new values, including after the reload in onResume.
        clinicianTaskSummaryViewModel.getTotalTaskLevelAndCounts().observe(this) {
            binding.taskSummaryLevels.text = it
        }
        clinicianTaskSummaryViewModel.getCompletedTaskCount().observe(this) {
            binding.noOfItemsCompleted.text = it
        }
        clinicianTaskSummaryViewModel.getAvgLatency().observe(this) {
            binding.average.text = it
        }
        clinicianTaskSummaryViewModel.getMinLatency().observe(this) {
            binding.minimum.text = it
        }
        clinicianTaskSummaryViewModel.getMaxLatency().observe(this) {
            binding.maximum.text = it
        }
        clinicianTaskSummaryViewModel.getBaseLine().observe(this) {
            binding.baseline.text = getString(R.string.task_summary_baseline, it)
        }
        clinicianTaskSummaryViewModel.getBaselineDateSet().observe(this) {
            binding.dateSet.text = getString(R.string.task_summary_date_set, it)
        }
        // The event may hold null or false, so only an explicit true acts; resetting it afterwards
        // keeps the stored true from being handled a second time.
        clinicianTaskSummaryViewModel.getEventFinish().observe(this) {
            if (it == true) {
                finish()
                clinicianTaskSummaryViewModel.completeEventFinish()
            }
        }
        clinicianTaskSummaryViewModel.getEventLogout().observe(this) {
            if (it == true) {
                logout()
                clinicianTaskSummaryViewModel.completeEventLogout()
            }
        }

        val extras = intent?.extras
        // With the mock flag off, the extras must hold a NextActivityResponse under "MIXED_DATA":
        // a missing one throws IllegalArgumentException, and a different subtype fails the cast.
        taskSummaryData =
            if (DevConstants.USE_MOCK_FOR_TASK_SUMMARY.not()) {
                (extras?.getParcelable<NextActivityResponse>("MIXED_DATA")
                    ?: throw IllegalArgumentException()) as TaskSummaryData
            } else {
                createMockTaskSummaryFinalData()
            }

        // A missing "displayname" shows an empty title; with no extras at all the text is set to
        // null.
        binding.assessmentTaskIntermediateFeedbackToolbar.toolbarTitleText.text =
            extras?.getString("displayname", "")
        binding.taskSummaryTitle.text =
            extras?.getString("displayname", "")


        // Intro audio plays only when greetings and feedback are enabled; the completion callback
        // does nothing.
        if (SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
            playIntroSound({}, PostSignUpDataHolder.getAudioPath("task_intro_prompt"), taskSummaryData)
        }


        // Accuracy is a fraction: 0.5 becomes "50.0%" and a bar at 50, while a null accuracy shows
        // "0.0%". toInt truncates any fractional part for the bar.
        val accuracy = taskSummaryData.sessionData.accuracy
        val accuracyPercent = accuracy?.times(100) ?: 0f
        binding.accuracyValue.text = "$accuracyPercent%"
        binding.sessionAccuracyBar.progress = accuracyPercent.toInt()

        // Only asks the view model to mark a baseline; the new baseline text arrives through the
        // observers above.
        binding.newBaseline.setOnClickListener {
            clinicianTaskSummaryViewModel.setIsBaseline()
        }


        analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserViewScreen,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.SESSION_SUMMARY
            )
        )

        binding.assessmentTaskIntermediateFeedbackToolbar.toolbarHelpButton
            .setOnClickListener {
                analyticsBus.send(
                    AnalyticsEvent(
                        AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                        AnalyticsEvent.createEventDataForHelpButton()
                    )
                )
                showHelpDrawer()
            }

        binding.assessmentTaskIntermediateFeedbackToolbar.toolbarHomeButton
            .setOnClickListener {
                closeAndGoToHomeScreen()
            }

        primaryButtonData = taskSummaryData.screenData.primaryButton


        // primaryButtonData is a mutable property, so the listener reads it again with safe calls
        // at tap time.
        if (primaryButtonData != null) {
            binding.primaryButton.text = primaryButtonData?.text
            binding.primaryButton.setOnClickListener {
                // The prompt LiveData values are read at tap time, not observed. The dialog opens
                // only when the prompt flag is true, a prompt exists and showDialog is still set;
                // with no current patient the tap does nothing.
                val homeworkPrompt: HomeworkPrompt? = clinicianTaskSummaryViewModel.getEventHomeworkPrompt().value
                if (clinicianTaskSummaryViewModel.getEventShowHomeworkPrompt().value == true && homeworkPrompt != null && showDialog) {
                    val currentPatient = CTUser.getInstance().currentPatient ?: return@setOnClickListener
                    DialogInviteForHomeWork
                        .newInstance(currentPatient, homeworkPrompt)
                        .show(supportFragmentManager, "javaClass")
                } else{
                    handleAction(primaryButtonData)
                }

            }
        } else {
            binding.primaryButton.hide()
        }

        // A null secondary button hides the view, so only a present button ever reaches
        // handleAction.
        val secondaryButtonData = taskSummaryData.screenData.secondaryButton

        if (secondaryButtonData != null) {
            binding.secondaryButton.text = secondaryButtonData.text
            binding.secondaryButton.setOnClickListener {
                handleAction(secondaryButtonData)
            }
        } else {
            binding.secondaryButton.hide()
        }

        // getInt returns 0 when the key is absent, and the whole value is null when there are no
        // extras.
        val taskTypeId = intent?.extras?.getInt("taskTypeId")
        // The screen-view event adds a message key built from messageText2 to the task and
        // subsession data.
        val event = AnalyticsEvent(
                AnalyticsEvent.Types.UserViewScreen,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.TASK_FEEDBACK,
                AnalyticsEvent.createEventDataForTaskSummaryScreen(
                    taskTypeId,
                    intent?.extras?.getInt("SUBSESSION_ID")
                ) + Pair(
                    AnalyticsEvent.Data.Message,
                    AnalyticsEvent.Data.Message.Keys.fromText(taskSummaryData.screenData.messageText2)
                )
            )

        analyticsBus.send(
            event
        )
    }

    /**
     * Every button path, including the dialog callbacks, ends here, so a tap is logged before its
     * action runs.
     */
    private fun handleAction(actionButtonData: ActionButtonData?) {
        Timber.tag("UserFlows").d("[ClinicianTaskSummaryActivity] handle action: $actionButtonData")
        sendAnalytics(actionButtonData)
        // Passes the session data and closeAndGoToHomeScreen as the callback the handler may use.
        actionButtonHandler.handleAction(
            actionButtonData,
            taskSummaryData.sessionData
        ) { closeAndGoToHomeScreen() }
    }

    private fun sendAnalytics(actionButtonData: ActionButtonData?) {
        // Only CONTINUE and GO_TO_HOMESCREEN map to tap subtypes; any other action, or a null
        // button, sends no tap event.
        val subtype = when (actionButtonData?.action) {
            "CONTINUE" -> AnalyticsEvent.Types.UserTap.Subtypes.TASK_KEEP_GOING
            "GO_TO_HOMESCREEN" -> AnalyticsEvent.Types.UserTap.Subtypes.TASK_TAKE_BREAK
            else -> null
        }

        subtype?.let {
            analyticsBus.send(
                AnalyticsEvent(
                    AnalyticsEvent.Types.UserTap,
                    it,
                    AnalyticsEvent.createEventDataForTaskSummaryScreen(
                        intent?.extras?.getInt("taskTypeId"),
                        intent?.extras?.getInt("SUBSESSION_ID")
                    ) + Pair(
                        AnalyticsEvent.Data.ObjectType,
                        "button"
                    ) + Pair(
                        AnalyticsEvent.Data.Object,
                        AnalyticsEvent.Data.Object.Keys.fromActionButtonData(actionButtonData)
                    )
                )
            )
        }
    }

    /**
     * Clears the saved advanced-mode search and logs the user out. It then opens patient sign-up
     * in a fresh task, where CLEAR_TASK together with NEW_TASK drops the whole back stack, before
     * finishing this screen.
     */
    fun logout() {
        SharedPrefHelper.setAdvanceModeSearchValue(this, null)
        CTUser.getInstance().logOut(false)
        val intent = PatientSignUpActivity.createIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Passes PATIENT_INVITE_HOMEWORK_DIALOG, the same code that onActivityResult checks to resume
     * the primary action.
     */
    override fun postInviteClient(selectedUser: User, couponCode: String?) {
        PatientEmailActivity.newInstance(
            this,
            selectedUser, couponCode,
            PATIENT_INVITE_HOMEWORK_DIALOG
        )
    }

    /**
     * Declining the homework invite continues with the primary button's action, as if no dialog
     * had been shown.
     */
    override fun notNow() {
        handleAction(primaryButtonData)
    }

    /**
     * Treated the same as notNow: the primary action runs unchanged.
     */
    override fun notApplicableForThisClient() {
        handleAction(primaryButtonData)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled email screen, leaves showDialog set, so the next
        // primary tap offers the dialog again.
        if (resultCode == RESULT_OK && requestCode == PATIENT_INVITE_HOMEWORK_DIALOG) {
            showDialog = false
            handleAction(primaryButtonData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The summary reloads on every resume, including the return from the email screen; with no
        // current patient no request is made and the views keep their last text.
        val currentPatient = CTUser.getInstance().currentPatient
        currentPatient?.let {
            clinicianTaskSummaryViewModel.getTaskSummary(it.id().toString(), SessionManager.getInstance().parentSessionId.toString())
        }

    }
}
