/*
 * Shows one signup screen that fetches the patient's next activity for a completed signup and
 * builds its content from the reply. onFinishInflate binds the views, fills localized toolbar and
 * body text, sends a screen-view analytics event and then requests the next activity. If the reply
 * is Baseline02Data, its screen data supplies the message, image, optional audio and start-button
 * action; any other reply sends the user to the patient home screen. The start button stays
 * disabled until initActionButtonClickListener installs its handler, and stream failures route
 * through handleOnError, which also opens home.
 */
package com.zenvoria.android.main.features.signup.baseline

import android.content.Context
import android.util.AttributeSet
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.homescreen.FlowsHelper
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.homescreen.data.Baseline02Data
import com.zenvoria.android.homescreen.data.ScreenData
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.runWithInternet
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.PatientService
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.SignupBaselineSecondScreenBinding
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.findPage
import com.zenvoria.android.main.features.tasks.TaskEntity
import com.zenvoria.android.main.features.user.loggedin.LoggedInService
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.share.taskdata.SessionData
import com.zenvoria.android.signup.v3.api.Diagnosis
import com.zenvoria.android.task.TaskTypeCache
import com.zenvoria.android.util.Constants
import kotlin.KotlinNullPointerException
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith

class BaselineSecondScreen(context: Context, attrs: AttributeSet) : SignupScreen<BaselineSecondKey>(context, attrs) {

    /**
     * Assigned only in onFinishInflate; as a lateinit, reading it before then throws instead of
     * returning null.
     */
    lateinit var binding: SignupBaselineSecondScreenBinding
    /**
     * These shared instances are read once, when the view is constructed.
     */
    val patientService: PatientService = NetworkRepo.patientService
    val taskEntity = TaskEntity.instance
    val analyticsBus = AnalyticsBus.instance
    val resourceManager: ResourceManager = ResourceManager.instance


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SignupBaselineSecondScreenBinding.bind(this)
        // Done after the data-binding call; this wires the @OnClick handler on start().
        ButterKnife.bind(this)

        //Getting the localized content
        val home = PostSignUpDataHolder.getString(context, "home")
        val help = PostSignUpDataHolder.getString(context, "help")
        val screenTitle = PostSignUpDataHolder.getString(context, "assessment")
        binding.initialToolbar.toolbarHomeButton.text = home
        binding.initialToolbar.toolbarHelpButton.text = help
        binding.initialToolbar.toolbarTitleText.text = screenTitle

