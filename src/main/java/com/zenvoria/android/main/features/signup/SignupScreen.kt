/*
 * Base view for every signup wizard page that lives in a Flow history. Its init block takes the
 * shared controller, user store and vibrator from the SignupHolder singletons. onFinishInflate
 * binds the scroll views and subscribes to the user bus and store, pushing dialog screens when an
 * account already exists or a network attempt fails. nextScreen(inputs) clears old errors, starts
 * validation, shows each returned error on its visible input, and advances only when no errors
 * remain. The subscriptions are cleared on detach, and finishing signup starts the clinician or
 * patient activity and then finishes the current one.
 */
package com.zenvoria.android.main.features.signup

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.previousMain
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback
import com.zenvoria.android.main.features.confirmation.account_exists.AccountExistsKey
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.ValidateResponse
import com.zenvoria.android.main.flow.BackHandler
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtTextView
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.main.ui.Vibrator
import com.zenvoria.android.signup.v3.api.Page
import com.zenvoria.android.signup.v3.api.SignupResponse
import com.google.android.material.floatingactionbutton.FloatingActionButton
import flow.ClassKey
import flow.Flow
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.observables.ConnectableObservable
import rx.subscriptions.CompositeSubscription

/**
 * T is the wizard key type of the page. The screen is a Flow Container and also takes part in back
 * handling through BackHandler.
 */
abstract class SignupScreen<T : SignupWizardPage> constructor(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs), Container, BackHandler {

    var buttonEnabled = false

    lateinit var vibrator: Vibrator
    lateinit var controller: SignupController
    lateinit var user: UserStore

    lateinit var flow: Flow
    lateinit var initialKey: T

    /**
     * Holds the long-lived subscriptions from onFinishInflate and nextScreen. clear() on detach
     * unsubscribes them but leaves the composite usable.
     */
    val subscriptions = CompositeSubscription()

    val holder = SignupHolder()

    var originalBottom: Int = 0
    /**
     * Once set by the protected helpers it is never reset here. It blocks both the toolbar back
     * button and canGoBack.
     */
    private var backDisabled: Boolean = false

    /**
     * Each block is skipped in the layout editor's edit mode. initialKey is the first wizard key,
     * taken from the Flow service and cast to T without a check.
     */
    init {
        this.notInEditMode {
            initialKey = Flow.getService<Any>("INITIAL_KEY_SERVICE", context)!! as T
        }
        this.notInEditMode {
            flow = Flow.get(this)
        }
        this.notInEditMode {
            controller = holder.controller
            user = holder.userStore
            vibrator = holder.vibrator
        }
    }

