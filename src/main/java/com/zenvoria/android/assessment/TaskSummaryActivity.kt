/*
 * Shows the summary screen after a task and sends analytics for it. onCreate binds the layout,
 * loads TaskSummaryData from a mock builder or from the intent's "MIXED_DATA" parcelable, fills
 * the toolbar, progress bar and up to two action buttons, then sends a screen-view event. A button
 * tap calls handleAction, which first logs a tap event through sendAnalytics and then passes the
 * button to ActionButtonHandler, with closeAndGoToHomeScreen as its callback. Both events read
 * taskTypeId and SUBSESSION_ID from the same intent extras.
 */
package com.zenvoria.android.assessment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.zenvoria.android.homescreen.createMockTaskSummaryFinalData
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.TaskSummaryData
import com.zenvoria.android.homescreen.screen.ReportSender
import com.zenvoria.android.main.BaselineActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.TaskSummaryBinding
import com.zenvoria.android.scoring.SessionSummaryEntity
import com.zenvoria.android.util.DevConstants
import timber.log.Timber

class TaskSummaryActivity : BaselineActivity() {
    private val sessionSummaryEntity = SessionSummaryEntity.instance
    private val actionButtonHandler = ActionButtonHandler(this)
    private lateinit var reportSender: ReportSender
    /**
     * Set once in onCreate and read again by handleAction on every button tap.
     */
    private lateinit var taskSummaryData: TaskSummaryData

    private lateinit var binding: TaskSummaryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view getters at the bottom of the class read binding, so they throw if used before
        // this line runs.
        binding = TaskSummaryBinding.bind(viewStub)
        reportSender = ReportSender(this, sessionSummaryEntity)

        val bundle = intent?.extras

        // With the mock flag on, the intent extras are ignored. Otherwise a missing or null
        // "MIXED_DATA" extra throws and creation stops.
        taskSummaryData = if (DevConstants.USE_MOCK_FOR_TASK_SUMMARY) {
            createMockTaskSummaryFinalData()
        } else {
            bundle?.getParcelable("MIXED_DATA") ?: throw IllegalArgumentException()
        }

        bindTextsAndImage(taskSummaryData)

        binding.apply {
            Pair(
                PostSignUpDataHolder.getString(this@TaskSummaryActivity, "home"),
                PostSignUpDataHolder.getString(this@TaskSummaryActivity, "help")
            )
                .let {
                    assessmentTaskIntermediateFeedbackToolbar.toolbarHomeButton.text = it.first
                    assessmentTaskIntermediateFeedbackToolbar.toolbarHelpButton.text = it.second
                }

            // A missing "displayname" key gives an empty title. With no extras at all, the title
            // is set to null.
            assessmentTaskIntermediateFeedbackToolbar.toolbarTitleText.text =
                bundle?.getString("displayname", "")
        }

        // The intro prompt plays only when the stored preference allows it. The fallback path is
        // handed over alongside the data.
        if (SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
            playIntroSound(
                fallbackAudioUrl = PostSignUpDataHolder.getAudioPath("task_intro_prompt"),
                mixedData = taskSummaryData
            )
        }

        // Scales the accuracy fraction to a percentage and truncates it: 0.87 gives 87, 0.999
        // gives 99, and a null accuracy gives 0.
        binding.sessionAccuracyBar.setProgress(((taskSummaryData.sessionData.accuracy ?: 0f) * 100).toInt())
        binding.apply {
            assessmentTaskIntermediateFeedbackToolbar.toolbarHelpButton.setOnClickListener {
                val event = AnalyticsEvent(
                    AnalyticsEvent.Types.UserTap,
                    AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                    data = AnalyticsEvent.createEventDataForHelpButton()
                )
                analyticsBus.send(event)
                showHelpDrawer()
            }
            assessmentTaskIntermediateFeedbackToolbar.toolbarHomeButton.setOnClickListener {
                closeAndGoToHomeScreen()
            }
            // A button with no configured data is hidden rather than left with layout defaults.
            taskSummaryData.screenData.primaryButton?.let {
                primaryButton.text = it.text
                primaryButton.setOnClickListener { _ -> handleAction(it) }
            } ?: primaryButton.hide()
            taskSummaryData.screenData.secondaryButton?.let {
                secondaryButton.text = it.text
                secondaryButton.setOnClickListener { _ -> handleAction(it) }
            } ?: secondaryButton.hide()
        }
        // getInt yields 0 for a missing key, so these values are null only when the intent carries
        // no extras.
        val taskTypeId = bundle?.getInt("taskTypeId")
        val subSessionId = bundle?.getInt("SUBSESSION_ID")
        // Adds a message key, derived from the second message text, to the shared task-summary
        // event data.
        val data = AnalyticsEvent.createEventDataForTaskSummaryScreen(
            taskTypeId,
            subSessionId
        ) + Pair(
            AnalyticsEvent.Data.Message,
            AnalyticsEvent.Data.Message.Keys.fromText(taskSummaryData.screenData.messageText2)
        )
        val event = AnalyticsEvent(
            AnalyticsEvent.Types.UserViewScreen,
            AnalyticsEvent.Types.UserViewScreen.Subtypes.TASK_FEEDBACK,
            data = data
        )
        analyticsBus.send(event)
    }

    private fun handleAction(actionButtonData: ActionButtonData) {
        Timber.tag("UserFlows").d("[TaskSummaryActivity] handle action: $actionButtonData")
        sendAnalytics(actionButtonData)
        // Logging runs before the handler, so the tap event is sent even if the action closes the
        // screen.
        actionButtonHandler.handleAction(actionButtonData, taskSummaryData.sessionData) { closeAndGoToHomeScreen() }
    }

    /**
     * Only "GO_TO_HOMESCREEN" and "CONTINUE" map to a subtype. Any other or null action sends no
     * event at all.
     */
    private fun sendAnalytics(actionButtonData: ActionButtonData?) {
        (
            when (actionButtonData?.action) {
                "GO_TO_HOMESCREEN" -> AnalyticsEvent.Types.UserTap.Subtypes.TASK_TAKE_BREAK
                "CONTINUE" -> AnalyticsEvent.Types.UserTap.Subtypes.TASK_KEEP_GOING
                else -> null
            }
            )?.let {
            val taskTypeId = intent?.extras?.getInt("taskTypeId")
            val subSessionId = intent?.extras?.getInt("SUBSESSION_ID")
            // Adds the button's object type and its key to the same base data used for the
            // screen-view event.
            val data = AnalyticsEvent.createEventDataForTaskSummaryScreen(
                taskTypeId,
                subSessionId
            ) + mapOf(
                Pair(
                    AnalyticsEvent.Data.ObjectType,
                    "button"
                ),
                Pair(
                    AnalyticsEvent.Data.Object,
                    AnalyticsEvent.Data.Object.Keys.fromActionButtonData(actionButtonData)
                )
            )
            val event = AnalyticsEvent(
                AnalyticsEvent.Types.UserTap,
                subtype = it,
                data = data
            )
            analyticsBus.send(event)
        }
    }

    override val layoutResId get() = R.layout.task_summary

    /**
     * These views come from the binding, so they are valid only after onCreate has bound the
     * layout.
     */
    override val titleTextView: TextView
        get() = binding.messageText1

    override val subTitleTextView: TextView
        get() = binding.messageText2

    override val cathyImageView: ImageView
        get() = binding.cathyImage
}
