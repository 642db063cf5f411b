/*
 * Displays the post-assessment screen that suggests a next step. Its two action buttons, texts,
 * image, intro audio and view-screen analytics event all come from the mixed data, which a dev
 * flag can replace with mock data.
 */
package com.zenvoria.android.assessment

import android.os.Bundle
import android.widget.TextView
import com.zenvoria.android.homescreen.createMockBaseline07Data
import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Data
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.util.DevConstants

open class Baseline07Activity : BaselineImplActivity() {
    /**
     * These getters map the inherited binding's generic info-screen views onto the base screen's
     * image, subtitle and title slots.
     */
    override val cathyImageView get() = binding.genericInfoScreenImage
    override val subTitleTextView get() = binding.genericInfoScreenTextBody as TextView
    override val titleTextView get() = binding.genericInfoScreenTextTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindButtons()

        val mixedData = getMixedData()
        // Without mixed data, the texts, audio and analytics event are all skipped; only the
        // toolbar title is set.
        if (mixedData != null) {
            bindTextsAndImage(mixedData)
            // The empty callback means nothing happens when the audio ends, so the user has to
            // pick a button.
            playIntroSound({}, PostSignUpDataHolder.getAudioPath("assess_done1"), mixedData)
            sendViewScreenAnalyticsEvent(mixedData)
        }

        val assessmentString = PostSignUpDataHolder.getString(this, "assessment")
        binding.assessmentTaskIntermediateFeedbackToolbar.toolbarTitleText.text = assessmentString
    }

    override fun getMixedData(): NextActivityResponse? {
        val mixedData = if (DevConstants.USE_MOCK_FOR_TASK_SUMMARY) {
            createMockBaseline07Data()
        } else {
            super.getMixedData()
        }
        return mixedData
    }

    /**
     * This is open so subclasses can report a different screen subtype with the same domain data.
     */
    open fun sendViewScreenAnalyticsEvent(screenData: NextActivityResponse) {
        analyticsBus.send(AnalyticsEvent(Types.UserViewScreen, Types.UserViewScreen.Subtypes.ASSESSMENT_SUGGEST_NEXT, mapOf(
                Data.Domain to Data.Domain.Keys.fromScreenData(screenData)
        )))
    }

    private fun bindButtons() {
        val mixedData = getMixedData()
        if (mixedData != null) {
            val primaryButton = mixedData.screenData?.primaryButton
            val secondaryButton = mixedData.screenData?.secondaryButton

            // Buttons with no text are hidden. Actions are attached only when session data exists,
            // so without it the visible buttons get no action bound here.
            setTextOrHide(binding.secondaryActionButton, secondaryButton?.text)
            setTextOrHide(binding.primaryActionButton, primaryButton?.text)
            val sessionData = mixedData.sessionData
            if (sessionData != null) {
                initButtonAction(binding.primaryActionButton, primaryButton, sessionData)
                initButtonAction(binding.secondaryActionButton, secondaryButton, sessionData)
            }
        }
    }

}
