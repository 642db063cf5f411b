/*
 * Hosts the patient and clinician sign-up and login flow as a single activity driven by the Flow
 * navigation library. attachBaseContext runs before onCreate and picks the first screen key from
 * the app type and stored flags, wraps it in a DialogScreen, then installs Flow with the inner
 * Changer as the key changer. For each traversal the Changer inflates the incoming Container into
 * the content frame, animates from the old screen when a segue exists, and shows or dismisses the
 * dialog carried by the key. The activity and Changer share content, screen, disabled and
 * animating; disabled blocks touches and back presses until a transition ends. The activity also
 * passes user tokens to the in-app purchase helpers on resume, handles deep-link tokens through a
 * logout-and-relaunch step, and plays greeting audio.
 */
package com.zenvoria.android.main.flow.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.collection.ArrayMap
import androidx.drawerlayout.widget.DrawerLayout

import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.zenvoria.android.main.R
import com.zenvoria.android.advancedmode.clinician.patientList.DialogEmailInvitationFragment
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.dialog.AlertTwoButtonsSideFragment
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.homescreen.patientsettings.SettingsParentFragment
import com.zenvoria.android.main.BaseActivity
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.waitForMeasure
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.audio.LifecycleAwareSimpleMediaPlayer
import com.zenvoria.android.main.data.audio.SimpleAudioPlayer
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.ContinueAccountSetupService
import com.zenvoria.android.main.data.network.services.ContinueAccountSetupUserService
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.MainActivityBinding
import com.zenvoria.android.main.features.app_version.AppVersionScreen
import com.zenvoria.android.main.features.dashboard.DashboardScreen
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.login.screen.LoginKey
import com.zenvoria.android.main.features.login.screen.PatientLoginKey
import com.zenvoria.android.main.features.signup.subscription.AmzInAppPurchaseImpl
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper
import com.zenvoria.android.main.features.signup.subscription.isPlayStoreInstalled
import com.zenvoria.android.main.features.signup.subscription.SubscriptionScreen
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.BackHandler
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.LoggingTraversal
import com.zenvoria.android.main.flow.dialog.dialog
import com.zenvoria.android.main.flow.layout.layout
import com.zenvoria.android.main.flow.orientation.orientationLock
import com.zenvoria.android.main.flow.parceler.BasicParceler
import com.zenvoria.android.main.flow.segue.segue
import com.zenvoria.android.main.flow.service.DaggerServicesFactory
import com.zenvoria.android.main.flow.service.InitialKeyServiceFactory
import com.zenvoria.android.parade.NewParade
import com.zenvoria.android.parade.Parade
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.SharedPrefHelper
import com.zenvoria.android.util.extensions.observeNonNull
import com.zenvoria.android.main.features.settings.eula.EulaKey

import flow.Direction
import flow.Flow
import flow.KeyChanger
import flow.KeyDispatcher
import flow.State
import flow.TraversalCallback
import flow.TreeKey

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith

class PatientSignUpActivity : BaseActivity(), DialogEmailInvitationFragment.OkClick, SettingsParentFragment.SettingsDrawerContainer {

    /**
     * Frame that holds the current screen view; set from the binding in onCreate, and looked up
     * again in containerTransition if it is still null.
     */
    var content: FrameLayout? = null
    /**
     * Receives menu callbacks before the default handling; containerTransition sets it to null
     * whenever a screen is replaced.
     */
    var actionbarDelegate: ActionBarDelegate? = null
    /**
     * Current Container, assigned only by finishBlock once a transition ends, so during a segue
     * animation it still points at the outgoing view.
     */
    var screen: Container? = null
    /**
     * True while a container transition runs; dispatchTouchEvent and onBackPressed ignore all
     * input while it is set.
     */
    var disabled: Boolean = false
    /**
     * Running segue animator, cleared by finishBlock and cancelled in onPause.
     */
    var animating: Animator? = null
    /**
     * True only for the duration of super.onNewIntent in onNewIntent.
     */
    var pendingNewIntent: Boolean = false

    /**
     * Passed to orientationLock on every key change.
     */
    val showTabletUi = AndroidResources.showTabletUi()

    val userEntity = UserEntity.instance

    private val continueAccountSetupService: ContinueAccountSetupService =
        NetworkRepo.continueAccountSetupService
    private val continueAccountSetupUserService: ContinueAccountSetupUserService =
        NetworkRepo.continueAccountSetupUserService

