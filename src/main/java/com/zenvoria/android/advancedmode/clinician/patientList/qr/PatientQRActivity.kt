/*
 * Shows a clinician a QR code and invitation link for one patient, then lets them close the
 * screen, finish, or go on to remove the patient. The caller starts it for a result through
 * newInstance, passing the user, an action and an instance type that is also the request code.
 * onCreate reads these extras, asks PatientQRViewModel for the QR data and shows a loading view
 * until the observed PatientQRObject arrives. The title and the buttons' behaviour depend on the
 * instance type. Closing paths that count as done call closeActivityWithResultOk, and the
 * patient-removal path runs through the delete and success dialogs' callbacks.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.qr

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.PATIENT_INVITE_HOMEWORK_DIALOG
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.START_CLIENT_WITH_HOMEWORK_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_REQUEST_CODE
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogDeletePatientFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogPatientDeleteSuccessFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityPatientQrBinding
import com.zenvoria.android.main.databinding.PatientQrContainerBinding
import com.zenvoria.android.main.features.user.User
import org.parceler.Parcels

/**
 * Implements both dialog callback interfaces so the delete and success dialogs can report back to
 * this screen.
 */
class PatientQRActivity : AppCompatActivity(),
    DialogDeletePatientFragment.DeleteClick,
    DialogPatientDeleteSuccessFragment.OkClick {

    private lateinit var binding: ActivityPatientQrBinding
    private lateinit var normalContainer: PatientQrContainerBinding
    private var selectedUser: User? = null
    private val patientQRViewModel: PatientQRViewModel by viewModels()
    private val analyticsBus = AnalyticsBus.instance
    /**
     * Holds the request code from the intent; it picks the title, what Next does and whether Back
     * closes the screen.
     */
    private var instanceType: Int? = 0
    /**
     * Either ACTION_INVITE or ACTION_DISCHARGE, forwarded unchanged to the QR request.
     */
    private var action = ""

    companion object {
        private const val KEY_USER = "user"
        private const val KEY_ACTION = "action"
        const val ACTION_INVITE = "invite"
        const val ACTION_DISCHARGE = "discharge"

        /**
         * The instance type doubles as the request code, so the caller's onActivityResult sees the
         * same value it passed in.
         */
        fun newInstance(
            activity: AppCompatActivity,
            user: User,
            action: String,
            instanceType: Int
        ) {
            val intent = Intent(activity, PatientQRActivity::class.java)
            intent.putExtra(
                KEY_USER,
                Parcels.wrap(User::class.java, user)
            )
            intent.putExtra(KEY_ACTION, action)
            intent.putExtra("InstanceType", instanceType)
            activity.startActivityForResult(intent, instanceType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPatientQrBinding.inflate(layoutInflater)
        normalContainer = binding.normalContainer
        setContentView(binding.root)

        // requireNotNull throws if the intent carries no wrapped user, so this screen cannot be
        // started without one.
        selectedUser = Parcels.unwrap(requireNotNull(intent.extras?.getParcelable<Parcelable>(KEY_USER)))
        // getInt returns 0 when the extra is absent, which the check below treats as invalid.
        instanceType = intent.extras?.getInt("InstanceType", 0)
        action = intent.extras?.getString(KEY_ACTION, "") ?: ""

        // Finishes when any of the three launch values is missing or empty.
        if (selectedUser == null || instanceType != null && instanceType == 0 || action.isNullOrEmpty()) {
            finish()
        }
        getPatientQRDetails()

        initLiveData()
        captureAnalytics()
    }

    private fun captureAnalytics() {
        analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserViewScreen,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.CLINICIAN_RECOMMENDED_HW
            )
        )
    }

    private fun initLiveData() {
        // Each emitted PatientQRObject replaces the loading view with the content, draws the QR
        // and rebinds the website button to that response's URL.
        patientQRViewModel.patientQRObject.observe(this) { response: PatientQRObject ->
            doneLoading()
            // Flag 0 is Base64.DEFAULT; the image string must be Base64-encoded bytes of a format
            // BitmapFactory can decode, or decodeByteArray returns null and the view shows
            // nothing.
            val decodedBytes = Base64.decode(response.qrCode.image, 0)
            val decodedByte = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            binding.normalContainer.qr.setImageBitmap(decodedByte)
            binding.normalContainer.goToThePatientWebsite.setOnClickListener {
                openWebPage(response.invitationUrl)
                analyticsBus.send(
                    AnalyticsEvent(
                        AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserViewScreen.Subtypes.CLINICIAN_RECOMMENDED_HW,
                        mapOf(
                            AnalyticsEvent.Data.ObjectType to "button",
                            AnalyticsEvent.Data.Object to "go_to_patient_ website",
                            AnalyticsEvent.Data.Link to response.invitationUrl
                        )
                    )
                )
            }
        }
        // A failed load only shows a toast; the loading view stays up because doneLoading is not
        // called here.
        patientQRViewModel.loadFailed.observe(this) {
            Toast.makeText(this, R.string.transfer_patient_general_error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so texts and click listeners are set again each time the screen
        // returns to the foreground.
        initializeStaticUI()
    }

    private fun getPatientQRDetails() {
        // With no selected user no request is sent, yet the loading view is still shown.
        selectedUser?.let {
            patientQRViewModel.getQRCode(
                it.id(), requireNotNull(action)
            )
        }
        showLoading()
    }

    private fun initializeStaticUI() {
        val signUpAccountCommonBackAndNextButtons = binding.signUpAccountCommonBackAndNextButtons

        // Instance types outside these four keep whatever title the layout defines.
        when (instanceType) {
            START_CLIENT_WITH_HOMEWORK_REQUEST_CODE, PATIENT_INVITE_HOMEWORK_DIALOG -> {
                binding.titlePage.text = resources.getString(R.string.left_drawer_start_client_with_homework_regular)
            }
            TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE, TRANSFER_TO_CT_DIRECT_REQUEST_CODE -> {
                binding.titlePage.text = resources.getString(R.string.left_drawer_remove_a_client_regular)
            }
        }

        binding.closeButton.text = PostSignUpDataHolder.getString(this, "cancel")
        binding.closeButton.setOnClickListener {
            closeActivityWithResultOk()
        }

        val backButtonText =
            PostSignUpDataHolder.getString(this, "back")
        val nextButtonText =
            PostSignUpDataHolder.getString(this, "next")

        signUpAccountCommonBackAndNextButtons.backButton.text = backButtonText
        signUpAccountCommonBackAndNextButtons.nextButton.text = nextButtonText

        signUpAccountCommonBackAndNextButtons.backButton.setOnClickListener {
            // Only the invite-homework dialog type reports RESULT_OK on Back; other types finish
            // without setting a result, so the caller gets RESULT_CANCELED.
            if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                closeActivityWithResultOk()
            } else {
                finish()
            }
        }
        signUpAccountCommonBackAndNextButtons.nextButton.setOnClickListener {
            analyticsBus.send(
                AnalyticsEvent(
                    AnalyticsEvent.Types.UserTap,
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.CLINICIAN_RECOMMENDED_HW,
                    mapOf(
                        AnalyticsEvent.Data.ObjectType to "button",
                        AnalyticsEvent.Data.Object to "Next"
                    )
                )
            )
            // For transfer types Next opens the delete dialog, whose callbacks continue in
            // postDelete and postOk; other types outside the two groups only log the tap.
            if (instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                val patientDeleteFragment =
                    DialogDeletePatientFragment.newInstance(requireNotNull(selectedUser))
                patientDeleteFragment.show(supportFragmentManager, "javaClass")
            } else if (instanceType == START_CLIENT_WITH_HOMEWORK_REQUEST_CODE || instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
                closeActivityWithResultOk()
            }
        }
        // Uses the nickname when present, otherwise the username; requireNotNull throws if the
        // username is null too.
        normalContainer.patientQRTitle.text = getString(
            R.string.patient_email_title,
            if (selectedUser?.nickname() != null) selectedUser?.nickname().toString()
            else requireNotNull(selectedUser?.username())
        )
    }

    private fun showLoading() {
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
    }

    private fun doneLoading() {
        binding.contentAnimator.displayedChildId = R.id.normalContainer
    }

    /**
     * resolveActivity guards against no app handling the URL; in that case the tap does nothing.
     */
    private fun openWebPage(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun closeActivityWithResultOk() {
        setResult(AppCompatActivity.RESULT_OK)
        finish()
    }

    /**
     * Called by the delete dialog after removal; chains to the success dialog, whose OK tap
     * reaches postOk.
     */
    override fun postDelete(message: String) {
        DialogPatientDeleteSuccessFragment.newInstance(message).show(supportFragmentManager, "javaClass")
    }

    /**
     * Cancelling the delete dialog leaves this screen open and unchanged.
     */
    override fun postCancel() {}

    override fun postOk() {
        closeActivityWithResultOk()
    }

    // Back only closes the screen for instance type 9030; otherwise it is ignored.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (instanceType == PATIENT_INVITE_HOMEWORK_DIALOG) {
            closeActivityWithResultOk()
        }
    }
}
