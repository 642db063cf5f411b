/*
 * Collects a six-digit one-time code through six single-character fields, submits it through
 * MfaPresenter and shows the outcome on the same screen. Callers start the screen with a user id
 * and a reset token, and onCreate builds the field chain once. In that chain, text watchers move
 * focus forward and re-check the Continue button, and key listeners move focus back on backspace.
 * Continue and the resend link each switch to the loading view before calling the presenter. The
 * MfaMVP.View callbacks switch back, then close the screen on success or show errors or a dialog.
 */
package com.zenvoria.android.main.features.login.mfa

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenvoria.android.dialog.AlertFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityMfaBinding
import com.zenvoria.android.main.databinding.MfaScreenContentBinding

class MfaActivity : AppCompatActivity(), MfaMVP.View {

    companion object {
        private const val USER_ID_KEY = "userId"
        private const val OTP_RESET_TOKEN_KEY = "otpResetToken"

        /**
         * Starts the activity instead of returning it; both extras are needed, because onCreate
         * ends the screen when either one is empty.
         */
        fun newInstance(activity: androidx.appcompat.app.AppCompatActivity, userId: String, otpResetToken: String) {
            val intent = Intent(activity, MfaActivity::class.java).apply {
                putExtra(USER_ID_KEY, userId)
                putExtra(OTP_RESET_TOKEN_KEY, otpResetToken)
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMfaBinding
    private lateinit var normalContainer: MfaScreenContentBinding

    private val presenter = MfaPresenter()

    /**
     * Parallel to otpErrors: index 0 to 5 is the digit position, so the order here sets the focus
     * chain and the order of digits in the submitted code.
     */
    private val otpEdits: MutableList<SmartEditText> = ArrayList()
    private val otpErrors: MutableList<View> = ArrayList()
    private lateinit var userId: String
    private lateinit var otpResetToken: String

    /**
     * Public and mutable, defaulting to the shared instance, so it can be swapped before onCreate
     * sends the screen-view event.
     */
    var analyticsBus: AnalyticsBus = AnalyticsBus.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMfaBinding.inflate(layoutInflater)
        normalContainer = binding.normalContainer
        setContentView(binding.root)

        // The double-bang throws if the intent has no extras at all; a missing key yields the
        // empty default and ends up in the check below.
        userId = intent.extras!!.getString(USER_ID_KEY, "")
        otpResetToken = intent.extras!!.getString(OTP_RESET_TOKEN_KEY, "")

        // finish only schedules closing, so initializeStaticUI still runs during this call even
        // when an extra is empty.
        if (userId.isEmpty()) finish()
        else if (otpResetToken.isEmpty()) finish()

        initializeStaticUI()
    }

    override fun onStart() {
        super.onStart()
        // Hands this activity to the presenter as its view on every start; nextScreen does the
        // same again just before submitting.
        presenter.updateView(this)
    }

    private fun initializeStaticUI() {
        // The size guards keep repeat calls from adding the six bindings a second time, which
        // would double the concatenated code.
        if (otpEdits.size == 0) {
            otpEdits.addAll(arrayOf(
                    normalContainer.firstNumber,
                    normalContainer.secondNumber,
                    normalContainer.thirdNumber,
                    normalContainer.fourthNumber,
                    normalContainer.fifthNumber,
                    normalContainer.sixthNumber
            ))
        }

        if (otpErrors.size == 0) {
            otpErrors.addAll(
                    arrayOf(
                            normalContainer.firstError,
                            normalContainer.secondError,
                            normalContainer.thirdError,
                            normalContainer.fourthError,
                            normalContainer.fifthError,
                            normalContainer.sixthError
                    )
            )
        }

        // Sent once per initializeStaticUI call, so each onCreate counts as one view of the MFA
        // screen.
        analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserViewScreen, AnalyticsEvent.Types.UserViewScreen.Subtypes.MFA_SCREEN))

        val closeText = PostSignUpDataHolder.getString(this@MfaActivity, "verify_account")
        val closeButtonText = PostSignUpDataHolder.getString(this@MfaActivity, "close")

        binding.mfaToolbarTitle.text = closeText
        binding.closeButton.text = closeButtonText
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Field i forwards focus to i+1 and steps back to i-1; for example, index 2 advances to
        // index 3 and backspaces to index 1, while the last field has no next and the first has no
        // previous.
        for (x in otpEdits.indices) {
            if (x < otpEdits.size - 1) otpEdits[x].addTextChangedListener(GenericTextWatcher(otpEdits[x], otpEdits[x+1], ::enableContinueButton)) else otpEdits[x].addTextChangedListener(GenericTextWatcher(otpEdits[x], null, ::enableContinueButton))
            if (x == 0) otpEdits[x].setSoftKeyListener(GenericKeyEvent(otpEdits[x], null, ::disableContinueButton)) else otpEdits[x].setSoftKeyListener(GenericKeyEvent(otpEdits[x], otpEdits[x-1], ::disableContinueButton))
            // Focusing a field hides only its own error marker, so the other markers set by
            // showError stay visible until those fields are focused.
            otpEdits[x].onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (v === normalContainer.firstNumber) normalContainer.firstError.visibility = View.GONE
                    else if (v === normalContainer.secondNumber) normalContainer.secondError.visibility = View.GONE
                    else if (v === normalContainer.thirdNumber) normalContainer.thirdError.visibility = View.GONE
                    else if (v === normalContainer.fourthNumber) normalContainer.fourthError.visibility = View.GONE
                    else if (v === normalContainer.fifthNumber) normalContainer.fifthError.visibility = View.GONE
                    else if (v === normalContainer.sixthNumber) normalContainer.sixthError.visibility = View.GONE
                }
            }
        }

        normalContainer.mainContainer.setOnClickListener { v -> v!!.hideKeyboard() }
        normalContainer.descriptionLayout.setOnClickListener { v -> v!!.hideKeyboard() }
        normalContainer.continueBtn.setOnClickListener { nextScreen() }

        initializeResetOTP()
    }

    /**
     * Marks all six fields at once, because a server error applies to the whole code and not to
     * one digit.
     */
    private fun showError(errorMessage: String) {
        normalContainer.errorLayout.text = errorMessage
        normalContainer.errorLayout.visibility = View.VISIBLE
        for (i in otpErrors.indices) {
            otpErrors[i].visibility = View.VISIBLE
        }
    }

    /**
     * The resend phrase must occur inside the full message, because its first index sets the range
     * for all three spans; for a message "Didn't get it? Resend" and phrase "Resend", the spans
     * cover characters 15 to 21.
     */
    private fun initializeResetOTP() {
        val otpResend = PostSignUpDataHolder.getString(this@MfaActivity, "an_otp_resend")
        val reSend = PostSignUpDataHolder.getString(this@MfaActivity, "an_resend_email")
        val spannableString = SpannableStringBuilder(otpResend)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, otpResend.indexOf(reSend), otpResend.indexOf(reSend) + reSend.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan, otpResend.indexOf(reSend), otpResend.indexOf(reSend) + reSend.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.purple)), otpResend.indexOf(reSend), otpResend.indexOf(reSend) + reSend.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        normalContainer.otpResend.text = spannableString
        // LinkMovementMethod is what passes taps on to the ClickableSpan, and the transparent
        // highlight stops the pressed text from showing a selection box.
        normalContainer.otpResend.movementMethod = LinkMovementMethod.getInstance()
        normalContainer.otpResend.highlightColor = Color.TRANSPARENT
    }

    // Requests a new code when the resend link is tapped
    private val clickableSpan: ClickableSpan = object : ClickableSpan() {
        // Switches to loading first; onMFAReset or onMFAError later switches back.
        override fun onClick(view: View) {
            view.invalidate()
            showLoading()
            presenter.resetOTP(userId, otpResetToken)
            analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap, AnalyticsEvent.Types.UserTap.Subtypes.MFA_SCREEN, mapOf(AnalyticsEvent.Data.ObjectType to "button", AnalyticsEvent.Data.Object to "Resend")))
        }

        // Drops the default link underline, so the look comes only from the bold and purple spans.
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = false
        }
    }

    /**
     * Runs after every text change, and enables Continue only when all six fields hold text;
     * clearing any field turns it off again.
     */
    internal fun enableContinueButton() {
        normalContainer.continueBtn.isEnabled = normalContainer.firstNumber.text.toString().isNotEmpty() &&
                normalContainer.secondNumber.text.toString().isNotEmpty() &&
                normalContainer.thirdNumber.text.toString().isNotEmpty() &&
                normalContainer.fourthNumber.text.toString().isNotEmpty() &&
                normalContainer.fifthNumber.text.toString().isNotEmpty() &&
                normalContainer.sixthNumber.text.toString().isNotEmpty()
    }

    /**
     * Joins the fields in list order; for the digits 1 to 6 typed left to right the result is
     * "123456", and an empty field adds nothing.
     */
    private fun concatOTP() : String {
        var otp = ""
        for (x in otpEdits.indices) {
            otp += otpEdits[x].text
        }
        return otp
    }

    /**
     * Passed to the backspace handler so stepping back to a cleared field also blocks submission.
     */
    internal fun disableContinueButton() {
        normalContainer.continueBtn.isEnabled = false
    }

    // Submits the entered code
    private fun nextScreen() {
        // Registers the view again before the request, so the result callbacks reach this
        // activity.
        presenter.updateView(this)
        makeAPICall()
        analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap, AnalyticsEvent.Types.UserTap.Subtypes.MFA_SCREEN, mapOf(AnalyticsEvent.Data.ObjectType to "button", AnalyticsEvent.Data.Object to "Continue")))
    }

    /**
     * Loading stays visible until one of the MfaMVP.View callbacks calls doneLoading.
     */
    private fun makeAPICall() {
        showLoading()
        presenter.validateMFA(userId, concatOTP())
    }

    /**
     * Clears digits, then error text and markers, then forces Continue off.
     */
    private fun resetScreen() {
        clearFields()
        clearErrors()
        disableContinueButton()
    }

    private fun clearErrors() {
        normalContainer.errorLayout.text = ""
        normalContainer.errorLayout.visibility = View.GONE
        for (i in otpErrors.indices) {
            otpErrors[i].visibility = View.GONE
        }
    }

    /**
     * Each clear fires that field's watcher, which finds length 0, so focus does not move, and it
     * re-checks Continue, which turns it off.
     */
    private fun clearFields() {
        normalContainer.firstNumber.text?.clear()
        normalContainer.secondNumber.text?.clear()
        normalContainer.thirdNumber.text?.clear()
        normalContainer.fourthNumber.text?.clear()
        normalContainer.fifthNumber.text?.clear()
        normalContainer.sixthNumber.text?.clear()
    }

    /**
     * A non-empty access token counts as success and closes the screen; anything else clears the
     * digits and reports the result code, if there is one.
     */
    override fun onMFAConfirmation(responseObject: MfaResponseObject) {
        doneLoading()

        // success
        val accessToken = responseObject.accessToken

        if ((accessToken == null || accessToken.isEmpty())) {
            // failure
            clearFields()

            // failure: no token given
            // but with error!
            responseObject.result?.let {
                // Maps the server result to a message, so "EXPIRED" shows the an_otp_expired text;
                // an unknown code gives an empty message, but showError still marks all six
                // fields.
                val string = when (it) {
                    "NONE_FOUND" -> PostSignUpDataHolder.getString(this@MfaActivity, "an_otp_not_requested")
                    "EXPIRED" -> PostSignUpDataHolder.getString(this@MfaActivity, "an_otp_expired")
                    "MISMATCH" -> PostSignUpDataHolder.getString(this@MfaActivity, "an_otp_does_not_match")
                    "VALID" -> PostSignUpDataHolder.getString(this@MfaActivity, "an_otp_successful")
                    else -> ""
                }
                showError(string)
            }
        } else {
            finish()
        }
    }

    /**
     * A null success flag returns from loading without showing anything; true or false picks the
     * success or failure dialog.
     */
    override fun onMFAReset(responseObject: MfaResponseObject) {
        doneLoading()
        responseObject.success?.let {
            val fragmentManager = supportFragmentManager
            val fragWithTag = fragmentManager.findFragmentByTag("javaClass")
            // Removes any dialog shown earlier under the same tag, so repeated resends do not
            // stack dialogs.
            if (fragWithTag != null) fragmentManager.beginTransaction().remove(fragWithTag).commit()

            val systemError = PostSignUpDataHolder.getString(this@MfaActivity, "error")
            val successMessage = PostSignUpDataHolder.getString(this@MfaActivity, "an_success")
            val dialogResetSuccess = PostSignUpDataHolder.getString(this@MfaActivity, "an_dialog_reset_otp_message")
            val dialogResetError = PostSignUpDataHolder.getString(this@MfaActivity, "an_some_problem")

            val alertFragment = if (it) AlertFragment.newInstance(successMessage, dialogResetSuccess, true) else AlertFragment.newInstance(systemError, dialogResetError, true)
            // Dismissing the dialog through its button leaves an empty, error-free form for the
            // new code.
            alertFragment.initializeClickListener {
                clearErrors()
                clearFields()
            }
            alertFragment.show(fragmentManager, "javaClass")
        }
    }

    /**
     * Transport or parsing failures share one generic message and mark all fields, but unlike a
     * failed confirmation they keep the digits.
     */
    override fun onMFAError() {
        doneLoading()
        showError(PostSignUpDataHolder.getString(this@MfaActivity, "an_some_problem"))
    }

    private fun showLoading() {
        // The animator shows one child by view id; loading and normalContainer replace each other.
        binding.contentAnimator.displayedChildId = R.id.loadingContainer
    }

    private fun doneLoading() {
        binding.contentAnimator.displayedChildId = R.id.normalContainer
    }

    // Just watches a single editText and updates the next editText
    class GenericTextWatcher(private val currentView: View, private val nextView: View?, private val enableSubmitButton: () -> Unit) : TextWatcher {
        /**
         * In the first five fields, exactly one character moves focus on, so their nextView is
         * always set; the sixth field has no case here and keeps focus. Every change, including
         * deletions, then re-checks Continue.
         */
        override fun afterTextChanged(editable: Editable) {
            val charactersEntered = editable.toString()
            when (currentView.id) {
                R.id.firstNumber, R.id.secondNumber, R.id.thirdNumber, R.id.fourthNumber, R.id.fifthNumber -> if (charactersEntered.length == 1) {
                    nextView!!.requestFocus()
                }
            }
            enableSubmitButton()
        }

        override fun beforeTextChanged(charactersEntered: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charactersEntered: CharSequence, start: Int, end: Int, count: Int) {}
    }

    // Handles at the click of the Backspace
    class GenericKeyEvent(private val currentView: EditText, private val previousView: EditText?, private val disableSubmitButton: () -> Unit) : View.OnKeyListener {
        /**
         * Reacts only to backspace key-down outside the first field. On an empty field it clears
         * the previous field, moves focus there, blocks Continue and consumes the key; for
         * example, backspace in an empty fourth field clears the third and focuses it.
         */
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.firstNumber) {
                if (currentView.text.isEmpty()) {
                    previousView!!.text = null
                    previousView.requestFocus()
                    disableSubmitButton()
                    return true
                }
            }
            // On a filled field it empties that field and returns false, so the key event still
            // goes on to the field's own handling.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.firstNumber) {
                if (currentView.text.isNotEmpty()) {
                    currentView.text = null
                }
            }
            return false
        }
    }
}