    private val userController = UserController.instance

    private val resourceManager = ResourceManager.instance
    private val sharedPrefsHelperProvider = SharedPrefsHelperProvider.getInstance()

    val loginController = LoginController.getInstance()

    /**
     * Assigned in attachBaseContext, which runs before onCreate, so it is ready before any screen
     * can call playAudio.
     */
    private lateinit var audioPlayer: SimpleAudioPlayer

    /**
     * Read in attachBaseContext; only the clinician branch of the initial key choice uses it.
     */
    private var showLogin: Boolean = false

    var nonConfig: ArrayMap<String, Any> = ArrayMap()

    /**
     * Created in attachBaseContext before the KeyDispatcher that needs it is built.
     */
    private lateinit var changer: Changer

    /**
     * Token from the "deepLinkingToken" intent extra; an empty string means there is none.
     * loginUsingTokenOnly clears it after a successful login.
     */
    private var deepLinkingToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        this.logger().i("onCreate(ref=%s,orientation=%s)", this, getResources().configuration.orientation)

        super.onCreate(savedInstanceState)
        // binding must be assigned before content is read from it below.
        binding = MainActivityBinding.bind(viewStub)
        // Restores the logged-in key saved by onSaveInstanceState under the same string key, but
        // only when the shim holds none. The get check makes the non-null assertion on
        // getParcelable hold.
        if (HomeworkShim.loggedInKey == null && savedInstanceState != null && savedInstanceState.get(
                getString(R.string.logged_in_bundle_key)
            ) != null
        ) {
            val restoredKey = BasicParceler.toKey(savedInstanceState.getParcelable(getString(R.string.logged_in_bundle_key))!!)
            HomeworkShim.loggedInKey = (restoredKey as LoggedInKey)
        }
        content = binding .activityContent

        // Can finish this activity right away when it was opened from a notification and other
        // activities already exist.
        handleNotificationClick()

        SharedPrefHelper.setUseSelfGuidedModeEnabled(this, false)

        // The listener is stored on App so that onResume, which calls getUserData, can reach the
        // same instance; that is why registering happens here first.
        if (Helper.isKindle())
        {
            App.amzPurchaseListener = AmzInAppPurchaseImpl(this, userEntity)
            PurchasingService.registerListener(applicationContext, App.amzPurchaseListener as PurchasingListener)
        }

        SharedPrefHelper.setAccountUsername(this,"")
        SharedPrefHelper.setAccountPassword(this,"")

