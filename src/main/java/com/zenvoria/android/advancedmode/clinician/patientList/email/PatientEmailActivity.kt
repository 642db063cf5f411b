/*
 * Lets a clinician confirm or enter a patient's email, sends an invitation through the presenter,
 * and then opens PatientInstructionsActivity. The launch intent carries a Parceler-wrapped User,
 * an instance type and an optional coupon code. The instance type picks which analytics events are
 * logged for each view, tap, success and error, and it is also the request code the caller
 * launched with. onStart fills the static texts once and may ask the presenter for dynamic screen
 * data, which updateStaticUI uses to override labels, title, coupon and image. Next leads to
 * invitedPatient or apiError, and only the invitation dialog's dismissal (postDismiss) or a blank
 * email moves on to the instructions screen.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.email

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.PATIENT_INVITE_HOMEWORK_DIALOG
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.START_CLIENT_WITH_HOMEWORK_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_REQUEST_CODE
import com.zenvoria.android.advancedmode.clinician.patientList.DialogEmailInvitationFragment
import com.zenvoria.android.advancedmode.clinician.patientList.instructions.PatientInstructionsActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getErrorMessageJSON
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.getWindowWidthPx
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.app.setHtml
import com.zenvoria.android.main.data.ScreenData
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Data.JSONString
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_DISCHARGE_ICON_BACK
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_DISCHARGE_ICON_CLOSE
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_DISCHARGE_ICON_NEXT
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_DISCHARGE_LIST_BACK
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_DISCHARGE_LIST_CLOSE
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_DISCHARGE_LIST_NEXT
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_HW_INVITE_BACK
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_HW_INVITE_CLOSE
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_HW_INVITE_NEXT
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_SUMMARY_BACK
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_SUMMARY_CLOSE
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserTap.Subtypes.EMAIL_SUMMARY_NEXT
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_DISCHARGE_ICON
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_DISCHARGE_ICON_SUCCESS
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_DISCHARGE_ICON_VALIDATED
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_DISCHARGE_LIST
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_DISCHARGE_LIST_SUCCESS
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_DISCHARGE_LIST_VALIDATED
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_HW_INVITE
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_HW_INVITE_SUCCESS
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_HW_INVITE_VALIDATED
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_SESSION_SUMMARY
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_SESSION_SUMMARY_SUCCESS
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes.EMAIL_SESSION_SUMMARY_VALIDATED
import com.zenvoria.android.main.data.network.values.DynamicScreenData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.ActivityPatientEmailBinding
import com.zenvoria.android.main.databinding.PatientEmailContainerBinding
import com.zenvoria.android.main.features.user.User
import com.squareup.picasso.RequestCreator
import org.parceler.Parcels
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

// Instance types (also used as request codes): 9005 HW invite, 9002 discharge icon,
// 9033 discharge list, 9030 session summary.
class PatientEmailActivity : AppCompatActivity(), PatientEmailMVP.View,
    DialogEmailInvitationFragment.OkClick,
    DialogEmailErrorFragment.OkClick {
    /**
     * Placeholder token in the dynamic title, replaced by the patient's name; a title "Invite
     * $(patient_username)" for nickname "nick1" becomes "Invite nick1".
     */
    private val PATIENT_USERNAME = "$(patient_username)"
    /**
     * nextScreen calls updateView(this) again on this presenter before each invitation.
     */
    val presenter = PatientEmailPresenter()
    private lateinit var binding: ActivityPatientEmailBinding
    private lateinit var normalContainer: PatientEmailContainerBinding
    private var selectedUser: User? = null
    private var couponCode: String? = null
    /**
     * Guards onStart so the static UI and the dynamic screen request run only on the first start;
     * later starts, such as returning from a dialog or child screen, keep the current field
     * values, including any email typed in.
     */
    private var screenInitialized = false
    /**
     * Read from the "InstanceType" extra with a default of 0, which onCreate treats as invalid; it
     * is null only when the intent has no extras.
     */
    private var instanceType: Int? = 0
    private lateinit var manager: FragmentManager
    private val analyticsBus = AnalyticsBus.instance
    private val resourceManager = ResourceManager.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPatientEmailBinding.inflate(layoutInflater)
        normalContainer = binding.normalContainer

        setContentView(binding.root)
        // Reverses the Parcels.wrap done in newInstance under the same KEY_USERNAME key.
        selectedUser = Parcels.unwrap<User>(intent.extras?.getParcelable<Parcelable>(KEY_USERNAME)!!)
        instanceType = intent.extras?.getInt("InstanceType", 0)
        couponCode = intent.extras?.getString(KEY_COUPON_CODE)

        // A missing user or an instance type of 0 ends the screen, since every later step reads
        // selectedUser and instanceType.
        if (selectedUser == null || (instanceType != null && instanceType == 0)) {
            finish()
        }

        manager = supportFragmentManager

        // Passes this activity, as the PatientEmailMVP.View, to the presenter before any presenter
        // request is made.
        presenter.updateView(this)
    }

    override fun onStart() {
        super.onStart()

        if (screenInitialized) return
        screenInitialized = true
        initializeStaticUI()

        // The patient email dynamic screen is requested only when ScreenData lists it; otherwise
        // the static texts from initializeStaticUI stay.
        if (ScreenData.containScreen(ScreenData.PATIENT_EMAIL)) {
            // The patient id goes as a string; the loading view stays shown until updateStaticUI
            // calls doneLoading.
            presenter.getDynamicScreens(ScreenData.PATIENT_EMAIL, selectedUser!!.id().toString())
            showLoading()
        }
    }

    /**
     * Ends loading first, then resets the hint and button texts from PostSignUpDataHolder; each
     * component value then overrides its view only when non-null, so null components leave just
     * those generic texts.
     */
    override fun updateStaticUI(dynamicScreenData: DynamicScreenData) {
        doneLoading()

        val emailHint = PostSignUpDataHolder.getString(this, "email")
        val cancelTitle = PostSignUpDataHolder.getString(this, "cancel")
        val backButton = PostSignUpDataHolder.getString(this, "back")
        val nextButton = PostSignUpDataHolder.getString(this, "next")

        binding.normalContainer.emailEditText.hint = emailHint
        binding.closeButton.text = cancelTitle
        binding.signUpAccountCommonBackAndNextButtons.backButton.text = backButton
        binding.signUpAccountCommonBackAndNextButtons.nextButton.text = nextButton

        val screenComponent = dynamicScreenData.components
        if (screenComponent != null) {
            screenComponent.txtEmail?.let { normalContainer.emailEditText.hint = it }
            screenComponent.lblEmail?.let { normalContainer.emailBlockLabel.text = it }
            screenComponent.lblEmailSubtext?.let { normalContainer.emailInstructionBlockLabel.text = it }

            // Whenever components exist, the screen's coupon replaces the one from the intent,
            // even when it is null, and that value is what invitePatientEmail later sends.
            couponCode = screenComponent.cpnPatientCoupon

            // The nickname wins when present; otherwise the username is used, and the !! means a
            // username is required in that case.
            val patientName = if (selectedUser!!.nickname() != null) {
                selectedUser!!.nickname().toString()
            } else {
                selectedUser!!.username()!!
            }

            screenComponent.lblTitle?.let { title ->
                val formattedTitle = title.replace(PATIENT_USERNAME, patientName, false)
                normalContainer.patientEmailTitle.setHtml(formattedTitle)
            }

            screenComponent.imgDischargeClient?.let { imgDischargeClient ->
                val imagePath = dynamicScreenData.resourceUrl + imgDischargeClient
                resourceManager.loadImage(imagePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<RequestCreator>() {
                        override fun onCompleted() {
                            normalContainer.couponCode.scaleType = ImageView.ScaleType.FIT_START
                            unsubscribe()
                        }

                        override fun onError(e: Throwable) {
                            onCompleted()
                        }

                        override fun onNext(requestCreator: RequestCreator?) {
                            requestCreator?.resize(getWindowWidthPx(this@PatientEmailActivity), 0)
                            requestCreator?.into(normalContainer.couponCode)
                            onCompleted()
                        }
                    })
            }
        }
    }

    /**
     * Re-enables Next, which invitePatientEmail disabled. An empty message only ends loading: no
     * analytics event and no dialog.
     */
    override fun invitedPatient(message: String) {
        doneLoading()
        binding.signUpAccountCommonBackAndNextButtons.nextButton.isEnabled = true
        if (message.isNotEmpty()) {
            when (instanceType) {
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_HW_INVITE_SUCCESS,
                    getPatientIdData(selectedUser!!.id().toString())
                )

                TRANSFER_TO_CT_DIRECT_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_DISCHARGE_ICON_SUCCESS,
                    getPatientIdData(selectedUser!!.id().toString())
                )

                TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_DISCHARGE_LIST_SUCCESS,
                    getPatientIdData(selectedUser!!.id().toString())
                )

                PATIENT_INVITE_HOMEWORK_DIALOG -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_SESSION_SUMMARY_SUCCESS,
                    getPatientIdData(selectedUser!!.id().toString())
                )
            }
            showDialog(message)
        }
    }

    /**
     * Mirrors invitedPatient, but logs the VALIDATED event variants and shows the error dialog
     * instead.
     */
    override fun apiError(message: String) {
        doneLoading()
        binding.signUpAccountCommonBackAndNextButtons.nextButton.isEnabled = true
        if (message.isNotEmpty()) {
            val analyticsDataValue = getPatientIdData(selectedUser!!.id().toString())
            // The analytics payload is the patient id data plus the error taken from the message,
            // stored under the JSONString key.
            analyticsDataValue[JSONString] = JSONString.Keys.fromJson(getErrorMessageJSON(message))
            when (instanceType) {
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_HW_INVITE_VALIDATED,
                    analyticsDataValue
                )

                TRANSFER_TO_CT_DIRECT_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_DISCHARGE_ICON_VALIDATED, analyticsDataValue
                )

                TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_DISCHARGE_LIST_VALIDATED, analyticsDataValue
                )

                PATIENT_INVITE_HOMEWORK_DIALOG -> analyticsBus.logUserViewScreenEvent(
                    EMAIL_SESSION_SUMMARY_VALIDATED,
                    analyticsDataValue
                )
            }
            showErrorDialog(message)
        }
    }

    private fun initializeStaticUI() {
        // Only the two discharge types change the page title; the other types keep the layout's
        // title.
        if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
            binding.titlePage.text = this.getString(R.string.left_drawer_remove_a_client_regular)
        }
        // An instance type outside these four cases logs nothing; the same holds for every other
        // when on instanceType here.
        when (instanceType) {
            START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                EMAIL_HW_INVITE,
                getPatientIdData(selectedUser!!.id().toString())
            )

            TRANSFER_TO_CT_DIRECT_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                EMAIL_DISCHARGE_ICON,
                getPatientIdData(selectedUser!!.id().toString())
            )

            TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> analyticsBus.logUserViewScreenEvent(
                EMAIL_DISCHARGE_LIST,
                getPatientIdData(selectedUser!!.id().toString())
            )

            PATIENT_INVITE_HOMEWORK_DIALOG -> analyticsBus.logUserViewScreenEvent(
                EMAIL_SESSION_SUMMARY,
                getPatientIdData(selectedUser!!.id().toString())
            )
        }

        // Close sets RESULT_OK before finishing, while Back below finishes without setting a
        // result, so the caller gets the default RESULT_CANCELED.
        binding.closeButton.setOnClickListener {
            when (instanceType) {
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                    EMAIL_HW_INVITE_CLOSE,
                    getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )

                TRANSFER_TO_CT_DIRECT_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                    EMAIL_DISCHARGE_ICON_CLOSE, getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )

                TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                    EMAIL_DISCHARGE_LIST_CLOSE, getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )

                PATIENT_INVITE_HOMEWORK_DIALOG -> analyticsBus.logUserTapEvent(
                    EMAIL_SUMMARY_CLOSE,
                    getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )
            }
            closeActivityWithResultOk()
        }
        binding.signUpAccountCommonBackAndNextButtons.backButton.setOnClickListener {
            when (instanceType) {
                START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                    EMAIL_HW_INVITE_BACK, getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )

                TRANSFER_TO_CT_DIRECT_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                    EMAIL_DISCHARGE_ICON_BACK,
                    getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )

                TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                    EMAIL_DISCHARGE_LIST_BACK,
                    getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )

                PATIENT_INVITE_HOMEWORK_DIALOG -> analyticsBus.logUserTapEvent(
                    EMAIL_SUMMARY_BACK,
                    getPatientIdData(
                        selectedUser!!.id().toString()
                    )
                )
            }
            finish()
        }
        binding.signUpAccountCommonBackAndNextButtons.nextButton.setOnClickListener {
            nextScreen()
        }

        // Same nickname-then-username rule as in updateStaticUI, used here for the static title
        // before any dynamic title arrives.
        val patientName = if (selectedUser!!.nickname() != null) {
            selectedUser!!.nickname().toString()
        } else {
            selectedUser!!.username()!!
        }

        // The resource string takes the patient name as a format argument, and the result is
        // rendered as HTML.
        var patientEmailTitle = getString(R.string.patient_email_title, patientName)
        normalContainer.patientEmailTitle.setHtml(patientEmailTitle)

        // A known email is prefilled so Next can send it unchanged.
        val patientMail = selectedUser!!.email()
        if (patientMail != null) {
            normalContainer.emailEditText.setText(patientMail)
        }
        // Only an explicit false locks the field; a null answer leaves it editable.
        if (selectedUser!!.canUpdateEmail() == false) {
            normalContainer.emailEditText.isEnabled = false
        }
    }

    /**
     * Logs the Next tap for the current instance type, registers this view with the presenter
     * again, then starts the invitation.
     */
    private fun nextScreen() {
        when (instanceType) {
            START_CLIENT_WITH_HOMEWORK_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                EMAIL_HW_INVITE_NEXT, getPatientIdData(
                    selectedUser!!.id().toString()
                )
            )

            TRANSFER_TO_CT_DIRECT_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                EMAIL_DISCHARGE_ICON_NEXT,
                getPatientIdData(
                    selectedUser!!.id().toString()
                )
            )

            TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE -> analyticsBus.logUserTapEvent(
                EMAIL_DISCHARGE_LIST_NEXT,
                getPatientIdData(
                    selectedUser!!.id().toString()
                )
            )

            PATIENT_INVITE_HOMEWORK_DIALOG -> analyticsBus.logUserTapEvent(
                EMAIL_SUMMARY_NEXT,
                getPatientIdData(
                    selectedUser!!.id().toString()
                )
            )
        }
        presenter.updateView(this)
        invitePatientEmail()
    }

    /**
     * Called when the invitation dialog's OK is tapped; the email is read from the field at that
     * moment.
     */
    override fun postDismiss() {
        moveToPatientPasswordScreen(normalContainer.emailEditText.text.toString())
    }

    private fun moveToPatientPasswordScreen(email: String) {
        // Navigation happens only when both the patient and the instance type are non-null;
        // otherwise nothing happens.
        selectedUser?.let { patient ->
            instanceType?.let { instance ->
                PatientInstructionsActivity.newInstance(this, email, patient, instance)
            }
        }
    }

    private fun showDialog(message: String) {
        // Both dialogs share the "javaClass" tag, so whichever earlier dialog holds it is removed
        // before a new one is shown under that tag.
        var fragment = manager.findFragmentByTag("javaClass")
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit()
        }
        // The invitation dialog always gets START_CLIENT_WITH_HOMEWORK, whereas the error dialog gets
        // the instance type.
        fragment = DialogEmailInvitationFragment.newInstance(DialogEmailInvitationFragment.START_CLIENT_WITH_HOMEWORK, message)
        fragment.show(manager, "javaClass")
    }

    /**
     * OK on the error dialog does nothing, which leaves the user on this screen with the email
     * field to edit and retry.
     */
    override fun postErrorOk() {}

    private fun showErrorDialog(message: String) {
        var fragment = manager.findFragmentByTag("javaClass")
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit()
        }

        // The !! relies on onCreate having read a non-null instance type.
        fragment = DialogEmailErrorFragment.newInstance(instanceType!!, message)
        fragment.show(manager, "javaClass")
    }

    private fun invitePatientEmail() {
        if (selectedUser != null) {
            // The blank check trims the text, but the untrimmed text is what gets sent. A blank
            // field skips the invitation and goes straight to the instructions screen with an
            // empty email.
            if (normalContainer.emailEditText.text.toString().trim() != "") {
                showLoading()
                // Disabling Next blocks repeat submissions until invitedPatient or apiError
                // re-enables it.
                binding.signUpAccountCommonBackAndNextButtons.nextButton.isEnabled = false
                // The coupon sent is the intent's value, or the dynamic screen's value if
                // updateStaticUI has already replaced it.
                presenter.invitePatientEmail(
                    normalContainer.emailEditText.text.toString(),
                    selectedUser!!.id(), couponCode
                )
            } else {
                moveToPatientPasswordScreen("")
            }
        }
    }

    private fun showLoading() {
        // The animator switches children by view id; doneLoading switches back to the normal
        // container.
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
    }

    private fun doneLoading() {
        binding.contentAnimator.displayedChildId = R.id.normalContainer
    }

    private fun closeActivityWithResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from a child launched with any of the four instance-type request codes
        // closes this screen with RESULT_OK too, passing the result up to its own caller.
        if (resultCode == RESULT_OK &&
            (requestCode == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || requestCode == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE ||
                    requestCode == PATIENT_INVITE_HOMEWORK_DIALOG || requestCode == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE)
        ) {
            closeActivityWithResultOk()
        }
    }

    companion object {
        private const val KEY_USERNAME = "userName"
        private const val KEY_COUPON_CODE = "couponCode"

        /**
         * The instance type is both an extra and the request code, so the caller's
         * onActivityResult receives it back as requestCode.
         */
        fun newInstance(activity: AppCompatActivity, user: User, couponCode: String?, instanceType: Int) {
            val intent = Intent(activity, PatientEmailActivity::class.java)
            // The User is wrapped with Parceler and onCreate unwraps it under the same
            // KEY_USERNAME key; the coupon may be null.
            intent.putExtra(KEY_USERNAME, Parcels.wrap(User::class.java, user))
            intent.putExtra("InstanceType", instanceType)
            intent.putExtra(KEY_COUPON_CODE, couponCode)
            activity.startActivityForResult(intent, instanceType)
        }
    }
}
