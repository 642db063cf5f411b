/*
 * Drives a two-step sign-in screen. A typed user name is first sent to the shared LoginPresenter
 * to learn the account type, which either reveals the password fields or opens an SSO dialog; a
 * second press of the same button then submits the credentials. The view registers with the
 * presenter while attached to a window and collects every Rx subscription in one
 * CompositeSubscription, cleared on detach. Field edits are written back into the LoginKey taken
 * from Flow. A loading dialog is pushed onto the Flow history before each request and popped by
 * hideLoadingDialogIfNeeded when a result arrives.
 */
package com.zenvoria.android.main.features.login.screen

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager

import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.homescreen.password.ErrorWithStatus
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.UserTypeResponse
import com.zenvoria.android.main.databinding.LoginScreenBinding
import com.zenvoria.android.main.features.choose_server.ChooseServerKey
import com.zenvoria.android.main.features.forgot.ForgotPopup
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.login.mfa.MfaActivity
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchError
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchKey
import com.zenvoria.android.main.features.login.sso.DialogSSOLoginFragment
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.util.SharedPrefHelper
import com.zenvoria.android.util.extensions.disableIfTextViewEmpty
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException

import flow.Direction
import flow.Flow
import flow.History

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

/**
 * Implements Container, so Flow routes back presses to goBack and animation callbacks to the empty
 * overrides below.
 */
class LoginScreen : CoordinatorLayout, Container {

    /**
     * Bound in onFinishInflate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginScreenBinding

    /**
     * These view fields are assigned only in initViewBinding, so they are unusable until
     * onFinishInflate has run it.
     */
    lateinit var userEdit: TextInputEditText
    lateinit var passwordEdit: TextInputEditText
    lateinit var passwordInputLayout: TextInputLayout
    private lateinit var emailInputLayout: TextInputLayout
    private lateinit var passwordTitle:TextView
    lateinit var loginScreenErrorLabel: TextView
    lateinit var login: Button

    private lateinit var emailUserId: TextView

    private lateinit var forgotPassword: TextView
    lateinit var commonToolbarHelpButton: ImageButton

    /**
     * Supplies the starting user and password text and receives every later edit through the
     * combineLatest stream in onFinishInflate.
     */
    lateinit var initialKey: LoginKey
    lateinit var flow: Flow
    /**
     * A single presenter instance obtained from getInstance; takeView and dropView tie it to this
     * view's attached period.
     */
    private val presenter = LoginPresenter.getInstance()

    /**
     * Built with Observable.defer, so sharedChanges is called on the EditText only when something
     * subscribes.
     */
    lateinit var user: Observable<String>
    lateinit var password: Observable<String>
    /**
     * Holds the text-mirroring, login, checkUser and button-enable subscriptions; clear()
     * unsubscribes them but leaves the container usable for later adds.
     */
    val subscriptions = CompositeSubscription()
    /**
     * The timer starts only once the long press has registered, so the help button must stay
     * pressed a further 6 s before the server dialog opens.
     */
    private val CHOOSE_SERVER_DIALOG_DELAY: Long = 6000 // ms
    private lateinit var userIdEmailError: TextView

