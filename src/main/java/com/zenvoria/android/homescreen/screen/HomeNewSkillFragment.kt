/*
 * Presents a new-skill offer with primary and secondary buttons, an image and two HTML messages.
 * The data is required: newInstance stores a non-null value, and onActivityCreated reads it back,
 * binds it to the view and then sends a screen-view analytics event keyed by the data's domain.
 * Both buttons share one callback, which records a decline tap only for the do-later action. The
 * view must exist before onActivityCreated, since binding writes into it.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.HomeNewSkillData
import com.zenvoria.android.main.app.PicassoHelper
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.getParcelableOrThrow
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.FragmentHomeNewSkillBinding

class HomeNewSkillFragment : Fragment() {
    val analyticsBus = AnalyticsBus.instance
    private val picasso = PicassoHelper.getInstance()
    private val resourceManager = ResourceManager.instance
    /**
     * Assigned in onCreateView, which runs before onActivityCreated reads it.
     */
    private lateinit var binding: FragmentHomeNewSkillBinding

    companion object {
        private const val BUNDLE_SCREEN_DATA = "screenData"

        fun newInstance(data: HomeNewSkillData) = HomeNewSkillFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_SCREEN_DATA, data)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater property instead of the inflater
        // parameter.
        binding = FragmentHomeNewSkillBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Unlike the error screen, there is no null branch here: the value is taken directly from
        // getParcelableOrThrow.
        val screenData = getParcelableOrThrow<HomeNewSkillData>(BUNDLE_SCREEN_DATA)
        bindScreenData(screenData)

        // The view event is sent only after binding and repeats each time onActivityCreated runs.
        analyticsBus.send(
                AnalyticsEvent(
                        AnalyticsEvent.Types.UserViewScreen,
                        AnalyticsEvent.Types.UserViewScreen.Subtypes.HOME_NEW_SKILL,
                        mapOf(AnalyticsEvent.Data.Domain to AnalyticsEvent.Data.Domain.Keys.fromScreenData(screenData))
                )
        )
    }

    private fun bindScreenData(screenData: HomeNewSkillData) {
        withSoundAndGlowingButton(screenData, this, resourceManager, binding.primaryButton, activity)
        withCathyImage(screenData, picasso, binding.cathyImage)

        // Both button handlers receive the same session data and pass their action data to
        // sendAnalytics.
        screenData.screenData.primaryButton.let { primaryButton ->
            withActionButtonHandler(primaryButton, activity, binding.primaryButton, screenData.sessionData) { sendAnalytics(it) }
        }

        screenData.screenData.secondaryButton.let { secondaryButton ->
            withActionButtonHandler(secondaryButton, activity, binding.secondaryButton, screenData.sessionData) { sendAnalytics(it) }
        }

        binding.messageText1.setHtmlText(screenData.screenData.messageText1)
        binding.messageText2.setHtmlText(screenData.screenData.messageText2)
    }

    private fun sendAnalytics(actionData: ActionButtonData?) {
        // The safe call makes null action data send nothing. For example, an action of
        // "SELECTED_DO_LATER" logs a HOME_NEW_SKILL_DECLINE tap, while "GO_TO_HOMESCREEN" or any
        // other action logs nothing.
        if (actionData?.action == "SELECTED_DO_LATER") {
            analyticsBus.send(
                    AnalyticsEvent(
                            AnalyticsEvent.Types.UserTap,
                            AnalyticsEvent.Types.UserTap.Subtypes.HOME_NEW_SKILL_DECLINE,
                            mapOf(
                                    AnalyticsEvent.Data.ObjectType to "button",
                                    AnalyticsEvent.Data.Object to AnalyticsEvent.Data.Object.Keys.fromActionButtonData(actionData)
                            )
                    )
            )
        }
    }
}
