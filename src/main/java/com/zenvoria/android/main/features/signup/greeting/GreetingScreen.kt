/*
 * Shows the signup greeting. Once inflated, it binds its views and picks a message and audio clip
 * from the state held by ContinueAccountSetup. It then reports which variant was shown and plays
 * the clip. The block handed to playAudio calls next(), which hides the keyboard and moves on
 * through nextScreen(). Back navigation is refused, so the screen only leaves by moving forward.
 */
package com.zenvoria.android.main.features.signup.greeting

import android.content.Context
import android.util.AttributeSet
import butterknife.ButterKnife
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.SignupGreetingScreenBinding
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.subscription.GreetingKey
import com.zenvoria.android.main.flow.activity

class GreetingScreen : SignupScreen<GreetingKey> {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private lateinit var binding: SignupGreetingScreenBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding is lateinit and must exist before any text below is set; touching it earlier
        // throws.
        binding = SignupGreetingScreenBinding.bind(this)

        ButterKnife.bind(this)

        val welcomeText = PostSignUpDataHolder.getString(context, "welcome_to_constant_therapy")
        val defaultGreeting = PostSignUpDataHolder.getString(context, "lets_figure_out_a_plan_together")
        val npeAvailable = PostSignUpDataHolder.getString(context, "your_therapist_told_me_what_we_should_work_on_ill_adjust_if_its_too_easy_or_too_hard")
        val npeUnavailable = PostSignUpDataHolder.getString(context, "your_therapist_told_me_what_we_should_work_on_tell_them_if_its_too_easy_or_too_hard")
        val startingSound = PostSignUpDataHolder.getString(context, "but_first_please_turn_up_the_sound_on_your_device")


        binding.signupGreetingBody.greetingTextTitle.greetingTextTitle.text = welcomeText

        binding.signupGreetingBody.greetingTextBody.greetingTextBody.text = defaultGreeting

        val textBuilder = StringBuilder()
        // Four paths lead to three outcomes. If continue-setup is in progress and skills exist,
        // isNpeEnabled picks the npe or no-npe text and clip, with a therapist_created event.
        // Every other case uses the default greeting and the plan_together_path clip, with
        // patient_created. The Pair carries the body text as first and the audio path as second.
        val resourcePair = if (ContinueAccountSetup.isContinueSetupInProgress) {
            if (ContinueAccountSetup.haveSkills()) {
                if (ContinueAccountSetup.isNpeEnabled) {
                    sendAnalyticsEvent("therapist_created")
                    Pair(npeAvailable, PostSignUpDataHolder.getAudioPath("plan_therapist_npe_path"))
                } else {
                    sendAnalyticsEvent("therapist_created")
                    Pair(npeUnavailable, PostSignUpDataHolder.getAudioPath("plan_therapist_no_npe_path"))
                }
            } else {
                sendAnalyticsEvent("patient_created")
                Pair(defaultGreeting, PostSignUpDataHolder.getAudioPath("plan_together_path"))
            }
        } else {
            sendAnalyticsEvent("patient_created")
            Pair(defaultGreeting, PostSignUpDataHolder.getAudioPath("plan_together_path"))
        }
        textBuilder.append(resourcePair.first)
        // The sound reminder is appended after a space only if checkVolumeLevel runs this block;
        // otherwise the body holds just the chosen message.
        checkVolumeLevel {
            textBuilder.append(" ")
            textBuilder.append(startingSound)
        }
        binding.signupGreetingBody.greetingTextBody.greetingTextBody.text = textBuilder.toString()

        this.activity.run {
            // The clip URL is GlobalAppData's resourceURL joined directly to the chosen path, with
            // no separator added in between.
            playAudio("${GlobalAppData.instance.appData?.resourceURL}${resourcePair.second}") {
                this@GreetingScreen.next()
            }
        }
    }

    /**
     * Sends one UserViewScreen event of subtype ONBOARDING_INTRODUCE_THERAPIST; only the
     * ScreenVariant value differs between the branches above.
     */
    private fun sendAnalyticsEvent(screenVariant: String) {
        this.activity.analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserViewScreen,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.ONBOARDING_INTRODUCE_THERAPIST,
                mapOf(AnalyticsEvent.Data.ScreenVariant to screenVariant)
            )
        )
    }

    fun next() {
        this.hideKeyboard()

        nextScreen()
    }

    override fun canGoBack() = false
}