    /**
     * flow and initialKey are assigned only inside notInEditMode; the !! throws
     * NullPointerException when no LoginKey is registered under INITIAL_KEY_SERVICE.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.notInEditMode {
            flow = Flow.get(this)
            initialKey = Flow.getService<LoginKey>("INITIAL_KEY_SERVICE", context)!!
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.logger().i("onFinishInflate")
        // Binding must come first: initViewBinding reads every view from it, and the steps below
        // use the fields it sets.
        binding = LoginScreenBinding.bind(this)
        initViewBinding()

        // no spaces allowed
        userEdit.disableSpaces()

        // Restores text previously mirrored into initialKey, so values typed earlier reappear when
        // the screen is rebuilt from the same key.
        userEdit.setText(initialKey.user, TextView.BufferType.EDITABLE)
        passwordEdit.setText(initialKey.password, TextView.BufferType.EDITABLE)
        userEdit.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)

        // Sets the show-login flag to false whenever it is currently true.
        if(SharedPrefHelper.isShowLogin(this.activity)) {
            SharedPrefHelper.setShowLoginFlag(this.activity, false)
        }

        val name = SharedPrefHelper.getSSOSaveUsername(this.activity)

        // A saved, non-empty SSO user name starts the account-type check at once, without the
        // login button being pressed.
        if (name != null && name.isNotEmpty()) {
            checkUserName(name)
        }

        // Hidden change server option by long tapping on the question mark
        commonToolbarHelpButton.setOnLongClickListener {
            // The runnable opens the dialog only if the 6 s delay elapses; a release or cancel
            // before then removes it. For example, letting go after 2 s cancels it and no dialog
            // appears.
            val handler = Handler()
            val runnable = Runnable {
                showChooseServerDialog()
                commonToolbarHelpButton.setOnTouchListener(null) // clear OnTouchListener to avoid this method to be called multiple times for stopping the handler
            }
            handler.postDelayed(runnable, CHOOSE_SERVER_DIALOG_DELAY) // set the timer to use when there is not interaction with the question mark button
            commonToolbarHelpButton.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) { // stop the handler while there is interaction with the question mark button
                    handler.removeCallbacks(runnable)
                    commonToolbarHelpButton.setOnTouchListener(null) // clear OnTouchListener to avoid this method to be called multiple times for stopping the handler
                }
               // Returning true consumes every touch event while this listener is installed, so
               // the button's default touch handling sees none of them until the listener is
               // removed.
               true
            }
            true
        }

        // Tapping the scroll view's content area dismisses the soft keyboard.
        binding.scrollBody.getChildAt(0).setOnClickListener { this.hideKeyboard()}
        passwordInputLayout.makeContentVisibilityToggleTextual(
            passwordEdit,
            false
        )

        user = Observable.defer { userEdit.sharedChanges() }
        password = Observable.defer { passwordEdit.sharedChanges() }
        // combineLatest emits only after both fields have produced a value, then again on each
        // change to either field, writing both into initialKey each time.
        Observable.combineLatest(user, password) { user, password ->
            initialKey.user = user
            initialKey.password = password
        }.subscribeWith {
            onError { this.logger().e(it) }
        }.let { subscriptions.add(it) }

        // The listener below tracks only the user field, so until the password path adds its own
        // check the button is enabled whenever a user name is present.
        if (userEdit.text?.length == 0) login.isEnabled = false
        userEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {  login.isEnabled = s.isNotEmpty() }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Caches views from the nested binding, wires the help, back, forgot and login buttons, and
     * applies translated back/next labels.
     */
    private fun initViewBinding()
    {
        userEdit = binding.loginScreenContent.loginScreenTitleLoginPassBlock.loginUserEdit
        passwordEdit = binding.loginScreenContent.loginScreenTitleLoginPassBlock.loginPasswordEdit
        passwordInputLayout = binding.loginScreenContent.loginScreenTitleLoginPassBlock.loginPasswordInputLayout
        emailInputLayout = binding.loginScreenContent.loginScreenTitleLoginPassBlock.inputBlockTextInputLayout
        passwordTitle = binding.loginScreenContent.loginScreenTitleLoginPassBlock.passwordTitle
        loginScreenErrorLabel =  binding.loginScreenContent.loginScreenErrorLabel
        login =  binding.loginScreenContent.loginScreenFooterButtonsBlock.nextButton

        emailUserId = binding.loginScreenContent.loginScreenTitleLoginPassBlock.emailUserId

        forgotPassword = binding.loginScreenContent.loginScreenForgotPasswordBlock.loginForgot

        commonToolbarHelpButton = binding.loginScreenToolbar.commonToolbarHelpButton

        userIdEmailError = binding.loginScreenContent.loginScreenTitleLoginPassBlock.emailUserIdError

        commonToolbarHelpButton.setOnClickListener {
            help()
        }

        binding.loginScreenContent.loginScreenFooterButtonsBlock.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackClick()
            }
        })

        //translations
        val backText = PostSignUpDataHolder.getString(this.activity, "back")
        val nextText = PostSignUpDataHolder.getString(this.activity, "next")
        binding.loginScreenContent.loginScreenFooterButtonsBlock.backButton.setText(backText)
        binding.loginScreenContent.loginScreenFooterButtonsBlock.nextButton.setText(nextText)

        forgotPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                forgot()
            }
        })

        login.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // the password field is hidden until the user type is known
                if(passwordTitle.getVisibility() == View.GONE)
                {
                    // First press: ask the presenter for the account type. Once updateLoginScreen
                    // has shown passwordTitle, later presses go to login().
                    checkUserType()

                }else
                {
                    login()
                }

            }
        })
    }

    //region Lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.logger().i("onAttachedToWindow")
        // Pairs with dropView in onDetachedFromWindow, so the presenter holds this view only while
        // it is attached.
        presenter.takeView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.logger().i("onDetachedFromWindow")
        presenter.dropView(this)
        // Unsubscribing here stops pending login or checkUser callbacks from reaching a detached
        // view.
        subscriptions.clear()
    }

    //endregion
    fun help() {
        // Logs a help-button tap, then hides the keyboard before opening the activity's help
        // drawer.
        this.activity.analyticsBus.send(
            AnalyticsEvent(
                Types.UserTap,
                Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                AnalyticsEvent.createEventDataForHelpButton()
            )
        )
        this.hideKeyboard()
        this.activity.showHelpDrawer()
    }

    fun onBackClick() {
        goBack()
    }

    private fun showChooseServerDialog(){
        this.hideKeyboard()
        // The dialog is layered on the current main screen rather than replacing it.
        flow.set(DialogScreen(flow.history.topMain(), ChooseServerKey.create()))
    }

    fun login() {
        // Shows the loading dialog and clears any previous error before the request starts.
        showLoading()
        // Both values are trimmed, so leading and trailing spaces are dropped from the password
        // too; "  bob " becomes "bob". A null Editable becomes "".
        val user = if (userEdit.text != null) userEdit.text!!.trim().toString() else ""
        val password = if (passwordEdit.text != null) passwordEdit.text!!.trim().toString() else ""

        presenter
            .login(user, password,context)
            .doOnNext {
                this.loginLogoutLog("LoginScreen#login()")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                // Stream errors record a failed-login event and hide the loading dialog; an
                // account mismatch opens its dialog, and any other error shows the label with
                // whatever text it already holds.
                onError {
                    this.loginLogoutLog("LoginScreen#login() Error")
                    this@LoginScreen.activity.analyticsBus.send(
                        AnalyticsEvent(
                            Types.UserLoginFailed,
                            Types.UserLoginFailed.Subtypes.EMPTY
                        )
                    )
                    this.logger().e(it)
                    hideLoadingDialogIfNeeded()
                    when (it) {
                        is PatientAndClinicianMismatchError -> flow.set(
                            DialogScreen(
                                PatientAndClinicianMismatchKey(it.accountMismatchErrorData)
                            )
                        )
                        else -> loginScreenErrorLabel.show()
                    }
                }
                onNext {
                    val netException = it.netException
                    val apiException = it.apiException
                    val response = it.response
                    // The checks run in order and only the first non-null case is handled: network
                    // failure, then API error, then response data.
                    when {
                        netException != null -> {
                            this.loginLogoutLog("LoginScreen#login() netException=$netException")
                            hideLoadingDialogIfNeeded()
                            // The retry callback calls login() again, which shows the loading
                            // dialog again and resubmits the current field contents.
                            showNoInternetDialog(context) {
                                login()
                            }
                        }
                        apiException != null -> {
                            // Uses the JSON message field when exceptionMessage parses as
                            // ErrorWithStatus. If parsing throws JsonParseException, or the parsed
                            // message is null, the raw exceptionMessage is shown.
                            val errorWithStatus = try {
                                Gson().fromJson(apiException.exceptionMessage, ErrorWithStatus::class.java)
                            } catch (e: JsonParseException) {
                                null
                            }
                            this.loginLogoutLog("LoginScreen#login() apiException=$apiException")
                            if (errorWithStatus?.message != null)
                                showLoginError(errorWithStatus.message)
                            else
                                showLoginError(apiException.exceptionMessage)
                        }
                        // A data error and an MFA flag are handled independently, so a response
                        // carrying both shows the error and also processes the MFA flag.
                        response != null -> response.ctdata?.let { data ->
                            data.error?.let { error ->
                                this.loginLogoutLog("LoginScreen#login() Login error=$error")
                                showLoginError(error)
                            }
                            data.mfaRequired?.let { mfaRequired ->
                                hideLoadingDialogIfNeeded()
                                this.loginLogoutLog("LoginScreen#login() Login mfaRequired=$mfaRequired")
                                if (mfaRequired) {
                                    // MFA opens only when both userId and otpResetToken are
                                    // present; the !! is needed because Kotlin cannot smart-cast
                                    // these properties after the null check.
                                    if (data.userId != null && data.otpResetToken != null) {
                                        MfaActivity.newInstance(this@LoginScreen.activity, data.userId!!, data.otpResetToken!!)
                                    }
                                }
                            }
                        }
                    }
                }
            }.let { subscriptions.add(it) }
    }

    private fun showLoading() {
        this.hideKeyboard()
        loginScreenErrorLabel.hide()
        // Pushes a LoadingKey dialog over the current main screen; hideLoadingDialogIfNeeded is
        // the matching call that removes it.
        flow.set(DialogScreen(flow.history.topMain(), LoadingKey.create(null, null)))
    }

    /**
     * Hides loading, logs a failed login and shows the message; a null message leaves the label
     * visible but empty.
     */
    fun showLoginError(errorMessage: String?) {
        hideLoadingDialogIfNeeded()
        this.activity.analyticsBus.send(
            AnalyticsEvent(
                Types.UserLoginFailed,
                Types.UserLoginFailed.Subtypes.EMPTY
            )
        )
        loginScreenErrorLabel.text = errorMessage
        loginScreenErrorLabel.show()
    }

    /**
     * Casts the history top to DialogScreen, which throws ClassCastException for any other type,
     * and goes back only when that screen's dialog is non-null.
     */
    fun hideLoadingDialogIfNeeded() {
        (flow.history.top<Any>() as DialogScreen).dialog?.let { flow.goBack() }
    }

    fun forgot() {
        this.hideKeyboard()
        val fragmentManager: FragmentManager = this.activity.supportFragmentManager
        // Passes the user name last mirrored into initialKey rather than reading userEdit
        // directly.
        ForgotPopup.showNew(fragmentManager, initialKey.user)
    }

    override fun goBack(): Boolean {
        // Replaces the whole history with a single landing screen, clinician or patient depending
        // on isClinicianApp, so this login screen leaves no back-stack entry.
        Flow.get(this).setHistory(
            History.single(
                DialogScreen(
                    if (isClinicianApp()) ClinicianLandingKey() else LandingKey(),
                    null
                )
            ), Direction.BACKWARD
        )
        // Returning true tells Flow the back press was handled here.
        return true
    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    fun clinicianLoggedIn() {
        val intent = AdvancedModeActivity.getIntent(context)
        // NEW_TASK lets the activity start from a plain Context; finishing the current activity
        // afterwards removes the login screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        this.activity.finish()
    }

    private fun checkUserType()
    {
        // The loading dialog shown here is dismissed in checkUserName's onError or onNext
        // callback.
        showLoading()
        userEdit.text?.let { checkUserName(it.toString()) }
    }

    private fun checkUserName(name: String)
    {
        // Hides any SSO error from a previous attempt before the new check starts.
        userIdEmailError.visibility = View.GONE
        presenter
            .checkUser(name)
            .doOnNext {
                this.loginLogoutLog("LoginScreen#checkUser()")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onError {
                    this.loginLogoutLog("LoginScreen#login() Error")
                    this.logger().e(it)
                    hideLoadingDialogIfNeeded()
                }
                onNext { it ->
                    hideLoadingDialogIfNeeded()
                    // Results without a response only close the loading dialog and leave the
                    // screen unchanged.
                    it.response?.let { response -> updateLoginScreen(response = response) }
                }
            }.let { subscriptions.add(it) }
    }

    /**
     * Switches the form by the action string: "password" reveals the password fields and replaces
     * the email input with a read-only label; "sso" hides them and opens the SSO dialog; any other
     * or null action changes nothing.
     */
    private fun updateLoginScreen(response: UserTypeResponse) {
        val action = response.action
        action?.let { it ->
            when (it) {
                "password" -> {
                    showPasswordFields(visibility = true)
                    emailUserId.text = userEdit.text
                    emailUserId.visibility = View.VISIBLE
                    emailInputLayout.visibility = View.GONE
                    // Also makes the login button depend on both fields being non-empty; the list
                    // is spread into the vararg parameter.
                    subscriptions.add(login.disableIfTextViewEmpty(*listOf(userEdit,passwordEdit).toTypedArray()))

                    SharedPrefHelper.setSaveOnDeviceFlag(this.activity, true)
                }
                "sso" -> {
                    showPasswordFields(visibility = false)
                    val ssoDialogFragment: DialogSSOLoginFragment = DialogSSOLoginFragment.newInstance(response)
                    val saveAccessToken: Boolean? =response.save_access_token
                    userIdEmailError.text = ""
                    userIdEmailError.visibility = GONE
                    // SSO failures reported by the dialog appear under the user field in
                    // userIdEmailError.
                    ssoDialogFragment.initializeClickListener({ error: String ->
                        userIdEmailError.text = error
                        userIdEmailError.visibility = VISIBLE })

                    // The save-on-device flag changes only when the response supplies
                    // save_access_token; the password path always sets it to true.
                    saveAccessToken?.let { SharedPrefHelper.setSaveOnDeviceFlag(this.activity, saveAccessToken) }
                    ssoDialogFragment.show(this.activity.supportFragmentManager, "javaClass")

                }
                else -> {
                }
            }
        }
    }

    /**
     * passwordTitle's visibility doubles as the state read by the login button's click listener:
     * VISIBLE sends presses to login(), GONE to checkUserType().
     */
    private fun showPasswordFields(visibility: Boolean) {
        if (visibility) {
            passwordTitle.visibility = View.VISIBLE
            passwordInputLayout.visibility = View.VISIBLE
            forgotPassword.visibility = View.VISIBLE
            // Revealing the fields empties the password, discarding any text restored from
            // initialKey.
            passwordEdit.setText("")
        } else {
            passwordTitle.visibility = View.GONE
            passwordInputLayout.visibility = View.GONE
            forgotPassword.visibility = View.GONE
        }
    }

}
