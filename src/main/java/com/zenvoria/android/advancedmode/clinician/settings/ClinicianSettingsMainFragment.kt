package com.zenvoria.android.advancedmode.clinician.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvoria.android.dialog.ConfirmationDialog
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.versionName
import com.zenvoria.android.main.app.createLinks
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentClinicianSettingsMainBinding
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity

/**
 * Settings screen for clinicians with logout, account and password navigation, a connection test,
 * cache clearing, and version and support labels; all visible text comes from PostSignUpDataHolder
 * keys rather than string resources.
 */
class ClinicianSettingsMainFragment : Fragment() {
    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so every init method below
     * can read it.
     */
    private lateinit var binding: FragmentClinicianSettingsMainBinding
    /**
     * Scoped to this fragment through viewModels(); here it is only used to log out.
     */
    internal val settingsViewModel: SettingsViewModel by viewModels()
    private val clinicianSettingsViewModel by viewModels<ClinicianSettingsViewModel>()

    companion object {
        fun newInstance() = ClinicianSettingsMainFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentClinicianSettingsMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: initClearCacheButton runs last, so once its LiveData delivers a value,
        // its text replaces the combined label set in initButtons.
        initButtons()
        initLabels()
        initClearCacheButton()
    }

    private fun initButtons() {
        val dataSourceForLogout = PostSignUpDataHolder.getString(
            requireContext(),
            "logout"
        )
        val dataSourceForTestConnection = PostSignUpDataHolder.getString(
            requireContext(),
            "test_internet_connection"
        )
        val dataSourceForClearCache = PostSignUpDataHolder.getString(
            requireContext(),
            "clear_cache"
        )
        val dataSourceForNotRecommended = PostSignUpDataHolder.getString(
            requireContext(),
            "not_recommended"
        )
        val dataSourceForChangePassword = PostSignUpDataHolder.getString(
            requireContext(),
            "change_password"
        )

        binding.settingsLogoutButton.text = dataSourceForLogout
        binding.testConnectionButton.text = dataSourceForTestConnection
        // Joins the two strings with a space, for example "Clear cache" and "(not recommended)"
        // become "Clear cache (not recommended)"; the caching observer replaces this text when it
        // fires.
        binding.clearCacheButton.text = "$dataSourceForClearCache $dataSourceForNotRecommended"
        binding.changePasswordButton.setTitle(dataSourceForChangePassword)

        binding.settingsLogoutButton.setOnClickListener {
            val dataSourceQuestion = PostSignUpDataHolder.getString(
                requireContext(),
                "are_you_sure_you_want_to_logout"
            )
            // The positive action logs out first, then opens the sign-up activity and finishes the
            // host activity; if the fragment is already detached, activity is null and nothing is
            // finished.
            val dialog = ConfirmationDialog.getInstance(dataSourceQuestion, positiveAction = {
                settingsViewModel.logOut()
                startActivity(Intent(context, PatientSignUpActivity::class.java))
                activity?.finish()
            })
            dialog.show(childFragmentManager, getString(R.string.logout_dialog))
        }

        // The as? cast means the tap does nothing unless the parent fragment is a
        // ClinicianSettingsParentFragment; the same holds for the password button.
        binding.editNameOrEmailButton.setOnClickListener {
            (parentFragment as? ClinicianSettingsParentFragment)?.navigateToAccountInfoSettingsScreen()
        }

        binding.changePasswordButton.setOnClickListener {
            (parentFragment as? ClinicianSettingsParentFragment)?.navigateToChangePasswordSettingsScreen()
        }

        binding.testConnectionButton.setOnClickListener {
            CheckInternetConnectionDialog.show(childFragmentManager)
        }

        binding.clearCacheButton.setOnClickListener {
            clearCache()
        }
    }

    private fun initLabels() {
        val dataSourceForSupport = PostSignUpDataHolder.getString(
            requireContext(),
            "an_constant_therapy_clinician_version"
        )
        val dataSourceForClinician = PostSignUpDataHolder.getString(
            requireContext(),
            "an_help_call_and_email"
        )
        // The version template receives a single argument, the app's version name.
        binding.appTitle.text = String.format(dataSourceForSupport, versionName())

        val appSettings = GlobalAppData.instance.appData
        // If appData is null, helpText keeps whatever text the layout defines.
        appSettings?.let {
            // Arguments go in the order phone href, phone number, then email, so the template's
            // format specifiers must follow that order.
            val supportString =
                String.format(
                    dataSourceForClinician,
                    it.supportPhoneNumberHref, // supportPhoneNumberHref
                    it.supportPhoneNumber, // supportPhoneNumber
                    it.supportEmail // supportEmail
                )

            binding.helpText.text =
                HtmlCompat.fromHtml(supportString, 0)
            binding.helpText.createLinks()
        }
    }

    private fun initClearCacheButton() {
        val isCachingLiveData = clinicianSettingsViewModel.isCaching()
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches a stale binding.
        isCachingLiveData.observe(viewLifecycleOwner, { isCaching ->
            val dataSourceForClearCache = PostSignUpDataHolder.getString(
                requireContext(),
                "clear_cache"
            )
            val dataSourceForReloading = PostSignUpDataHolder.getString(
                requireContext(),
                "an_reloading_resources"
            )

            // A null value counts as still caching
            binding.clearCacheButton.isEnabled = isCaching == false
            // isCaching is nullable: false enables the button and shows the clear-cache label,
            // while true or null disables it and shows the reloading label.
            binding.clearCacheButton.text = if (isCaching == false) {
                dataSourceForClearCache
            } else {
                dataSourceForReloading
            }
        })
    }

    private fun clearCache() {
        // When the fragment is detached, context is null and the tap clears nothing.
        context?.let { clinicianSettingsViewModel.clearResourcesCache(it) }
    }
}
