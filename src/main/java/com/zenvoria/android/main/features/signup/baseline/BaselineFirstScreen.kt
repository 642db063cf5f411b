/*
 * Shows the first baseline-assessment signup screen, whose text and narration depend on how many
 * skills the parent form's Diagnosis page holds. The screen then either prompts the user to turn
 * the device sideways or moves on to the second baseline screen. onFinishInflate binds the views,
 * picks the strings and audio path, and makes sure HomeworkShim holds base and logged-in services
 * for the current user. It then plays the narration unless the key records that it has already
 * played. The callback from onAudioPlayedOut runs when playback ends, on skip, or at once, and
 * decides between showTurnDevice and nextScreen; the key's audioPlayedOut and turnDeviceIsShowing
 * flags carry that progress.
 */
package com.zenvoria.android.main.features.signup.baseline

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.SignupBaselineFirstBinding
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.findPage
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.BaseService
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.features.user.loggedin.LoggedInService
import com.zenvoria.android.signup.v3.api.Diagnosis
import flow.Direction
import flow.History
import rx.lang.kotlin.addTo

class BaselineFirstScreen(
    context: Context,
    attrs: AttributeSet
) : SignupScreen<BaselineFirstKey>(context, attrs) {
    private lateinit var binding: SignupBaselineFirstBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SignupBaselineFirstBinding.bind(this)

        ButterKnife.bind(this)

        // The form comes from the parent key, and findPage locates its Diagnosis page, whose
        // skills list drives the wording chosen below.
        val signup3Form = initialKey.parent.form()

        val skills = findPage(signup3Form, Diagnosis::class.java).skills()

        // A null skills list counts as one skill. An empty list has size 0 and falls to the else
        // branch, like five or more; for example, 3 skills picks the "few" texts and 7 the "many"
        // ones.
        val numSkills = skills?.size ?: 1

        val bodyText: String
        val captionText: String
        val fileName: String

        when (numSkills) {
            1 -> {
                bodyText = PostSignUpDataHolder.getString(context, "ok_well_start_with_one_skill")
                captionText =
                    PostSignUpDataHolder.getString(context, "we_can_add_more_later_if_you_need_to")
                fileName = PostSignUpDataHolder.getAudioPath("assess_one_path")
            }
            in 2..4 -> {
                bodyText = PostSignUpDataHolder.getString(context, "ok_lets_start_with_one_skill_today")
                captionText =
                    PostSignUpDataHolder.getString(context, "we_can_add_the_rest_over_the_next_week_or_two")
                fileName = PostSignUpDataHolder.getAudioPath("assess_few_path")
            }
            else -> {
                bodyText = PostSignUpDataHolder.getString(context, "ok_lets_start_with_one_skill_today")
                captionText = PostSignUpDataHolder.getString(
                    context,
                    "we_can_add_the_others_over_the_next_two_or_three_weeks"
                )
                fileName = PostSignUpDataHolder.getAudioPath("assess_many_path")
            }
        }

        binding.apply {
            signupBaselineFirstBody.baselineFirstTextTitle.baselineFirstTextTitle.text = bodyText
            signupBaselineFirstBody.baselineFirstTextBody.baselineFirstTextBody.text = captionText
        }

        // Make sure the base and logged-in services exist for the new user
        user.subject.first()
            .doOnNext{ userResponse ->
            if (HomeworkShim.base == null) {
                // Only the first user emission is used. Each service is created and set up only
                // when HomeworkShim has none, so returning to this screen reuses the existing
                // ones.
                val baseService = BaseService()

                baseService.setup()

                HomeworkShim.base = baseService
            }

            if (HomeworkShim.loggedIn == null) {
                val loggedInService = LoggedInService()

                // The logged-in key is built from the emitted user, whose response is cast to
                // User, and is stored in HomeworkShim before setup reads it back.
                HomeworkShim.loggedInKey = LoggedInKey.create(
                    BaseKey.create(),
                    userResponse.user!!.response as User
                )

                // The base service is non-null here because the block above fills it in whenever
                // it is missing.
                loggedInService.setup(HomeworkShim.loggedInKey!!, HomeworkShim.base!!)

                HomeworkShim.loggedIn = loggedInService
            }
        }
            .subscribe()
            .addTo(subscriptions)

        // On the first visit this plays the narration and logs the explanation view. Once the key
        // records playback, the callback runs at once, so the flow continues without replaying the
        // audio.
        if (initialKey.audioPlayedOut == false) {
            activity.playAudio(GlobalAppData.instance.appData?.resourceURL + fileName, onAudioPlayedOut())

            activity.analyticsBus.send(
                AnalyticsEvent(
                    AnalyticsEvent.Types.UserViewScreen,
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.ASSESSMENT_EXPLANATION
                )
            )

        } else {
            onAudioPlayedOut().invoke()
        }

        // Skip runs the same callback as the end of the narration, so it marks playback done and
        // advances the same way.
        binding.signupBaselineFirstBody.bottomRightSkipButton.skipButton.setOnClickListener {
            onAudioPlayedOut().invoke()
        }
    }

    /**
     * Returns a new lambda on each call. It marks the audio as played, then shows and logs the
     * turn prompt only in portrait when that prompt is not yet showing; in landscape, or once the
     * prompt has been shown, it advances.
     */
    private fun onAudioPlayedOut(): () -> Unit {
        return {
            initialKey.audioPlayedOut = true

            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !initialKey.turnDeviceIsShowing) {
                activity.analyticsBus.send(
                    AnalyticsEvent(
                        AnalyticsEvent.Types.UserViewScreen,
                        AnalyticsEvent.Types.UserViewScreen.Subtypes.ASSESSMENT_TURN_DEVICE
                    )
                )

                showTurnDevice()
            } else {
                nextScreen()
            }
        }
    }

    private fun showTurnDevice() {
        // The flag is set first, so the next run of the callback goes to nextScreen even if the
        // device is still in portrait.
        initialKey.turnDeviceIsShowing = true

        binding.signupBaselineFirstBody.baselineFirstTextBody.baselineFirstTextBody.apply {
            visibility = View.INVISIBLE
        }

        val bodyText = PostSignUpDataHolder.getString(context, "please_turn_your_device_sideways_for_this_next_part")
        val dest = binding.signupBaselineFirstBody.baselineFirstTextTitle.baselineFirstTextTitle

        dest.setHtmlText(bodyText)

        // The boolean resource picks the tablet or phone version of the rotate image.
        val isTablet = resources.getBoolean(R.bool.show_tablet_ui)

        binding.signupBaselineFirstBody.baselineFirstScreenImage.baselineFirstImage.apply {
            setImageResource(if (isTablet) R.drawable.ic_cathy_rotate_hands_tablet else R.drawable.ic_cathy_rotate_hands_phone)
        }

        val fileName = PostSignUpDataHolder.getAudioPath("turn_device_path")

        // This audio is played without a completion callback, so its end does not advance the
        // screen by itself.
        activity.playAudio(GlobalAppData.instance.appData?.resourceURL + fileName)

        binding.signupBaselineFirstBody.bottomRightSkipButton.skipButton.text =
            PostSignUpDataHolder.getString(context, "skip_all_caps")
        // The button gets new text but is hidden with GONE, so no skip is offered while the turn
        // prompt shows.
        binding.signupBaselineFirstBody.bottomRightSkipButton.skipButton.visibility = View.GONE
    }

    override fun nextScreen() {
        // Clearing subscriptions before navigating stops the pending user subscription from
        // running after this screen is left.
        subscriptions.clear()

        val secondKey = BaselineSecondKey.create(initialKey.parent)
        val newTop = DialogScreen(secondKey)

        // The history is reset to only the second screen with REPLACE, so back navigation cannot
        // return to this screen.
        flow.setHistory(History.single(newTop), Direction.REPLACE)

        flow.set(newTop)
    }
}
