/*
 * Shows a dialog listing the patient's therapists, where each row's delete action asks for
 * confirmation and then asks SettingsViewModel to remove that therapist. onCreate sets the style
 * and creates the DialogManager, and onCreateView inflates the binding. onActivityCreated then
 * fills the labels and builds the list, so it relies on both being done first. The therapist list
 * and each removal are LiveData observed with the fragment as owner, and both drive the same
 * progress bar and Done button through setLoading.
 */
package com.zenvoria.android.homescreen.patientsettings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvoria.android.dialog.DialogFragmentExtended
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel
import com.zenvoria.android.homescreen.patientsettings.model.TherapistData
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.DialogRemoveTherapistBinding
import com.zenvoria.android.popup.AlertPopup
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.DialogManager
import com.zenvoria.android.util.Resource
import com.zenvoria.android.util.TopBottomDividerItemDecoration

/**
 * This class provides a list of therapists with ability remove therapist from list
 */
class RemoveTherapistDialogFragment : DialogFragmentExtended() {

    private lateinit var binding: DialogRemoveTherapistBinding
    private val settingsViewModel: SettingsViewModel by viewModels()
    private lateinit var dialogManager: DialogManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRemoveTherapistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate because it only takes effect before the dialog itself is
        // created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_NoActionBar)

        // dialogManager is lateinit, so it is created here, before any row's delete click can
        // reach showRemoveTherapistDialog.
        dialogManager = DialogManager(this.context)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The labels are looked up by key in PostSignUpDataHolder at runtime, not taken from
        // R.string like the alert and error texts further down.
        val close = PostSignUpDataHolder.getString(requireContext(), "close")
        val done = PostSignUpDataHolder.getString(requireContext(), "done")
        val remove = PostSignUpDataHolder.getString(requireContext(), "remove_a_therapist")
        val message = PostSignUpDataHolder.getString(requireContext(), "removing_a_therapist_will_prevent_them_from_seeing_your_progress_or_adjusting_your_therapy")
        binding.closeButton.text = close
        binding.doneButton.text = done
        binding.title.text = remove
        binding.toolbarTitle.text = remove
        binding.subtitle.text = message
        // Close and Done both only dismiss; allowing state loss keeps the dismissal from throwing
        // if the fragment state has already been saved.
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.doneButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        initClinicianList()
    }

    private fun initClinicianList() {
        val list = binding.therapistList
        list.setHasFixedSize(true)
        val therapistAdapter = TherapistsAdapter()
        // The method reference passes the tapped row's TherapistData into the confirmation flow.
        therapistAdapter.deleteItemClickListener = ::showRemoveTherapistDialog
        list.adapter = therapistAdapter
        list.layoutManager = LinearLayoutManager(list.context)
        list.addItemDecoration(
            TopBottomDividerItemDecoration(
                list.context,
                ContextCompat.getDrawable(list.context, R.drawable.divider)
            )
        )

        settingsViewModel.fetchTherapists()
        // The observer is tied to the fragment's own lifecycle, not the view's.
        settingsViewModel.therapists.observe(this) { resource ->
            val isLoadingDisplayed =
                resource?.status == Resource.Status.LOADING && resource.data.isNullOrEmpty()
            // The spinner shows only while loading with no rows yet. For example, LOADING with
            // three therapists already present keeps it hidden and Done enabled.
            setLoading(isLoadingDisplayed)
            val error = PostSignUpDataHolder.getString(requireContext(), "error")
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS with null data leaves the adapter's current rows unchanged; the
                    // cast depends on the adapter set a few lines above.
                    resource.data?.let {
                        (binding.therapistList.adapter as TherapistsAdapter).update(it)
                    }
                }
                Resource.Status.ERROR -> {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
                else -> {

                }
            }
        }
    }

    private fun showRemoveTherapistDialog(therapistData: TherapistData) {
        val message = getString(R.string.remove_therapist_alert_question)
        // The removal request is made only inside the callback given to showQuestionAlert.
        dialogManager.showQuestionAlert(message) {
            val ctUser = CTUser.getInstance()
            // The current CTUser username and an empty third argument are sent. Each confirmation
            // starts a new LiveData with its own observer.
            settingsViewModel.removeTherapist(
                therapistData,
                ctUser.username, ""
            ).observe(this) { resource: Resource<Boolean>? ->
                setLoading(resource?.status == Resource.Status.LOADING && resource.data == null)
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        // A successful removal shows the removed toast; nothing here reloads the
                        // list.
                        AlertPopup.showRemovedToast(activity)
                    }
                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            context,
                            R.string.error_remove_clinician,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Both observers share this method. Only Done is disabled while loading, so Close can
        // still dismiss mid-request.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.doneButton.isEnabled = !isLoading
    }
}
