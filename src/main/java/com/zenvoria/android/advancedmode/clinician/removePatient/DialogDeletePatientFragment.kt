/*
 * Shows a full-screen confirmation dialog for removing a patient. The user and a discontinue flag
 * travel in the arguments bundle built by newInstance and are read back in onCreate. Pressing
 * delete asks DeletePatientViewModel to delete the patient. The observed ServiceSimple response
 * then closes the dialog and hands its success text to the host activity through DeleteClick.
 * Cancel closes the dialog and calls postCancel, and onAttach requires the host activity to
 * implement DeleteClick before any click can fire.
 */
package com.zenvoria.android.advancedmode.clinician.removePatient

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.databinding.DialogDeletePatientBinding
import com.zenvoria.android.main.features.user.User
import org.parceler.Parcels

class DialogDeletePatientFragment : DialogFragment() {
    private lateinit var binding: DialogDeletePatientBinding
    /**
     * Passed along with the patient id to deletePatient; it stays false unless newInstance is
     * given true.
     */
    private var isDiscontinue = false
    private var selectedUser: User? = null

    companion object {
        private const val KEY_USER = "user"
        private const val KEY_IS_DISCONTINUE = "isDiscontinue"
        fun newInstance(user: User, isDisContinue: Boolean = false): DialogDeletePatientFragment {
            return DialogDeletePatientFragment().apply {
                arguments = Bundle().apply {
                    // The User is wrapped with Parceler so it can be stored in the Bundle, and
                    // onCreate unwraps it under the same key.
                    putParcelable(KEY_USER, Parcels.wrap(User::class.java, user))
                    putBoolean(KEY_IS_DISCONTINUE, isDisContinue)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDiscontinue = requireArguments().getBoolean(KEY_IS_DISCONTINUE, false)
        // requireArguments throws if no bundle was set, and the !! throws if the user key is
        // absent, so the fragment must be created through newInstance.
        val parcelable = requireArguments().getParcelable<Parcelable>(KEY_USER)
        selectedUser = Parcels.unwrap<User>(parcelable!!)
    }

    /**
     * Assigned in onAttach, which runs before onCreate and onStart, so the click handlers and the
     * response observer can call it directly.
     */
    private lateinit var deleteClick: DeleteClick

    interface DeleteClick {
        fun postDelete(message: String)
        fun postCancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without DeleteClick fails here at attach time rather than at the first click.
        if (context is DeleteClick) {
            deleteClick = (context as DeleteClick?)!!
        } else {
            throw NotImplementedError("Host activity should implement DeleteClick")
        }
    }

    private val deletePatientViewModel by viewModels<DeletePatientViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeletePatientBinding.inflate(inflater, container, false)
        initLiveData()
        return binding.root
    }

    private fun initLiveData() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Each response closes the dialog, and only a non-null success text is forwarded to
        // postDelete.
        deletePatientViewModel.getDeletePatientResponse().observe(viewLifecycleOwner, Observer<ServiceSimple> {
            dismissDialog()
            it.success?.let { success -> deleteClick.postDelete(success) }
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the window to fill the screen and clears its background, so only the
            // layout's own drawing shows.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (selectedUser == null)
                dismissDialog()

            // Labels are looked up by key through PostSignUpDataHolder each time the dialog
            // starts.
            val title = PostSignUpDataHolder.getString(
                requireContext(),
                "an_delete_client"
            )
            val deleteText = PostSignUpDataHolder.getString(
                requireContext(),
                "an_are_you_sure_want_delete"
            )
            val deleteButton =
                PostSignUpDataHolder.getString(requireContext(), "delete")
            val cancelButton =
                PostSignUpDataHolder.getString(requireContext(), "cancel")

            binding.deleteClientText.text = title
            binding.deleteMessage.text = deleteText
            binding.deleteButton.text = deleteButton
            binding.cancelButton.text = cancelButton

            // Nothing happens if no user was unwrapped; otherwise the dialog stays open until the
            // observed response arrives.
            binding.deleteButton.setOnClickListener {
                selectedUser?.let { patient ->
                    deletePatientViewModel.deletePatient(
                        patient.id(),
                        isDiscontinue
                    )
                }
            }
            // The dialog is closed before the host is told about the cancel.
            binding.cancelButton.setOnClickListener {
                dismissDialog()
                deleteClick.postCancel()
            }
        }
    }

    /**
     * Looks up a fragment by the tag built here in the host activity's fragment manager and
     * dismisses it only if it is this class. With no activity or no match, the call does nothing.
     */
    private fun dismissDialog() {
        (activity?.supportFragmentManager?.findFragmentByTag(DialogDeletePatientFragment::javaClass.name) as? DialogDeletePatientFragment)?.dismiss()
    }
}
