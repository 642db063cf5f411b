/*
 * Hosts the clinician settings screens inside a right-side drawer, swapping the main, account-info
 * and change-password fragments into one child container and setting the title for each. Setup
 * runs once the activity exists: it looks up the drawer, wires the close button, shows the main
 * screen and listens for drawer events. Closing the drawer always returns to the main screen, so
 * it reopens there. A connection-status observer shows a toast when the connection is lost.
 */
package com.zenvoria.android.advancedmode.clinician.settings

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvoria.android.homescreen.patientsettings.ClinicianSettingsChangePasswordFragment
import com.zenvoria.android.homescreen.patientsettings.SettingsAccountInfoFragment
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentClinicianSettingsParentBinding

/**
 * Parent Fragment for Clinician Settings.
 * Manages navigation between main settings and sub-screens.
 */
class ClinicianSettingsParentFragment : Fragment() {
    private lateinit var binding: FragmentClinicianSettingsParentBinding

    /**
     * Scoped to this fragment by viewModels(). Only its connectionStatus is read here.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Looked up on the activity, so it stays null if the activity has no rightDrawer. Every use
     * goes through a safe call.
     */
    private var settingsDrawer: DrawerLayout? = null

    companion object {
        fun newInstance(): ClinicianSettingsParentFragment {
            return ClinicianSettingsParentFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClinicianSettingsParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs in onActivityCreated because the drawer belongs to the activity's view
        // hierarchy, not this fragment's layout.
        settingsDrawer = activity?.findViewById(R.id.rightDrawer)

        val cancelString = PostSignUpDataHolder.getString(requireContext(), "close")
        binding.settingsCloseButton.text = cancelString
        binding.settingsCloseButton.setOnClickListener {
            settingsDrawer?.closeDrawer(Gravity.END)
        }

        // The main screen is placed before the listener is registered, so the first screen never
        // depends on a drawer event.
        navigateToMainSettingsScreen()
        settingsDrawer?.addDrawerListener(settingsDrawerListener)

        settingsViewModel.connectionStatus.observe(viewLifecycleOwner, { connected ->
            if (connected == false) {
                showNoInternetMessage()
            }
        })
    }

    override fun onDestroyView() {
        // Removes the listener that onActivityCreated added. addDrawerListener appends to a list,
        // so each recreated view would otherwise add another copy.
        settingsDrawer?.removeDrawerListener(settingsDrawerListener)
        super.onDestroyView()
    }

    private val settingsDrawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) {}
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        override fun onDrawerOpened(drawerView: View) {}
        override fun onDrawerClosed(drawerView: View) {
            // Uses the default non-animated transition. It also hides the keyboard, which may
            // still be up from the password or account fields.
            navigateToMainSettingsScreen()
            view?.let { it.hideKeyboard() }
        }
    }

    fun navigateToMainSettingsScreen(animated: Boolean = false) {
        // requireContext throws once the fragment is detached. The guard also covers the drawer
        // callback firing after removal.
        if (!isAdded) return

        val title = PostSignUpDataHolder.getString(requireContext(), "clinician_settings_n_help")
        binding.settingsTitle.text = title

        val transaction = childFragmentManager.beginTransaction()
        if (animated) {
            // The enter_left/exit_right pair mirrors the enter_right/exit_left used for the
            // sub-screens, so returning slides the opposite way.
            transaction.setCustomAnimations(R.anim.enter_left, R.anim.exit_right)
        }
        transaction.replace(R.id.settingsFragmentContainer, ClinicianSettingsMainFragment.newInstance())
            .commitAllowingStateLoss()
    }

    fun navigateToAccountInfoSettingsScreen() {
        if (!isAdded) return

        val title = PostSignUpDataHolder.getString(requireContext(), "edit_account_info")
        binding.settingsTitle.text = title

        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
            .replace(R.id.settingsFragmentContainer, SettingsAccountInfoFragment.newInstance())
            .commitAllowingStateLoss()
    }

    fun navigateToChangePasswordSettingsScreen() {
        if (!isAdded) return

        // This title comes from a string resource, while the other screens take theirs from
        // PostSignUpDataHolder.
        binding.settingsTitle.setText(R.string.change_password)
        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_right, R.anim.exit_left)
            .replace(R.id.settingsFragmentContainer, ClinicianSettingsChangePasswordFragment.newInstance())
            .commitAllowingStateLoss()
    }

    private fun showNoInternetMessage() {
        val message = PostSignUpDataHolder.getString(requireContext(), "please_check_your_internet_connection")
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
