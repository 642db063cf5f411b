/*
 * Bootstraps the app on launch and routes the user to the right screen. It loads app data (and,
 * outside the clinician build, pre-signup data), applies the resource base URL and may re-download
 * the resource zip. continueWithUIUpdates then reads any deep-link token, starts Firebase token
 * fetching, and either resolves the stored user (resolveLogin) or logs in with a token
 * (loginUsingTokenOnly). Both login paths end in navigateToScreens, which opens the clinician
 * screen, the patient home or continue-setup screen, or the login/sign-up screen. Network failures
 * at each step show an indefinite Snackbar whose retry action re-runs that same step, and every Rx
 * subscription lives in one CompositeSubscription that is cleared on destroy.
 */
package com.zenvoria.android.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.getColorCompat
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.withActionTextColor
import com.zenvoria.android.main.app.withTextColor
import com.zenvoria.android.main.data.network.api.NetworkException
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PreSignupDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.ActivitySplashScreenBinding
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupData
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.features.user.mergeWithFreshCopyOfUser
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.AppsFlyerSdkHelper
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.FirebaseAnalyticsHelper
import com.zenvoria.android.util.SharedPrefHelper
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.iid.FirebaseInstanceId

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

import unnamed.ResourceZipWorkHelper

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Collects every Rx subscription started by this activity so onDestroy can unsubscribe them
     * all and no callback touches the views afterwards.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Token for token-only login. An empty value means the stored user is resolved instead. It is
     * set from the intent extra, from a deep link or from App's deep-linking token, and reset to
     * empty after a successful token login.
     */
    private var tokenFromPatient = ""

    private val userStore: UserStore = UserStore.instance

    private val userEntity: UserEntity = UserEntity.instance

    private val userController: UserController = UserController.instance

    private val provider: SharedPrefsHelperProvider =
        SharedPrefsHelperProvider.getInstance()

    /**
     * Registered as a field initializer so registration happens before the activity starts. The
     * grant result is ignored.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _: Boolean -> }

    private lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userController.init()
        window.statusBarColor = this.getColorCompat(R.color.white)
        // The app-data result is delivered on the main thread after onCreate returns, so the
        // clinician token read below is already set when continueWithUIUpdates checks it.
        getAppData()

        if (isClinicianApp()) {
            // A missing extra leaves the token empty, which selects resolveLogin later.
            tokenFromPatient = intent.getStringExtra(CLINICIAN_TOKEN) ?: ""
        }

    }


    private fun getAppData() {
        // Each retry adds a new subscription to the same composite. Earlier ones stay until the
        // composite is cleared.
        subscriptions.add(userEntity.appData
                // A failed request arrives as a NetworkTry; its network error goes to onError.
                .doOnNext { it.netException?.let { e -> throw e } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    // Any error, including a rethrown network error, shows a persistent Snackbar.
                    // Its retry action restarts the whole app-data step.
                    onError {
                        this.logger().e("Error in API response $it")
                        Snackbar
                            .make(binding.root, PostSignUpDataHolder.getString(this@SplashScreenActivity, "please_check_your_internet_connection"), Snackbar.LENGTH_INDEFINITE)
                            .setAction(PostSignUpDataHolder.getString(this@SplashScreenActivity, "retry")) { getAppData() }
                            .withTextColor(Color.WHITE)
                            .withActionTextColor(this@SplashScreenActivity.getColorCompat(R.color.pink))
                            .show()
                    }
                    // The global app data is overwritten even with a null response. In that case
                    // nothing below runs and the splash stays on screen.
                    onNext { response ->
                        GlobalAppData.instance.appData = response.response
                        response.response?.let {
                            it.resourceURL?.let { resourceUrl ->
                                initResources(resourceUrl)
                            }
                            // While the downloaded flag is false, the cached resource zip is
                            // cleared and fetched again on every launch.
                            if (!provider.resourceZipDownloadedFlag) {
                                ResourceZipWorkHelper.clearAndReDownloadResourceCache(this@SplashScreenActivity)
                            }

                            // The clinician build skips the pre-signup request and goes straight
                            // to login handling.
                            if (isClinicianApp()) {
                                continueWithUIUpdates()
                            } else {
                                getPreSignUpData()
                            }
                        }
                    }
                }
        )
    }

    private fun getPreSignUpData() {
        subscriptions.add(userEntity.preSignupData
                .subscribeWith {
                    onError {
                        this.logger().e("Error in API response $it")
                        // This chain has no observeOn, so the Snackbar is posted to the UI thread
                        // explicitly.
                        runOnUiThread {
                            Snackbar
                                .make(binding.root, PostSignUpDataHolder.getString(this@SplashScreenActivity, "please_check_your_internet_connection"), Snackbar.LENGTH_INDEFINITE)
                                .setAction(PostSignUpDataHolder.getString(this@SplashScreenActivity, "retry")) { getPreSignUpData() }
                                .withTextColor(Color.WHITE)
                                .withActionTextColor(this@SplashScreenActivity.getColorCompat(R.color.pink))
                                .show()
                        }
                    }
                    onNext {
                        // The pre-signup data is stored globally before login handling starts.
                        PreSignupDataHolder.instance.preSignupData = it.response
                        continueWithUIUpdates()
                    }
                }
        )
    }

    private fun initResources(resUrl: String) {
        // The same URL is written to both Constants and ResourceManager so both read one base.
        Constants.RESOURCES_BASE_URL = resUrl
        ResourceManager.initBaseUrl(resUrl)
    }


    private fun continueWithUIUpdates() {

        // Handle deep-link login

        intent.data.let { data ->
            data?.let {

                // A link is accepted only when its path matches the running build: the clinician
                // path in the clinician app, the patient path otherwise. Any other path calls
                // finish(), which does not end this method, so Firebase init and login below still
                // run. Example: patient app, path "/login", token=abc, no forceLogout, user logged
                // in gives App token "abc" and tokenFromPatient "abc", leading to
                // loginUsingTokenOnly.
                if ((it.encodedPath == CLINICIAN_PATH && isClinicianApp()) || (it.encodedPath == PATIENT_PATH && !isClinicianApp())) {
                    val token = it.getQueryParameter(CLINICIAN_TOKEN)
                    val forceLogout = it.getQueryParameter("forceLogout")
                    val selectedPatientId = it.getQueryParameter("selectedPatientId")
                    if (token != null) {
                        val isLoggedin = CTUser.getInstance().isLoggedIn
                        // The token is always copied here, whatever forceLogout says, so the check
                        // below takes the token-login route.
                        tokenFromPatient = token

                        // The token is also kept in App only for an already logged-in user. This
                        // is what showLoginScreen can pick up later.
                        if (forceLogout == null) {
                            if (isLoggedin) {
                                App.setDeepLinkingToken(token)
                            }
                        } else {
                            // Only a forceLogout equal to the R.string.one text clears the stored
                            // user. Any other value behaves as if the parameter were absent.
                            if (forceLogout == getString(R.string.one)) {
                                userEntity.clearDBUser()
                            } else {
                                if (isLoggedin) {
                                    App.setDeepLinkingToken(token)
                                }
                            }
                        }
                        // selectedPatientId is recorded only when the link also carries a token.
                        if (selectedPatientId != null) {
                            App.setDeepLinkingSelectedPatientId(selectedPatientId)
                        }
                    }
                } else {
                    finish()
                }
            }
        }


        initFirebase()

        // An empty token means no extra or deep-link token arrived, so the stored user is
        // resolved.
        if (tokenFromPatient.isEmpty()) {
            resolveLogin()
        } else {
            loginUsingTokenOnly()
        }
    }

    private fun askNotificationPermission() {
        // The request is made only on API 33 and above, when the permission is not granted and no
        // rationale should be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED &&
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() unsubscribes every pending request so no Snackbar or navigation runs against a
        // destroyed activity.
        subscriptions.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent.data and extras see the newest
        // launch.
        setIntent(intent)
    }

    /**
     * A deep-link token saved in App takes priority. It is copied into tokenFromPatient before the
     * App copy is blanked, so the token login still uses it. Without one, the sign-up flow starts
     * and the stored user is cleared.
     */
    fun showLoginScreen() {
        if (App.getDeepLinkingToken().isNotEmpty()) {
            tokenFromPatient = App.getDeepLinkingToken()
            loginUsingTokenOnly()
            App.setDeepLinkingToken("")
        } else {
            Timber.tag(ContinueAccountSetup.TAG)
                    .d("Start sign up flow, no need to continue setup")
            startActivity(PatientSignUpActivity.createIntent(this))
            finish()
            userEntity.clearDBUser()
        }
    }

    private fun navigateToScreens(user: User?) {
        // The AppsFlyer customer id is set only when a user exists, while AppsFlyer is started in
        // every case.
        user?.let { AppsFlyerSdkHelper.instance?.setCustomerId(user.id().toString()) }
        AppsFlyerSdkHelper.instance?.start()

        if (user != null) {
            if (isClinicianApp()) {
                // The launch extras are handed on so the clinician screen can receive them.
                showClinicianHomeScreen(user, intent?.extras)
            } else {
                showHomeScreen(user)
            }
        } else {
            // No user from either login path leads to the login or sign-up decision.
            showLoginScreen()
        }
    }

    fun resolveLogin() {
        // first() takes only the current user state. It is mapped to a User or null, merged with a
        // fresh copy, then held for one second before the main-thread callbacks.
        subscriptions.add(userStore.subject
                .first()
                .map { userStatePair -> userStatePair?.user?.response }
                .mergeWithFreshCopyOfUser(userEntity)
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { currentUserPair: User? ->
                        navigateToScreens(currentUserPair)
                        // The flag becomes true only when promptChangePassword() returns true. A
                        // null or false result stores false.
                        if (currentUserPair != null) {
                            SharedPrefsHelperProvider.getInstance()
                                .promptChangePasswordFlag = currentUserPair.promptChangePassword() == true
                        }
                    }
                    onError { throwable: Throwable ->
                            this.logger().e(throwable)
                            // Only network errors offer a retry. Any other failure falls back to
                            // the login screen.
                            if (throwable is NetworkException) {
                                Snackbar
                                    .make(binding.root, PostSignUpDataHolder.getString(this@SplashScreenActivity, "please_check_your_internet_connection"), Snackbar.LENGTH_INDEFINITE)
                                    .setAction(PostSignUpDataHolder.getString(this@SplashScreenActivity, "retry")) { resolveLogin() }
                                    .withTextColor(Color.WHITE)
                                    .withActionTextColor(this@SplashScreenActivity.getColorCompat(R.color.pink))
                                    .show()
                            } else {
                               showLoginScreen()
                            }
                        }
                }
        )
    }


    private fun loginUsingTokenOnly() {
        // Unlike resolveLogin, the one-second delay comes before the merge, and the user is
        // fetched with tokenFromPatient.
        subscriptions.add(userEntity.getFreshCopyOfUser(tokenFromPatient)
                .delay(1000, TimeUnit.MILLISECONDS)
                .mergeWithFreshCopyOfUser(userEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { user: User? ->
                        tokenFromPatient = ""
                        navigateToScreens(user)
                        if (user != null) {
                            SharedPrefsHelperProvider.getInstance()
                                .promptChangePasswordFlag = user.promptChangePassword() == true
                        }
                    }
                    onError {
                            this.logger().e(it)
                            if (it is NetworkException) {
                                Snackbar
                                    .make(binding.root, PostSignUpDataHolder.getString(this@SplashScreenActivity, "please_check_your_internet_connection"), Snackbar.LENGTH_INDEFINITE)
                                    .setAction(PostSignUpDataHolder.getString(this@SplashScreenActivity, "retry")) { loginUsingTokenOnly() }
                                    .withTextColor(Color.WHITE)
                                    .withActionTextColor(this@SplashScreenActivity.getColorCompat(R.color.pink))
                                    .show()
                            } else {
                              showLoginScreen()
                            }
                        }
                }
        )
    }

    private fun showClinicianHomeScreen(user: User, extras: Bundle?) {
        // The logged-in key is placed on HomeworkShim before the clinician screen starts.
        HomeworkShim.loggedInKey = LoggedInKey.create(BaseKey.create(), user)
        val intent = AdvancedModeActivity.getIntent(this)
        // Extras are copied only when present and non-empty.
        if (extras != null && !extras.isEmpty) {
            intent.putExtras(extras)
        }
        startActivity(intent)
        finish()
    }

    private fun goToHomeScreen() {
        // Registration-finish events are logged to AppsFlyer and Firebase before navigating.
        AppsFlyerSdkHelper.instance
            ?.logEvent("af_complete_registration", null)
        AppsFlyerSdkHelper.instance?.logEvent("ct_finish_signup", null)
        FirebaseAnalyticsHelper.instance?.logEvent("ct_finish_signup", null)
        // The self-guided mode setting picks the advanced-mode screen. Otherwise the patient home
        // opens in the logged-in context.
        val intent: Intent =
            if (SharedPrefHelper.isUseSelfGuidedModeEnabled(this@SplashScreenActivity)) {
                AdvancedModeActivity.getIntent(applicationContext)
            } else {
                PatientHomeActivity.createIntent(
                    this@SplashScreenActivity, NavigationContext.LOGGED_IN
                )
            }
        startActivity(intent)
        finish()
    }

    private fun continueAccountSetup(data: ContinueAccountSetupData) {
        // The setup data and in-progress flag are stored in ContinueAccountSetup's shared fields
        // before the sign-up activity is started.
        ContinueAccountSetup.setupData = data
        ContinueAccountSetup.isContinueSetupInProgress = true
        startActivity(
            PatientSignUpActivity.createIntent(
                this@SplashScreenActivity
            ))

        finish()
    }

    private fun showHomeScreen(user: User) {
        // The user id is force-unwrapped, so a user without an id throws here.
        userController.updateAllAudioPreferences(user.id()!!.toInt())
        // The setup state derived from the user decides between the home screen and continuing
        // account setup.
        val contAccSetup = ContinueAccountSetup.getContinueAccountSetupDataFrom(user)
        if (contAccSetup.isSetupCompleted) {
            Timber.tag(ContinueAccountSetup.TAG)
                .d("[SplashScreen] All set, no need to continue setup")
            goToHomeScreen()
        } else {
            Timber.tag(ContinueAccountSetup.TAG)
                .d("[SplashScreen] Start 'ContinueAccountSetup' routine")
            continueAccountSetup(contAccSetup)
        }
    }

    companion object {
        const val CLINICIAN_PATH = "/clinician/login"
        /**
         * Both the intent extra and the deep-link query parameter use this key for the token.
         */
        const val CLINICIAN_TOKEN = "token"

        const val PATIENT_PATH = "/login"

        val clinicianPackageName = "com.zenvoria.android.main.clinician"
        val patientPackageName = "com.zenvoria.android.main"

        fun newIntent(context: Context): Intent {
            return Intent(context, SplashScreenActivity::class.java)
        }

        /**
         * Lives in the companion so it can run without an activity instance. On failure it logs
         * and leaves the stored token unchanged. On success the token is saved in shared
         * preferences.
         */
        fun initFirebase() {
            // Fetch the Firebase messaging token and store it
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
                if (!it.isSuccessful) {
                    this.logger().e("Fetching FCM registration token failed " + it.exception)
                    return@addOnCompleteListener
                }

                // Get the FCM token
                val fcmToken = it.result!!.token
                this.logger().i("Firebase token received")
                SharedPrefsHelperProvider.getInstance().fireBaseToken = fcmToken
            }
        }
    }
}
