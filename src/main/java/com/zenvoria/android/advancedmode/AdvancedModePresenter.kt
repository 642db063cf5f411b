/*
 * Drives the advanced-mode screen for patients and clinicians. It tells an AdvancedMode.View which
 * tab fragment to show, handles patient selection, the clinician EULA, nudge dialogs, dynamic
 * screens and broadcast service alerts, and plays a spoken greeting. `initView` must run before
 * `init` or any other call that touches `view`, and `initMediaPlayer` must run before
 * `playClinicianInitialPrompt`, because both fields are lateinit. Each subscription made here goes
 * into one CompositeSubscription, so `tearDown` or an auth error cancels every pending request and
 * listener at once. `currentFragment` is the shared state that lets patient selection reopen the
 * last tab.
 */
package com.zenvoria.android.advancedmode

import androidx.lifecycle.Lifecycle

import com.zenvoria.android.advancedmode.clinician.nudge.NudgeResponse
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.data.audio.LifecycleAwareSimpleMediaPlayer
import com.zenvoria.android.main.data.audio.SimpleAudioPlayer
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.MessageBus
import com.zenvoria.android.main.data.network.services.PatientSettingsService
import com.zenvoria.android.main.data.network.values.Alert
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.dashboard.DashboardPresenter
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserError
import com.zenvoria.android.user.CTUser

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers.mainThread
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import java.io.ByteArrayInputStream

class AdvancedModePresenter : AdvancedMode.Presenter {

    private val userBus = UserBus.instance
    private val messageBus = MessageBus.instance
    private val userController = UserController.instance
    private val resourceManager = ResourceManager.instance
    /**
     * Assigned only in initMediaPlayer; playClinicianInitialPrompt fails if it runs before that.
     */
    private lateinit var simpleAudioPlayer: SimpleAudioPlayer
    private val patientSettingsService : PatientSettingsService
    /**
     * Starts at TASKS and is rewritten only by switchToFragment, so init and
     * currentPatientSelected reopen whichever tab was shown last.
     */
    var currentFragment: AdvancedModeFragments

    lateinit var view: AdvancedMode.View
    private val subscriptions = CompositeSubscription()

    var initialPromptPlayerOut = false

    init {
        patientSettingsService = NetworkRepo.patientSettingsService
        currentFragment = AdvancedModeFragments.TASKS
    }

    fun initView(view: AdvancedMode.View) {
        this.view = view
    }

    /**
     * The player is bound to the given lifecycle, so a new lifecycle needs a new call here.
     */
    override fun initMediaPlayer(lifecycle: Lifecycle) {
        this.simpleAudioPlayer = LifecycleAwareSimpleMediaPlayer(lifecycle, resourceManager)
    }

    /**
     * The auth-error listener is registered first so an auth failure during the rest of setup is
     * still caught. Patients open the saved tab at once. Non-patients fetch the EULA only if they
     * have not accepted it. Accepted clinicians get neither step here, but every user gets the
     * alert listener.
     */
    override fun init() {
        handleAuthError()

        view.initLeftDrawer()
        view.initRightDrawer()


        if (CTUser.getInstance().isUserTypePatient) {
            view.updateTabSelection(currentFragment)
            switchToFragment(currentFragment)
        } else if (!CTUser.getInstance().getAcceptedEULA()) {
            // check if clinician has accepted EULA
            fetchEula()
        }
        subscriptions.add(showServiceAlerts())
    }

    /**
     * clear() rather than unsubscribe() leaves the composite usable, so a later init can add
     * subscriptions again instead of having them cancelled on arrival.
     */
    override fun tearDown() {
        // Unsubscribe from all subscriptions that were added to the
        // composite subscription
        subscriptions.clear()
    }

//////////////////////////////////////////////////////////////////////
//   Clinician
/////////////////////////////////////////////////////////////////////

    /**
     * get eula, write its contents to a local file and show it from that file
     */
    private fun fetchEula() {
        // The map step comes after observeOn, so writing the file runs on the main thread.
        subscriptions.add(userController.eula().observeOn(mainThread())
                .map {
                    val fout = AndroidResources.openFileOutput(EULA_FILE_NAME)
                    // toByteArray encodes the EULA text as UTF-8.
                    val inputStream = ByteArrayInputStream(it.toByteArray())

                    try {
                        // Copies in 1024-byte chunks until read returns -1; for example, a
                        // 2500-byte EULA is written as 1024, 1024 and 452 bytes.
                        val buffer = ByteArray(1024)
                        var len = inputStream.read(buffer)
                        while (len != -1) {
                            fout.write(buffer, 0, len)
                            len = inputStream.read(buffer)
                        }
                    } finally {
                        fout.close()
                        inputStream.close()
                    }

                    "file:///${AndroidResources.filesDir()}/$EULA_FILE_NAME"

                }.subscribe({
                    view.showEulaForClinician(it)
                }, { e ->
                    this.logger().e(e)
                }))
    }

    fun getClinicianHomeScreenData() {
        // Results are delivered on the main thread; on failure nothing reaches the view and the
        // error is only logged.
        subscriptions.add(userController.fetchClinicianHomeScreen(CTUser.getInstance().getUserId(), 1, 1)
                .observeOn(mainThread())
                .subscribeWith {
                    onNext { data -> view.updateHomeScreenData(data) }
                    onError { e -> this.logger().e(e) }
                })
    }

