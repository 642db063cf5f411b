/*
 * Shows a clinician a yes/no choice about a selected client, then either forwards to an email
 * screen or discharges the client through RemovePatientPresenter. onCreate unwraps the client from
 * the intent and reads the InstanceType extra, which decides which analytics subtype each handler
 * logs. onResume rebuilds the body text and every click handler each time it runs. Touching the
 * positive or negative option sets wantToDoHomeWork and enables Next, whose click either launches
 * PatientEmailActivity or asks the presenter to discharge. The RemovePatientMVP.View and dialog
 * callbacks below swap the content animator between loading and normal views and end the activity
 * with RESULT_OK.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE
import com.zenvoria.android.advancedmode.AdvancedModeActivity.Companion.TRANSFER_TO_CT_DIRECT_REQUEST_CODE
import com.zenvoria.android.advancedmode.clinician.patientList.DialogPwdChangedSuccessFragment
import com.zenvoria.android.advancedmode.clinician.patientList.email.PatientEmailActivity
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogDeletePatientFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogPatientDeleteSuccessFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientMVP
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientPresenter
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getErrorMessageJSON
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.logUserViewScreenEvent
import com.zenvoria.android.main.app.setHtml
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityCanDoHomeworkBinding
import com.zenvoria.android.main.databinding.CanDoHomeworkContainerBinding
import com.zenvoria.android.main.databinding.CommonBackAndNextButtonsBinding
import com.zenvoria.android.main.features.user.User

import org.parceler.Parcels

/**
 * Acts as the presenter's view and as the click target of three dialogs, so the presenter and
 * those dialogs call back into this activity rather than holding their own outcome.
 */
