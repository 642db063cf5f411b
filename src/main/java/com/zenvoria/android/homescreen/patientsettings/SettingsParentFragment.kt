/*
 * Hosts a settings drawer panel that shows one child screen at a time in a single container and
 * keeps the header title and close label in step with that screen. The host activity must
 * implement the nested container interface, which is checked on attach. Once the activity is
 * created, the fragment takes the drawer from the host, wires the close button, shows the main
 * screen and registers a drawer listener. Closing the drawer resets the panel to the main screen,
 * may switch activities based on the stored self-guided preference, and hides the keyboard. A view
 * model's connection status shows a no-internet toast.
 */
package com.zenvoria.android.homescreen.patientsettings

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentSettingsParentBinding
import com.zenvoria.android.util.SharedPrefHelper

class SettingsParentFragment : Fragment() {

    private lateinit var binding: FragmentSettingsParentBinding

    /**
     * Null until onActivityCreated, and stays null if the host returns no drawer; the close button
     * and listener registration then do nothing.
     */
    var settingsDrawer: DrawerLayout? = null
    val analyticsBus = AnalyticsBus.instance
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here lets the cast in onActivityCreated assume the context implements the
        // interface.
        if (context !is SettingsDrawerContainer) {
            throw IllegalStateException("SettingsParentFragment can only attach to implementations of SettingsDrawerContainer")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        settingsDrawer = (context as SettingsDrawerContainer).getSettingsDrawer()

        binding.settingsCloseButton.setOnClickListener {
            // Closing fires onDrawerClosed in the listener below, which resets the panel to the
            // main screen.
            settingsDrawer?.closeDrawer(Gravity.END)
        }

        navigateToMainSettingsScreen()

        // Paired with the removal in onDestroy so a destroyed fragment gets no drawer callbacks.
        settingsDrawer?.addDrawerListener(settingsDrawerListener)

        // Only an explicit false shows the toast, so true or null are ignored. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        settingsViewModel.connectionStatus.observe(viewLifecycleOwner, {
            if (it == false) {
                showNoInternetMessage()
            }
        })
    }

    /**
     * The isAdded guard matters because drawer callbacks can run while detached, when
     * requireContext would throw. Passing animated = true uses enter_left/exit_right, the reverse
     * of the sub-screens' slide from the right, so going back looks like a return.
     */
    fun navigateToMainSettingsScreen(animated: Boolean = false) {
        if (isAdded) {
            val settingsString = PostSignUpDataHolder.getString(requireContext(), "settings")
            val closeString = PostSignUpDataHolder.getString(requireContext(), "close")
            binding.settingsTitle.text = settingsString
            binding.settingsCloseButton.text = closeString
            val transaction = childFragmentManager.beginTransaction()
            if (animated) {
                transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right)
            }
            // replace with no back stack keeps one child in the container. commitAllowingStateLoss
            // lets the swap run even after the host has saved its state, for example when the
            // drawer closes as the activity stops.
            transaction.replace(R.id.settingsFragmentContainer, SettingsMainFragment.newInstance()).commitAllowingStateLoss()
        }
    }

    /**
     * Like the other sub-screen methods, it sets only the title. The close label stays as the main
     * screen set it.
     */
    fun navigateToTherapySettingsScreen() {
        if (isAdded) {
            val therapySettingsString = PostSignUpDataHolder.getString(requireContext(), "therapy_settings")
            binding.settingsTitle.text = therapySettingsString
            childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                    .replace(R.id.settingsFragmentContainer, SettingsTherapyFragment.newInstance())
                    .commitAllowingStateLoss()
        }
    }

    fun navigateToAccountInfoSettingsScreen() {
        if (isAdded) {
            val accountInfoString = PostSignUpDataHolder.getString(requireContext(), "edit_account_info")
            binding.settingsTitle.text = accountInfoString
            childFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                    .replace(R.id.settingsFragmentContainer, SettingsAccountInfoFragment.newInstance())
                    .commitAllowingStateLoss()
        }
    }

    fun navigateToChangePasswordSettingsScreen() {
        if (isAdded) {
            val changePasswordString = PostSignUpDataHolder.getString(requireContext(), "change_password")
            binding.settingsTitle.text = changePasswordString
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.settingsFragmentContainer, ClinicianSettingsChangePasswordFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    fun navigateToChangeAudioSettingsScreen() {
        if (isAdded) {
            val audioSettingsString = PostSignUpDataHolder.getString(requireContext(), "audio_settings")
            binding.settingsTitle.text = audioSettingsString
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
                .replace(R.id.settingsFragmentContainer, SettingsAudioFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Only onDrawerClosed does any work; the other callbacks are empty.
     */
    private val settingsDrawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

        override fun onDrawerOpened(drawerView: View) {

        }

        // Reset first so the next opening starts on the main screen, whichever sub-screen was left
        // open.
        override fun onDrawerClosed(drawerView: View) {
            navigateToMainSettingsScreen()

            context?.let {
                // With the preference on, this opens AdvancedModeActivity unless it is already the
                // host. With it off, it opens PatientHomeActivity. Either switch logs a tap with
                // the same subtype and a label naming the direction.
                if (SharedPrefHelper.isUseSelfGuidedModeEnabled(it)) {
                    if (activity !is AdvancedModeActivity) {
                        // The intent is built from the application context but started from the
                        // fragment's context.
                        it.startActivity(AdvancedModeActivity.getIntent(it.applicationContext))
                        analyticsBus.send(AnalyticsEvent(
                                AnalyticsEvent.Types.UserTap,
                                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_SELF_GUIDED,
                                mapOf(AnalyticsEvent.Data.ObjectType to "button", AnalyticsEvent.Data.Object to "Use self-guided mode")
                        ))
                    }
                } else {
                    if (activity !is PatientHomeActivity) {
                        it.startActivity(PatientHomeActivity.createIntent(it.applicationContext, NavigationContext.LOGGED_IN))
                        analyticsBus.send(AnalyticsEvent(
                                AnalyticsEvent.Types.UserTap,
                                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_SELF_GUIDED,
                                mapOf(AnalyticsEvent.Data.ObjectType to "button", AnalyticsEvent.Data.Object to "Exit self-guided mode")
                        ))
                    }
                }
            }

            // Hides a keyboard that a text-entry screen, such as account info or change password,
            // may have left open.
            view?.let {
                it.hideKeyboard()
            }
        }

        override fun onDrawerStateChanged(newState: Int) {}
    }

    private fun showNoInternetMessage() {
        // Reached only from the view-lifecycle observer, so a context is expected; requireContext
        // throws otherwise.
        val noInternetMessage = PostSignUpDataHolder.getString(requireContext(), "please_check_your_internet_connection")

        Toast.makeText(context, noInternetMessage, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Done in onDestroy, not when the view is destroyed, so the listener can still reset the
        // panel through the isAdded guard.
        settingsDrawer?.removeDrawerListener(settingsDrawerListener)
    }

    /**
     * Contract the host activity must implement; the returned drawer may be null.
     */
    interface SettingsDrawerContainer {
        fun getSettingsDrawer(): DrawerLayout?
    }

    companion object {

        fun newInstance() = SettingsParentFragment()
    }
}
