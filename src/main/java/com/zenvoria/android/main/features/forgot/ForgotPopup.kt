/*
 * Shows a password-reset dialog where the user types an account email or username, prefilled from
 * the "username" argument that showNew puts in the fragment arguments. The send button is enabled
 * only while the field holds text. Pressing it calls UserController.resetPassword and handles the
 * reply on the main thread: an inline field error, a success dialog followed by closing this one,
 * a no-internet dialog that retries, or a toast. Each request subscription goes into one
 * CompositeSubscription, which is cleared in onDestroy.
 */
package com.zenvoria.android.main.features.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvoria.android.advancedmode.clinician.patientList.DialogEmailInvitationFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.afterTextChanged
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ScreenForgotBinding
import com.zenvoria.android.main.features.user.UserController
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

class ForgotPopup : DialogFragment() {

    /**
     * Holds every resetPassword subscription so onDestroy can unsubscribe them together and no
     * reply reaches a destroyed fragment.
     */
    private val subscriptions = CompositeSubscription()
    private val userController = UserController.instance
    private val analyticsBus: AnalyticsBus = AnalyticsBus.instance

    /**
     * Assigned in onCreateView, so onActivityCreated and submit must run after the view has been
     * inflated.
     */
    private lateinit var binding: ScreenForgotBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ScreenForgotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the ForgotPopup theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ForgotPasswordPopup)

        analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserViewScreen,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.LOGIN_FORGOT_PASSWORD
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val button = binding.forgotBody.forgotPasswordScreenFooterButtonsBlock.forgotPasswordSendButton
        button.isEnabled = false

        // Missing arguments or a missing key give an empty string, which leaves the field blank
        // and the send button disabled.
        val defaultUserAccountOrUsernameText =
            arguments?.getString(USERNAME) ?: ""

        binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailEdit.setText(
            defaultUserAccountOrUsernameText
        )
        // Puts the cursor after the prefilled text; for "abc" the selection index is 3.
        binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailEdit.setSelection(
            defaultUserAccountOrUsernameText.length
        )

        binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailEdit.disableSpaces()
        // Recomputes the send button state on every edit, so clearing the field disables it again.
        binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailEdit.afterTextChanged {
            binding.forgotBody.forgotPasswordScreenFooterButtonsBlock.forgotPasswordSendButton.isEnabled = it.isNotEmpty()
        }

        // The prefilled text was set before the listener was attached, so the button's starting
        // state has to be computed here.
        binding.forgotBody.forgotPasswordScreenFooterButtonsBlock.forgotPasswordSendButton.isEnabled =
            defaultUserAccountOrUsernameText.isNotEmpty()

        binding.forgotBody.forgotPasswordScreenFooterButtonsBlock.forgotPasswordBackButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.forgotBody.forgotPasswordScreenFooterButtonsBlock.forgotPasswordSendButton.setOnClickListener {
            submit()
        }

        // All visible texts are set from string resources here rather than in the layout.
        binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotTitleText.text = getString(R.string.no_worries)
        binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotBodyText.text = getString(R.string.well_send_a_new_one)
        binding.forgotBody.closeButton.text = getString(R.string.close)
        binding.forgotBody.forgotPasswordScreenFooterButtonsBlock.forgotPasswordBackButton.text = getString(R.string.cancel)
        binding.forgotBody.forgotPasswordScreenFooterButtonsBlock.forgotPasswordSendButton.text = getString(R.string.send)
        binding.forgotBody.forgotPasswordBodyText.text = getString(R.string.just_check_your_email_in_a_moment_for_a_new_password)
        binding.forgotBody.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }

    internal fun submit() {
        // Read before the request starts so the final fallback branch and onError show the same
        // message.
        val an_error = PostSignUpDataHolder.getString(requireContext(), "an_error_reset")

        binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailEdit.hideKeyboard()
        // Trims the input; a null Editable becomes an empty string.
        val accountOrUsername = binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailEdit.text?.trim()?.toString()
            ?: ""
        val disposable = userController.resetPassword(accountOrUsername)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { nt ->
              val title = PostSignUpDataHolder.getString(requireContext(), "the_email_address_you_entered_is_associated_with_more_than_one_user_please_enter_your_username")
              val no_account = PostSignUpDataHolder.getString(requireContext(), "an_error_reset_no_account")
              // Branch order decides the outcome: a non-blank tooManyAccountsForEmail wins even if
              // success is also set. A non-blank success opens the success dialog. A response with
              // blank success shows the no-account error. Only when the response is null does a
              // netException lead to the retry dialog, and anything else shows the toast.
              if (nt.response?.tooManyAccountsForEmail.isNullOrBlank().not()) {
                  binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailLayout.error = title
              } else if (nt.response?.success.isNullOrBlank().not()) {
                  // The non-null assertion holds because the check above confirmed success is not
                  // blank.
                  showDialog(nt.response?.success!!)
                  dismissAllowingStateLoss()
              } else if (nt.response != null && nt.response?.success.isNullOrBlank()) {
                  binding.forgotBody.forgotPasswordTitlesAndInputFieldBlock.forgotEmailLayout.error = no_account
              } else if (nt.netException != null)
                  context?.let {
                      // The retry calls submit again, so it re-reads whatever the field contains
                      // at that moment.
                      showNoInternetDialog(it) { submit() }
                  }
              else Toast.makeText(context, an_error, Toast.LENGTH_LONG).show()
          }
                // On a stream error the dialog is logged, closed and replaced by a toast, instead
                // of showing an inline error.
                onError {logger().e(it)
                    dismissAllowingStateLoss()
                    Toast.makeText(context, an_error, Toast.LENGTH_LONG).show()}
            }
        disposable.addTo(subscriptions)
    }

    private fun showDialog(message: String) {
        val fragmentManager = activity?.supportFragmentManager

        var fragment: DialogFragment
        // A fixed tag lets any earlier dialog shown under the same tag be removed first, so only
        // one success dialog is on screen.
        val tag="javaClass"
        val prevFragment = fragmentManager?.findFragmentByTag(tag)
        if (prevFragment != null) {
            fragmentManager.beginTransaction().remove(prevFragment).commit()
        }
        fragment = DialogEmailInvitationFragment.newInstance(DialogEmailInvitationFragment.FORGOT_PASSWORD_SUCCESS, message)
        // Shown through the activity's fragment manager; if there is no activity, nothing is
        // shown.
        fragmentManager?.let { fragment.show(it, tag) }

    }

    companion object {
        private const val USERNAME = "username"

        /**
         * Uses the username as the fragment tag, or the class's simple name when the username is
         * null.
         */
        fun showNew(fragmentManager: FragmentManager, username: String?) {
            val dialog = ForgotPopup()
            dialog.arguments = Bundle().apply {
                putString(USERNAME, username)
            }
            dialog.show(
                fragmentManager,
                username ?: ForgotPopup::class.simpleName
            )
        }
    }
}