    /**
     * Tab handlers always switch with the demo flag off.
     */
    override fun settingsTabSelected() = switchToFragment(AdvancedModeFragments.SETTINGS)
    override fun tasksTabSelected() = switchToFragment(AdvancedModeFragments.TASKS)
    override fun reportsTabSelected() = switchToFragment(AdvancedModeFragments.REPORTS)

    override fun currentPatientSelected(patientName: String?, showLocaleIcons: Boolean) {

        // The patient is reset only when a different username is chosen, so picking the same
        // patient again keeps the current selection.
        if (patientName != CTUser.getInstance().getCurrentPatientUsername()) {
            CTUser.getInstance().setCurrentPatient(patientName) // selects patient
        }
        view.populateSelectedPatient(showLocaleIcons)
        view.hideNoPatientView()
        // Reopens the last tab for the newly selected patient, using that patient's locale.
        view.updateTabSelection(currentFragment)
        switchToFragment(currentFragment)
    }

    override fun clinicianEulaAccepted() {
        // On success the left drawer is built again; a failure is only logged.
        subscriptions.add(userController.acceptEula()
                .observeOn(mainThread())
                .subscribe({
                    view.initLeftDrawer()
                }, { e ->
                    this.logger().e(e)
                }))
    }

    enum class AdvancedModeFragments {
        TASKS,REPORTS,SETTINGS
    }

    /**
     * The locale comes from the selected patient, or "en-US" when no patient is selected.
     * currentFragment is stored before the view switches.
     */
    private fun switchToFragment(f: AdvancedModeFragments, shouldShowDemo: Boolean = false) {
        val locale = if (CTUser.getInstance().hasSelectedCurrentUser()) CTUser.getInstance().getCurrentPatient().locale() else "en-US"
        currentFragment = f
        view.showFragment(f, shouldShowDemo, locale)
    }

    fun playClinicianInitialPrompt() {
        // Speed is read on every call, and the prompt plays only while greetings and feedback are
        // enabled in shared preferences.
        val audioSpeed = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()

        if(SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
            simpleAudioPlayer.play(PostSignUpDataHolder.getAudioPath("please_select_a_client_to_work_with"), audioSpeed)
        }
    }

//////////////////////////////////////////////////////////////////////
//   Services
/////////////////////////////////////////////////////////////////////

    private fun handleAuthError() {
        // take(1) handles just the first Auth error. clear() then cancels this listener and every
        // other subscription, so the view gets no further updates after logout.
        subscriptions.add(userBus.toObservable()
                .ofType(UserError.Auth::class.java)
                .observeOn(mainThread())
                .take(1)
                .subscribe { error ->
                    view.showLoggedInOnAnotherDeviceToast()
                    view.logout()
                    subscriptions.clear()
                })
    }


    /**
     * The check subscribes on the IO scheduler and reports on the main thread. If the emitted
     * result has isError set, the dialog receives block so it can run it later; otherwise block
     * runs at once.
     */
    override fun runWithServerConnection(block: () -> Unit) {
        subscriptions.add(
                userController.testServerAvailability().onErrorDefault()
                        .observeOn(mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe { error ->
                            when {
                                error.isError -> view.showConnectivityDialog(block)
                                else -> block()
                            }
                        }
        )
    }

    override fun getAllAudioPreferences(selectedUser: User) {
        // The id is narrowed to Int. No subscription is kept here, so tearDown has no effect on
        // this call.
        userController.updateAllAudioPreferences(selectedUser.id().toInt())
    }

    override fun nudgeClinician (selectedUser: User, showLocaleIcons: Boolean) {
        // Returns without a request when the signed-in user has no id.
        val patientId: Long = CTUser.getInstance().userId ?: return

        subscriptions.add(patientSettingsService.getNudgeClinician(patientId.toString(), selectedUser.id().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribeWith {
                    onNext { it ->
                        if( it.response().isSuccessful ) {
                            val nodeResponse = it.response().body() as NudgeResponse?
                            if (nodeResponse != null) {
                                view.showNudgeDialog(nodeResponse, selectedUser, showLocaleIcons)
                            }
                        } else { // nudge was not successful
                            this.logger().e(it.response().errorBody().string())
                        }
                    }
                    onError { e ->
                        this.logger().e(e)
                    }
                })
    }

    override fun getDynamicScreens() {
        subscriptions.add(userController.getDynamicScreens()
                .observeOn(mainThread())
                .subscribeWith {
                    // Only a non-null response is forwarded to the view, and errors are logged at
                    // info level.
                    onNext { nt ->
                        nt.response?.let { view.setDynamicScreens(it) }
                    }
                    onError { e ->
                        this.logger().i(e)
                    }
                })
    }

    /** Show any alerts that are broadcast  */
    private fun showServiceAlerts(): Subscription {
        // The listener stays active until the composite is cleared. An alert without a button
        // label uses the localized dismiss string.
        return messageBus.toObservable()
                .ofType(Alert::class.java)
                .observeOn(mainThread())
                .subscribe({ e ->
                    view.showServiceDialog(e.title!!, e.message!!, e.button
                            ?: AndroidResources.getString("an_action_dismiss"))
                }, { error ->
                    DashboardPresenter.logger().e(error)
                })
    }

    companion object {
        /**
         * Name of the file in the app's files directory that holds the EULA shown to clinicians.
         */
        private const val EULA_FILE_NAME = "eula.html"
    }

}
