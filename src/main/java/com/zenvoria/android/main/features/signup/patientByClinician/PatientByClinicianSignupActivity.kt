/*
 * Runs a multi-step signup, started by a clinician, for a new patient. Each step is a fragment
 * placed in one container and pushed onto the back stack. The shared Back and Next buttons forward
 * to whichever step fragment is on top. Steps call back through PbcCallback to open the next
 * screen and to fill signupData, which the activity holds for the whole flow. On finish that data
 * goes to the presenter, which reports back through the View methods: loading state, error
 * dialogs, or success. On success the activity returns the new username to its caller as a result.
 */
package com.zenvoria.android.main.features.signup.patientByClinician

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.runWithInternet
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityPatientByClinicianSignupBinding
import com.zenvoria.android.main.features.signup.patientByClinician.screens.PbcAccountFragment
import com.zenvoria.android.main.features.signup.patientByClinician.screens.PbcDemographicsFragment
import com.zenvoria.android.main.features.signup.patientByClinician.screens.PbcDisordersFragment
import com.zenvoria.android.main.features.signup.patientByClinician.screens.PbcLanguageFragment
import com.zenvoria.android.main.features.signup.patientByClinician.screens.PbcSinceFragment
import com.zenvoria.android.main.features.signup.patientByClinician.screens.PbcSkillsFragment
import com.zenvoria.android.main.features.user.CreateResponse
import com.zenvoria.android.signup.v3.api.SignupResponse

import java.io.Serializable

import rx.Observable

import unnamed.ResourceZipWorkHelper

class PatientByClinicianSignupActivity : AppCompatActivity(), PbcCallback, PbcSignupMvp.View {
    val presenter = PbcSignupPresenter()
    override var signupData = PatientByClinicianSignupData()

    lateinit var binding: ActivityPatientByClinicianSignupBinding

