/*
 * Base activity for assessment feedback screens that use the assessment_task_feedback layout. In
 * onCreate it binds the view stub and fills the toolbar Home and Help labels from
 * PostSignUpDataHolder. Subclasses call initButtonAction to wire each action button to a shared
 * ActionButtonHandler. They call setTextOrHide for optional labels. When a button is tapped, the
 * handler runs first, then the screen may be disabled and closed, and analytics are sent last.
 */
package com.zenvoria.android.assessment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.SessionData
import com.zenvoria.android.main.BaselineActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.setThrottledClickListener
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.AssessmentTaskFeedbackBinding

abstract class BaselineImplActivity : BaselineActivity() {

    override val layoutResId: Int
        get() = R.layout.assessment_task_feedback

    /**
     * Lazy, so the handler is only built the first time a button is tapped.
     */
    private val actionButtonHandler: ActionButtonHandler by lazy { ActionButtonHandler(this) }

    lateinit var binding: AssessmentTaskFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so a subclass that reads it before this line throws
        // UninitializedPropertyAccessException.
        binding = AssessmentTaskFeedbackBinding.bind(viewStub)

        val homebutton = PostSignUpDataHolder.getString(this, "home")
        val helpbutton = PostSignUpDataHolder.getString(this, "help")

        binding.assessmentTaskIntermediateFeedbackToolbar.toolbarHomeButton.text = homebutton
        binding.assessmentTaskIntermediateFeedbackToolbar.toolbarHelpButton.text = helpbutton
    }

    /**
     * A null action leaves the button with no listener. If the handler reports success, the button
     * is disabled and the activity finishes once stopped. EMAIL_REPORT is the exception: it keeps
     * the screen open so other actions stay usable. Analytics run whether or not the handler
     * succeeded.
     */
    internal fun initButtonAction(button: View, buttonAction: ActionButtonData?, sessionData: SessionData) {
        if (buttonAction != null) {
            button.setThrottledClickListener {
                if (actionButtonHandler.handleAction(buttonAction, sessionData, { closeAndGoToHomeScreen() })) {
                    if (buttonAction.action != "EMAIL_REPORT") {
                        button.isEnabled = false
                        finishWhenStopped()
                    }
                }
                sendAnalytics(buttonAction)
            }
        }
    }

    private fun sendAnalytics(actionData: ActionButtonData?) {

        // Only SELECTED_DO_LATER sends an event; any other or null action sends nothing.
        when (actionData?.action) {
            "SELECTED_DO_LATER" -> {
                analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap, AnalyticsEvent.Types.UserTap.Subtypes.ASSESSMENT_SUGGEST_NEXT_DECLINE, mapOf(Pair(AnalyticsEvent.Data.ObjectType, "button"), Pair(AnalyticsEvent.Data.Object, AnalyticsEvent.Data.Object.Keys.fromActionButtonData(actionData)))))
            }
        }
    }

    /**
     * INVISIBLE keeps the view's layout space. Nothing here sets visibility back to VISIBLE.
     */
    fun setTextOrHide(textView: TextView, text: String?) {
        if (text != null) {
            textView.text = text
        } else {
            textView.visibility = View.INVISIBLE
        }
    }
}
