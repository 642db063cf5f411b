/*
 * Collects the email, optional password and terms acceptance for one signup page, and keeps an
 * Account view model in step with the page stored on the screen's key. onFinishInflate binds the
 * views and sets label text from PostSignUpDataHolder or from string resources, depending on
 * ContinueAccountSetup.isContinueSetupInProgress. It then wires Rx streams: field changes are
 * combined into a new Account and decide whether Next is enabled, and leaving the email field
 * starts a server check that feeds emailValidChanges. next() writes the fields to the key, shows a
 * loading dialog and then either connects the validation stream from nextScreen or moves straight
 * to the key's next screen. showEula fetches the terms text and shows it in a web dialog.
 */
package com.zenvoria.android.main.features.signup.account

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.fixPasswordTypeFace
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.check_network.CheckNetworkDialogFactory
import com.zenvoria.android.main.features.check_network.CheckNetworkKey
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback
import com.zenvoria.android.main.features.eula.EulaWebDialogKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.user.ValidateResponse
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.networkSnack
import com.zenvoria.android.main.ui.CtCheckbox
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.network.ConnectivityDetector
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.signup.v3.api.SignupResponse
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.ViewUtils
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxCompoundButton
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.observables.ConnectableObservable

/**
 * A signup page view built on SignupScreen, which supplies subscriptions, controller, flow, key(),
 * initialKey and vibrator; every bound view is lateinit and is set only by ButterKnife in
 * onFinishInflate, so no method may touch one before inflation finishes.
 */
class AccountScreen(context: Context, attrs: AttributeSet) : SignupScreen<AccountKey>(context, attrs) {

    @BindView(R.id.signup_account_title) lateinit var signupAccountTitle: TextView
    @BindView(R.id.signup_account_email_layout) lateinit var emailLayout: CtTextInputLayout
    @BindView(R.id.signup_account_password_layout) lateinit var passwordLayout: CtTextInputLayout
    @BindView(R.id.valid_email_icon) lateinit var validEmailImageView: View
    @BindView(R.id.signup_account_caregiver_checkbox) lateinit var isCaregiverCheckbox: CheckBox
    @BindView(R.id.signup_account_eula_checkbox) lateinit var acceptEulaCheckbox: CtCheckbox
    @BindView(R.id.signup_account_eula_link) lateinit var termsOfUse: Button
    @BindView(R.id.next_button) lateinit var nextButton: Button
    @BindView(R.id.back_button) lateinit var backButton: Button
    @BindView(R.id.email_progress) lateinit var emailProgressView: View
    @BindView(R.id.signup_account_email_edit) lateinit var emailEdit: EditText
    @BindView(R.id.signup_account_password_edit) lateinit var passwordEdit: EditText
    @BindView(R.id.signup_email_label) lateinit var signupEmailLabel: TextView
    @BindView(R.id.signup_password_label) lateinit var passwordLabel: View


    // @formatter:off
    lateinit var edits: Set<EditText>
    /**
     * Keys come from Account property references, so renaming a property also changes the key
     * string that next() hands to nextScreen along with the widget that can show its error.
     */
    lateinit var inputs: Map<String, Errorable>
    lateinit var emailAddress: Observable<String>
    lateinit var eulaChanges: Observable<Boolean>
    lateinit var isCaregiverChanges: Observable<Boolean>
    lateinit var password: Observable<String>
    /**
     * Holds the latest Account; the combined field stream reads it with withLatestFrom, so
     * combined changes are dropped until onFinishInflate pushes the key's stored page here.
     */
    val viewModel = BehaviorSubject<Account>()

    // @formatter:on
    private val emailValidChanges = BehaviorSubject(false)

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")
        // Must run before any bound view is used below, or the lateinit fields throw.
        ButterKnife.bind(this)
        ViewUtils.disableSpacesInEditText(emailEdit)