    /**
     * Treats the last fragment in the manager's list as the visible step and is null when no
     * fragment is attached yet.
     */
    private val currentFragment: PbcBaseFragment?
        get() = supportFragmentManager.fragments.lastOrNull() as PbcBaseFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape, phones to portrait; skip setup while the activity
        // is still in the wrong orientation, it gets recreated once the rotation is applied
        var isWrongOrientation = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // On a tablet the check is inverted. For example, a tablet held in portrait starts with
        // isWrongOrientation false, which flips to true, so setup is skipped until the landscape
        // instance is created.
        if (resources.getBoolean(R.bool.show_tablet_ui)) {
            isWrongOrientation = !isWrongOrientation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // The early return happens before binding is inflated, so this instance never sets its
        // content view or attaches to the presenter.
        if (isWrongOrientation) {
            return
        }

        binding = ActivityPatientByClinicianSignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.initView(this)

        // Toolbar and button labels are looked up by key through PostSignUpDataHolder instead of
        // being set in the layout.
        val title = PostSignUpDataHolder.getString(this, "set_up_a_client")
        val close = PostSignUpDataHolder.getString(this, "cancel")
        val back = PostSignUpDataHolder.getString(this, "back")
        val next = PostSignUpDataHolder.getString(this, "next")
        binding.toolbarTitle.text = title
        binding.closeButton.text = close
        binding.signupAccountCommonBackAndNextButtons.backButton.text = back
        binding.signupAccountCommonBackAndNextButtons.nextButton.text = next

        binding.closeButton.setOnClickListener {
            finish()
        }

        // The activity does no validation itself. The top fragment decides whether to advance and
        // which screen to open.
        binding.signupAccountCommonBackAndNextButtons.nextButton.setOnClickListener {
            currentFragment?.onNextClicked()
        }

        // Routes the on-screen Back button through onBackPressed so it behaves the same as the
        // system back action.
        binding.signupAccountCommonBackAndNextButtons.backButton.setOnClickListener {
            onBackPressed()
        }

        // After recreation the fragment manager restores the existing stack, so the first screen
        // is pushed only on a fresh start and is not duplicated.
        if (supportFragmentManager.backStackEntryCount == 0) {
            openAccountScreen()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The top step is told about the back action before it is popped. With one entry or fewer
        // left, the activity closes instead of leaving the container empty.
        currentFragment?.onBackClicked()
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    /**
     * Each screen opener builds a new fragment through getInstance and pushes it as its own back
     * stack entry.
     */
    override fun openAccountScreen() {
        openFragment(PbcAccountFragment.getInstance())
    }

    override fun openDemographicsScreen() {
        openFragment(PbcDemographicsFragment.getInstance())
    }

    override fun openLanguageScreen() {
        openFragment(PbcLanguageFragment.getInstance())
    }

    override fun openDisordersScreen() {
        openFragment(PbcDisordersFragment.getInstance())
    }

    override fun openSinceScreen() {
        openFragment(PbcSinceFragment.getInstance())
    }

    override fun openSkillsScreen() {
        openFragment(PbcSkillsFragment.getInstance())
    }

    override fun finishSignup() {
        // The submission is wrapped in runWithInternet, so the presenter is reached through that
        // helper instead of directly.
        this.runWithInternet {
            presenter.finishSignup(signupData)
        }
    }

    /**
     * Uses replace plus addToBackStack, so each step pops back to the previous one. The pop
     * animations mirror the forward ones. commitAllowingStateLoss lets the transaction commit even
     * after the state has been saved, but such a change can be missing once the activity is
     * restored.
     */
    private fun openFragment(fragment: PbcBaseFragment) {
        val transaction = supportFragmentManager.beginTransaction().apply {
            val enterAnimation = R.anim.enter_right
            val exitAnimation = R.anim.exit_left
            val enterPopAnimation = R.anim.enter_left
            val exitPopAnimation = R.anim.exit_right
            setCustomAnimations(enterAnimation, exitAnimation, enterPopAnimation, exitPopAnimation)
            replace(R.id.contentContainer, fragment)
            addToBackStack(fragment::class.simpleName)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Hands username checks from the account step to the presenter and returns its Observable for
     * the caller to subscribe to.
     */
    override fun validateEmailUsername(emailOrUsername: String): Observable<out NetworkTry<SignupResponse<out Serializable>>> {
        return presenter.validateUsername(emailOrUsername)
    }

    override fun setNextButtonEnableState(isEnabled: Boolean) {
        binding.signupAccountCommonBackAndNextButtons.nextButton.isEnabled = isEnabled
    }

    override fun setNextButtonText(text: String) {
        binding.signupAccountCommonBackAndNextButtons.nextButton.text = text
    }

    override fun changeLoadingIndicatorVisibility(shouldShow: Boolean) {
        if (shouldShow) {
            binding.loadingIndicator.show()
        } else {
            binding.loadingIndicator.hide()
        }
    }

    /**
     * The dialog has only a dismiss button and does not close the activity, so the entered data
     * stays available.
     */
    override fun showSignupApiError() {
        val body = PostSignUpDataHolder.getString(this, "please_contact_support@constant-therapycom")
        val dismiss = PostSignUpDataHolder.getString(this, "an_action_dismiss")
        val title = PostSignUpDataHolder.getString(this, "an_signup_error_title")
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setNegativeButton(dismiss, null)
                .show()
    }

    /**
     * Dismissing the no-internet dialog calls finishSignup again, which repeats the submission
     * through runWithInternet.
     */
    override fun showNetworkError() {
        showNoInternetDialog(this, dismissAction = {
            finishSignup()
        })
    }

    /**
     * The resource zip download is started only when the response carries a URL. The returned
     * username comes from the locally entered signupData, not from the response.
     */
    override fun onSignupSuccess(data: CreateResponse) {
        val resourceZipUrl = data.resourceZipUrl
        if (resourceZipUrl != null) {
            ResourceZipWorkHelper.startNewZipDownload(context = this, resourceZipUrl)
        }
        val intent = Intent().apply {
            putExtra("NEWLY_ADDED_PATIENT_USERNAME_TAG", signupData.username)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {

        /**
         * The caller gets RESULT_OK and the username extra in onActivityResult under this
         * requestCode, but only after a successful signup.
         */
        fun startActivityForResult(activity: AppCompatActivity, requestCode: Int) {
            val intent = Intent(activity, PatientByClinicianSignupActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

    }
}
