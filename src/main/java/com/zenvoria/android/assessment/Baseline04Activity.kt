/*
 * Shows the assessment objective screen, labels its buttons from post-signup strings and plays the
 * intro audio, then moves on to the next step. Screen data comes from the MIXED_DATA parcelable
 * extra, or from mock data when that extra is absent. Both the skip button and the end of the
 * intro sound call startNextActivity, and the inherited inTransition flag makes sure only the
 * first call acts. With MIXED_DATA present, it requests a scheduled session and starts a therapy
 * or assessment flow based on the session's homescreenAction; otherwise it opens
 * Baseline07Activity. On either path the screen then finishes when stopped.
 */
package com.zenvoria.android.assessment

import android.content.Intent
import android.os.Bundle
import com.zenvoria.android.homescreen.createMockBaseline04Data
import com.zenvoria.android.homescreen.FlowsHelper
import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.main.BaselineActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.HomeScreensService
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.Baseline04Binding
import com.zenvoria.android.share.taskdata.SessionData
import com.zenvoria.android.user.CTUser
import java.util.Locale

class Baseline04Activity : BaselineActivity() {

    private lateinit var binding: Baseline04Binding
    private val homeScreenService: HomeScreensService = NetworkRepo.homeScreenService

    override val layoutResId: Int
        get() = R.layout.baseline_04

    override val cathyImageView get() = binding.cathyImage
    override val subTitleTextView get() = binding.baseline04Subtitle
    override val titleTextView get() = binding.baseline04Title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before any of the view getters or buttons below are used, since
        // it is lateinit.
        binding = Baseline04Binding.bind(viewStub)

        val homeString = PostSignUpDataHolder.getString(this, "home")
        val helpString = PostSignUpDataHolder.getString(this, "help")
        val assessmentString = PostSignUpDataHolder.getString(this, "assessment")
        val skipString = PostSignUpDataHolder.getString(this, "skip_all_caps")

        binding.assessmentHelpButton.text = helpString
        binding.bottomRightSkipLayout.skipButton.text = skipString
        binding.toolbarHomeButton.text = homeString
        binding.tvTaskTitle.text = assessmentString

        binding.bottomRightSkipLayout.skipButton.setOnClickListener { startNextActivity() }
        binding.assessmentHelpButton.setOnClickListener { showHelpDrawer() }

        // The mock fallback only affects what is displayed: startNextActivity reads the intent
        // extras again rather than using this value.
        var mixedData = intent?.extras?.getParcelable<NextActivityResponse>("MIXED_DATA")
        if (mixedData == null) {
            mixedData = createMockBaseline04Data()
        }

        bindTextsAndImage(mixedData)

        playIntroSound({ startNextActivity() }, PostSignUpDataHolder.getAudioPath("assess_objective"), mixedData)
    }

    private fun startNextActivity() {
        if (!inTransition) {
            inTransition = true

            // Disabling skip also blocks repeated taps while the transition runs.
            binding.bottomRightSkipLayout.skipButton.isEnabled = false

            val extras = intent?.extras
            if (extras != null && extras.containsKey("MIXED_DATA")) {
                this.logger().d("extras not null")
                // Extras without MIXED_DATA go on to Baseline07 like missing extras do.
                if (extras.containsKey("MIXED_DATA")) {
                    this.logger().d("extras have mixed data")
                    val mixedData = extras.getParcelable<NextActivityResponse>("MIXED_DATA")!!
                    val sessionData = mixedData.sessionData ?: throw NullPointerException("no session data available")
                    val actionType = SessionData.ActionType.fromString(sessionData.homescreenAction)
                    val scheduleId = sessionData.scheduleId

                    // The action name is lowercased with the device's default locale here, whereas
                    // ActionButtonHandler uses Constants.DEFAULT_LOCALE.
                    val call = homeScreenService.sessionAction("${CTUser.getInstance().patientIdForDisplay}", actionType.toString().lowercase(Locale.getDefault()), SessionData.SessionType.SCHEDULED, "$scheduleId")
                    if (sessionData.homescreenAction == "START_THERAPY_SESSION") {
                        this.logger().d("Start therapy session")
                        FlowsHelper.startTherapySession(call!!, this, taskEntity)
                    } else if (sessionData.homescreenAction == "START_ASSESSMENT_SESSION") {
                        this.logger().d("Start assessment session")
                        // The !! requires fromString to return a non-null action type for the
                        // assessment path.
                        FlowsHelper.startAssessmentSession("$scheduleId", actionType!!, homeScreenService, taskEntity, this, analyticsBus)
                    }
                }
            } else {
                this.logger().d("launching Baseline07")
                val intent = Intent(this, Baseline07Activity::class.java)
                startActivity(intent)
            }

            this.logger().d("finishing Baseline04")
            // This runs on every path once the transition has started, including after a flow has
            // been handed off.
            finishWhenStopped()
        }
    }
}