        // Clearing focus on done, next, go or Enter makes the focus-change stream below start
        // email validation; returning false leaves the key's default handling in place.
        emailEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                emailEdit.clearFocus()
            }
            false
        }

        edits = setOf(emailEdit, passwordEdit)
        passwordEdit.fixPasswordTypeFace()
        // The second argument is true only while continuing account setup, the same mode in which
        // the password field is hidden.
        passwordLayout.makeContentVisibilityToggleTextual(passwordEdit, ContinueAccountSetup.isContinueSetupInProgress)

        // Only the combined field stream below turns Next back on.
        nextButton.isEnabled = false
        // In continue-setup mode every label is looked up by key in PostSignUpDataHolder and the
        // password row is hidden, so the password is not needed to enable Next.
        if (ContinueAccountSetup.isContinueSetupInProgress) {
            backButton.text = PostSignUpDataHolder.getString(activity, "back")
            nextButton.text = PostSignUpDataHolder.getString(activity, "next")
            signupAccountTitle.text = PostSignUpDataHolder.getString(activity, "set_up_your_account")
            acceptEulaCheckbox.text = PostSignUpDataHolder.getString(activity, "i_agree_to_the")
            termsOfUse.text = PostSignUpDataHolder.getString(activity, "terms_of_use")
            signupEmailLabel.text = PostSignUpDataHolder.getString(activity, "email")
            isCaregiverCheckbox.text = PostSignUpDataHolder.getString(activity, "this_is_a_family_member_who_will_manage_the_account")
            passwordLayout.hide()
            passwordLabel.hide()
        } else {
            backButton.text = context.getString(R.string.back)
            nextButton.text = context.getString(R.string.next)
            signupAccountTitle.text = context.getString(R.string.set_up_your_account)
            acceptEulaCheckbox.text = context.getString(R.string.i_agree_to_the)
            termsOfUse.text = context.getString(R.string.terms_of_use)
            signupEmailLabel.text = context.getString(R.string.email)
            isCaregiverCheckbox.text = context.getString(R.string.this_is_a_family_member_who_will_manage_the_account)
        }

        this.notInEditMode {
            emailAddress = emailEdit.sharedChanges()
            password = passwordEdit.sharedChanges()
            eulaChanges = RxCompoundButton.checkedChanges(acceptEulaCheckbox)
            isCaregiverChanges = RxCompoundButton.checkedChanges(isCaregiverCheckbox)

            inputs = mapOf(
                Account::password.name to passwordLayout,
                Account::email.name to emailLayout,
                Account::acceptedEula.name to acceptEulaCheckbox
            )

            // combineLatest waits until all four sources have emitted once; the email value itself
            // is ignored, because emailString() is read directly, and its stream only forces a
            // recount.
            subscriptions.add(Observable.combineLatest(
                emailAddress,
                emailValidChanges,
                password,
                eulaChanges
            ) { _, b, s, b2 -> arrayOf<Any?>(b, s, b2) }
                .withLatestFrom(viewModel) { os, account ->
                    val (b, s, b2) = os

                    // Outside continue-setup mode this is true only when the password is
                    // non-empty; during continue setup it is always true.
                    val isSetupInProgress = if (ContinueAccountSetup.isContinueSetupInProgress) {
                        true
                    } else {
                        (s as String).isNotEmpty()
                    }

                    nextButton.isEnabled =
                        b as Boolean && isSetupInProgress && emailString().isNotEmpty() && b2 as Boolean
                    // The rebuilt Account goes back into viewModel, and the subscription further
                    // down copies it to the key's page; withLatestFrom only reads viewModel, so
                    // this does not loop.
                    account.toBuilder().email(emailString()).password(s as String).acceptedEula(b2 as Boolean).build()
                }
                .subscribeWith {
                    onNext { viewModel.onNext(it) }
                    onError { this.logger().e(it) }
                })

            // Each focus change hides the check mark, and only losing focus with a non-empty email
            // goes on; switchMap drops a check still in flight when a newer one starts.
            subscriptions.add(RxView.focusChanges(emailEdit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { validEmailImageView.hide() }
                .filter { emailString().isNotEmpty() && !it }
                .doOnNext { emailProgressView.show() }
                .switchMap {
                    // The email is saved to the key's page before the server is asked, so the key
                    // holds it even if the check fails.
                    val account = key().page().toBuilder().email(emailString()).build()
                    key().setPage(account)
                    controller.validateEmail(account, context)
                }
                .map { it.response }
                .filterNotNull()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        this.logger().d("Finished validating email. Success: ${it.success()}")
                        emailProgressView.hide()
                        if (it.success()) {
                            emailLayout.isErrorEnabled = false
                            validEmailImageView.show()
                            emailValidChanges.onNext(true)
                        } else {
                            vibrator.error()
                            // Shows the text of the last non-null field error, or no text when the
                            // list is null or all-null.
                            emailLayout.error = it.errors()?.lastOrNull { fieldError -> fieldError != null }?.error()
                            emailValidChanges.onNext(false)
                        }
                    }
                    // An error ends this Rx chain, so later focus changes do not trigger
                    // validation again on this view.
                    onError {
                        validEmailImageView.hide()
                        emailProgressView.hide()
                        emailValidChanges.onNext(false)

                        this.logger().e(it)
                        // The dialog cannot be cancelled; confirming goes back a page only if the
                        // device is online at that moment.
                        CheckNetworkDialogFactory().dialog(context, CheckNetworkKey.create().apply {
                            this.confirmationCallback = object : ConfirmationCallback {
                                override fun confirm(context: Context, yes: Boolean, info: String?) {
                                    if (ConnectivityDetector.isInternetAvailable(context)) {
                                        // Go to last page
                                        this@AccountScreen.flow.goBack()
                                    }
                                }
                            }
                            this.openedByUser = false
                        }, null, false).apply {
                            this.setCancelable(false)
                        }.show()
                    }
                })

            // Clear errors left on the key and submit the page again once it is shown, with its
            // restored fields.
            if (!initialKey.errors.isNullOrEmpty()) {
                // The errors are cleared before next() is posted, so the next inflation of this
                // key does not submit again.
                initialKey.errors = null
                post { next() }
            }

            // Mirrors every view-model value into the key's page, so field values survive when the
            // screen is rebuilt from the key.
            subscriptions.add(viewModel.subscribeWith {
                onNext { initialKey.setPage(it) }
                onError { this.logger().e(it) }
            })

            // The fields are filled before the TextWatcher below is added, so restoring an empty
            // email does not vibrate or show the empty-email error.
            val account = initialKey.page()
            emailEdit.setText(account.email() ?: "", TextView.BufferType.EDITABLE)
            passwordEdit.setText(account.password() ?: "", TextView.BufferType.EDITABLE)
            acceptEulaCheckbox.isChecked = account.acceptedEula() ?: false
            viewModel.onNext(account)

            val savedEmail = CTUser.getInstance().email
            val loggedIn = CTUser.getInstance().isLoggedIn
            // For a logged-in user, the stored account email replaces whatever email the page
            // held.
            if (loggedIn) {
                emailEdit.setText(savedEmail ?: "", TextView.BufferType.EDITABLE)
            }


            // Flags an empty email on every edit, with a vibration, and clears the layout error as
            // soon as there is text; the message source follows the same mode switch as the
            // labels.
            emailEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val warning = if (ContinueAccountSetup.isContinueSetupInProgress) {
                        PostSignUpDataHolder.getString(activity, "please_provide_an_email_address")
                    } else {
                        context.getString(R.string.please_provide_an_email_address)
                    }
                    if (emailEdit.text.isEmpty()) {
                        vibrator.error()
                        emailLayout.error = warning
                    } else {
                        emailLayout.isErrorEnabled = false
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    Log.i("string", "" + s)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Reads the field's current text rather than the last emitted stream value, so callers always
     * see what is on screen.
     */
    internal fun emailString(): String {
        return emailEdit.text.toString()
    }

    @OnClick(R.id.signup_account_eula_link)
    fun showEula() {
        // A loading dialog is pushed over the main screen first; both the result and error paths
        // pop it with goBack before anything else.
        flow.set(DialogScreen(flow.history.topMain(), LoadingKey.create(null, null)))
        subscriptions.add(controller.eula()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { nt: NetworkTry<String> ->
                    flow.goBack()
                    // A null or blank response shows a toast; any other text opens the terms
                    // dialog with that text.
                    if (nt.response.isNullOrBlank()) {
                        Toast.makeText(context, R.string.eula_error, Toast.LENGTH_LONG).show()
                    } else {
                        flow.set(DialogScreen(flow.history.topMain(), EulaWebDialogKey.create(null, nt.response)))
                    }
                    // Ends the subscription after the first value, so one tap loads the terms only
                    // once.
                    subscriber.unsubscribe()
                }
                onError { throwable ->
                    this.logger().e(throwable)
                    flow.goBack()
                }
            })
    }

    @OnClick(R.id.next_button)
    fun next() {
        // Disabled at once against double taps; only an API exception or a stream error below
        // turns it back on.
        nextButton.isEnabled = false

        // The page is rebuilt from the widgets, not from viewModel, so it is current even if the
        // combined stream has not emitted yet.
        val account = key().page()
            .toBuilder()
            .email(emailString())
            .password(passwordEdit.text.toString())
            .acceptedEula(acceptEulaCheckbox.isChecked)
            .build()
        key().setPage(account)
        viewModel.onNext(account)

        flow.set(DialogScreen(flow.history.topMain(), LoadingKey.create(null, null)))

        // Only connected below while continuing account setup.
        val observable: ConnectableObservable<NetworkTry<SignupResponse<ValidateResponse>>> = nextScreen(inputs, true)

        // The connectable stream is shared by two subscribers: this one turns API exceptions into
        // a support snackbar, and the next one handles network failures.
        subscriptions.add(observable
            .map { it.apiException }
            .filterNotNull()
            .subscribeWith {
                onNext {
                    this@AccountScreen.networkSnack(activity,
                        if (ContinueAccountSetup.isContinueSetupInProgress) {
                            // Continue-setup mode looks the message up by key in
                            // PostSignUpDataHolder, the same as the labels.
                            PostSignUpDataHolder.getString(activity, "please_contact_support@constant-therapycom")
                        } else {
                            getContext().getString(R.string.please_contact_support)
                        })
                    subscriber.unsubscribe()
                    nextButton.isEnabled = true
                }
                onCompleted {
                    subscriber.unsubscribe()
                }
                onError {
                    this.logger().e(it)
                    subscriber.unsubscribe()
                    nextButton.isEnabled = true
                }
            })

        // A network failure offers a no-internet dialog whose retry calls next() again, which
        // rebuilds the page and pushes a new loading dialog.
        subscriptions.add(observable
            .map { it.netException }
            .filterNotNull()
            .subscribeWith {
                onNext {
                    showNoInternetDialog(context) { next() }
                }
                onError {
                    this.logger().e(it)
                    subscriber.unsubscribe()
                    nextButton.isEnabled = true
                }
            })

        // The checkbox error follows the box's state at tap time, whichever path runs below.
        if (!acceptEulaCheckbox.isChecked) {
            acceptEulaCheckbox.error = "You can't leave this empty"
        } else {
            acceptEulaCheckbox.error = null
        }

        // Outside continue setup, the loading dialog is removed and the flow moves to the key's
        // next screen; the !! throws if the key has no next screen.
        if (ContinueAccountSetup.isContinueSetupInProgress) {
            subscriptions.add(observable.connect())
        } else {
            hideLoadingDialogIfNeeded()
            flow.set(DialogScreen(key().next()!!, null))
        }
    }

    /**
     * Goes back once when the top history entry's DialogScreen has a dialog, which removes the
     * loading dialog that next() pushed.
     */
    private fun hideLoadingDialogIfNeeded() {
        val top = flow.history.top<DialogScreen>()
        top.dialog?.let {
            flow.goBack()
        }
    }
}
