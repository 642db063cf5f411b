/*
 * Hosts the patient home screen: a fragment container whose content is swapped as
 * HomeScreensViewModel emits screen data, plus toolbar buttons for subscribe, settings, help and
 * reports. onCreate shows a loading fragment and attaches the screen observer before
 * initHomeFragment passes the patient id and navigation context to the view model, so the first
 * emission replaces the loading screen. Fragments report user actions back through
 * HomeActionHandler, and most of those paths end by calling initHomeFragment again to request a
 * fresh screen. On Kindle devices an Amazon purchasing listener is registered here and then
 * queried on each resume.
 */
package com.zenvoria.android.homescreen

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.zenvoria.android.advancedmode.reports.ReportsActivity
import com.zenvoria.android.assessment.ActionButtonHandler
import com.zenvoria.android.dialog.AlertTwoButtonsSideFragment
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.SessionData
import com.zenvoria.android.homescreen.patientsettings.SettingsParentFragment
import com.zenvoria.android.homescreen.screen.HomeErrorFragment
import com.zenvoria.android.homescreen.screen.HomeLoadingFragment
import com.zenvoria.android.homescreen.screen.HomeNewSkillFragment
import com.zenvoria.android.homescreen.screen.HomeNormal01Fragment
import com.zenvoria.android.homescreen.screen.HomeNormal02Fragment
import com.zenvoria.android.homescreen.screen.HomeSubscribe01Fragment
import com.zenvoria.android.homescreen.screen.HomeSubscribe02Fragment
import com.zenvoria.android.homescreen.screen.HomeSubscribe03Fragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.SplashScreenActivity
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.showRatingsAndReviews
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Data.ObjectType
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Data.Object
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Data.TrialDaysLeft
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityPatientHomeBinding
import com.zenvoria.android.main.features.app_version.AppVersionScreen
import com.zenvoria.android.main.features.signup.subscription.AmzInAppPurchaseImpl
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.flow.activity.NetworkReceiver
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.task.TaskTypeCache
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.extensions.observeNonNull
import com.zenvoria.android.util.handleLoginOnAnotherDevice
import timber.log.Timber

/**
 * Also exposes its settings drawer to SettingsParentFragment through SettingsDrawerContainer.
 */
class PatientHomeActivity: AppCompatActivity(), HomeActionHandler, SettingsParentFragment.SettingsDrawerContainer {

	private lateinit var binding: ActivityPatientHomeBinding
	private lateinit var networkReceiver: NetworkReceiver
	private lateinit var actionButtonManager: ActionButtonHandler

	private val userEntity: UserEntity = UserEntity.instance
	private val analyticsBus = AnalyticsBus.instance
	private val homeScreensViewModel: HomeScreensViewModel by viewModels()
	private val changePasswordViewModel: ChangePasswordViewModel by viewModels()
	/**
	 * Last trial-days value seen by invalidateSubscribeButton, sent with the subscribe-tap
	 * analytics event; it stays empty until the first screen arrives.
	 */
	private var trialDaysLeft: String? = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityPatientHomeBinding.inflate(this.layoutInflater)
		setContentView(binding.root)

		// Needs binding to be set, because it writes into the toolbar views.
		initLocalisedStrings()

		actionButtonManager = ActionButtonHandler(this@PatientHomeActivity)

		// If no user is logged in, the rest of setup is skipped while the splash screen takes
		// over.
		if (!ensureUserIsInitialized()) return
		handleLoginOnAnotherDevice(this)

		var promptChangePasswordFlag = SharedPrefsHelperProvider.getInstance()
			.promptChangePasswordFlag

		changePasswordViewModel.checkIfNeedToShowChangePasswordDialog(this, promptChangePasswordFlag)

		TaskTypeCache.getInstance(this).update()

		// A placeholder shown until the first screen data is emitted, since showFragment replaces
		// it.
		showFragment(HomeLoadingFragment.newInstance())

		// onResume reads App.amzPurchaseListener on Kindle, so it must be assigned here first.
		if (Helper.isKindle()) {
			App.amzPurchaseListener = AmzInAppPurchaseImpl(this, userEntity)
			PurchasingService.registerListener(this.applicationContext, App.amzPurchaseListener as PurchasingListener)
		}
		// Attaches the observer before initHomeFragment supplies request data below.
		loadHomeData()

