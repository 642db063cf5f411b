/*
 * Runs the advanced-mode screen for both patient and clinician users, choosing the patient or
 * clinician toolbar from CTUser and handing most decisions to AdvancedModePresenter, which answers
 * through the AdvancedMode.View overrides such as showFragment, updateTabSelection and
 * listLoadingComplete. presenter.initView(this) must run first in onCreate, and presenter.init()
 * runs last, after both toolbars and the start-work placeholder are wired. For clinicians, the
 * left drawer holds PatientSelectionFragment, and picking a patient runs doTherapyNow, then
 * presenter.nudgeClinician, then showNudgeDialog or continueWithTheUser, then selectUser and
 * presenter.currentPatientSelected. State is shared through the CTUser singleton (current patient,
 * user type), the App deep-link fields and newlyCreatedPatientUserName. The right drawer holds a
 * settings fragment, and child fragments and dialogs report back through the listener interfaces
 * this class implements.
 */
package com.zenvoria.android.advancedmode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.zenvoria.android.advancedmode.AdvancedModePresenter.AdvancedModeFragments
import com.zenvoria.android.advancedmode.clinician.addPatient.AddExistingPatientActivity
import com.zenvoria.android.advancedmode.clinician.nudge.DialogNudgeClinician
import com.zenvoria.android.advancedmode.clinician.nudge.NudgeResponse
import com.zenvoria.android.advancedmode.clinician.patientList.PatientListActivity
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogDeletePatientFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.DialogPatientDeleteSuccessFragment
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientActivity
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianClientSettingsFragment
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianSettingsParentFragment
import com.zenvoria.android.advancedmode.clinician.transferToDirect.CanDoHomeworkActivity
import com.zenvoria.android.advancedmode.reports.ReportsActivity
import com.zenvoria.android.advancedmode.reports.ReportsFragment
import com.zenvoria.android.advancedmode.tasks.TasksPage
import com.zenvoria.android.advancedmode.tasks.TasksPageFragment
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.dialog.AlertSingleButtonFragment
import com.zenvoria.android.dialog.AlertTwoButtonsSideFragment
import com.zenvoria.android.homescreen.ChangePasswordViewModel
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.homescreen.patientsettings.SettingsParentFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.SplashScreenActivity
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.getColorCompat
import com.zenvoria.android.main.app.getPatientIdData
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.replaceFragment
import com.zenvoria.android.main.app.runWithInternet
import com.zenvoria.android.main.app.setVisible
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showGenericDialog
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.showRatingsAndReviews
import com.zenvoria.android.main.data.ScreenData
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ClinicianHomeScreen
import com.zenvoria.android.main.data.network.values.DynamicScreenListObject
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityAdvancedmodeBinding
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.app_version.AppVersionScreen
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramDialog
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity
import com.zenvoria.android.main.features.signup.subscription.AmzInAppPurchaseImpl
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper
import com.zenvoria.android.main.features.signup.subscription.isPlayStoreInstalled
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.mergeWithFreshCopyOfUser
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.popup.PopoverView
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.handleLoginOnAnotherDevice
import com.zenvoria.android.util.SharedPrefHelper
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Implements the presenter's view contract plus callback interfaces for the drawers, dialogs, demo
 * and loading indicator, so fragments and dialogs started here call straight back into this
 * activity.
 */