class CanDoHomeworkActivity : AppCompatActivity(), RemovePatientMVP.View,
    DialogDeletePatientFragment.DeleteClick,
    DialogPatientDeleteSuccessFragment.OkClick,
    DialogPwdChangedSuccessFragment.OkClick {

    private lateinit var binding: ActivityCanDoHomeworkBinding

    /**
     * Sub-bindings cached in onCreate; they must be assigned before onResume runs, because
     * initializeStaticUI reads them unconditionally.
     */
    private lateinit var commonBackAndNext: CommonBackAndNextButtonsBinding
    private lateinit var normalContainer: CanDoHomeworkContainerBinding

    /**
     * The client being acted on. The handlers dereference it with !!, so they rely on onCreate
     * having set it.
     */
    private var selectedUser: User? = null
    /**
     * Starts false and becomes true only after a touch on the positive option. Next stays disabled
     * until one option is touched, so Next never acts on the default value.
     */
    private var wantToDoHomeWork = false
    // 9002: opened from the top navigation icon, 9033: opened from the client list; also used as request code
    private var instanceType: Int? = 0
    /**
     * Bound to this view in onCreate through initView, before any dischargePatient call can
     * happen.
     */
    val presenter = RemovePatientPresenter()

    private val analyticsBus: AnalyticsBus = AnalyticsBus.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCanDoHomeworkBinding.inflate(layoutInflater)
        normalContainer = binding.normalContainer
        commonBackAndNext = binding.signUpAccountCommonBackAndNextButtons
        setContentView(binding.root)
        presenter.initView(this)
        // Reverses the Parcels.wrap done in newInstance under the same "user" key (KEY_USER).
        selectedUser = Parcels.unwrap<User>((if (intent.extras != null) intent.extras!!.getParcelable<Parcelable>("user") else null)!!)
        // Shows the nickname unless it is null or empty, else the username; for example nickname
        // "" and username "jdoe" gives "jdoe".
        val user: String?  = if (selectedUser?.nickname().isNullOrEmpty()) { selectedUser?.username() } else { selectedUser?.nickname() }
        // Fills the name into the transfer_patient_main_title format and renders the result as
        // HTML.
        binding.normalContainer.canDoHomeworkTitle.setHtml(String.format(getString(R.string.transfer_patient_main_title), user))

        // A missing extra reads as 0. The value is null only when the intent carries no extras at
        // all.
        instanceType = if(intent.extras != null) intent.extras!!.getInt("InstanceType", 0) else null
        // A value of 0 means the caller never passed a type. Finishing in onCreate skips onStart
        // and onResume, so the handlers are never built.
        if (selectedUser == null || instanceType != null && instanceType == 0) {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen disables Next again and
        // re-registers all listeners. wantToDoHomeWork keeps its earlier value.
        initializeStaticUI()
    }

    private fun initializeStaticUI() {
        // Logs the screen view under the icon or list subtype; any other instanceType logs
        // nothing.
        if (instanceType != null && instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE){
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.CAN_HW_DISCHARGE_ICON,
                getPatientIdData(selectedUser!!.id().toString())
            )}
        else if (instanceType != null && instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE){
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.CAN_HW_DISCHARGE_LIST,
                getPatientIdData(selectedUser!!.id().toString())
            )
        }
        val transferPatientMainBody = getString(R.string.transfer_patient_main_body)
        val transferPatientResearchShows = getString(R.string.transfer_patient_research_shows)
        // The clickable span covers the first case-sensitive occurrence of the research phrase in
        // the body. For example, if the phrase sits at index 20 with length 14, the span is [20,
        // 34). The phrase must appear verbatim in the body text.
        val spanTxt = SpannableStringBuilder(
            transferPatientMainBody
        )
        spanTxt.setSpan(
            researchShowsClickableSpan, transferPatientMainBody.indexOf(
                transferPatientResearchShows, 0, false
            ),
            transferPatientMainBody.indexOf(
                transferPatientResearchShows, 0, false
            ) + transferPatientResearchShows.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        normalContainer.clientDescription.text = spanTxt
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan's
        // onClick.
        normalContainer.clientDescription.movementMethod = LinkMovementMethod.getInstance()

        // Next remains disabled until the user touches the positive or negative option.
        commonBackAndNext.nextButton.isEnabled = false


        // These labels come from PostSignUpDataHolder by key rather than from string resources.
        val cancel = PostSignUpDataHolder.getString(this, "cancel")
        val removeText = PostSignUpDataHolder.getString(this, "no_delete_client")
        val next = PostSignUpDataHolder.getString(this, "next")

        commonBackAndNext.nextButton.text = next
        val activity = this
        // The listener returns true, so it consumes every touch event, including down, move and
        // up, and each event reapplies this state. performClick is called by hand for that reason.
        // Setting isPressed on this option and clearing it on the other makes the pair behave like
        // radio buttons.
        normalContainer.transferPositiveButton.setOnTouchListener { view, _ ->
            view.isPressed = true
            wantToDoHomeWork = true
            commonBackAndNext.nextButton.text = next
            commonBackAndNext.nextButton.isEnabled = true
            normalContainer.transferNegativeButton.isPressed = false
            view.performClick()
            true
        }

        normalContainer.transferNegativeButton.text = removeText
        normalContainer.transferNegativeButton.setOnTouchListener { view, _ ->
            view.isPressed = true
            wantToDoHomeWork = false
            // Choosing the negative option relabels Next to action_remove; touching the positive
            // option restores the "next" label.
            commonBackAndNext.nextButton.text = getString(R.string.action_remove)
            commonBackAndNext.nextButton.isEnabled = true
            normalContainer.transferPositiveButton.isPressed = false
            view.performClick()
            true
        }

        binding.closeButton.text = cancel
        // Close logs the icon or list variant, then returns RESULT_OK to the caller.
        binding.closeButton.setOnClickListener {
            if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                activity.analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_ICON_CLOSE,
                    getPatientIdData(selectedUser!!.id().toString())
                )
            } else if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                activity.analyticsBus.logUserViewScreenEvent(
                    AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_LIST_CLOSE,
                    getPatientIdData(selectedUser!!.id().toString())
                )
            }
            activity.closeActivityWithResultOk()
        }
        val back = PostSignUpDataHolder.getString(this, "back")
        commonBackAndNext.backButton.text = back
        // Back logs one of three variants and then finishes without setResult. The variants are:
        // no choice yet (Next still disabled), yes chosen, or no chosen.
        commonBackAndNext.backButton.setOnClickListener {
            if (!commonBackAndNext.nextButton.isEnabled) {
                if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_ICON_BACK,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                } else if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_LIST_BACK,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                }
            } else if (wantToDoHomeWork) {
                if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_ICON_BACK_YES,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                } else if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_LIST_BACK_YES,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                }

            } else {
                if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_ICON_BACK_NO,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                } else if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_LIST_BACK_NO,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                }
            }
            activity.finish()
        }
        // Logs the YES or NO variant first, then acts on the same wantToDoHomeWork value.
        commonBackAndNext.nextButton.setOnClickListener {
            if (wantToDoHomeWork) {
                if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_ICON_NEXT_YES,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                } else if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_LIST_NEXT_YES,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                }

            } else {
                if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_ICON_NEXT_NO,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                } else if (activity.instanceType != null && activity.instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
                    activity.analyticsBus.logUserViewScreenEvent(
                        AnalyticsEvent.Types.UserTap.Subtypes.CAN_DISCHARGE_LIST_NEXT_NO,
                        getPatientIdData(selectedUser!!.id().toString())
                    )
                }
            }
            if (wantToDoHomeWork) {
                // The email screen receives instanceType too. onActivityResult closes this
                // activity when RESULT_OK comes back for either request code.
                PatientEmailActivity.newInstance(activity, selectedUser!!, null, instanceType!!)
            }
            else{
                if (selectedUser != null) {
                    // Starts the discharge; this activity reacts to the presenter only through the
                    // View callbacks below.
                    presenter.dischargePatient(
                        selectedUser!!.id(),
                        selectedUser!!.username()
                    )
                }
            }
        }
    }

    /**
     * Every exit that reports success goes through here: the close button, postOk,
     * postDismissSecondary and onActivityResult.
     */
    private fun closeActivityWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun postDelete(message: String) {
        // Shows the deletion success dialog carrying the presenter's message.
        DialogPatientDeleteSuccessFragment.newInstance(message).show(supportFragmentManager, "javaClass")
    }

    override fun postOk() {
        // Confirming the dialog ends this screen with RESULT_OK.
        closeActivityWithResultOk()
    }

    override fun postCancel() {
        // Cancelling the dialog disables Next again, so the user must touch an option before
        // retrying.
        commonBackAndNext.nextButton.isEnabled = false
    }

    override fun postDismiss() {
    }

    override fun postDismissSecondary() {
        // Re-enables Next and then closes the screen with RESULT_OK.
        commonBackAndNext.nextButton.isEnabled = true
        closeActivityWithResultOk()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are accepted because this activity can be launched with either one.
        // Any OK result under them also closes this screen.
        if (resultCode == Activity.RESULT_OK && (requestCode == TRANSFER_TO_CT_DIRECT_REQUEST_CODE || requestCode == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE)) {
            closeActivityWithResultOk()
        }
    }
    override fun loadingScreen() {
        // Switching to the loading view and disabling Next blocks a second discharge request while
        // one is pending.
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
        commonBackAndNext.nextButton.isEnabled = false
    }

    /**
     * Logs success under the icon or list subtype, restores the normal view and shows the success
     * dialog with instanceType and the message.
     */
    override fun showSuccess(message: String) {
        if (instanceType != null && instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE){
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.CAN_DO_HW_DISCHARGE_ICON_SUCCESS,
                getPatientIdData(selectedUser!!.id().toString())
            )}
        else if (instanceType != null && instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE){
            analyticsBus.logUserViewScreenEvent(
                AnalyticsEvent.Types.UserViewScreen.Subtypes.CAN_DO_HW_DISCHARGE_LIST_SUCCESS,
                getPatientIdData(selectedUser!!.id().toString())
            )
        }
        binding.contentAnimator.displayedChildId = R.id.normalContainer
        DialogPwdChangedSuccessFragment.newInstance(instanceType!!,message).show(supportFragmentManager, "javaClass")
    }

    /**
     * Attaches the error JSON from the message to the event data, shows a toast and re-enables
     * Next so the user can retry the discharge.
     */
    override fun showError(message: String) {
        val data = getPatientIdData(selectedUser!!.id().toString())
        data.put(AnalyticsEvent.Data.JSONString, AnalyticsEvent.Data.JSONString.Keys.fromJson(getErrorMessageJSON(message)))
        if (instanceType != null && instanceType == TRANSFER_TO_CT_DIRECT_REQUEST_CODE) {
            analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.CAN_DO_HW_DISCHARGE_ICON_FAIL, data)
        }
        else if (instanceType != null && instanceType == TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE) {
            analyticsBus.logUserViewScreenEvent(AnalyticsEvent.Types.UserViewScreen.Subtypes.CAN_DO_HW_DISCHARGE_LIST_FAIL, data)
        }
        binding.contentAnimator.displayedChildId = R.id.normalContainer
        Toast.makeText(this, R.string.description_patient_remove_error, Toast.LENGTH_LONG).show()
        commonBackAndNext.nextButton.isEnabled = true
    }


    /**
     * Opens WEB_URL in a browser when the research phrase is tapped, and draws the phrase without
     * an underline in the password_strong color.
     */
    private val researchShowsClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(WEB_URL))
            // If no app resolves ACTION_VIEW, the tap does nothing.
            if (browserIntent.resolveActivity(packageManager) != null) {
                startActivity(browserIntent)
            }
        }
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = false
            textPaint.color = ContextCompat.getColor(this@CanDoHomeworkActivity, R.color.password_strong)
        }
    }


    companion object {
        private const val KEY_USER = "user"
        private const val WEB_URL = "https://therapy-research.example/articles/how-often-should-you-practice/"

        /**
         * instanceType is sent as the InstanceType extra and also used as the request code, so the
         * caller's onActivityResult can tell which entry point returned.
         */
        fun newInstance(activity: AppCompatActivity, user: User, instanceType: Int) {
            val intent = Intent(activity, CanDoHomeworkActivity::class.java)
            intent.putExtra(KEY_USER, Parcels.wrap(User::class.java, user))
            intent.putExtra("InstanceType", instanceType)
            activity.startActivityForResult(intent, instanceType)
        }
    }
}
