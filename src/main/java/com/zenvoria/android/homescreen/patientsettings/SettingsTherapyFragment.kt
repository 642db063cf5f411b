/*
 * Shows a therapy settings screen with a left-handed layout switch and two buttons that open
 * add-therapist and remove-therapist dialogs. Titles come from PostSignUpDataHolder strings looked
 * up by key. The switch state flows from SettingsViewModel's observed setting into the view, and
 * user toggles flow back through setSimpleSetting, keyed by the current user id. After the
 * listener is attached, syncSettings is requested for that setting. All wiring happens in
 * onActivityCreated, after onCreateView has inflated the binding.
 */
package com.zenvoria.android.homescreen.patientsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvoria.android.homescreen.patientsettings.dialog.AddTherapistDialogFragment
import com.zenvoria.android.homescreen.patientsettings.dialog.RemoveTherapistDialogFragment
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentSettingsTherapyBinding
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.extensions.observeNonNull

class SettingsTherapyFragment : Fragment() {

    companion object {
        fun newInstance(): SettingsTherapyFragment {
            return SettingsTherapyFragment()
        }
    }

    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingsTherapyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsTherapyBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initAddRemoveTherapistButtons()

        // Tied to viewLifecycleOwner so updates stop with the view. Registered before the user-id
        // check, so the switch still follows observed values when no user is signed in.
        settingsViewModel.useLeftHandedLayoutSetting.observeNonNull(viewLifecycleOwner) { isUseLeftHandedLayout: Boolean ->
            binding.useLeftHandedLayoutSwitch.isChecked = isUseLeftHandedLayout
        }

        // Without a current user id the method returns here, so the switch gets no change listener
        // and no sync is requested.
        val userId = CTUser.getInstance().currentUserId ?: return

        binding.useLeftHandedLayoutSwitch.setOnCheckedChangeListener { isChecked ->
            settingsViewModel.setSimpleSetting(userId, SettingsViewModel.Setting.USE_LEFT_HANDED_LAYOUT, isChecked)
        }

        settingsViewModel.syncSettings(userId, SettingsViewModel.Setting.USE_LEFT_HANDED_LAYOUT)
    }

    private fun initAddRemoveTherapistButtons() {
        val addTherapistString  = PostSignUpDataHolder.getString(requireContext(), "add_a_therapist")
        val removeTherapistString  = PostSignUpDataHolder.getString(requireContext(), "remove_a_therapist")
        val leftHandedLayoutString  = PostSignUpDataHolder.getString(requireContext(), "use_left-handed_layout")

        binding.useLeftHandedLayoutSwitch.setTitle(leftHandedLayoutString)
        binding.addTherapistButton.setTitle(addTherapistString)
        binding.removeTherapistButton.setTitle(removeTherapistString)

        // Each click builds a fresh dialog and shows it in this fragment's child fragment manager
        // under a fixed tag.
        binding.addTherapistButton.setOnClickListener {
            val newTherapist = AddTherapistDialogFragment()
            newTherapist.show(childFragmentManager, "AddTherapistDialog")
        }

        binding.removeTherapistButton.setOnClickListener {
            val removeTherapist = RemoveTherapistDialogFragment()
            removeTherapist.show(childFragmentManager, "RemoveTherapistDialog")
        }
    }
}
