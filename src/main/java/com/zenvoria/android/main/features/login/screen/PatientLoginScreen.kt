/*
 * Shows the patient sign-in form and sends the trimmed username and password through a presenter,
 * then acts on the result: an error label, a no-connection dialog, an account-mismatch dialog or
 * the MFA screen. The login key taken from Flow's INITIAL_KEY_SERVICE is shared state: it fills
 * the fields on inflate, and a combined text stream writes every later edit back into it. Dialogs
 * are Flow DialogScreens stacked over the top main key. login pushes a loading dialog first, and
 * each exit path pops it through hideLoadingDialogIfNeeded. The presenter is bound only while the
 * view is attached, and detaching clears all stream subscriptions.
 */
package com.zenvoria.android.main.features.login.screen

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.disableSpaces
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.app.makeContentVisibilityToggleTextual
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.ServiceLogIn
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.databinding.PatientLoginScreenBinding
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.choose_server.ChooseServerKey
import com.zenvoria.android.main.features.forgot.ForgotPopup
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupData
import com.zenvoria.android.main.features.login.mfa.MfaActivity
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchError
import com.zenvoria.android.main.features.login.mismatchAccount.PatientAndClinicianMismatchKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.homescreen.password.ErrorWithStatus
import com.zenvoria.android.util.ACCOUNT_TYPE
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.MarketingSDKHelper
import com.zenvoria.android.util.SharedPrefHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import flow.ClassKey
import flow.Direction
import flow.Flow
import flow.History
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Also acts as an Animator listener, but all four callbacks are empty.
 */
class PatientLoginScreen(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs), Container, Animator.AnimatorListener {

    lateinit var binding: PatientLoginScreenBinding
    lateinit var initialKey: PatientLoginKey
    /**
     * Taken from PatientLoginPresenter.getInstance() when the view is built; it is bound to this
     * view only from onAttachedToWindow until onDetachedFromWindow.
     */
    val presenter: PatientLoginPresenter = PatientLoginPresenter.getInstance()

    lateinit var userEdit: TextInputEditText
    lateinit var passwordEdit: TextInputEditText
    lateinit var passwordInputLayout: TextInputLayout
    lateinit var loginScreenErrorLabel: TextView
    lateinit var login: Button
    /**
     * Milliseconds the help button must stay pressed after its long click fires before the server
     * chooser opens, which is 6 seconds.
     */
    private val CHOOSE_SERVER_DIALOG_DELAY = 6000L

    lateinit var flow: Flow

    /**
     * Both change streams are assigned in onFinishInflate and wrapped in defer, so sharedChanges
     * is called only when the combined stream subscribes.
     */
    lateinit var user: Observable<String>
    lateinit var password: Observable<String>

    /**
     * notInEditMode skips this block in edit mode, so flow and initialKey stay unset there.
     * Outside it, the cast fails if the service holds anything but a PatientLoginKey.
     */
    init {
        this.notInEditMode {
            flow = Flow.get(this)
            initialKey = Flow.getService<Any>("INITIAL_KEY_SERVICE", context) as PatientLoginKey
        }
    }

