/*
 * Shows a confirmation screen for removing one patient from the signed-in user's care. It is
 * started through startForResult with the patient's id, name and the caller's request code.
 * onCreate reads those extras, labels the buttons and wires close, back and remove. Every screen
 * view and tap is logged to analytics under an icon or list subtype chosen by the request code.
 * Remove hands off to RemovePatientPresenter, which calls back loadingScreen and then showSuccess
 * or showError; dismissing the success dialog or tapping close finishes with RESULT_OK.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.REMOVE_PATIENT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.REMOVE_PATIENT_REQUEST_CODE
import com.zenvoria.android.advancedmode.clinician.patientList.DialogPwdChangedSuccessFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getErrorMessageJSON
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityRemovePatientBinding
import com.zenvoria.android.main.databinding.CommonBackAndNextButtonsBinding

class RemovePatientActivity : AppCompatActivity(), RemovePatientMVP.View, DialogPwdChangedSuccessFragment.OkClick {

    /**
     * Created with the activity but has no view until initView runs in onCreate; since the
     * presenter's view is lateinit, a discharge before that throws
     * UninitializedPropertyAccessException.
     */
    val presenter: RemovePatientPresenter = RemovePatientPresenter()

    /**
     * Stays 0 when the intent carries no extras, and getLong also returns 0 for a missing key.
     */
    private var patientId: Long = 0

    /**
     * Becomes null if the name extra is missing; onRemoveClicked swaps null for an empty string
     * before use.
     */
    private var patientName: String? = ""

    // Request code of the caller: 9001 from the remove icon, 9032 from the discharge list
    private var instanceType: Int = 0

    private lateinit var binding: ActivityRemovePatientBinding

    /**
     * Points at the shared back/next button row inside the main binding, so it is only valid after
     * inflate.
     */
    private lateinit var commonBackAndNext: CommonBackAndNextButtonsBinding

    private val analyticsBus:AnalyticsBus = AnalyticsBus.instance

    companion object {

        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"
        private const val EXTRA_PATIENT_NAME = "EXTRA_PATIENT_NAME"
        private const val EXTRA_PATIENT_REQUEST_CODE = "EXTRA_REQUEST_CODE"

        /**
         * The request code is both passed to startActivityForResult and stored as an extra, so the
         * activity can pick its analytics subtypes and the caller gets the result under the same
         * code.
         */
        fun startForResult(activity: Activity,requestCode: Int, patientId: Long, patientName: String) {
            val intent = Intent(activity, RemovePatientActivity::class.java)
            intent.putExtra(EXTRA_PATIENT_ID, patientId)
            intent.putExtra(EXTRA_PATIENT_NAME, patientName)
            intent.putExtra(EXTRA_PATIENT_REQUEST_CODE, requestCode)
            activity.startActivityForResult(intent, requestCode)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemovePatientBinding.inflate(layoutInflater)
        commonBackAndNext = binding.signupAccountCommonBackAndNextButtons
        setContentView(binding.root)
        presenter.initView(this)

        val extras = intent.extras

        if (extras != null) {
            patientId = extras.getLong(EXTRA_PATIENT_ID)
            patientName = extras.getString(EXTRA_PATIENT_NAME)
            instanceType = extras.getInt(EXTRA_PATIENT_REQUEST_CODE)
        }

        // Button labels come from PostSignUpDataHolder by key rather than from string resources.
        val close = PostSignUpDataHolder.getString(this, "cancel")
        binding.closeButton.text = close

        val back = PostSignUpDataHolder.getString(this, "back")
        val next = PostSignUpDataHolder.getString(this, "next")
        commonBackAndNext.backButton.text = back
        commonBackAndNext.nextButton.text = next

        // A request code matching neither constant logs nothing here; every later when on
        // instanceType follows the same rule.
        when(instanceType) {
            REMOVE_PATIENT_REQUEST_CODE -> {
                analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.REMOVE_DISCHARGE_ICON,getPatientIdData(patientId.toString()))
            }
            REMOVE_PATIENT_LIST_REQUEST_CODE -> {
                analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.REMOVE_DISCHARGE_LIST,getPatientIdData(patientId.toString()))
            }
        }

        binding.closeButton.setOnClickListener {
            when(instanceType) {
                REMOVE_PATIENT_REQUEST_CODE -> {
                    analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserTap.Subtypes.REMOVE_DISCHARGE_ICON_CLOSE,getPatientIdData(patientId.toString()))
                }
                REMOVE_PATIENT_LIST_REQUEST_CODE -> {
                    analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserTap.Subtypes.REMOVE_DISCHARGE_LIST_CLOSE,getPatientIdData(patientId.toString()))
                }
            }
            // Close reports RESULT_OK even though no removal was made.
            closeActivityWithResultOk()
        }

        commonBackAndNext.backButton.setOnClickListener {
            when(instanceType) {
                REMOVE_PATIENT_REQUEST_CODE -> {
                    analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserTap.Subtypes.REMOVE_DISCHARGE_ICON_BACK,getPatientIdData(patientId.toString()))
                }
                REMOVE_PATIENT_LIST_REQUEST_CODE -> {
                    analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserTap.Subtypes.REMOVE_DISCHARGE_LIST_BACK,getPatientIdData(patientId.toString()))
                }
            }
            // Back finishes without setResult, so the caller receives RESULT_CANCELED.
            finish()
        }

        commonBackAndNext.nextButton.setOnClickListener {
            when(instanceType) {
                REMOVE_PATIENT_REQUEST_CODE -> {
                    analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserTap.Subtypes.REMOVE_DISCHARGE_ICON_NEXT,getPatientIdData(patientId.toString()))
                }
                REMOVE_PATIENT_LIST_REQUEST_CODE -> {
                    analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserTap.Subtypes.REMOVE_DISCHARGE_LIST_NEXT,getPatientIdData(patientId.toString()))
                }
            }
            onRemoveClicked()
        }

        // Runs after the "next" label was set above, so the remove label replaces it; swapping the
        // order would show "next" instead.
        commonBackAndNext.nextButton.text = getString(R.string.action_remove)

    }

    private fun onRemoveClicked() {

        // Replacing null keeps the !! below from throwing; the presenter compares this value with
        // the current patient's username, so "" matches only an empty username.
        if(patientName == null) {
            patientName = ""
        }

        presenter.dischargePatient(patientId, patientName!!)

    }

    /**
     * Disabling the remove button stops repeat requests while one is in flight; showError turns it
     * back on.
     */
    override fun loadingScreen() {
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
        commonBackAndNext.nextButton.isEnabled = false
    }

    /**
     * Called on the main thread by the presenter once the server returns a non-empty success
     * message.
     */
    override fun showSuccess(message: String) {

        when(instanceType) {
            REMOVE_PATIENT_REQUEST_CODE -> {
                analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.REMOVE_DISCHARGE_ICON_SUCCESS,getPatientIdData(patientId.toString()))
            }
            REMOVE_PATIENT_LIST_REQUEST_CODE -> {
                analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.REMOVE_DISCHARGE_LIST_SUCCESS,getPatientIdData(patientId.toString()))
            }
        }

        // The dialog gets the request code and the server message; its OK tap comes back through
        // postDismiss via the OkClick interface.
        val deletePatientFragment = DialogPwdChangedSuccessFragment.newInstance(instanceType, message)
        deletePatientFragment.show(supportFragmentManager, "javaClass")
    }

    override fun showError(message: String) {

        // The error text is wrapped as JSON and logged together with the patient id.
        val extraData = getPatientIdData(patientId.toString())
        extraData[AnalyticsEvent.Data.JSONString] = AnalyticsEvent.Data.JSONString.Keys.fromJson(getErrorMessageJSON(message))

        when(instanceType) {
            REMOVE_PATIENT_REQUEST_CODE -> {
                analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.REMOVE_DISCHARGE_ICON_FAIL,extraData)
            }
            REMOVE_PATIENT_LIST_REQUEST_CODE -> {
                analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.REMOVE_DISCHARGE_LIST_FAIL,extraData)
            }
        }

        // Switches the animator back from the loading view so the user can retry.
        binding.contentAnimator.displayedChildId = R.id.normalContainer
        Toast.makeText(this, R.string.description_patient_remove_error, Toast.LENGTH_LONG).show()
        commonBackAndNext.nextButton.isEnabled = true
    }

    /**
     * Called when the success dialog is confirmed; the removal already happened, so RESULT_OK is
     * returned.
     */
    override fun postDismiss() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A secondary dismissal of the dialog does nothing and leaves this screen open.
     */
    override fun postDismissSecondary(){}

    private fun closeActivityWithResultOk() {
        setResult(RESULT_OK)
        finish()
    }

}