        //Analytics
        val diagnosis = findPage((initialKey as BaselineSecondKey).parent.form(), Diagnosis::class.java)
        analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen,
            AnalyticsEvent.Types.UserViewScreen.Subtypes.ASSESSMENT_INTRO,
            mapOf(AnalyticsEvent.Data.Domain to AnalyticsEvent.Data.Domain.Keys.fromSkillsList(diagnosis.skills()))))
        TaskTypeCache.getInstance(context).update()
        // Captured as a var so the switchMap below can read HomeworkShim again if this first read
        // is null.
        var loggedInResource: LoggedInService? = HomeworkShim.loggedIn

        binding.initialToolbar.toolbarHelpButton.setOnClickListener {
            help()
            analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap,
                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP, AnalyticsEvent.createEventDataForHelpButton()))
        }
        //Getting the localized content
        val start = PostSignUpDataHolder.getString(context, "start")
        val screen2Message = PostSignUpDataHolder.getString(context, "an_baseline_second_title_text")
        binding.signupBaselineSecondBody.signupBaselineSecondStartButton.signupBaselineSecondStartButton.text = start
        // Kept disabled until a usable reply arrives, so a tap cannot act before the screen data
        // is known.
        binding.signupBaselineSecondBody.signupBaselineSecondStartButton.signupBaselineSecondStartButton.isEnabled = false
        binding.signupBaselineSecondBody.baselineSecondTextTitle.baselineSecondTextTitle.setHtmlText(screen2Message)

        // first() takes only the current user state, and switchMap turns it into the nextActivity
        // request.
        activity.runWithInternet {
            user.subject.first()
                .switchMap { userState ->
                    val patientId = userState.user!!.response!!.id().toString()

                    // The logged-in resource may still be null here; fetch it again
                    if (loggedInResource == null) {
                        this.logger("CRASH").i("BaselineSecondScreen.kt LoggedInResource still null in switchMap!")
                        loggedInResource = HomeworkShim.loggedIn
                    }
                    // A KotlinNullPointerException from building the request is logged under the
                    // "CRASH" tag.
                    try {
                        patientService.nextActivity(patientId,
                            NavigationContext.COMPLETED_SIGNUP).map{ Pair(it, patientId) }
                    } catch (e: KotlinNullPointerException) {
                        this.logger("CRASH").e("BaselineSecondScreen.kt totally failed! $e")
                        null
                    }

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { (res, patientId) ->
                        val nextActivitiesResponse = res.response()?.body()
                        if (nextActivitiesResponse is Baseline02Data) {
                            val playerScreen = nextActivitiesResponse.screenData
                            val audios = playerScreen.audioPaths
                            // The played flag is stored on the key, so showing the screen again
                            // with the same key does not replay the audio. Paths are joined by
                            // plain concatenation: resourceUrl "base/" and path "a.mp3" give
                            // "base/a.mp3".
                            if (audios != null && audios.isNotEmpty() && !(key() as BaselineSecondKey).audioWasPlayed) {
                                (key() as BaselineSecondKey).audioWasPlayed = true
                                activity.playAudios(audios.map {
                                    nextActivitiesResponse.resourceUrl + it
                                })
                            }
                            binding.signupBaselineSecondBody.baselineSecondTextTitle.baselineSecondTextTitle.setHtmlText(
                                playerScreen.messageText1 + " " + (playerScreen.messageText2 ?: ""))
                            binding.signupBaselineSecondBody.signupBaselineSecondStartButton.signupBaselineSecondStartButton.setHtmlText(
                                playerScreen.primaryButton?.text ?: "")
                            // The image URL is built the same way as the audio URLs. The view load
                            // is done on the main thread, and the subscription is kept in
                            // subscriptions.
                            resourceManager.loadImage(nextActivitiesResponse.resourceUrl + playerScreen.imagePath)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext { it.into(binding.signupBaselineSecondBody.baselineSecondImage.baselineSecondImage) }
                                .subscribe().addTo(subscriptions)
                            // The handler is installed only after the reply's screen data and the
                            // patient id are known.
                            initActionButtonClickListener(playerScreen, patientId)
                            binding.signupBaselineSecondBody.loadingView.hide()
                        } else {
                            // Any reply type other than Baseline02Data is logged and treated as a
                            // reason to go home.
                            this.logger().e("Unexpected or unsupported screen type: $nextActivitiesResponse, open Home screen")
                            openHomeScreen()
                        }
                    }
                    onError {
                        handleOnError(it)
                    }
                }.addTo(subscriptions)
        }
    }

    /**
     * Logs the error, opens the patient home screen and finishes every activity in this task's
     * affinity, so back does not return to signup.
     */
    private fun handleOnError(it: Throwable) {
        this.logger().e(it, "Error occurred, open Home Screen as a fallback")
        activity.startActivity(PatientHomeActivity.createIntent(activity, NavigationContext.TAPPED_HOMESCREEN_BUTTON))
        activity.finishAffinity()
    }

    /**
     * Performs the same navigation as handleOnError, without logging.
     */
    private fun openHomeScreen() {
        activity.startActivity(PatientHomeActivity.createIntent(activity, NavigationContext.TAPPED_HOMESCREEN_BUTTON))
        activity.finishAffinity()
    }

    private fun initActionButtonClickListener(screenData: ScreenData, patientId: String) {
        binding.signupBaselineSecondBody.signupBaselineSecondStartButton.signupBaselineSecondStartButton.setOnClickListener {
            // Disabled on tap so a second tap cannot send a second request.
            binding.signupBaselineSecondBody.signupBaselineSecondStartButton.signupBaselineSecondStartButton.isEnabled = false
            PatientSignUpActivity.skipDashboardAudio = false
            // With no primary button in the screen data, the tap does nothing further.
            val actionButtonData = screenData.primaryButton ?: return@setOnClickListener
            // Any action other than DEFER is sent as a scheduled session action. Its name is
            // lowercased with a fixed locale so the result does not depend on the device language.
            val actionType = SessionData.ActionType.fromString(actionButtonData.action)
            if (actionType != SessionData.ActionType.DEFER) {
                patientService.sessionAction(patientId,
                    actionType.toString().toLowerCase(Constants.DEFAULT_LOCALE),
                    SessionData.SessionType.SCHEDULED,
                    actionButtonData.scheduleId)
                    ?.doOnNext {
                        val sessionData = it.response()?.body()
                        // The next flow starts from the session data in the response body.
                        activity.finishWhenStopped()
                        FlowsHelper.startNextParade(activity,
                            sessionData!!,
                            taskEntity,
                            true,
                            analyticsBus)
                    }?.subscribeWith {
                        // A failed session action is logged with its schedule id, then handled
                        // like any other error.
                        onError {
                            this.logger().e("Cannot $actionType session ${actionButtonData.scheduleId}")
                            handleOnError(it)
                        }
                    }
            } else {
                // Call the API, then open the home screen once it responds
                patientService.deferAssessment(patientId,
                    actionButtonData.deferScheduleId,
                    actionButtonData.startScheduleId)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith {
                        onNext { openHomeScreen() }
                        onError {
                            this.logger().e("Cannot defer session ${actionButtonData.deferScheduleId}")
                            handleOnError(it)
                        }
                    }
            }
        }
        // Enabled only here, once the click handler is in place.
        binding.signupBaselineSecondBody.signupBaselineSecondStartButton.signupBaselineSecondStartButton.isEnabled = true
    }

    /**
     * Bound through ButterKnife in onFinishInflate.
     */
    @OnClick(R.id.signup_baseline_second_start_button)
    fun start() {
        // Waits for the first user state, then opens the home screen.
        user.subject.first().subscribeOn(AndroidSchedulers.mainThread()).doOnNext { openHomeScreen() }.subscribe()
    }

    /**
     * Back navigation is refused on this screen.
     */
    override fun canGoBack(): Boolean = false
}
