/*
 * Implements a dashboard view on a CoordinatorLayout. When it is inflated, it binds its child
 * views, builds a settings popup menu and subscribes to Rx streams from the dashboard and user
 * stores. Menu clicks are shared into one observable, and separate handlers pick out their item by
 * id. Store updates choose which animator child is shown, fill the username label and toggle the
 * subscribe button. When the user response goes null, navigation history is replaced with a login
 * dialog. Every subscription goes into one CompositeSubscription that is cleared on detach, and
 * the view is handed to the presenter on attach and dropped on detach. onFinishInflate must run
 * before any handler, because it sets the lateinit menu, menuClicks and initialKey that they read.
 */
package com.zenvoria.android.main.features.dashboard

import android.animation.Animator
import android.content.Context
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.homescreen.patientsettings.SettingsParentFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.isNullOrZero
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.topDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.login.screen.LoginKey
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey
import com.zenvoria.android.main.features.settings.manage.clinicians.initial.McInitialKey
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountDialog
import com.zenvoria.android.main.features.signup.SignupKey
import com.zenvoria.android.main.features.signup.baseline.BaselineSecondKey
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserError
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.zenvoria.android.main.ui.CtToolbar
import com.zenvoria.android.main.ui.Truss
import com.zenvoria.android.network.ConnectivityDetector
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.util.Prompt
import com.jakewharton.rxbinding.support.v7.widget.RxPopupMenu

import flow.Direction
import flow.Flow
import flow.History

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore")
class DashboardScreen(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs), Container {
    /**
     * Assigned only inside a notInEditMode block, yet onFinishInflate, goBack and every Rx handler
     * use it without a check.
     */
    lateinit var flow: Flow
    /**
     * Holds every stream subscription created in onFinishInflate, so that onDetachedFromWindow can
     * cancel them in one call.
     */
    lateinit var subscriptions: CompositeSubscription

    init {
        this.notInEditMode { flow = Flow.get(this) }
        this.notInEditMode { subscriptions = CompositeSubscription() }
    }

    val presenter = DashboardPresenter.instance
    val dashboardStore = DashboardStore.instance
    private val userBus = UserBus.instance
    private val userStore = UserStore.instance
    private val userEntity = UserEntity.instance

    @BindView(R.id.dashboard_animator) lateinit var animator: BetterViewAnimator
    @BindView(R.id.dashboard_username) lateinit var username: TextView
    @BindView(R.id.dashboard_toolbar) lateinit var toolbar: CtToolbar
    @BindView(R.id.settingsDrawer) lateinit var settingsDrawer: DrawerLayout
    @BindView(R.id.dashboard_settings) lateinit var settings: Button
    @BindView(R.id.dashboard_subscribe) lateinit var subscribe: Button



    override fun onFinishInflate() {
        super.onFinishInflate()

        // Counts inflations in a static on PatientSignUpActivity. Every even count pushes a
        // baseline dialog, and showBaseline is true only on multiples of four: a count going 1 to
        // 2 shows the dialog with showBaseline false, 2 to 3 does nothing, and 3 to 4 shows it
        // with showBaseline true.
        val baselineCounter = PatientSignUpActivity.baselineCounter + 1
        PatientSignUpActivity.baselineCounter = baselineCounter
        val ticket = baselineCounter % 2
        if (ticket == 0) {
            val rem = baselineCounter % 4
            PatientSignUpActivity.showBaseline = rem == 0
            val key = BaselineSecondKey.create(SignupKey.create(null, Account.Type.patient, null))
            val dialogScreen = DialogScreen(key)
            // Runs before ButterKnife.bind, so it must not touch any @BindView field.
            flow.set(dialogScreen)
        }


        ButterKnife.bind(this)
        this.logger().d("onFinishInflate")

        // fetch the initial key.
        initialKey = Flow.getService<DashboardKey>("INITIAL_KEY_SERVICE", context)!!

        // setup the menu
        menu = PopupMenu(context, settings)
        menu.inflate(R.menu.menu_dashboard)
        // share() lets the three menu handlers below subscribe to one click source instead of each
        // adding its own listener to the menu; each handler then filters for its own item id.
        menuClicks = RxPopupMenu.itemClicks(menu).share()

        // subscribe to the observables
        subscriptions.add(advancedMode())
        subscriptions.add(changeEmail())
        subscriptions.add(manageClinicians())
        subscriptions.add(modelLogOuts())
        subscriptions.add(authErrors())
        // screen() reads initialKey and the bound animator, so it has to be subscribed after the
        // binding and key lookup above.
        subscriptions.add(screen())
        subscriptions.add(username())
        subscriptions.add(showSubscribe())

        Prompt.showPeriodicPrompt(context, Prompt.Type.RATE_APP, Prompt.Type.SUBSCRIBE)
    }