		// The safe cast falls back to LOGGED_IN when the extra is missing or has a different type.
		val navigationContext = intent?.extras?.getSerializable(BUNDLE_NAVIGATION_CONTEXT) as? NavigationContext

		initHomeFragment(navigationContext ?: NavigationContext.LOGGED_IN)
		initSubscribeButton()
		initSettings()
		initHelp()
		initReports()


		networkReceiver = NetworkReceiver()

		// A pending deep-link token opens the logout prompt once; the token is cleared straight
		// away so a later onCreate does not prompt again.
		if(App.deepLinkingToken.length > 0){
			showLogoutDialog(App.deepLinkingToken)
			App.deepLinkingToken = ""
		}
	}

	/**
	 * Toolbar labels come from PostSignUpDataHolder by key rather than from layout resources.
	 */
	private fun initLocalisedStrings(){
		val subscribe = PostSignUpDataHolder.getString(this, "subscribe")
		val settings = PostSignUpDataHolder.getString(this, "settings")
		val help = PostSignUpDataHolder.getString(this, "help")
		val reports = PostSignUpDataHolder.getString(this, "reports")
		binding.toolbarHelpButton.setText(help)
		binding.subscribeButton.setText(subscribe)
		binding.settingsToolbarButton.setText(settings)
		binding.reportsToolbarButton.setText(reports)
	}

	/**
	 * Asks for logout confirmation; confirming logs the user out and restarts at sign-up, and
	 * cancelling only clears the deep-link token.
	 */
	private fun showLogoutDialog(token: String) {

		val container = supportFragmentManager
		// The dialog is shown under this same tag below, so an earlier copy is removed first and
		// two prompts cannot stack.
		val prev = container.findFragmentByTag("javaClass")
		if (prev != null) {
			val ft: FragmentTransaction = container.beginTransaction()
			ft.remove(prev)
			ft.commit()
		}

		val logout = PostSignUpDataHolder.getString(this, "logout")
		val cancel = PostSignUpDataHolder.getString(this, "cancel")
		val question = PostSignUpDataHolder.getString(this, "are_you_sure_you_want_to_logout")
		val logoutAlert = AlertTwoButtonsSideFragment.newInstance(question, "", logout, cancel, true)

		logoutAlert.initializeFClickListener {
			App.deepLinkingToken = ""
			CTUser.getInstance().logOut(false)
			val intent = PatientSignUpActivity.createIntent(this@PatientHomeActivity)
			// Clearing the task leaves nothing of the logged-in screens behind the sign-up
			// activity.
			intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
			this@PatientHomeActivity.startActivity(intent)
			this@PatientHomeActivity.finish()
		}

		logoutAlert.initializeSClickListener {
			App.deepLinkingToken = ""
		}
		logoutAlert.show(container, "javaClass")
	}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes whichever drawer is open and is consumed; only with both drawers closed does
        // the activity handle it.
        if (binding.settingsDrawer.isDrawerOpen(Gravity.END) || binding.helpDrawer.isDrawerOpen(Gravity.START)) {
            binding.settingsDrawer.closeDrawers()
            binding.helpDrawer.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        AppVersionScreen.performVersionCheck(this)
        if (Helper.isKindle()) {
            PurchasingService.getUserData()
            // Skipped while a subscription tap is in progress; false asks Amazon only for updates
            // since the last request, not the full history.
            if (!App.amzPurchaseListener.subscriptionClickedFlag)
                PurchasingService.getPurchaseUpdates(false)
        }

        // Registered here and unregistered in onPause, so each pair stays balanced; unregistering
        // a receiver that was never registered throws.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this.registerReceiver(networkReceiver, filter)

    }

    override fun onPause() {
        super.onPause()
        this.unregisterReceiver(networkReceiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK reloads the screen; other results are ignored.
        when {
            (requestCode == 1 && resultCode == RESULT_OK) -> {
                loadHomeData()
                initHomeFragment(NavigationContext.TAPPED_HOMESCREEN_BUTTON)
            }
        }
    }

    // Sends the user back to the splash screen when no user is logged in.
    private fun ensureUserIsInitialized(): Boolean {
        if (CTUser.getInstance().getUserId() == CTUser.INVALID_USER_ID) {
            Timber.tag("EnsureUserIsInitialized")
                .w("User was not initialized when '${this::class.simpleName}' was started, so starting '${SplashScreenActivity::class.simpleName}' instead!")

            startActivity(SplashScreenActivity.newIntent(this))
            finishAffinity()
            return false
        }

        return true
    }

    /**
     * Removes existing observers first, because this also runs from onActivityResult and a second
     * observer would replace the fragment and show the rating prompt twice for each emission.
     */
    private fun loadHomeData() {
        homeScreensViewModel.currentHomeScreen.removeObservers(this)
        homeScreensViewModel.currentHomeScreen.observeNonNull(this) {screenData ->
            invalidateSubscribeButton(screenData.data.screenData?.trialDaysLeft, screenData.data.screenData?.showSubscribe)

            // The error screen gets its data only when isServerDriven is true and otherwise gets
            // null.
            when (screenData) {
                is HomeScreenData.HomeNormal01 -> showFragment(HomeNormal01Fragment.newInstance(screenData.data))
                is HomeScreenData.HomeNormal02 -> showFragment(HomeNormal02Fragment.newInstance(screenData.data))
                is HomeScreenData.HomeSubscribe01 -> showFragment(HomeSubscribe01Fragment.newInstance(screenData.data))
                is HomeScreenData.HomeSubscribe02 -> showFragment(HomeSubscribe02Fragment.newInstance(screenData.data))
                is HomeScreenData.HomeSubscribe03 -> showFragment(HomeSubscribe03Fragment.newInstance(screenData.data))
                is HomeScreenData.HomeNewSkill -> showFragment(HomeNewSkillFragment.newInstance(screenData.data))
                is HomeScreenData.HomeError -> showFragment(HomeErrorFragment.newInstance(screenData.data.takeIf { screenData.isServerDriven }))
            }

            // Each alert whose type is KEY_APP_RATING shows the rating prompt, so two such alerts
            // show it twice; null alerts are skipped because the nullable equals returns false.
            screenData.data.alerts?.let { alertsList ->
                for(alert in alertsList){
                    if(alert?.type.equals(KEY_APP_RATING))
                        this.showRatingsAndReviews()
                }
            }
        }
    }

    /**
     * Hides the progress bar and replaces whatever the container holds, so only one home screen is
     * attached at a time.
     */
    private fun showFragment(fragment: Fragment) {
        binding.progressBar.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    private fun initSubscribeButton() {
        binding.subscribeToolbarButton.setOnClickListener {
            SubscriptionActivity.newInstance(this@PatientHomeActivity, userEntity)
            // Tags the event with the trial-days value from the last screen, mapped through
            // TrialDaysLeft.Keys.fromText.
            analyticsBus.send(
                AnalyticsEvent(
                    type = Types.UserTap,
                    subtype = Types.UserTap.Subtypes.GLOBAL_NAV_SUBSCRIBE,
                    data = mapOf(
                        ObjectType to "button",
                        Object to "Subscribe",
                        TrialDaysLeft to TrialDaysLeft.Keys.fromText(trialDaysLeft)
                    )
                )
            )
        }
    }

    private fun initSettings() {
        binding.settingsToolbarButton.setOnClickListener {
            binding.settingsDrawer.openDrawer(Gravity.END)
        }

        // The settings content sits in its own container inside the drawer and finds that drawer
        // through getSettingsDrawer.
        supportFragmentManager.beginTransaction()
            .replace(R.id.settingsParentFragmentContainer, SettingsParentFragment.newInstance())
            .commit()
    }

    private fun initReports() {
        binding.reportsToolbarButton.setOnClickListener {
            startActivity(ReportsActivity.createIntent(this))
            analyticsBus.send(
                AnalyticsEvent(
                    type = Types.UserTap,
                    subtype = Types.UserTap.Subtypes.GLOBAL_NAV_REPORTS,
                    data = AnalyticsEvent.createEventDataForReportsButton()
                )
            )
        }
    }

    private fun initHelp() {
        binding.toolbarHelpButton.setOnClickListener {
            binding.helpDrawer.openDrawer(Gravity.START)
            analyticsBus.send(
                AnalyticsEvent(
                    type = Types.UserTap,
                    subtype = Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                    data = AnalyticsEvent.createEventDataForHelpButton()
                )
            )
        }
        // The close button lives in the included help layout and only closes the help drawer.
        binding.includeHelp.helpCloseButton.setOnClickListener {
            binding.helpDrawer.closeDrawer(Gravity.START)
        }
    }

    /**
     * With no current user or no display id nothing is requested, and any loading fragment stays
     * on screen.
     */
    private fun initHomeFragment(previousActivity: NavigationContext) {
        CTUser.getInstance()?.patientIdForDisplay?.let { id ->
            homeScreensViewModel.setHomeRequestData(id, previousActivity)
        }
    }

    /**
     * Shows the loading screen and then asks for a new home screen; it is also passed as the
     * return callback in handleAction.
     */
    override fun handleReturnToHomeAction() {
        showFragment(HomeLoadingFragment.newInstance())
        initHomeFragment(NavigationContext.TAPPED_HOMESCREEN_BUTTON)
    }

    /**
     * Builds a bare SUBSCRIBE action with no session data and sends it to the shared handler.
     */
    override fun handleSubscribeAction() {
        actionButtonManager.handleAction(ActionButtonData("SUBSCRIBE", text = null))
    }

    /**
     * The handler's result is returned unchanged to the calling fragment.
     */
    override fun handleAction(action: ActionButtonData?, sessionData: SessionData?): Boolean {
        this@PatientHomeActivity.logger().d("Handle action: $action")
        return actionButtonManager.handleAction(action, sessionData, ::handleReturnToHomeAction)
    }

    /**
     * Paired with handleActionLoadingFinished: this one covers the screen while an action runs,
     * and the next one requests a fresh screen.
     */
    override fun handleActionLoadingStarted() {
        showFragment(HomeLoadingFragment.newInstance())
    }

    override fun handleActionLoadingFinished() {
        initHomeFragment(NavigationContext.TAPPED_HOMESCREEN_BUTTON)
    }

    override fun getSettingsDrawer(): DrawerLayout = binding.settingsDrawer

    /**
     * Shows the subscribe button and its separator only when showSubscribe is true; a null or
     * false value hides both.
     */
    private fun invalidateSubscribeButton(trialDaysLeft: String?, showSubscribe: Boolean?) {
        this.trialDaysLeft = trialDaysLeft
        binding.subscribeToolbarButton.visibility =
            when {
                showSubscribe == null -> View.GONE
                !showSubscribe -> View.GONE
                else -> {
                    val daysLeft = PostSignUpDataHolder.getString(this, "an_n_days_left")
                    val oneDayLeft = PostSignUpDataHolder.getString(this, "an_n_day_left")
                    binding.daysToSubscribeText.text =
                        if (trialDaysLeft.equals("1", false)) {
                            String.format(oneDayLeft, trialDaysLeft)
                        } else {
                            String.format(daysLeft, trialDaysLeft)
                        }
                    View.VISIBLE
                }
            }
        // The separator copies the button's visibility so they appear and disappear together.
        binding.subscribeToolbarButtonSeparator.visibility =
            binding.subscribeToolbarButton.visibility
    }

    companion object {
        /**
         * Extra key written by createIntent and read back in onCreate.
         */
        private const val BUNDLE_NAVIGATION_CONTEXT = "navigationContext"

        @JvmStatic
        fun createIntent(context: Context, navigationContext: NavigationContext): Intent =
            Intent(context, PatientHomeActivity::class.java).apply {
                putExtra(BUNDLE_NAVIGATION_CONTEXT, navigationContext)
            }
        /**
         * Alert type that triggers the ratings-and-reviews prompt in loadHomeData.
         */
        const val KEY_APP_RATING = "AppRating"
    }
}
