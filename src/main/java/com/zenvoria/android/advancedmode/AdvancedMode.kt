/*
 * Declares the view and presenter contract for the advanced mode screen as two nested interfaces
 * with no behavior of their own. The view side covers drawers, tab and fragment display, dialogs,
 * patient display, loading state, home screen data, dynamic screens, the clinician EULA and
 * logout. The presenter side covers init and teardown, tab selection, patient selection, audio
 * preferences, dynamic screens, nudges, EULA acceptance, media player setup and running actions
 * through runWithServerConnection.
 */
package com.zenvoria.android.advancedmode

import androidx.lifecycle.Lifecycle

import com.zenvoria.android.advancedmode.clinician.nudge.NudgeResponse
import com.zenvoria.android.main.data.network.values.ClinicianHomeScreen
import com.zenvoria.android.main.data.network.values.DynamicScreenListObject
import com.zenvoria.android.main.features.user.User

interface AdvancedMode {
    interface View {
        fun getNewPatientName(): String?
        fun initLeftDrawer()
        fun initRightDrawer()
        fun setLeftDrawerEnabled(enabled: Boolean)
        fun setRightDrawerEnabled(enabled: Boolean)
        fun setLeftDrawerOpenLocked(openLocked: Boolean)
        fun updateTabSelection(advancedModeFragment: AdvancedModePresenter.AdvancedModeFragments)
        fun showFragment(advancedModeFragment: AdvancedModePresenter.AdvancedModeFragments, shouldShowDemo: Boolean, locale: String)
        /**
         * The nudge response is nullable, so implementations must handle showing the dialog
         * without response data.
         */
        fun showNudgeDialog(nudgeResponse: NudgeResponse?, selectedUser: User, showLocaleIcons: Boolean)
        fun populateSelectedPatient(showLocaleIcons: Boolean)
        fun showConnectivityDialog(block: () -> Unit)
        fun showServiceDialog(title: String, message: String, dismissButtonText: String)
        fun hideNoPatientView()
        fun showNoPatientView()
        fun setClinicianLoadingVisible(visible: Boolean)
        /**
         * Implementations must accept null home screen data.
         */
        fun updateHomeScreenData(clinicianHomeScreen: ClinicianHomeScreen?)
        fun setDynamicScreens(dynamicScreenListObject: DynamicScreenListObject)
        fun showEulaForClinician(body: String)
        fun showPatientSelection()
        fun showLoggedInOnAnotherDeviceToast()
        fun logout()
    }

    interface Presenter {
        fun init()
        fun tearDown()
        fun tasksTabSelected()
        fun settingsTabSelected()
        fun reportsTabSelected()
        fun currentPatientSelected(patientName: String?, showLocaleIcons: Boolean)
        fun getAllAudioPreferences(selectedUser: User)
        fun getDynamicScreens()
        fun nudgeClinician(selectedUser: User, showLocaleIcons: Boolean)
        fun clinicianEulaAccepted()
        fun initMediaPlayer(lifecycle: Lifecycle)
        /**
         * Receives the action as a lambda and returns nothing, so any result must come back
         * through the view.
         */
        fun runWithServerConnection(block: () -> Unit)
    }
}