class AdvancedModeActivity :
    AppCompatActivity(),
    AdvancedMode.View,
    PopoverView.PopoverViewDelegate,
    PatientSelectionFragment.LeftDrawerListener,
    ExerciseProgramDialog.ExerciseProgramCallback,
    SettingsParentFragment.SettingsDrawerContainer,
    TasksPage.DemoEventListener,
    DialogDeletePatientFragment.DeleteClick,
    DialogPatientDeleteSuccessFragment.OkClick,
    DialogNudgeClinician.ButtonClick,
    LoadingDelegate {

    /**
     * Assigned in onCreate right after inflation, so any use before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAdvancedmodeBinding

    /**
     * Holds the username returned by the create-patient flow until the next list load.
     * listLoadingComplete reads it through getNewPatientName, and showFragment clears it once the
     * demo for that patient has been shown.
     */
    private var newlyCreatedPatientUserName: String? = null
    /**
     * Assigned only in initLeftDrawer for non-patient users. The clients button listener reads it,
     * so it must be set before that button can be tapped.
     */
    private lateinit var patientSelectionFragment: PatientSelectionFragment
    private var popoverView: PopoverView? = null
    /**
     * Used for the Amazon purchase listener, for the user merge in refreshUser and for clearing
     * the stored user in onResume.
     */
    private val userEntity = UserEntity.instance

    /**
     * Exposes the right-hand DrawerLayout to the SettingsDrawerContainer contract, so settings
     * fragments get the drawer that hosts them.
     */
    override fun getSettingsDrawer(): DrawerLayout = binding.rightDrawer

    val presenter = AdvancedModePresenter()

    val analyticsBus = AnalyticsBus.instance

    /**
     * Lazily created and scoped to this activity by the viewModels delegate, so it survives
     * configuration changes.
     */
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()
    /**
     * Collects the refreshUser subscription. onStop clears it, so a refresh still inside its
     * one-second delay when the activity stops never updates the store.
     */
    private val subscriptions = CompositeSubscription()
    private val userStore = UserStore.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter gets its view before super.onCreate and before the binding exists, so the
        // presenter must not touch views during initView.
        presenter.initView(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAdvancedmodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)

        popoverView = PopoverView(
            this,
            R.layout.level_popupgridview,
            false
        )

        // Without a valid user id nothing else here can work, so the activity restarts at the
        // splash screen. finishAffinity closes this activity and those below it in the task, and
        // the return skips all remaining setup.
        if (CTUser.getInstance().userId == CTUser.INVALID_USER_ID) {
            Timber.tag("EnsureUserIsInitialized")
                .w(
                    "User was not initialized when '${AdvancedModeActivity::class.simpleName}' was started, " +
                        "so starting '${SplashScreenActivity::class.simpleName}' instead!"
                )
            startActivity(SplashScreenActivity.newIntent(this))
            finishAffinity()
            return
        }

        handleLoginOnAnotherDevice(this)

        // The stored flag is passed to the view model, which decides whether the change-password
        // dialog is needed.
        val promptChangePasswordFlag = SharedPrefsHelperProvider.getInstance().promptChangePasswordFlag
        changePasswordViewModel.checkIfNeedToShowChangePasswordDialog(this, promptChangePasswordFlag)

        // Only one of the two toolbar containers is visible. Both are still wired later, so the
        // hidden one's listeners exist but cannot be tapped.
        if (CTUser.getInstance().isUserTypePatient) {
            binding.advancedModeToolbar.patientModeContainer.root.show()
            binding.advancedModeToolbar.clinicianModeContainer.root.hide()
            initPatientLocalisedStrings()
        } else {
            binding.advancedModeToolbar.patientModeContainer.root.hide()
            binding.advancedModeToolbar.clinicianModeContainer.root.show()
        }

        // Set the status bar color
        if (isClinicianApp()) {
            window.statusBarColor = getColorCompat(R.color.black)
            // Only clinician app builds request dynamic screens; the response is stored through
            // setDynamicScreens.
            presenter.getDynamicScreens()
        }

        // Initialize MediaPlayer
        presenter.initMediaPlayer(lifecycle)
        // The listener is stored in App.amzPurchaseListener and registered with PurchasingService.
        // onResume reads it under the same isKindle check, so it always exists by then.
        if (Helper.isKindle()) {
            App.amzPurchaseListener = AmzInAppPurchaseImpl(this, userEntity)
            PurchasingService.registerListener(
                applicationContext,
                App.amzPurchaseListener as PurchasingListener
            )
        }

        // Both toolbars are wired whatever the user type, and presenter.init runs only after all
        // click listeners are in place.
        initClinicianToolbar()
        initPatientModeToolbar()
        // The no-patients placeholder acts as a button that opens patient selection.
        binding.startWorkContainer.setOnClickListener { noPatientsClicked() }
        presenter.init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity reruns the presenter's initial load
        // instead of recreating the screen.
        presenter.init()
    }

    override fun onResume() {
        super.onResume()

        // A logged-out user is sent to the login screen. There is no return, so the remaining
        // resume steps still run while the activity finishes.
        if (!CTUser.getInstance().isLoggedIn) {
            this.logger().d("User not logged in so going to login activity")
            logout()
        }

        AppVersionScreen.performVersionCheck(this)

        // Set up IAP
        if (Helper.isKindle()) {
            // On Amazon devices, user data and current purchase updates are requested on every
            // resume, after the listener gets the current token and user id.
            this.logger("AMZ_IAP").d("Calling .getUserData() from AdvancedModeActivity...")
            PurchasingService.getUserData()
            App.amzPurchaseListener.setCtUserInfo(CTUser.getInstance()?.accessToken)
            App.amzPurchaseListener.setCtUserId(CTUser.getInstance()?.userId.toString())
            // The check is true exactly when currentUserId is non-null, and purchase updates are
            // skipped while the listener's subscriptionClickedFlag is set.
            if (CTUser.getInstance()?.currentUserId?.toString() != null) {
                this.logger("AMZ_IAP").d("PatientSignUpActivity calling getPurchaseUpdates()")
                if (!App.amzPurchaseListener.subscriptionClickedFlag) {
                    PurchasingService.getPurchaseUpdates(false)
                }
            }
        } else {
            // Without the Play Store, no billing credentials are set. The user id goes through
            // toLong() before toString(), so the helper gets a whole-number string.
            if (this.isPlayStoreInstalled()) {
                CTUser.getInstance()?.accessToken?.let {
                    GoogleIAPHelper.instance.setUserToken(it)
                }
                CTUser.getInstance()?.userId?.let {
                    GoogleIAPHelper.instance.setUserId(it.toLong().toString())
                }
            }
        }

        // clear db
        if (!SharedPrefHelper.getSaveOnDeviceFlag(this)) {
            userEntity.clearDBUser()
        }
    }

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is torn down after the framework's own destroy work.
        presenter.tearDown()
    }

    /**
     * finishAffinity closes this activity and every activity below it in the task with the same
     * affinity, not only this screen.
     */
    private fun finishActivity(act: AdvancedModeActivity) {
        act.finishAffinity()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back handling, traced: a clinician with an empty patient list always leaves, even with a
        // drawer open. Otherwise, any open drawer closes both drawers. Otherwise, a clinician logs
        // the tap and leaves, and a patient with closed drawers gets no reaction, because super is
        // never called.
        if (CTUser.getInstance().isUserTypeClinician && CTUser.getInstance().patientList.isEmpty()) {
            finishActivity(this)
            return
        }

        if (binding.leftDrawer.isDrawerOpen(Gravity.START) ||
            binding.rightDrawer.isDrawerOpen(Gravity.END)
        ) {
            binding.leftDrawer.closeDrawers()
            binding.rightDrawer.closeDrawers()
        } else if (CTUser.getInstance().isUserTypeClinician) {
            analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.HARDWARE_BACK_BUTTON)
            finishActivity(this)
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Dispatch is on resultCode first. RESULT_OK is then split by request code, and a
        // RESET_PASSWORD_SUCCESS_RESULT_CODE result triggers a refresh whatever the request code
        // was. Other results are ignored here.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    CREATE_NEW_PATIENT_REQUEST_CODE -> {
                        // Only stored here. The patient is actually selected later, in
                        // listLoadingComplete, when the reloaded list contains this username.
                        newlyCreatedPatientUserName =
                            data?.extras?.getString(NEWLY_ADDED_PATIENT_USERNAME_TAG)
                    }
                    RESET_PASSWORD_REQUEST_CODE -> {
                        // The show-login flag is saved before the login screen starts, so that
                        // screen can read it on launch; finishAffinity first closes this task's
                        // stack.
                        this.finishAffinity()
                        val loginIntent = PatientSignUpActivity.createIntent(this)
                        SharedPrefHelper.setShowLoginFlag(this, true)
                        startActivity(loginIntent)
                    }
                }
            }

            RESET_PASSWORD_SUCCESS_RESULT_CODE -> {
                refreshUser()
            }
        }
    }

    /**
     * Each label comes from PostSignUpDataHolder by key. A null lookup sets null text, which a
     * TextView shows as empty.
     */
    private fun initPatientLocalisedStrings() {
        val setting: String? = PostSignUpDataHolder.getString(this, "settings")
        val help: String? = PostSignUpDataHolder.getString(this, "help")
        val selfGuidedMode: String? = PostSignUpDataHolder.getString(this, "self-guided_mode")
        val reports: String? = PostSignUpDataHolder.getString(this, "reports")
        val exit: String? = PostSignUpDataHolder.getString(this, "exit")

        // Set the localised button texts
        binding.advancedModeToolbar.patientModeContainer.settingsToolbarButton.text = setting
        binding.advancedModeToolbar.patientModeContainer.toolbarHelpButton.text = help
        binding.advancedModeToolbar.patientModeContainer.toolbarTitle.text = selfGuidedMode
        binding.advancedModeToolbar.patientModeContainer.reportsToolbarButton.text = reports
        binding.advancedModeToolbar.patientModeContainer.exitButton.text = exit
    }

    /**
     * The listeners are set even for clinicians, whose patient container stays hidden.
     */
    private fun initPatientModeToolbar() {
        binding.advancedModeToolbar.apply {
            patientModeContainer.exitButton.setOnClickListener { switchToSimpleMode() }
            patientModeContainer.toolbarHelpButton.setOnClickListener { onHelpIconClick() }
            patientModeContainer.settingsToolbarButton.setOnClickListener { onPatientSettingsClick() }
            patientModeContainer.reportsToolbarButton.setOnClickListener { onReportsClick() }
        }
    }

    private fun initClinicianToolbar() {
        val setting: String? = PostSignUpDataHolder.getString(this, "settings")
        val reports: String? = PostSignUpDataHolder.getString(this, "reports")

        binding.advancedModeToolbar.clinicianModeContainer.apply {
            settingsButton.text = setting
            reportsButton.text = reports
            // All three tab radio buttons share onTabSelected, which acts only on the checked
            // event of each switch.
            tasksButton.setOnCheckedChangeListener { button, checked ->
                onTabSelected(button as RadioButton, checked = checked)
            }
            reportsButton.setOnCheckedChangeListener { button, checked ->
                onTabSelected(button as RadioButton, checked = checked)
            }
            settingsButton.setOnCheckedChangeListener { button, checked ->
                onTabSelected(button as RadioButton, checked = checked)
            }
            clinicianSettingsButton.setOnClickListener { onClinicianSettingsClick() }
            // Opens the patient drawer and resets the fragment's scroll state, which relies on
            // patientSelectionFragment having been set by initLeftDrawer.
            clientsButton.setOnClickListener {
                patientSelectionButtonClicked()
                patientSelectionFragment.resetScrollState()
            }
        }
    }

    /**
     * Takes the store's current state once, maps it to a user, merges it with a freshly fetched
     * copy, waits one second, and on the main thread publishes the result. first() ends the chain
     * after one value, so the state pushed back into the same subject does not feed this chain
     * again.
     */
    private fun refreshUser() {
        subscriptions.add(
            userStore.subject
                .first()
                .map { UserFromStateMapper(it) }
                .mergeWithFreshCopyOfUser(userEntity)
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    // The merged user becomes the new logged-in key for HomeworkShim and is
                    // published as a new UserStore.State with its access token.
                    onNext { user ->
                        HomeworkShim.loggedInKey =
                            LoggedInKey.create(
                                BaseKey.create(),
                                user
                            )
                        userStore.subject.call(
                            UserStore.State(
                                user?.accessToken(),
                                NetworkTry(user)
                            )
                        )
                    }

                    // Failures are only logged. The store keeps its previous state.
                    onError { this.logger().e(it) }
                }
        )
    }

    fun onTabSelected(button: RadioButton, checked: Boolean) {
        // Each radio switch fires once for the unchecked button and once for the checked one. Only
        // the checked event is handled. With no selected patient, the placeholder is shown instead
        // of a tab; a patient has no patients to select and gets the tab from the presenter. Only
        // the three wired buttons may reach the when below.
        if (!checked || CTUser.getInstance().isUserTypePatient) {
            return
        }
        if (!CTUser.getInstance().hasSelectedCurrentUser()) {
            showNoPatientView()
            return
        }

        when (button.id) {
            R.id.tasksButton -> {
                presenter.tasksTabSelected()
            }

            R.id.reportsButton -> {
                presenter.reportsTabSelected()
            }

            R.id.settingsButton -> {
                presenter.settingsTabSelected()
            }

            else -> {
                throw IllegalArgumentException("No fragment specified for this tab")
            }
        }
    }

    /**
     * The search value and the self-guided-mode preference are reset before the home screen
     * starts. Only this activity finishes, not the task.
     */
    fun switchToSimpleMode() {
        val intent = PatientHomeActivity.createIntent(
            this,
            NavigationContext.TAPPED_HOMESCREEN_BUTTON
        )
        SharedPrefHelper.setAdvanceModeSearchValue(this, null)
        SharedPrefHelper.setUseSelfGuidedModeEnabled(this, false)
        startActivity(intent)

        this@AdvancedModeActivity.finish()
    }

    /**
     * The left drawer holds the help screen for patients and patient selection for clinicians, as
     * set up in initLeftDrawer.
     */
    fun onHelpIconClick() {
        binding.leftDrawer.openDrawer(Gravity.START)
        analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserTap,
                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                AnalyticsEvent.createEventDataForHelpButton()
            )
        )
    }

    fun onPatientSettingsClick() {
        // Patients and clinicians open the same right drawer; which settings fragment it holds was
        // decided in initRightDrawer.
        binding.rightDrawer.openDrawer(Gravity.END)
    }

    fun onClinicianSettingsClick() {
        binding.rightDrawer.openDrawer(Gravity.END)
    }

    fun onReportsClick() {
        // The patient toolbar opens reports as a separate activity, while clinicians get
        // ReportsFragment inside this screen through the reports tab.
        startActivity(ReportsActivity.createIntent(this))
        analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserTap,
                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_REPORTS,
                AnalyticsEvent.createEventDataForReportsButton()
            )
        )
    }

    fun noPatientsClicked() {
        showPatientSelection()
    }

    /**
     * Read by listLoadingComplete. It returns null unless a create-patient result arrived since
     * the last demo.
     */
    override fun getNewPatientName() = newlyCreatedPatientUserName

    /**
     * The clear-task and new-task flags remove the whole back stack, so the login screen is the
     * only one left. CTUser.logOut runs first so the new screen starts logged out.
     */
    override fun logout() {
        SharedPrefHelper.setAdvanceModeSearchValue(this, null)
        CTUser.getInstance().logOut(false)
        val intent = PatientSignUpActivity.createIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun showLoggedInOnAnotherDeviceToast() {
        Toast.makeText(
            this@AdvancedModeActivity,
            PostSignUpDataHolder.getString(this, "session_ended_login_again"),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showFragment(
        advancedModeFragment: AdvancedModeFragments,
        shouldShowDemo: Boolean,
        locale: String
    ) {
        // Only the tasks page receives the demo flag and locale. Settings and reports ignore both.
        val fragment: Fragment = when (advancedModeFragment) {
            AdvancedModeFragments.SETTINGS -> ClinicianClientSettingsFragment.newInstance()

            AdvancedModeFragments.TASKS -> TasksPageFragment.getInstance(
                shouldShowDemo,
                locale
            )

            AdvancedModeFragments.REPORTS -> ReportsFragment.getInstance()
        }
        replaceFragment(R.id.frame_container, fragment)

        // A demo locks the left drawer and disables the clients button until
        // onExerciseProgramDialogDismissed or onDemoInterrupted re-enable them. Clearing the name
        // stops the next list load from treating the same patient as new again.
        if (shouldShowDemo) {
            disableLeftDrawer()
            newlyCreatedPatientUserName = null
        }
    }

    /**
     * The last call sets LOCK_MODE_LOCKED_CLOSED, so the drawer ends locked shut whatever the
     * earlier unlock did.
     */
    private fun disableLeftDrawer() {
        setLeftDrawerOpenLocked(false)
        binding.leftDrawer.closeDrawer(Gravity.START)
        binding.advancedModeToolbar.clinicianModeContainer.clientsButton.isEnabled = false
        setLeftDrawerEnabled(false)
    }

    /**
     * Each branch leaves exactly one of the three buttons checked. Because onTabSelected ignores
     * unchecked events, the false assignments only clear state.
     */
    override fun updateTabSelection(advancedModeFragment: AdvancedModeFragments) {
        when (advancedModeFragment) {
            AdvancedModeFragments.SETTINGS -> {
                // Setting isChecked fires the OnCheckedChangeListeners wired in
                // initClinicianToolbar whenever the state actually changes. So selecting a tab
                // here can also run the matching presenter tab callback through onTabSelected.
                binding.advancedModeToolbar.clinicianModeContainer.settingsButton.isChecked = true
                binding.advancedModeToolbar.clinicianModeContainer.reportsButton.isChecked = false
                binding.advancedModeToolbar.clinicianModeContainer.tasksButton.isChecked = false
            }
            AdvancedModeFragments.TASKS -> {
                binding.advancedModeToolbar.clinicianModeContainer.settingsButton.isChecked = false
                binding.advancedModeToolbar.clinicianModeContainer.reportsButton.isChecked = false
                binding.advancedModeToolbar.clinicianModeContainer.tasksButton.isChecked = true
            }
            AdvancedModeFragments.REPORTS -> {
                binding.advancedModeToolbar.clinicianModeContainer.settingsButton.isChecked = false
                binding.advancedModeToolbar.clinicianModeContainer.reportsButton.isChecked = true
                binding.advancedModeToolbar.clinicianModeContainer.tasksButton.isChecked = false
            }
        }
    }

    override fun showNoPatientView() {
        // The current content fragment, if any, is removed, so the placeholder is never shown over
        // a stale tab. With no fragment, only the placeholder changes. The commit runs
        // asynchronously.
        val contentFragment = supportFragmentManager.findFragmentById(R.id.frame_container)
        contentFragment?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        binding.noPatientsContainer.visibility = View.VISIBLE
    }

    override fun hideNoPatientView() {
        binding.noPatientsContainer.visibility = View.GONE
        // Hiding the placeholder also turns the loading state on, which disables the tab buttons.
        // listLoadingComplete turns it off again right after calling this.
        onLoadingStatusChanged(true)
    }

    override fun initLeftDrawer() {
        if (CTUser.getInstance().isUserTypePatient) {
            // Patients get a static help layout whose close button shuts this drawer. Clinicians
            // get a PatientSelectionFragment, which also fills the patientSelectionFragment field.
            val drawerContent = View.inflate(this, R.layout.help_screen, null).apply {
                findViewById<Button>(R.id.helpCloseButton)
                    .setOnClickListener { binding.leftDrawer.closeDrawer(Gravity.START) }
            }
            binding.leftDrawerContainer.addView(drawerContent)
        } else {
            patientSelectionFragment = PatientSelectionFragment.getInstance()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.leftDrawerContainer, patientSelectionFragment)
                .commit()
        }
    }

    override fun initRightDrawer() {
        // The right drawer's fragment depends only on the user type at the time of the call.
        val selectedFragment: Fragment = if (CTUser.getInstance().isUserTypePatient) {
            SettingsParentFragment.newInstance()
        } else {
            ClinicianSettingsParentFragment.newInstance()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.rightDrawerContainer, selectedFragment)
            .commit()
    }

    override fun setLeftDrawerEnabled(enabled: Boolean) {
        // Disabled means locked closed, so the user cannot swipe it open, though code can still
        // open it.
        binding.leftDrawer.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun setLeftDrawerOpenLocked(openLocked: Boolean) {
        // Passing false unlocks the drawer, the same mode as setLeftDrawerEnabled(true). Because
        // both setters write the same lock mode, whichever runs last wins.
        binding.leftDrawer.setDrawerLockMode(if (openLocked) DrawerLayout.LOCK_MODE_LOCKED_OPEN else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun setRightDrawerEnabled(enabled: Boolean) {
        binding.rightDrawer.setDrawerLockMode(if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun showPatientSelection() {
        // The drawer opens only after both the internet check and the presenter's server check in
        // runWithServerConnection let the block run.
        runWithServerConnection {
            binding.leftDrawer.openDrawer(Gravity.START)
        }
    }

    override fun populateSelectedPatient(showLocaleIcons: Boolean) {
        val user = CTUser.getInstance()

        if (user.hasSelectedCurrentUser()) {
            binding.advancedModeToolbar.clinicianModeContainer.clientNameTextView.text =
                user.currentPatientDisplayName
            if (showLocaleIcons) {
                val locale = user.currentPatient.locale()

                // Maps the patient's locale to a flag icon. For example, "en-AU" gives ic_eng_au,
                // while "en-US", null or any unlisted tag falls back to ic_eng_us.
                val localeFlag: Int = when (locale) {
                    "en-GB" -> R.drawable.ic_eng_uk
                    "en-AU" -> R.drawable.ic_eng_au
                    "en-IN" -> R.drawable.ic_eng_in
                    "es-US" -> R.drawable.ic_esp_us
                    else -> R.drawable.ic_eng_us
                }

                val localeFlagDrawable = ContextCompat.getDrawable(this, localeFlag)
                // The flag goes in the end (right) compound slot. When showLocaleIcons is false,
                // any previously set icon is left in place.
                binding.advancedModeToolbar.clinicianModeContainer.clientNameTextView
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        localeFlagDrawable,
                        null
                    )
            }
        }
        // put clinician display name on settings button
        binding.advancedModeToolbar.clinicianModeContainer.clinicianSettingsButton.text =
            user.displayName
    }

    // Store the dynamic screens from the response
    override fun setDynamicScreens(dynamicScreenListObject: DynamicScreenListObject) {
        // The response must carry a non-null screen list. The !! throws a NullPointerException
        // otherwise.
        ScreenData.initScreens(dynamicScreenListObject.screens!!)
    }

    fun updateSettingsButton() {
        // Sets the same clinician name that populateSelectedPatient writes, without touching the
        // patient header.
        val user = CTUser.getInstance()

        //  Set clinician display name on nav bar
        binding.advancedModeToolbar.clinicianModeContainer.clinicianSettingsButton.text =
            user.displayName
    }

    fun patientSelectionButtonClicked() {
        showPatientSelection()
    }

    // Deep-linking dialogs: offer to log out, or to switch to the linked patient.
    private fun showLogoutDialog(patientId: String, userList: List<User>, isLocalFeatureOn: Boolean) {
        // Every dialog here uses the same tag expression, so this removes whichever dialog was
        // last shown under it before a new one appears.
        val prev = supportFragmentManager.findFragmentByTag(AdvancedModeActivity::javaClass.name)
        if (prev != null) {
            supportFragmentManager.beginTransaction().remove(prev).commit()
        }

        val yes = PostSignUpDataHolder.getString(this, "logout")
        val no = PostSignUpDataHolder.getString(this, "cancel")
        val logoutDialog = AlertTwoButtonsSideFragment.newInstance(getString(R.string.clinician_logout_query), "", yes, no, true)
        // The first button clears the pending token and logs out. The second clears only the token
        // and, if a patient id is still pending, moves on to the patient-selection dialog.
        logoutDialog.initializeFClickListener { App.deepLinkingToken = ""; logout() }
        logoutDialog.initializeSClickListener {
            App.deepLinkingToken = ""
            if (App.deepLinkingSelectedPatientId.isNotEmpty()) {
                showPatientSelectionDialog(patientId, userList, isLocalFeatureOn)
            }
        }
        logoutDialog.show(supportFragmentManager, AdvancedModeActivity::javaClass.name)
    }

    /**
     * Cases traced: with patientId "42" and a current patient with id 7, a yes/no dialog asks to
     * switch. With current id 42 or no current patient, the switch happens directly. If "42" is
     * not in userList, an invalid-patient alert appears. Every path clears
     * App.deepLinkingSelectedPatientId, so one deep link is acted on once; in the dialog case this
     * happens only when a button is tapped.
     */
    private fun showPatientSelectionDialog(patientId: String, userList: List<User>, isLocalFeatureOn: Boolean) {
        val prev = supportFragmentManager.findFragmentByTag(AdvancedModeActivity::javaClass.name)
        if (prev != null) {
            supportFragmentManager.beginTransaction().remove(prev).commit()
        }

        val user = checkIfUserExist(patientId, userList)
        if (user != null) {
            val currentPatient = CTUser.getInstance().currentPatient
            if (currentPatient != null && currentPatient.id().toString() != patientId) {
                val yes = getString(R.string.yes)
                val no = getString(R.string.no)

                val patientSelectionDialog = AlertTwoButtonsSideFragment.newInstance(getString(R.string.patient_selection_query), "", yes, no, true)
                patientSelectionDialog.initializeFClickListener {
                    doTherapyNow(user, isLocalFeatureOn)
                    App.deepLinkingSelectedPatientId = ""
                }

                patientSelectionDialog.initializeSClickListener {
                    App.deepLinkingSelectedPatientId = ""
                }
                patientSelectionDialog.show(supportFragmentManager, AdvancedModeActivity::javaClass.name)
            } else {
                App.deepLinkingSelectedPatientId = ""
                doTherapyNow(user, isLocalFeatureOn)
            }
        } else {
            App.deepLinkingSelectedPatientId = ""
            val ok = PostSignUpDataHolder.getString(this, "an_ok")
            val patientSelectionDialog = AlertSingleButtonFragment.newInstance(getString(R.string.patient_selection_invalid), "", ok, true)
            patientSelectionDialog.initializeFClickListener {
            }
            patientSelectionDialog.show(supportFragmentManager, AdvancedModeActivity::javaClass.name)
        }
    }

    /**
     * Linear scan comparing each id's string form to patientId exactly, so id 42 matches "42" but
     * not "042". Returns the first match, or null for an empty list or no match.
     */
    private fun checkIfUserExist(patientId: String, userList: List<User>): User? {
        var userFound: User? = null

        for (user in userList) {
            when (user.id().toString()) {
                patientId -> {
                    userFound = user
                    break
                }
                else -> {
                    continue
                }
            }
        }
        return userFound
    }

    private fun selectUser(user: User, isLocalFeatureOn: Boolean) {
        // The tag sent to the presenter is the nickname when present, otherwise the username. If
        // both are null, the !! throws.
        val userTag = if (user.nickname() != null) user.nickname().toString() else user.username()!!
        // Audio preferences for the chosen user are requested before the presenter switches the
        // current patient.
        presenter.getAllAudioPreferences(user)
        patientSelected(userTag, isLocalFeatureOn)
    }

    private fun removeUser(user: User) {
        // Only an explicit true goes to the removal screen. false or null sends the clinician to
        // CanDoHomeworkActivity instead.
        if (user.hasDoneHomework() == true) {
            RemovePatientActivity.startForResult(
                this,
                REMOVE_PATIENT_REQUEST_CODE,
                user.id().toLong(),
                user.username()
            )
        } else {
            CanDoHomeworkActivity.newInstance(this, user, TRANSFER_TO_CT_DIRECT_REQUEST_CODE)
        }
    }

    private fun showClientListDialog(requestCode: Int) {
        // The caller picks the request code, either START_CLIENT_WITH_HOMEWORK_REQUEST_CODE or
        // REMOVE_A_CLIENT_REQUEST_CODE, so the list screen knows which action it serves.
        runWithServerConnection {
            PatientListActivity.newInstance(this, requestCode)
        }
    }

    private fun showAddNewPatientAccount() {
        runWithServerConnection {
            // A RESULT_OK for this request code brings back the new username, which
            // onActivityResult stores for the next list load.
            PatientByClinicianSignupActivity.startActivityForResult(
                this,
                CREATE_NEW_PATIENT_REQUEST_CODE
            )
        }
    }

    private fun showAddExistingPatientDialog() {
        runWithServerConnection {
            AddExistingPatientActivity.startForResult(
                this,
                ADD_EXISTING_PATIENT_REQUEST_CODE
            )
        }
    }

    private fun patientSelected(tag: String, isLocalFeatureOn: Boolean) {
        // The presenter switches patients before the drawers close.
        presenter.currentPatientSelected(tag, isLocalFeatureOn)
        binding.leftDrawer.closeDrawers()
    }

    private fun runWithServerConnection(block: () -> Unit) {
        // The block runs only when runWithInternet allows it and then
        // presenter.runWithServerConnection allows it in turn.
        runWithInternet {
            presenter.runWithServerConnection(block)
        }
    }

    private fun enableClientsInfoDrawer() {
        // Reverses disableLeftDrawer: unlocks the drawer and re-enables the clients button.
        setLeftDrawerEnabled(true)
        binding.advancedModeToolbar.clinicianModeContainer.clientsButton.isEnabled = true
    }

    override fun listLoadingError(throwable: Throwable) {
        // On a failed patient list, the placeholder shows, loading ends, the initial prompt plays,
        // and patient selection opens behind two rounds of connection checks, this one and the one
        // inside showPatientSelection.
        this.logger().e(throwable)
        showNoPatientView()
        setClinicianLoadingVisible(false)
        presenter.playClinicianInitialPrompt()
        runWithServerConnection {
            showPatientSelection()
        }
    }

    override fun listLoadingComplete(users: List<User>, showLocaleIcons: Boolean) {
        val user = CTUser.getInstance()

        val newPatientName = getNewPatientName()

        // True whenever a create-patient result is pending, even if the reloaded list lacks that
        // username, and it becomes the demo flag passed to showFragment.
        val newPatientLoaded = newPatientName != null
        // A new patient found in the list becomes the current patient and forces the tasks tab.
        // For example, after creating "newUser", the list reloads, "newUser" is selected, and the
        // tasks page opens with the demo.
        if (newPatientName != null && user.isAssociatedPatient(newPatientName)) {
            // this is a newly added patient
            user.setCurrentPatient(newPatientName)
            presenter.currentFragment = AdvancedModeFragments.TASKS
        }
        val patient = user.currentPatient
        // With no current patient, the placeholder and patient selection are shown.
        // initialPromptPlayerOut makes the initial prompt play only on the first such load.
        if (patient == null) {
            setClinicianLoadingVisible(false)
            showNoPatientView()
            if (!presenter.initialPromptPlayerOut) {
                presenter.playClinicianInitialPrompt()
                presenter.initialPromptPlayerOut = true
            }
            showPatientSelection()
        } else {
            // Hiding the placeholder briefly turns loading on; the next line turns it off. Tabs
            // are synced before the fragment is shown, and the current patient's locale must be
            // non-null because of the !!.
            this@AdvancedModeActivity.hideNoPatientView()
            this@AdvancedModeActivity.setClinicianLoadingVisible(false)
            this@AdvancedModeActivity.updateTabSelection(presenter.currentFragment)
            val currentFragment = presenter.currentFragment
            this@AdvancedModeActivity.showFragment(currentFragment, newPatientLoaded, patient.locale()!!)
        }
        // The header and the home-screen data request run in both branches, with or without a
        // current patient.
        this@AdvancedModeActivity.populateSelectedPatient(showLocaleIcons)
        presenter.getClinicianHomeScreenData()

        // Handle pending deep-link actions
        if (App.deepLinkingToken.isNotEmpty()) {
            showLogoutDialog(App.deepLinkingSelectedPatientId, users, showLocaleIcons)
        } else if (App.deepLinkingSelectedPatientId.isNotEmpty()) {
            showPatientSelectionDialog(App.deepLinkingSelectedPatientId, users, showLocaleIcons)
        }
    }

    override fun patientSelectionCloseClicked() {
        analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.LEFT_PANEL_CLOSE)
        binding.leftDrawer.closeDrawers()
    }

    override fun addNewPatientClicked() {
        analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.CREATE_NEW_ACCOUNT)
        // Like the other drawer actions below, this logs the tap, unlocks the left drawer, closes
        // both drawers and then starts its flow, so the drawer is not left locked open behind the
        // new screen.
        setLeftDrawerOpenLocked(false)
        binding.leftDrawer.closeDrawers()
        showAddNewPatientAccount()
    }

    override fun addExistingClientClicked() {
        analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.CONNECT_TO_ACCOUNT)
        setLeftDrawerOpenLocked(false)
        binding.leftDrawer.closeDrawers()
        showAddExistingPatientDialog()
    }

    override fun startClientWithHomework() {
        analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.HW_INVITE)
        setLeftDrawerOpenLocked(false)
        binding.leftDrawer.closeDrawers()
        showClientListDialog(START_CLIENT_WITH_HOMEWORK_REQUEST_CODE)
    }

    override fun removeAClient() {
        analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.DISCHARGE_CLIENT)
        setLeftDrawerOpenLocked(false)
        binding.leftDrawer.closeDrawers()
        showClientListDialog(REMOVE_A_CLIENT_REQUEST_CODE)
    }

    override fun removeAClient(selectedUser: User) {
        // The log event carries the chosen patient's id before the removal flow starts.
        analyticsBus.logUserTapEvent(
            AnalyticsEvent.Types.UserTap.Subtypes.DISCHARGE_ICON,
            getPatientIdData(selectedUser.id().toString())
        )
        removeUser(selectedUser)
        binding.leftDrawer.closeDrawers()
    }

    override fun doTherapyNow(selectedUser: User, showLocaleIcons: Boolean) {
        analyticsBus.logUserTapEvent(
            AnalyticsEvent.Types.UserTap.Subtypes.SELECT_PATIENT,
            getPatientIdData(selectedUser.id().toString())
        )
        // The user is not selected here. Selection happens only in selectUser, which is reached
        // through showNudgeDialog or continueWithTheUser.
        presenter.nudgeClinician(selectedUser, showLocaleIcons)
    }

    override fun showNudgeDialog(
        nudgeResponse: NudgeResponse?,
        selectedUser: User,
        showLocaleIcons: Boolean
    ) {
        // Nothing happens when there is no response or no nudge flag
        val nudge = nudgeResponse?.nudge
        if (nudge == true) {
            // A nudge response of true shows DialogNudgeClinician for the user, and a response of
            // false selects the user straight away.
            val dialog = DialogNudgeClinician.newInstance(selectedUser, nudgeResponse, showLocaleIcons)

            // Show dialog
            dialog.show(supportFragmentManager, AdvancedModeActivity::javaClass.name)
        } else if (nudge == false) {
            selectUser(selectedUser, showLocaleIcons)
        }
    }

    override fun continueWithTheUser(selectedUser: User, showLocaleIcons: Boolean) {
        selectUser(selectedUser, showLocaleIcons)
    }

    override fun createNewClient() {
        addNewPatientClicked()
    }

    override fun showConnectivityDialog(block: () -> Unit) {
        // A finishing activity shows no dialog. Otherwise, block is passed to the no-internet
        // dialog's callback.
        if (isFinishing) return
        showNoInternetDialog(this) { block() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showEulaForClinician(body: String) {
        // body is loaded as a URL into a WebView inflated from eula_layout. The dialog cannot be
        // cancelled, so it closes only by accepting, which is reported to the presenter, or by
        // logging out.
        val webView = LayoutInflater.from(this).inflate(R.layout.eula_layout, null, false) as WebView
        with(webView.settings) {
            builtInZoomControls = true
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.loadUrl(body)
        val eula: String? = PostSignUpDataHolder.getString(webView.context, "terms_of_use_with_capital")
        val accept: String? = PostSignUpDataHolder.getString(webView.context, "accept")
        val logoutLabel: String? = PostSignUpDataHolder.getString(webView.context, "logout")

        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(eula)
            .setView(webView)
            .setPositiveButton(accept) { _, _ -> presenter.clinicianEulaAccepted() }
            .setNegativeButton(logoutLabel) { _, _ -> logout() }
            .show()
    }

    override fun showServiceDialog(title: String, message: String, dismissButtonText: String) {
        this.logger()
            .d("Showing service dialog title=$title, message=$message,dismissButtonText=$dismissButtonText")
        // Logs the full title, message and button text, then shows the generic dialog.
        this.showGenericDialog(title, message, dismissButtonText)
    }

    override fun onExerciseProgramSettingsClicked() {
        // RadioButton.toggle only checks a button and never unchecks it. So this selects the
        // settings tab, firing onTabSelected and the presenter's settings callback, unless
        // settings is already checked.
        binding.advancedModeToolbar.clinicianModeContainer.settingsButton.toggle()
    }

    override fun onExerciseProgramDialogDismissed() {
        // Called when the demo's exercise-program dialog closes, undoing the drawer lock applied
        // in showFragment.
        enableClientsInfoDrawer()
    }

    override fun onDemoInterrupted() {
        // Re-enable the clients drawer
        enableClientsInfoDrawer()
    }

    // Updates the toolbar while patient data is loading
    override fun onLoadingStatusChanged(loading: Boolean) {
        // Only clinician app builds react. While loading, the loading layout shows and the tasks,
        // reports and settings buttons are disabled; all three re-enable when loading ends.
        if (isClinicianApp()) {
            binding.patientLoadingLayout.setVisible(loading)
            binding.advancedModeToolbar.clinicianModeContainer.tasksButton.isEnabled = !loading
            binding.advancedModeToolbar.clinicianModeContainer.reportsButton.isEnabled = !loading
            binding.advancedModeToolbar.clinicianModeContainer.settingsButton.isEnabled = !loading
        }
    }

    override fun setClinicianLoadingVisible(visible: Boolean) {
        // Same effect as onLoadingStatusChanged, under the view-contract name.
        onLoadingStatusChanged(visible)
    }

    override fun postDelete(message: String) {
        // Shows the deletion message in a success dialog. Its OK button reports through postOk,
        // which does nothing here.
        DialogPatientDeleteSuccessFragment.newInstance(message).show(supportFragmentManager, AdvancedModeActivity::javaClass.name)
    }

    override fun updateHomeScreenData(clinicianHomeScreen: ClinicianHomeScreen?) {
        // Shows the rating prompt once for each alert of type "AppRating", so two such alerts
        // prompt twice. A null screen or null alert list does nothing.
        clinicianHomeScreen?.let { appRatings ->
            appRatings.alerts?.let { alerts ->
                alerts.forEach { alert ->
                    if (alert?.type == "AppRating") {
                        this.showRatingsAndReviews()
                    }
                }
            }
        }
    }

    /**
     * The popover and dialog callbacks below have empty bodies, so those events cause no action
     * here.
     */
    override fun popoverViewDidDismiss(view: PopoverView?) {}

    override fun popoverViewDidShow(view: PopoverView?) {}

    override fun popoverViewWillDismiss(view: PopoverView?) {}

    override fun popoverViewWillShow(view: PopoverView?) {}

    override fun postCancel() {}

    override fun postOk() {}

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            // Builds a plain explicit intent with no extras or flags.
            return Intent(context, AdvancedModeActivity::class.java)
        }

        /**
         * The request codes are distinct, so results can be told apart.
         * RESET_PASSWORD_SUCCESS_RESULT_CODE is matched against resultCode, not requestCode, in
         * onActivityResult.
         */
        private const val ADD_EXISTING_PATIENT_REQUEST_CODE = 9000
        const val REMOVE_PATIENT_REQUEST_CODE = 9001
        const val TRANSFER_TO_CT_DIRECT_REQUEST_CODE = 9002
        private const val CREATE_NEW_PATIENT_REQUEST_CODE = 9003
        const val CHANGE_PASSWORD_REQUEST_CODE = 9031
        const val RESET_PASSWORD_REQUEST_CODE = 9020
        const val START_CLIENT_WITH_HOMEWORK_REQUEST_CODE = 9005
        const val REMOVE_A_CLIENT_REQUEST_CODE = 9006
        const val TRANSFER_TO_CT_DIRECT_LIST_REQUEST_CODE = 9033
        const val REMOVE_PATIENT_LIST_REQUEST_CODE = 9032
        const val PATIENT_INVITE_HOMEWORK_DIALOG = 9030
        const val RESET_PASSWORD_SUCCESS_RESULT_CODE = 9034
        /**
         * Extras key under which the create-patient flow returns the new username, read in
         * onActivityResult.
         */
        const val NEWLY_ADDED_PATIENT_USERNAME_TAG = "NEWLY_ADDED_PATIENT_USERNAME_TAG"
    }
}
