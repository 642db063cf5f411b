/*
 * A signup step view where a clinician enters an email and a password and accepts the terms of
 * use. On inflate, it binds the views and fills the fields from the page stored in the key, then
 * from values kept in shared preferences. It then wires Rx streams: the email is checked through
 * the controller when its field loses focus, and the result goes into isEmailValid, which
 * resolveNextButtonState combines with the field text and the checkbox to enable the next button.
 * Opening the terms saves the typed email and password to preferences; next and back clear them,
 * and next writes the page back to the key before connecting a shared observable.
 */
package com.zenvoria.android.main.features.signup.clinician

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.fixPasswordTypeFace
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ScreenSignupClinicianAccountBinding
import com.zenvoria.android.main.features.eula.EulaWebDialogKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.networkSnack
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.util.SharedPrefHelper
import com.jakewharton.rxbinding.view.focusChanges
import com.jakewharton.rxbinding.widget.checkedChanges
import com.jakewharton.rxbinding.widget.textChanges

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.addTo
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith

class ClinicianAccountScreen(context: Context, attrs: AttributeSet)
  : SignupScreen<ClinicianAccountKey>(context, attrs) {

  @BindView(R.id.signup_account_email_layout)
  lateinit var emailLayout: CtTextInputLayout

  @BindView(R.id.signup_account_email_edit)
  lateinit var emailEdit: EditText

  @BindView(R.id.signup_email_label)
  lateinit var signupEmailLabel: TextView

  /**
   * Shown while the remote email check runs and hidden when it returns or fails.
   */
  internal lateinit var emailProgressView: View

  /**
   * Shown only after a successful email check; hidden again on any edit or when focus leaves the
   * field.
   */
  internal lateinit var validEmailImageView: View

  @BindView(R.id.signup_account_password_layout)
  lateinit var passwordLayout: CtTextInputLayout

  @BindView(R.id.signup_account_password_edit)
  lateinit var passwordEdit: EditText

  private lateinit var clinicianAccount: ClinicianAccount

  /**
   * Field names mapped to their error-capable layouts and passed to nextScreen; assigned only
   * outside edit mode.
   */
  lateinit var inputs: Map<String, Errorable>

  /**
   * Starts as false, so combineLatest has a value at once and the next button stays off until a
   * check succeeds.
   */
  internal val isEmailValid = BehaviorSubject(false)

  private lateinit var binding: ScreenSignupClinicianAccountBinding

  private lateinit var eulaLink: Button

  lateinit var eulaCheckBox: CheckBox

  lateinit var nextButton: Button

  /**
   * Assigns the lateinit views from the generated binding, wires the three buttons, and sets their
   * labels from strings looked up by key in PostSignUpDataHolder.
   */
  private fun initViewBinding() {
    signupEmailLabel = binding.screenSignupClinicianAccountBody.signupAccountEmailInputBlock.signupEmailLabel
    emailLayout = binding.screenSignupClinicianAccountBody.signupAccountEmailInputBlock.signupAccountEmailLayout
    emailEdit = binding.screenSignupClinicianAccountBody.signupAccountEmailInputBlock.signupAccountEmailEdit
    emailProgressView = binding.screenSignupClinicianAccountBody.signupAccountEmailInputBlock.emailProgress
    validEmailImageView = binding.screenSignupClinicianAccountBody.signupAccountEmailInputBlock.validEmailIcon
    passwordLayout = binding.screenSignupClinicianAccountBody.signupAccountPasswordInputBlock.signupAccountPasswordLayout
    passwordEdit = binding.screenSignupClinicianAccountBody.signupAccountPasswordInputBlock.signupAccountPasswordEdit
    eulaCheckBox = binding.screenSignupClinicianAccountBody.signupAccountEulaBlock.signupAccountEulaCheckbox
    eulaLink = binding.screenSignupClinicianAccountBody.signupAccountEulaBlock.signupAccountEulaLink
    nextButton = binding.signupAccountCommonBackAndNextButtons.nextButton

    nextButton.setOnClickListener { next() }
    binding.screenSignupClinicianAccountBody.signupAccountEulaBlock.signupAccountEulaLink.setOnClickListener { showEula() }
    binding.signupAccountCommonBackAndNextButtons.backButton.setOnClickListener { backClick() }

    val signupAccountTitle = binding.screenSignupClinicianAccountBody.signupAccountTitle

    val emailLabel = PostSignUpDataHolder.getString(activity, "email")
    val backButtonLabel = PostSignUpDataHolder.getString(activity, "back")
    val nextButtonLabel = PostSignUpDataHolder.getString(activity, "next")

    val letsStartScreenTitle = PostSignUpDataHolder.getString(activity, "lets_get_you_started_with_an_account")
    val iAgreeToTheEula = PostSignUpDataHolder.getString(activity, "i_agree_to_the")
    val eulaLinkTitle = PostSignUpDataHolder.getString(activity, "terms_of_use")

    signupEmailLabel.setText(emailLabel)

    binding.signupAccountCommonBackAndNextButtons.backButton.setText(backButtonLabel)
    nextButton.setText(nextButtonLabel)

    with(signupAccountTitle) {
      signupAccountTitle.setHtmlText(letsStartScreenTitle)
    }

    eulaCheckBox.setText(iAgreeToTheEula)
    eulaLink.setText(eulaLinkTitle)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    logger().i("onFinishInflate")

    // The binding must exist before initViewBinding reads it; reading an unassigned lateinit field
    // would throw.
    binding = ScreenSignupClinicianAccountBinding.bind(this)

    initViewBinding()

    ButterKnife.bind(this)

    emailEdit.requestFocus()

    passwordEdit.fixPasswordTypeFace()

    // Skipped in layout preview, where the key, controller and preferences used below are not
    // touched.
    notInEditMode {
      clinicianAccount = initialKey.page()

      emailEdit.disableSpaces()

      // Null values in the stored page become an empty field or an unchecked box.
      emailEdit.setText(clinicianAccount.email ?: "", TextView.BufferType.EDITABLE)
      passwordEdit.setText(clinicianAccount.password ?: "", TextView.BufferType.EDITABLE)
      eulaCheckBox.setChecked(clinicianAccount.acceptedEula ?: false)

      inputs = mapOf(
          "password" to passwordLayout,
          "email" to emailLayout)

      // Errors carried in the key are dropped so they do not reappear on this visit.
      if (!initialKey.errors.isNullOrEmpty()) {
        initialKey.errors = null
      }

      // Restore values saved before leaving the screen
      val account = SharedPrefHelper.getAccountUsername(context)
      // Non-empty values saved by showEula take priority over the page values, so text typed
      // before opening the terms comes back.
      if (account != null && account.isNotEmpty()) emailEdit.setText(account, TextView.BufferType.EDITABLE)

      val userPwd = SharedPrefHelper.getAccountPassword(context)
      if (userPwd != null && userPwd.isNotEmpty()) passwordEdit.setText(userPwd, TextView.BufferType.EDITABLE)

      passwordLayout.makeContentVisibilityToggleTextual(passwordEdit, false)
      // Called before the listeners below are attached; the text and checkbox streams emit their
      // current values on subscribe, so the button state is evaluated once right away.
      resolveNextButtonState()

      emailEdit.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Any edit invalidates the last check, which disables next until focus leaves and the
        // check passes again; an empty field also shows an error.
        override fun afterTextChanged(s: Editable) {
          val messageValidEmail = PostSignUpDataHolder.getString(activity, "please_provide_an_email_address")
          val text = emailEdit.text.toString()
          validEmailImageView.hide()
          isEmailValid.onNext(false)

          if (text.length == 0) {
            vibrator.error()
            emailLayout.setError(messageValidEmail)
          } else {
            emailLayout.setErrorEnabled(false)
          }
        }
      })

      // Hide keyboard when we click out of EditText fields
      binding.screenSignupClinicianAccountBody.signUpContainer
          .focusChanges()
          .filter { it }
          .subscribe {
            // Focus landing on the container, for example after a tap outside the fields, hides
            // the keyboard.
            this@ClinicianAccountScreen.hideKeyboard()
          }
          .addTo(subscriptions)

      // Validate email
      emailEdit.focusChanges()
          .filter { !it }
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext {
            // Next is disabled as soon as focus leaves; an empty email stops here, so no request
            // is made and isEmailValid stays false.
            validEmailImageView.hide()
            nextButton.setEnabled(false)
          }
          .filter { emailEdit.text.length > 0 }
          .doOnNext { emailProgressView.show() }
          .switchMap {
            // switchMap drops an earlier request's result if focus leaves again before it returns,
            // so only the latest email's result is applied.
            controller.validateEmail(
                    Account.builder().email(emailEdit.text.toString()).build(),
                    context)
          }
          .map { it.response }
          .filterNotNull()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith {
            onNext {
              logger().d("Finished validating email. Success: ${it.success()}")
              emailProgressView.hide()

              if (!it.success()) {
                vibrator.error()

                // if there are multiple errors, choose last
                val error = it.errors()
                    ?.filterNotNull()
                    ?.lastOrNull()?.error()

                // Among several errors, nulls are skipped and the last one is shown; with none,
                // the error text is null.
                emailLayout.setError(error)
                isEmailValid.onNext(false)
              } else {
                validEmailImageView.show()
                isEmailValid.onNext(true)
              }
            }
            // Clears both indicators and marks the email invalid, which keeps the next button
            // disabled.
            onError {
              validEmailImageView.hide()
              emailProgressView.hide()
              isEmailValid.onNext(false)
              logger().e(it)
            }
          }
          .addTo(subscriptions)
    }
  }

  /**
   * Indicates that the next button should be disabled as long as the input fields are empty or
   * invalid.
   */
  private fun resolveNextButtonState() {
    // disable by default, and we will re-enable it after some checking
    nextButton.setEnabled(false)

    // Emits once every source has a value, then on any change. Example: a valid email with
    // password "  " gives false because it is blank; a password "abc", a checked box and a
    // non-empty email give true.
    Observable.combineLatest(
        emailEdit.textChanges(),
        isEmailValid,
        passwordEdit.textChanges(),
        eulaCheckBox.checkedChanges()) { _, isEmailValid, password, checked ->
      return@combineLatest when {
        isEmailValid -> when {
          password.isBlank() -> false
          // Reads the field directly rather than the emitted text value.
          checked -> emailEdit.text.length > 0
          else -> false
        }
        else -> false
      }
    }
        .subscribe {
          nextButton.setEnabled(it)
        }
        .let {
          subscriptions.add(it)
        }
  }

  /**
   * Shows a loading dialog, then the terms in a web dialog, or a toast when the response is empty.
   */
  fun showEula() {
    // Save the current value so they don't have to retype it when they go back
    SharedPrefHelper.setAccountUsername(context, emailEdit.text.toString())
    SharedPrefHelper.setAccountPassword(context, passwordEdit.text.toString())

    // Pushed on top of the current main screen; each result path pops it with goBack before doing
    // anything else.
    flow.set(DialogScreen(flow.history.topMain(), LoadingKey.create(null, null)))

    controller
        .eula()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith {
          onError {
            logger().e(it)
            flow.goBack()
          }
          onNext {
            flow.goBack()

            if (!it.response.isNullOrBlank()) {
              flow.set(DialogScreen(flow.history.topMain(),
                  EulaWebDialogKey.create(null, it.response)))
            } else {
              Toast.makeText(context, R.string.eula_error, Toast.LENGTH_LONG).show()
            }

            // Unsubscribes after the first result, so each click handles one response.
            subscriber.unsubscribe()
          }
        }
        .addTo(subscriptions)
  }

  /**
   * copy keeps every other field of the stored page and replaces only these three.
   */
  private fun updateAccount() {
    val email = emailEdit.text.toString()
    val password = passwordEdit.text.toString()

    // Save page
    key().setPage(clinicianAccount.copy(
        email = email,
        password = password,
        acceptedEula = eulaCheckBox.isChecked))
  }

  fun next() {
    // Saved values are cleared so a later visit starts from the page values instead of stale
    // preferences.
    SharedPrefHelper.setAccountUsername(context, "")
    SharedPrefHelper.setAccountPassword(context, "")
    updateAccount()

    // nextScreen returns an observable whose work starts on connect, so both handlers below
    // subscribe first and neither misses an emission.
    val observable = nextScreen(inputs, true)

    // Handle API exception and show Snackbar
    observable
        .map {
          // Only results carrying an API exception reach the snack; the handler then unsubscribes
          // after the first one.
          it.apiException
        }
        .filterNotNull()
        .subscribeWith {
          onNext {
            val errMsg = PostSignUpDataHolder.getString(activity, "please_contact_support@constant-therapycom")

            networkSnack(activity, errMsg)

            subscriber.unsubscribe()
          }
          onCompleted {
            subscriber.unsubscribe()
          }
          onError {
            logger().e(it)
            subscriber.unsubscribe()
          }
        }
        .addTo(subscriptions)

    // Handle network exception
    observable
        .map {
          it.netException
        }
        .filterNotNull()
        .subscribeWith {
          onNext {
            // The retry calls next again, which saves the page and connects a new observable.
            showNoInternetDialog(context) {
              // call self
              next()
            }
          }
          onError {
            logger().e(it)
            subscriber.unsubscribe()
          }
        }
        .addTo(subscriptions)

    // Connect observable
    observable
        .connect()
        .addTo(subscriptions)
  }

  fun backClick() {
    SharedPrefHelper.setAccountUsername(context, "")
    SharedPrefHelper.setAccountPassword(context, "")

    // Clears the saved credentials first so they are not restored on a later visit.
    goBack()
  }

}