        // showLogoutDialog puts the token under this extra; a missing extra leaves the default
        // empty string, so onResume skips the token login.
        intent.extras?.let {
            deepLinkingToken = it.getString("deepLinkingToken", "")
        }
    }

    override fun onResume(){
        super.onResume()
        AppVersionScreen.performVersionCheck(this)

        // The Kindle path asks for user data and hands the CT access token and user id to the
        // purchase listener. It requests purchase updates only when a current user id exists and
        // no subscription click is being handled.
        if (Helper.isKindle())
        {
            this.logger("AMZ_IAP").d("Calling .getUserData() from PatientSignUpActivity ")
            PurchasingService.getUserData()

            this.logger("AMZ_IAP").d("Setting CTUser info using (CT) Token")
            App.amzPurchaseListener.setCtUserInfo(com.zenvoria.android.user.CTUser.getInstance()?.accessToken)
            App.amzPurchaseListener.setCtUserId(com.zenvoria.android.user.CTUser.getInstance()?.userId.toString())

            // toString of a non-null id is never null, so this test holds exactly when
            // currentUserId is non-null.
            if (com.zenvoria.android.user.CTUser.getInstance()?.currentUserId?.toString() != null) {
                this.logger("AMZ_IAP").d("PatientSignUpActivity calling getPurchaseUpadates()")
                if (!App.amzPurchaseListener.subscriptionClickedFlag) {
                    PurchasingService.getPurchaseUpdates(false)
                }
            }
        }else if (this.isPlayStoreInstalled()){
            com.zenvoria.android.user.CTUser.getInstance()?.accessToken?.let {
                GoogleIAPHelper.instance.setUserToken(it)
            }
            com.zenvoria.android.user.CTUser.getInstance()?.userId?.let {
                GoogleIAPHelper.instance.setUserId(com.zenvoria.android.user.CTUser.getInstance().userId.toString())
            }
        }

        // An app-wide token wins: the user is asked to log out first, and the token is cleared at
        // once so the dialog appears only once. Confirming relaunches this activity with the token
        // in its intent, so on the next resume the else branch runs loginUsingTokenOnly.
        if (App.deepLinkingToken.isNotEmpty()) {
            showLogoutDialog(App.deepLinkingToken)
            App.deepLinkingToken = ""
        }else if (deepLinkingToken.isNotEmpty()) {
            loginUsingTokenOnly()
        }
    }

    public override fun finishWhenStopped() {
        super.finishWhenStopped()
    }

    override val layoutResId = R.layout.main_activity


    private fun loginUsingTokenOnly(){
       // Fetches the user with the token, waits one second, then switches to the main thread. On
       // success it clears the token and opens the logged-in home screen. On error it only logs
       // and keeps the token, so the next onResume tries again.
       userEntity.getFreshCopyOfUser(deepLinkingToken)
            .delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext {
                    //go to home page
                    deepLinkingToken = ""
                    val intent = (PatientHomeActivity.createIntent(this@PatientSignUpActivity ,NavigationContext.LOGGED_IN))
                    // CLEAR_TASK with NEW_TASK leaves the home activity as the only one in a fresh
                    // task.
                    intent.flags   = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                onError { e -> this.logger().e(e) }
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with ContinueAccountSetup.init in attachBaseContext.
        ContinueAccountSetup.clear()
    }

    /**
     * Everything Flow needs is built here because Flow wraps the base context before onCreate. The
     * first key is chosen like this: a clinician app gets LoginKey when the show-login flag is set
     * and ClinicianLandingKey otherwise. A patient app gets LandingKey on first launch or while
     * account setup continues, and PatientLoginKey otherwise.
     */
    override fun attachBaseContext(base: Context) {
        audioPlayer = LifecycleAwareSimpleMediaPlayer(lifecycle, resourceManager)
        showLogin = SharedPrefHelper.isShowLogin(base)
        if (ContinueAccountSetup.isContinueSetupInProgress) {
            // Setup state is initialised only when a continued account setup is in progress.
            ContinueAccountSetup.init(this, continueAccountSetupService, continueAccountSetupUserService)
        }
        changer = Changer()


        val key = if (isClinicianApp()) {
            if (showLogin) LoginKey.create(null) else ClinicianLandingKey()

        } else {
            if (SharedPrefHelper.isFirstTimeFlag(base) || ContinueAccountSetup.isContinueSetupInProgress) {
                LandingKey()
            } else {
                PatientLoginKey.create(null)
            }
        }

        // The default key is wrapped in a DialogScreen with a null dialog because changeKey
        // rejects any other key type. The Flow-wrapped context is the one given to super, so this
        // activity's system services are looked up through it.
        base
            .let { Flow.configure(it, this).keyParceler(BasicParceler).defaultKey(DialogScreen(key, null)) }
            .dispatcher(KeyDispatcher.configure(this, changer).build())
            .addServicesFactory(DaggerServicesFactory)
            .addServicesFactory(InitialKeyServiceFactory)
            .install()
            .let {
                super.attachBaseContext(it)
            }
    }
    
    override fun onPause(){
        super.onPause()
        // Cancelling a started Animator also delivers onAnimationEnd, so finishBlock still runs
        // and disabled is reset.
        animating?.cancel()
    }

    // The legacy dashboard's settings drawer, which holds the settings it adds.
    override fun getSettingsDrawer(): DrawerLayout? = findViewById(R.id.settingsDrawer)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        this.logger().i("onBackPressed")

        if (disabled) return

        (screen as? DashboardScreen)?.let {
            if (it.isSettingsDrawerOpened()) {
                it.closeDrawers()
                return
            }
        }

        if (screen is BackHandler && !(screen as BackHandler).canGoBack()) {
            return
        }

        if (screen?.goBack() == true) return

        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 2 reads a SUBSCRIPTION_SUCCESS extra. On success it refreshes the
        // subscription status and advances the SubscriptionScreen; runOnUiThread is used because
        // the subscription sets no observeOn.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getBooleanExtra("SUBSCRIPTION_SUCCESS", false)

                if (result == true) {
                    val accessToken = com.zenvoria.android.user.CTUser.getInstance().accessToken
                    userEntity.subscriptionStatus(accessToken!!)
                        .subscribeWith {
                            onError { this.logger().e(it) }
                            onNext {
                                runOnUiThread {
                                    (screen as? SubscriptionScreen)?.next()
                                }
                            }
                        }
                }
            }
        }else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                val result = data?.getIntExtra("resultId", 0)?.toInt()
                if (result != null && result == 1){
                    Toast.makeText(this, getString(R.string.thanks_for_sign_up), Toast.LENGTH_SHORT).show()
                }else if (result != null && result == -1){
                    GlobalAppData.instance.appData?.let {
                        Toast.makeText(this,
                            getString(R.string.amazon_iap_purchase_limit_error, it.supportPhoneNumber),
                            Toast.LENGTH_LONG).show()
                    }
                    return
                }
                runOnUiThread {
                    (screen as? SubscriptionScreen)?.next()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        this.logger().i("onNewIntent")

        // The flag is true only while the superclass handles the intent; it is reset before the
        // notification check runs.
        pendingNewIntent = true
        super.onNewIntent(intent)
        pendingNewIntent = false
        handleNotificationClick()
    }

    override fun getSystemService(name: String): Any? {
        // Answers a lookup by this class's simple name with the activity itself. This lets
        // activity() in the companion find it from any context that delegates up to this one.
        return if (name == javaClass.simpleName) this else super.getSystemService(name)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When the delegate is null, null == true is false, so the default menu handling runs.
        return actionbarDelegate?.onCreateOptionsMenu(menu) == true || super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return actionbarDelegate?.onPrepareOptionsMenu(menu) == true || super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return actionbarDelegate?.onOptionsItemSelected(item) == true || super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves under the same string key that onCreate reads back. The screen state is written
        // before super so the bundle holds both.
        HomeworkShim.loggedInKey?.let {
            outState.putParcelable(
                getString(R.string.logged_in_bundle_key),
                BasicParceler.toParcelable(it)
            )
        }
        screen?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        screen?.restoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * @param block executed after all audio has finished playing.
     */
    fun playAudio(url: String, block: () -> Unit = {}) {
        // When greeting and feedback audio is disabled, nothing plays and block is never called,
        // so callers must not depend on it running. Playback speed comes from the stored audio
        // speed setting.
        if (SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
            val speed = sharedPrefsHelperProvider.audioSpeed.toFloat()
            val result = audioPlayer.play(url, speed)
            result.observeNonNull(this) {
                if (it is SimpleAudioPlayer.Event.FinishedAll) {
                    block()
                }
            }
        }
    }

    /**
     * Same as playAudio for a list of clips: block runs once the FinishedAll event arrives, and
     * never when audio is disabled.
     */
    fun playAudios(urls: List<String>, block: () -> Unit = {}) {
        val speed =
            sharedPrefsHelperProvider.audioSpeed.toFloat()
        if (sharedPrefsHelperProvider.audioGreetingAndFeedbackEnabled) {
            audioPlayer.play(urls, speed).observeNonNull(this) {
                if (it is SimpleAudioPlayer.Event.FinishedAll) {
                    block()
                }
            }
        }
    }

    fun stopAudio(){
        audioPlayer.release()
    }

    /**
     * No-op implementation of the dismissal callback.
     */
    override fun postDismiss() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While disabled is set, every touch is swallowed and reported as unhandled.
        return !disabled && super.dispatchTouchEvent(ev)
    }

    private fun handleNotificationClick() {
        // An intent counts as opened from a notification when its extras contain
        // "google.message_id". The click is logged with that id, and the activity finishes if
        // others are already in the stack.
        val extras = intent.extras
        if (isOpenedFromNotification(extras)) {
            userController.logFirebaseNotificationClick(extras!!.get("google.message_id") as String)
            if (App.hasActivitiesInStack) finish()
        }
    }

    private fun showLogoutDialog(token: String) {
        // Removes any dialog left under the same tag first, so only one logout dialog is shown.
        val fragment = supportFragmentManager.findFragmentByTag("javaClass")
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }

        val ok = PostSignUpDataHolder.getString(this,"logout")
        val cancel = PostSignUpDataHolder.getString(this,"cancel")
        val message = PostSignUpDataHolder.getString(this,"are_you_sure_you_want_to_logout")

        val dialog = AlertTwoButtonsSideFragment.newInstance(message, "", ok, cancel)
        // Confirming logs the user out and restarts this activity in a fresh task with the token
        // as an extra. onCreate then stores the token and onResume logs in with it.
        dialog.initializeFClickListener {
           CTUser.getInstance().logOut(false)
            val intent = createIntent(this)
            intent.putExtra("deepLinkingToken", token)
            intent.flags   = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        // Cancel keeps the current session; the app-wide token was already cleared in onResume, so
        // the prompt does not come back.
        dialog.initializeSClickListener {

        }
        dialog.show(supportFragmentManager, "javaClass")
    }

    private fun isOpenedFromNotification(extras: Bundle?): Boolean {
        return (extras != null && extras.containsKey("google.message_id"))
    }

    /**
     * Flow calls changeKey on every traversal; each key must be a DialogScreen that pairs a main
     * screen key with an optional dialog key.
     */
    inner class Changer : KeyChanger {

        /**
         * Dialog currently shown for the dialog half of the key; null when none is shown.
         */
        var visibleDialog: Dialog? = null

        override fun changeKey(
            outgoingState: State?,
            incomingState: State,
            direction: Direction,
            incomingContexts: MutableMap<Any, Context>,
            originalCallback: TraversalCallback
        ) {
            this.logger().i("changeKey(outgoingKey=%s,incomingKey=%s,direction=%s)", outgoingState, incomingState, direction)

            // Flow does not start the next traversal until this callback completes, so every path
            // must reach onTraversalCompleted.
            val callback = LoggingTraversal(originalCallback)
        val incomingKey = incomingState.getKey<Any>()
        if (incomingKey !is DialogScreen) {
            throw IllegalStateException("Every screen must support dialogs")
        }

        val dialogKey = incomingKey.dialog
        val screenKey = incomingKey.main
        // Main key of the outgoing state, or null on the first traversal.
        val oldKey = if (outgoingState != null) outgoingState.getKey<DialogScreen?>()?.main else null

        // A screen-view event is sent only when the main screen changes and the dialog is not a
        // loading dialog. For example, pushing a dialog over the same screen gives screenKey equal
        // to oldKey, so no event is sent.
        if (dialogKey !is LoadingKey && screenKey != oldKey) {
            if (AnalyticsEvent.Types.UserViewScreen.Subtypes.canHandleFlowScreen(screenKey)) {
                analyticsBus.send(
                    AnalyticsEvent(
                        AnalyticsEvent.Types.UserViewScreen,
                        AnalyticsEvent.Types.UserViewScreen.Subtypes.fromFlowScreen(screenKey as TreeKey)
                    )
                )
            }
        }

            // The old dialog is dismissed on every traversal, even when the same dialog key comes
            // back; it is rebuilt below.
            dismissOldDialog()

        val activity = this@PatientSignUpActivity

        orientationLock(activity, showTabletUi, screenKey)

        // When only the dialog changes, the current container view is kept as it is.
        if (screenKey != oldKey) {
                containerTransition(
                    activity,
                    incomingContexts,
                    screenKey,
                    incomingState,
                    oldKey,
                    direction,
                    outgoingState
                )
        }

        if (dialogKey != null) {
                // The dialog is built from its own Flow context and attached to the current screen
                // view.
                val dialogContext = incomingContexts[dialogKey]!!
                visibleDialog = dialog(dialogContext, screen as ViewGroup, dialogKey)

                this.logger().i("showing dialog for key = $dialogKey, visibleDialog=$visibleDialog, from context=$dialogContext")

                // Captured so the listener can tell whether a later traversal has replaced the
                // dialog in visibleDialog.
                val dialogToDismiss = visibleDialog

            // Dismiss the dialog once an activity is destroyed, except for parade activities and the EULA dialog.
            application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbackAdapter() {
                // The listener removes itself on the first activity destroyed in the app. If that
                // dialog is still the current one, dismissOldDialog also clears the field;
                // otherwise only the captured dialog is dismissed.
                override fun onActivityDestroyed(activity: Activity) {
                    application.unregisterActivityLifecycleCallbacks(this)
                    if (activity is Parade<*> || activity is NewParade<*> || dialogKey is EulaKey) return
                    if (dialogToDismiss == visibleDialog) {
                        dismissOldDialog()
                    } else {
                        this.logger().i("dismissOldDialog for dialogToDismiss = $dialogToDismiss")
                        dialogToDismiss?.dismiss()
                    }
                }
            })

                // A dialog that is already showing is not shown a second time.
                if (!visibleDialog!!.isShowing) visibleDialog!!.show()
            }

            // The traversal is reported complete even when a segue animation is still running;
            // disabled stays set until it ends.
            callback.onTraversalCompleted()
        }

        private fun containerTransition(
            activity: PatientSignUpActivity,
            incomingContexts: MutableMap<Any, Context>,
            screenKey: Any,
            incomingState:State,
            oldScreenKey: Any?,
            direction: Direction,
            outgoingState: State?
        ) {
                // Input stays blocked until finishBlock runs.
                activity.disabled = true

            if (activity.content == null) {
                activity.content = activity.findViewById<View>(R.id.activity_content) as FrameLayout
            }

            (activity.screen as? View)?.let { outgoingState?.save(it) }

            if (activity.screen != null) {
                // Reset the action bar and its menu while transitioning.
                activity.actionbarDelegate = null
                activity.setSupportActionBar(null)
            }
            // Inflate the incoming view.
            val context = incomingContexts[screenKey]!!
            // The inflated view must implement Container, or the transition fails with an
            // exception.
            val incoming = layout(context, activity.content!!, screenKey)
            if (incoming !is Container) {
                throw IllegalStateException("$screenKey view must be container")
            }

            // Incoming state is restored before the view is added to the frame.
            incomingState.restore(incoming)

            // Runs once, either right after an immediate swap or when the segue animation ends.
            val finishBlock = {
                activity.screen = incoming
                activity.disabled = false
                activity.animating = null
            }

            // If there's a segue and an outgoing screen, animate the change.
            val segue = segue(screenKey, oldScreenKey)
            // The change is animated only when a segue exists, there is an outgoing screen, and
            // the direction is not REPLACE. On the first traversal screen is null, so the else
            // branch swaps the view at once.
            if (segue != null && activity.screen != null && direction != Direction.REPLACE) {
                // The animator is built only after the incoming view has been measured; the view
                // is added just below, which lets that measurement happen.
                incoming.waitForMeasure { _, _ ->
                    val animation = segue.animator(activity.content as ViewGroup, activity.screen as View, incoming, direction)
                    animation.addListener(incoming)
                    animation.addListener(activity.screen)
                    animation.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            this.logger().i("onAnimationStart")
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            this.logger().i("onAnimationCancel")
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            this.logger().i("onAnimationEnd")
                            // The outgoing view is removed only when the animation ends, so both
                            // views stay in the frame while it runs.
                            animation.removeAllListeners()
                            activity.content!!.removeView(activity.screen as View)
                            finishBlock()
                        }
                    })
                    activity.animating = animation
                    animation.start()
                }
                activity.content!!.addView(incoming)
            } else {
                activity.content!!.removeAllViews()
                activity.content!!.addView(incoming)
                finishBlock()
            }
        }

        /**
         * Safe to call repeatedly: it does nothing when no dialog is held.
         */
        fun dismissOldDialog() {
            if (visibleDialog != null) {
                this.logger().i("dismissOldDialog for visibleDialog = $visibleDialog")
                visibleDialog?.dismiss()
                visibleDialog = null
            }
        }
    }

    companion object {

        /**
         * Works for any context whose getSystemService chain reaches this activity; for other
         * contexts the cast throws.
         */
        fun activity(context: Context): PatientSignUpActivity {
            return context.getSystemService("PatientSignUpActivity") as PatientSignUpActivity
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, PatientSignUpActivity::class.java)
        }

        /**
         * Same literal that onCreate reads and showLogoutDialog writes.
         */
        const val KEY_DEEP_LINKING_TOKEN = "deepLinkingToken"
        /**
         * These counters and flags live in the companion, so they outlast any single activity
         * instance.
         */
        var showBaseline = true
        var baselineCounter = 0
        var skipDashboardAudio = true
    }

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: MainActivityBinding

    /**
     * Per-instance flags, so they start false again in each new activity.
     */
    var conditionsScreenAudioWasPlayed: Boolean = false
    var firstConditionScreenAudioWasPlayed: Boolean = false
    var skillsScreenAudioWasPlayed: Boolean = false

}