    /**
     * Holds the field-sync subscription and every login request; clear() on detach unsubscribes
     * them but leaves the composite usable after a later inflate.
     */
    val subscriptions = CompositeSubscription()

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")
        // The binding must exist before initViewBinding reads views from it, and the fields must
        // be filled from initialKey before the sync stream below starts writing back.
        binding = PatientLoginScreenBinding.bind(this)
        initViewBinding()
        userEdit.disableSpaces()
        userEdit.setText(initialKey.user, TextView.BufferType.EDITABLE)
        passwordEdit.setText(initialKey.password, TextView.BufferType.EDITABLE)
        userEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // After a long click, a 6-second timer starts and a touch listener waits for the finger to
        // lift. For example, releasing after 3 s removes the runnable, so the chooser never opens.
        binding!!.loginScreenToolbar.commonToolbarHelpButton.setOnLongClickListener { v ->
            val handler = Handler()
            val runnable = Runnable {
                showChooseServerDialog()
                // Removing the touch listener lets the help button handle touches normally again
                // once the dialog has been shown.
                binding!!.loginScreenToolbar.commonToolbarHelpButton.setOnTouchListener(null) //Clean up
            }
            handler.postDelayed(runnable, CHOOSE_SERVER_DIALOG_DELAY)
            binding!!.loginScreenToolbar.commonToolbarHelpButton.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(runnable)
                    binding!!.loginScreenToolbar.commonToolbarHelpButton.setOnTouchListener(null) //Clean up
                }
                // Returning true consumes every touch while the timer is pending, so the final
                // ACTION_UP does not also fire the help() click listener.
                true
            }
            true
        }
        // Tapping the scroll body's first child dismisses the keyboard.
        binding!!.scrollBody.getChildAt(0).setOnClickListener { v -> this@PatientLoginScreen.hideKeyboard() }

        passwordInputLayout.makeContentVisibilityToggleTextual(passwordEdit, false)

        // Keep the initial key in sync with the user and password fields
        user = Observable.defer { userEdit.sharedChanges() }
        password = Observable.defer { passwordEdit.sharedChanges() }
        // combineLatest emits only after each field stream has produced a value. From then on, any
        // change to either field writes both current texts into initialKey, so forgot() and a
        // rebuilt screen see the latest input.
        val combinedObservable = Observable.combineLatest(user, password) { user, password ->
            initialKey!!.user = user
            initialKey!!.password = password
        }
        subscriptions.add(combinedObservable
                .subscribeWith {
                    onError { this.logger().e(it) }
                })
    }

    /**
     * Caches the content views and wires the click handlers; it needs the binding, so it must run
     * after bind in onFinishInflate.
     */
    private fun initViewBinding() {
        userEdit = binding!!.loginPatientScreenContent.loginUserEdit
        passwordEdit = binding!!.loginPatientScreenContent.loginPasswordEdit
        passwordInputLayout = binding!!.loginPatientScreenContent.loginPasswordInputLayout
        loginScreenErrorLabel = binding!!.loginPatientScreenContent.loginScreenErrorLabel
        login = binding!!.loginPatientScreenContent.nextButton
        binding!!.loginScreenToolbar.commonToolbarHelpButton.setOnClickListener { v -> help() }
        binding!!.loginPatientScreenContent.backButton.setOnClickListener { v -> onBackClick() }
        binding!!.loginPatientScreenContent.nextButton.setOnClickListener { v -> login() }
        binding!!.loginPatientScreenContent.landingSignup.setOnClickListener { v -> signup() }
        binding!!.loginPatientScreenContent.loginForgot.setOnClickListener { v -> forgot() }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.logger().i("onAttachedToWindow")
        presenter.takeView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.logger().i("onDetachedFromWindow")
        presenter.dropView(this)
        subscriptions.clear()
    }

    fun help() {
        this.activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserTap, AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP, AnalyticsEvent.createEventDataForHelpButton()))
        this.hideKeyboard()
        this.activity.showHelpDrawer()
    }

    fun onBackClick() {
        goBack()
    }

    /**
     * Stacks the server chooser as a dialog over the current main key.
     */
    fun showChooseServerDialog() {
        this.hideKeyboard()
        flow.set(DialogScreen(flow.history.topMain(), ChooseServerKey.create()))
    }

    /**
     * The loading dialog is pushed before validation, so the empty-input path must pop it again
     * before showing its alert.
     */
    fun login() {
        this.hideKeyboard()
        loginScreenErrorLabel.hide()
        val key = LoadingKey.create(null, null)
        flow.set(DialogScreen(flow.history.topMain(), key))
        // Inputs that trim to nothing fail here too. For example, a password of three spaces trims
        // to "" and shows the alert. The alert appears only when GlobalAppData has app data,
        // because its message includes the support phone number.
        if (userEdit.text == null ||
                passwordEdit.text == null ||
                userEdit.text!!.trim().toString() == "" ||
                passwordEdit.text!!.trim().toString() == "") {
            hideLoadingDialogIfNeeded()
            val appData = GlobalAppData.instance.appData
            if (appData != null) {
                flow.set(DialogScreen(flow.history.topMain(),
                        AlertKey.builder()
                                .title(context.getString(R.string.please_enter_your_username_and_password))
                                .message(context.getString(R.string.for_assistance_please_call_us_at) + " " +
                                        appData.supportPhoneNumber)
                                .cancelString(context.getString(R.string.an_ok))
                                .cancelable(true)
                                .build()))
            }
            return
        }
        // Leading and trailing whitespace is stripped from both values before they reach the
        // presenter.
        val login_user = if (userEdit!!.text == null) "" else userEdit!!.text!!.trim().toString()
        val login_pass = if (passwordEdit!!.text == null) "" else passwordEdit!!.text!!.trim().toString()
        subscriptions.add(presenter.login(login_user, login_pass, context)
                .doOnNext { this@PatientLoginScreen.loginLogoutLog("LoginScreen#login()") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    // Reached for stream failures, not network or API errors, which arrive as
                    // onNext. A mismatch error opens its own dialog. Any other error shows the
                    // label without setting text, so the label keeps its previous text.
                    onError { t ->
                        this.loginLogoutLog("LoginScreen#login() Error")
                        this@PatientLoginScreen.activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserLoginFailed, AnalyticsEvent.Types.UserLoginFailed.Subtypes.EMPTY))
                        this.logger().e(t)
                        hideLoadingDialogIfNeeded()
                        if (t is PatientAndClinicianMismatchError) {
                            val accountMismatch = t.accountMismatchErrorData
                            flow.set(DialogScreen(PatientAndClinicianMismatchKey(accountMismatch)))
                        } else {
                            loginScreenErrorLabel.show()
                        }
                    }
                    // The checks run in a fixed order: netException first, then apiException, then
                    // response, so only one branch runs per item.
                    onNext { data: NetworkTry<ServiceResponse<ServiceLogIn>> ->
                        if (data.netException != null) {
                            this.loginLogoutLog("LoginScreen#login() netException=" + data.netException)
                            hideLoadingDialogIfNeeded()
                            // The retry callback calls login() again, which reads whatever the
                            // fields hold at that moment.
                            showNoInternetDialog(context) { this@PatientLoginScreen.login() }
                        } else if (data.apiException != null) {
                            // The API exception text is parsed as a JSON ErrorWithStatus. Its
                            // message field is shown when present; otherwise the raw exception
                            // text is shown.
                            val oApiError = Gson().fromJson<ErrorWithStatus>(data.apiException!!.exceptionMessage, ErrorWithStatus::class.java)
                            this.loginLogoutLog("LoginScreen#login() apiException=" + data.apiException)
                            if (oApiError.message != null) {
                                showLoginError(oApiError.message!!)
                            } else {
                                showLoginError(data.apiException!!.exceptionMessage)
                            }
                        } else if (data.response != null) {
                            // error and mfaRequired are checked independently, so a response
                            // carrying both shows the error and then also takes the MFA path.
                            val ctdata = data.response!!.ctdata
                            if (ctdata != null) {
                                val error = ctdata.error
                                if (error != null) {
                                    this.loginLogoutLog("LoginScreen#login() Login error=$error")
                                    showLoginError(error)
                                }
                                val mfaRequired = ctdata.mfaRequired
                                if (mfaRequired != null) {
                                    hideLoadingDialogIfNeeded()
                                    this.loginLogoutLog("LoginScreen#login() Login mfaRequired=$mfaRequired")
                                    if (mfaRequired) {
                                        val userId = ctdata.userId
                                        val otpResetToken = ctdata.otpResetToken
                                        // The MFA screen opens only when mfaRequired is true and
                                        // both userId and otpResetToken are present.
                                        if (userId != null && otpResetToken != null) {
                                            MfaActivity.newInstance(this@PatientLoginScreen.activity as AppCompatActivity, userId, otpResetToken)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Pops the loading dialog, reports a failed login to analytics, and shows the given text in
     * the error label.
     */
    internal fun showLoginError(errorMsg: String) {
        hideLoadingDialogIfNeeded()
        this.activity.analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.UserLoginFailed, AnalyticsEvent.Types.UserLoginFailed.Subtypes.EMPTY))
        loginScreenErrorLabel.setText(errorMsg)
        loginScreenErrorLabel.show()
    }

    /**
     * Treats the top history entry as a DialogScreen; when it carries a dialog, goBack pops that
     * dialog and leaves the screen beneath.
     */
    internal fun hideLoadingDialogIfNeeded() {
        if ((flow.history.top<Any>() as DialogScreen).dialog != null) {
            flow.goBack()
        }
    }

    fun signup() {
        MarketingSDKHelper.initiateRegistration()
        // Starts registration using the ACCOUNT_TYPE value from Constants.
        SignupScreen.SignupHolder().controller.begin(context, Constants.ACCOUNT_TYPE, true)
    }

    fun forgot() {
        this.hideKeyboard()
        var child = this.activity.supportFragmentManager
        // Pre-fills the forgot-password popup with the username from initialKey, which the sync
        // stream keeps current.
        ForgotPopup.showNew(child, initialKey.user)
    }

    /**
     * On first use, the whole Flow history is replaced with a single landing key, clinician or
     * patient as the app decides, with no dialog and backward animation. Otherwise the activity
     * finishes. Both branches report the back press as handled.
     */
    override fun goBack(): Boolean {
        if (SharedPrefHelper.isFirstTimeFlag(context)) {
            val newKey: ClassKey = if (isClinicianApp()) ClinicianLandingKey() else LandingKey()
            Flow.get(this).setHistory(History.single(DialogScreen(newKey, null)), Direction.BACKWARD)
            return true
        } else {
            this.activity.finish()
            return true
        }
    }

    /**
     * Starts the logged-in home activity and finishes this one, so Back does not return to the
     * login form.
     */
    private fun goToHomeScreen(screen: PatientLoginScreen) {
        screen.activity
                .startActivity(PatientHomeActivity.createIntent(screen.context, NavigationContext.LOGGED_IN))
        screen.activity.finish()
    }

    private fun continueAccountSetup(screen: PatientLoginScreen, data: ContinueAccountSetupData) {
        // The setup data and in-progress flag are stored in ContinueAccountSetup before the
        // sign-up activity starts, so they are already set when that activity starts.
        ContinueAccountSetup.setupData = data
        ContinueAccountSetup.isContinueSetupInProgress = true
        screen.activity
                .startActivity(PatientSignUpActivity.createIntent(screen.activity))
        screen.activity.finish()
    }

    /**
     * A completed setup goes straight to the home screen; otherwise the stored data hands control
     * to the sign-up flow.
     */
    fun resolveNextScreen(setupData: ContinueAccountSetupData) {
        if (setupData.isSetupCompleted) {
            // The flag indicates that account setup is done. Nothing more to do
            Timber.tag(ContinueAccountSetup.TAG).d("[LoginScreen] All set, no need to continue setup")
            goToHomeScreen(this)
        } else {
            // Yield to the 'ContinueAccountSetup' routine
            Timber.tag(ContinueAccountSetup.TAG).d("[LoginScreen] Start 'ContinueAccountSetup' routine")
            continueAccountSetup(this, setupData)
        }
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