    /**
     * The current top main key, which differs from initialKey once the wizard has advanced.
     */
    fun key(): T {
        return flow.history.topMain<T>()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        isFocusable = true
        isFocusableInTouchMode = true
        this.notInEditMode {
            // Views must be bound into the holder before any holder.scrollBody access below.
            ButterKnife.bind(holder, this)
            // Tapping the content area outside an input hides the keyboard.
            holder.scrollBody.getChildAt(0).setOnClickListener {
                this.hideKeyboard()
            }
            // On each ValidationLogin message, switchMap drops the previous store subscription and
            // follows the store's user response. Any non-null response means the account already
            // exists, so a confirmation dialog is pushed over the current top key.
            subscriptions.add(holder.userBus
                    .toObservable()
                    .ofType(UserMessage.ValidationLogin::class.java)
                    .switchMap { holder.userStore.subject }
                    .map { it.user?.response }
                    .filterNotNull()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onError {
                            this.logger().e(it)
                        }
                        onNext { existingUser ->
                            val accountExistsKey = AccountExistsKey.create()
                            accountExistsKey.callback = object : ConfirmationCallback {
                                override fun confirm(context: Context, yes: Boolean, info: String?) {
                                    // Yes logs in as clinician or patient, depending on the app.
                                    // No logs out and pops the screen.
                                    if (yes) {
                                        if (isClinicianApp()) {
                                            loginAsClinician(context)
                                        } else {
                                            loginAsPatient(existingUser)
                                        }
                                    } else {
                                        controller.logout()
                                        flow.goBack()
                                    }
                                }
                            }
                            flow.set(DialogScreen(flow.history.topMain(), accountExistsKey))
                        }
                    })
            // Every store emission whose user attempt carries an API or network exception shows a
            // cancelable alert with a dismiss action.
            subscriptions.add(holder.userStore.subject
                    .map { it.user }
                    .filterNotNull()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith {
                        onError {
                            this.logger().e(it)
                        }
                        onNext { networkTry ->
                            if (networkTry.apiException != null || networkTry.netException != null) {
                                val dismiss = AndroidResources.getString("an_action_dismiss")
                                val alertKey = AlertKey.builder()
                                        .title(context.getString(R.string.login_error_title))
                                        .message(context.getString(R.string.signup_error_message))
                                        .cancelable(true)
                                        .cancelString(dismiss)
                                        .build()
                                flow.set(DialogScreen(flow.history.topMain(), alertKey))
                            }
                        }
                    })
            holder.scrollButton.setOnClickListener {
                // Posting defers the scroll until pending layout has run, so the bottom value is
                // current.
                holder.scrollBody.post {
                    holder.scrollBody.smoothScrollTo(0, holder.scrollBody.bottom)
                }
            }
            // At inflate this value may not reflect layout yet. The listener below replaces it
            // with the content's bottom on the first layout, when oldBottom is 0.
            originalBottom = holder.scrollBody.bottom
            // The scroll button is shown while the content ends more than 24dp below the visible area
            holder.scrollBody.getChildAt(0).addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (oldBottom == 0) {
                    originalBottom = bottom
                }
                // Example at 2x density, where the margin is 48px: with content bottom 1000,
                // viewport height 600 and scrollY 360, the check is 952 <= 960, so the button
                // hides.
                if (bottom - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
                        <= holder.scrollBody.height + holder.scrollBody.scrollY) {
                    holder.scrollButton.hide()
                } else {
                    holder.scrollButton.show()
                }
            }
            // Unlike the layout check, this one has no 24dp margin. The button hides only once the
            // content's bottom is fully in view, for example bottom 1000 with height 600 and
            // scrollY 400.
            holder.scrollBody.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
                if (scrollView.getChildAt(0).bottom <= scrollView.height + scrollY) {
                    holder.scrollButton.hide()
                } else {
                    holder.scrollButton.show()
                }
            })
        }
    }

    /**
     * One-shot: first() takes only the first EntityToControllerToPresenter message carrying a
     * response. The caller owns the returned Subscription, which is not added to subscriptions.
     * For a clinician, a new store state with the access token is pushed before the activity
     * switch.
     */
    fun completeRegistration(): Subscription {
        return holder.userBus
                .toObservable()
                .ofType(UserMessage.EntityToControllerToPresenter::class.java)
                .map { it.user?.user?.response }
                .filterNotNull()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError {
                        this.logger().e(it)
                    }
                    onNext {
                        if (isClinicianApp()) {
                            user.subject.call(UserStore.State(it.accessToken(), NetworkTry(it)))
                            loginAsClinician(context)
                        } else {
                            loginAsPatient(it)
                        }
                    }
                }
    }

    /**
     * NEW_TASK is set because the context may come from a dialog callback rather than an Activity.
     * The hosting activity is finished afterwards.
     */
    internal fun loginAsClinician(context: Context) {
        val intent = AdvancedModeActivity.getIntent(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        activity.finish()
    }

    /**
     * Opens the patient home in its completed-signup navigation context and finishes the current
     * activity.
     */
    internal fun loginAsPatient(user: User) {
        val intent = PatientHomeActivity.createIntent(context, NavigationContext.COMPLETED_SIGNUP)

        activity.startActivity(intent)
        activity.finish()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.clear()
    }

    /**
     * When the current key has a previous page, the top page's signup data is copied onto it
     * first, so entered values survive going back. Either way the result is flow.goBack()'s
     * result.
     */
    override fun goBack(): Boolean {
        return if (key().previous() == null) {
            flow.goBack()
        } else {
            val history = flow.history
            history.previousMain<SignupWizardPage>().signup = history.topMain<SignupWizardPage>().signup
            flow.goBack()
        }
    }

    /**
     * Advances from initialKey rather than the current key. The !! throws if that key has no next
     * page.
     */
    open fun nextScreen() {
        if (ContinueAccountSetup.canHandle(key() as ClassKey)) {
            continueAccountSetup()
        } else {
            flow.set(DialogScreen(initialKey.next()!!))
        }
    }

    /**
     * inputs is keyed by the field names used in the response's errors. CtTextView inputs act as
     * error labels, so they are hidden until an error is shown on them. publish() returns the
     * validation unconnected, so the subscription below and the caller's subscribers share one
     * upstream call once it is connected.
     */
    fun nextScreen(inputs: Map<String, Errorable>, network: Boolean = false): ConnectableObservable<NetworkTry<SignupResponse<ValidateResponse>>> {
        this.hideKeyboard()
        this.requestFocus()
        for (errorable in inputs.values) {
            errorable.setError(null)
            (errorable as? CtTextView)?.visibility = View.GONE
        }

        val pageConnectableObservable = if (initialKey.signup.isClinicianSignup) {
            controller.validateClinicianAccount(activity, initialKey, initialKey.signup.clinicianAccount).publish()
        } else {
            controller.validate(activity, key().page() as Page, !ContinueAccountSetup.isContinueSetupInProgress).publish()
        }
        subscriptions.add(pageConnectableObservable
                .map { it.response }
                .filterNotNull()
                .subscribeWith {
                    // The vibration fires before hidden fields are filtered out, so a response
                    // whose errors are all on hidden fields still vibrates.
                    onNext {
                        if (!it.errors().isNullOrEmpty()) {
                            vibrator.error()
                        }
                        // Errors for fields that are not visible are dropped from the response
                        val removeList = ArrayList<Int>()
                        var removeItems = false
                        val errors = it.errors()
                        if (errors != null) {
                            // Inputs that are missing or are not Views get neither a shown error
                            // nor a removal.
                            for ((index, error) in errors.withIndex()) {
                                val errorItem = inputs[error.field()]
                                if (errorItem is View) {
                                    if (errorItem.visibility == View.VISIBLE) {
                                        errorItem.setError(error.error())
                                        if (errorItem is CtTextView) {
                                            errorItem.visibility = View.VISIBLE
                                        }
                                    } else {
                                        removeItems = true
                                        removeList.add(index)
                                    }
                                }
                            }
                        }

                        if (removeItems) {
                            // Removal runs from the highest index down, so earlier indices stay
                            // valid. For example, hidden errors at 1 and 3 are removed as 3 and
                            // then 1.
                            for (i in removeList.size - 1 downTo 0) {
                                it.errors()!!.removeAt(removeList[i])
                            }
                            removeList.clear()
                        }

                        if (it.errors().isNullOrEmpty()) {
                            // message()?.isBlank() != false is true for a null or blank message,
                            // so the page advances only then. Any other message is logged.
                            if (it.message()?.isBlank() != false) {
                                if (ContinueAccountSetup.canHandle(key() as ClassKey)) {
                                    continueAccountSetup()
                                } else {
                                    flow.set(DialogScreen(key().next()!!, null))
                                }
                            } else {
                                this.logger().e("%s", it)
                            }
                        } else {
                            this.logger().e("%s", it)
                        }
                        // Handles only the first response. Unsubscribing stops any later emissions
                        // from reaching this handler.
                        subscriber.unsubscribe()
                    }
                    onError {
                        this.logger().e(it)
                        subscriber.unsubscribe()
                    }
                })
        return pageConnectableObservable
    }

    /**
     * The handler calls back with either a next key to show or an error to log. Getting neither is
     * treated as an illegal state.
     */
    private fun continueAccountSetup() {
        ContinueAccountSetup.handle(key() as ClassKey,
                key().signup.form) { nextKey, error ->
            when {
                error != null -> {
                    this.logger().e(error, "Something went wrong")
                }
                nextKey != null -> {
                    flow.set(DialogScreen(nextKey, null))
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        }
    }

    @OnClick(R.id.commonToolbarHelpButton)
    @Optional
    fun help() {
        activity.analyticsBus.send(
                AnalyticsEvent(
                        AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                        AnalyticsEvent.createEventDataForHelpButton()))
        this.hideKeyboard()
        activity.showHelpDrawer()
    }

    @OnClick(R.id.back_button)
    @Optional
    fun onBackButtonClicked() {
        if (!backDisabled) {
            goBack()
        }
    }

    /**
     * Subclass helpers. Disabling back also makes canGoBack return false.
     */
    protected fun disableBackAndHideButton(backButton: Button) {
        disableBackAction()
        hideBackButton(backButton)
    }

    private fun hideBackButton(backButton: Button) {
        backButton.visibility = View.GONE
    }

    protected fun disableBackAction() {
        backDisabled = true
    }

    override fun canGoBack(): Boolean {
        return !backDisabled
    }

    /**
     * Calls onLowVolume when the music stream's volume index is 3 or less.
     */
    protected fun checkVolumeLevel(onLowVolume: () -> Any) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 3) {
            onLowVolume()
        }
    }

    /**
     * Container state is saved first, then the controller's. restoreState uses the same order.
     */
    override fun saveState(outState: Bundle) {
        super<Container>.saveState(outState)

        controller.saveState(outState)
    }

    override fun restoreState(inState: Bundle) {
        super<Container>.restoreState(inState)

        controller.restoreState(inState)
    }

    /**
     * No-op callbacks required by the implemented interfaces.
     */
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * ButterKnife binds into this holder rather than into the screen. It also groups the
     * singletons that init copies into the screen's fields.
     */
    class SignupHolder {
        val userBus: UserBus = UserBus.instance
        val userStore: UserStore = UserStore.instance
        val controller: SignupController = SignupController.instance
        val vibrator: Vibrator = Vibrator.instance

        @BindView(R.id.signup_body) lateinit var scrollBody: NestedScrollView
        @BindView(R.id.signup_scroll_button) lateinit var scrollButton: FloatingActionButton
    }
}