    /**
     * Reports back as handled when Flow consumed it, or otherwise when the history still holds
     * more than one entry.
     */
    override fun goBack(): Boolean {
        return flow.goBack() || flow.history.size() > 1
    }

    lateinit var menu: PopupMenu
    lateinit var menuClicks: Observable<MenuItem>
    lateinit var initialKey: DashboardKey

    companion object {
        /**
         * Companion fields are shared by every DashboardScreen instance. showSubscribe() writes
         * this one on each dashboard emission, and waitForSubscription() sets the other one.
         */
        private var checkSubscriptionStatus: Boolean = false
        private var waitingForSubscription: Boolean = false

        fun waitForSubscription() {
            waitingForSubscription = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.logger().d("onAttachedToWindow")
        // Paired with dropView in onDetachedFromWindow, so the presenter holds this view only
        // while it is attached.
        presenter.takeView(this)


        // The settings fragment is installed only when the inflated layout includes its container.
        // commitNowAllowingStateLoss runs the transaction at once and does not throw if the
        // activity state was already saved.
        if(findViewById<View>(R.id.settingsParentFragmentContainer) != null) {
            this.activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.settingsParentFragmentContainer,SettingsParentFragment.newInstance())
                    .commitNowAllowingStateLoss()


        }
    }

    /**
     * The four Animator callbacks are no-ops.
     */
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    fun advancedMode(): Subscription {
        return menuClicks
                .filter { it.itemId == R.id.settings_advanced_mode }
                .subscribeWith {
                    onNext {
                        // The intent is built from the application context but started from this
                        // view's context.
                        context.startActivity(AdvancedModeActivity.getIntent(context.applicationContext))
                    }
                    onError { this.logger().e(it) }
                }
    }

