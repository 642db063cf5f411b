/*
 * Shows the settings menu: each label is looked up by key from PostSignUpDataHolder, and each tap
 * is passed to the enclosing SettingsParentFragment for navigation. The binding is created in
 * onCreateView. The buttons and the self-guided switch are wired afterwards in onActivityCreated,
 * because both read through that binding. The switch state is read from and written to
 * SharedPrefHelper. Logout goes through a confirmation dialog, then calls the view model, opens
 * PatientSignUpActivity and finishes the current activity.
 */
package com.zenvoria.android.homescreen.patientsettings

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvoria.android.dialog.ConfirmationDialog
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentSettingsMainBinding
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.util.SharedPrefHelper

class SettingsMainFragment: Fragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingsMainBinding
    /**
     * viewModels() scopes this view model to this fragment.
     */
    internal val settingsViewModel: SettingsViewModel by viewModels()

    companion object {
        fun newInstance() = SettingsMainFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsMainBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initButtons()
        initUseSelfGuidedModeSwitch()
    }

    private fun initUseSelfGuidedModeSwitch() {
        val isChecked = SharedPrefHelper.isUseSelfGuidedModeEnabled(context)
        val useSelfGuidedMode = PostSignUpDataHolder.getString(requireContext(), "use_self-guided_mode")
        val exitSelfGuidedMode = PostSignUpDataHolder.getString(requireContext(), "exit_self-guided_mode")

        // The title names the action the switch offers: when the mode is on it shows the exit
        // label, otherwise the use label.
        if (isChecked!!) {
            binding.useSelfGuidedModeSwitch.setTitle(exitSelfGuidedMode)
        } else {
            binding.useSelfGuidedModeSwitch.setTitle(useSelfGuidedMode)
        }

        // The checked state is set before the listener is attached, so this first assignment saves
        // nothing and does not close the drawer.
        binding.useSelfGuidedModeSwitch.isChecked = isChecked
        // Each toggle stores the new value and closes the parent's drawer at the end edge. Unlike
        // the button handlers, this casts the parent directly, so any other parent type throws
        // ClassCastException.
        binding.useSelfGuidedModeSwitch.setOnCheckedChangeListener { isChecked ->
            SharedPrefHelper.setUseSelfGuidedModeEnabled(context, isChecked)
            (parentFragment as SettingsParentFragment).settingsDrawer?.closeDrawer(Gravity.END)
        }
    }

    private fun initButtons() {
        val logout = PostSignUpDataHolder.getString(requireContext(), "logout")
        val therapySettings = PostSignUpDataHolder.getString(requireContext(), "therapy_settings")
        val editAccountInfo = PostSignUpDataHolder.getString(requireContext(), "edit_account_info")
        val audioSettings = PostSignUpDataHolder.getString(requireContext(), "audio_settings")
        val changePassword = PostSignUpDataHolder.getString(requireContext(), "change_password")

        binding.settingsLogoutButton.text = logout
        binding.therapySettingsButton.setTitle(therapySettings)
        binding.editAccountInfoButton.setTitle(editAccountInfo)
        // accountSettingsButton carries the audio settings label, and its handler below opens the
        // audio settings screen.
        binding.accountSettingsButton.setTitle(audioSettings)
        binding.changePasswordButton.setTitle(changePassword)

        // The confirmation text is looked up on each tap rather than once up front.
        binding.settingsLogoutButton.setOnClickListener {
            val areYouSureYouWantToLogout = PostSignUpDataHolder.getString(requireContext(), "are_you_sure_you_want_to_logout")
            // On confirm, the view model logs out, the sign-up screen starts, and the host
            // activity finishes so it is not left in the back stack.
            ConfirmationDialog.getInstance(
                    title = areYouSureYouWantToLogout,
                    positiveAction = {
                        settingsViewModel.logOut()
                        startActivity(Intent(context, PatientSignUpActivity::class.java))
                        activity?.finish()
                    }
            )
                .show(childFragmentManager, getString(R.string.logout_dialog))
        }

        // Each navigation handler first checks the parent's type, so a tap does nothing when the
        // parent is missing or is some other fragment.
        binding.therapySettingsButton.setOnClickListener {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is SettingsParentFragment) {
                parentFragment.navigateToTherapySettingsScreen()
            }
        }

        binding.editAccountInfoButton.setOnClickListener {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is SettingsParentFragment) {
                parentFragment.navigateToAccountInfoSettingsScreen()
            }
        }

        binding.changePasswordButton.setOnClickListener {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is SettingsParentFragment) {
                parentFragment.navigateToChangePasswordSettingsScreen()
            }
        }

        binding.accountSettingsButton.setOnClickListener {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is SettingsParentFragment) {
                parentFragment.navigateToChangeAudioSettingsScreen()
            }
        }
    }
}