    fun changeEmail(): Subscription {
        return menuClicks
                .filter { it.itemId == R.id.settings_update_account }
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        UpdateAccountDialog.getInstance()
                                .show(this@DashboardScreen.activity.supportFragmentManager, "UpdateAccountDialog")
                    }
                }
    }

    fun manageClinicians(): Subscription {
        return menuClicks
                .filter { it.itemId == R.id.settings_manage_clinicians }
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        // Keeps the current main key and opens the manage-clinicians dialog over
                        // it. The cast throws ClassCastException if the top main key is not a
                        // DashboardKey.
                        flow.set(DialogScreen(flow.history.topMain(), McInitialKey.create(ManageCliniciansKey((flow.history.topMain() as DashboardKey).parent))))
                    }
                }
    }

    fun modelLogOuts(): Subscription {
        // Fires on each user-store emission whose response is null, meaning no logged-in user.
        // delay moves work off the main thread, so observeOn brings it back before views and Flow
        // are touched. The history is then replaced with a single login dialog, a clinician or
        // patient one depending on the app.
        return userStore.subject.map { it.user?.response }
                .filter { it === null }
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        settingsDrawer.closeDrawers()
                        this.logger().i("logging out user (modelLogOuts)")
                        if (isClinicianApp()) {
                            // go back to the log in screen
                            flow.setHistory(History.single(DialogScreen(LoginKey.create(null), null)), Direction.REPLACE)
                        } else {
                            flow.setHistory(History.single(DialogScreen(PatientLoginKey.create(null), null)), Direction.REPLACE)
                        }
                    }
                }
    }

    /**
     * Shows a session-ended toast for an authentication error on the user bus.
     */
    fun authErrors(): Subscription {
        return userBus.toObservable()
                .filter { it is UserError.Auth }
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        this.logger().d("Auth error toast")
                        // The toast text is looked up by key through PostSignUpDataHolder rather
                        // than from string resources.
                        val session_ended_login_again = PostSignUpDataHolder.getString(this@DashboardScreen.activity, "session_ended_login_again")
                        Toast.makeText(context, session_ended_login_again, Toast.LENGTH_LONG).show()
                    }
                }
    }


    fun screen(): Subscription {
        // withLatestFrom emits only when the dashboard store emits, and only after the user store
        // has emitted at least once. User changes alone never redraw the screen.
        return dashboardStore.subject
                .withLatestFrom(userStore.subject, { a, b -> Pair(a, b) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        this.logger().i("Setting screen")
                        val dashboardState = it.first
                        val response = it.second.user?.response
                        // When logged out, the emission is ignored, and navigation is left to
                        // modelLogOuts.
                        if (response == null) {
                            this.logger().i("user is not logged in, ignoring dashboard errors if any")
                            return@onNext
                        }

                        val screen: Int

                        // Cases are checked in order. A dashboard error or no connectivity shows
                        // the network page plus a dialog whose retry refreshes through the
                        // presenter. Next, a missing dashboard or a null or zero totalTaskCount
                        // shows the assessment page. Otherwise results are shown: with internet,
                        // no error and totalTaskCount 3, results is chosen.
                        if (dashboardState.error != null || !ConnectivityDetector.isInternetAvailable(context)) {
                            this.logger().i("network")
                            showNoInternetDialog(context) {
                                presenter.refreshDashboard()
                            }
                            screen = R.id.dashboard_network
                        } else if (dashboardState.dashboard == null || dashboardState.dashboard.totalTaskCount.isNullOrZero()) {
                            this.logger().i("assessment")
                            screen = R.id.dashboard_assessment
                        } else {
                            this.logger().i("results")
                            screen = R.id.dashboard_results
                        }

                        animator.displayedChildId = screen

                        // dismiss the loading dialog
                        if (flow.history.topDialog<Any?>() is LoadingKey) {
                            // If the loading dialog is on top, the whole history is replaced with
                            // just the initial dashboard key, which removes the loading screen
                            // after the first real state arrives.
                            flow.setHistory(History.single(DialogScreen(initialKey, null)), Direction.REPLACE)
                        }
                    }
                }
    }

    @OnClick(R.id.dashboard_settings) fun settings() {
        settingsDrawer.openDrawer(Gravity.END)
    }

    @OnClick(R.id.dashboard_subscribe) fun subscribe() {
        // Opens subscription through SubscriptionActivity.newInstance, passing the activity and
        // the shared UserEntity instance.
        SubscriptionActivity.newInstance(this.activity, userEntity)
    }

    /**
     * The settings drawer opens from the END edge, so open-state checks use the same gravity.
     */
    fun isSettingsDrawerOpened(): Boolean {
        return settingsDrawer.isDrawerOpen(Gravity.END)
    }

    fun closeDrawers() {
        settingsDrawer.closeDrawers()
    }

    fun showSubscribe(): Subscription {
        return dashboardStore.subject
                .map { it.dashboard }
                .map { it?.showSubscribe ?: false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext { showSubscribe ->
                        checkSubscriptionStatus = showSubscribe
                        // Showing or hiding the button follows each emission. Hiding it also calls
                        // Prompt.forgetPrompt for the SUBSCRIBE type.
                        if (showSubscribe) {
                            subscribe.visibility = View.VISIBLE
                        } else {
                            subscribe.visibility = View.GONE
                            Prompt.forgetPrompt(context, Prompt.Type.SUBSCRIBE)
                        }
                    }
                }
    }


    fun username(): Subscription {
        return userStore.subject
                .map { it.user?.response }
                .filterNotNull()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext { user ->
                        val truss = Truss()
                        // Only the "logged in as" prefix is drawn at 0.6 of the text size; popSpan
                        // ends that span before the username is appended at normal size.
                        truss.pushSpan(RelativeSizeSpan(0.6f))
                        truss.append(context.getString(R.string.description_logged_in_as))
                        truss.popSpan()
                        truss.append(user.username())
                        username.text = truss.build()
                    }
                }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.logger().d("onDetachedFromWindow")
        // clear() unsubscribes every stream and empties the composite while keeping it usable; the
        // streams are only created in onFinishInflate, not on a later attach.
        subscriptions.clear()
        presenter.dropView(this)
    }
}
