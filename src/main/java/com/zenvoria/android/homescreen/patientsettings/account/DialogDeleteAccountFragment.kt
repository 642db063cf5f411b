/*
 * Shows a full-screen confirmation dialog for account deletion. Its texts are looked up by key
 * through PostSignUpDataHolder. The delete button asks DeleteAccountViewModel to send the request,
 * and the view model's success and failure streams are forwarded to the host through
 * DeleteClick.postDelete with a flag, message and title. Cancel dismisses the dialog and calls
 * postCancel. The host must call initializeDeleteClick before the user can act, because every path
 * ends in the lateinit callback.
 */
package com.zenvoria.android.homescreen.patientsettings.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.databinding.DialogDeleteClientBinding

class DialogDeleteAccountFragment : DialogFragment() {

    private lateinit var binding: DialogDeleteClientBinding
    /**
     * viewModels() scopes the view model to this fragment, so it is cleared when the fragment is
     * destroyed.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels()


    companion object {
        fun newInstance(): DialogDeleteAccountFragment {
            return DialogDeleteAccountFragment()
        }
    }

    interface DeleteClick {
        fun postDelete(successFlag: Boolean, message: String, title: String)
        fun postCancel()
    }

    /**
     * Reading this before initializeDeleteClick throws UninitializedPropertyAccessException.
     */
    private lateinit var deleteClick: DeleteClick

    fun initializeDeleteClick(deleteClick: DeleteClick) {
        this.deleteClick = deleteClick
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteClientBinding.inflate(inflater, container, false)
        // Observers are registered here, so they exist before onStart wires up the delete button.
        initLiveData()
        return binding.root
    }

    private fun initLiveData() {
        val deleteObserver = Observer<ServiceSimple> { deletePatientResponse ->
            dismiss()
            if (deletePatientResponse.success != null) {
                val genericSuccess = PostSignUpDataHolder.getString(requireContext(), "an_success")
                deleteClick.postDelete(true, deletePatientResponse.success, genericSuccess)
            }

        }

        // The failure path does not dismiss, so the dialog stays open and the user can retry or
        // cancel.
        val deleteFailureObserver = Observer<String> { deleteMessage ->
            val error = PostSignUpDataHolder.getString(requireContext(), "error")
            deleteClick.postDelete(false, deleteMessage, error)
        }

        // The fragment is the lifecycle owner, so results are delivered only while it is at least
        // started.
        deleteAccountViewModel.deleteAccountResponse.observe(this, deleteObserver)
        deleteAccountViewModel.deleteAccountFailure.observe(this, deleteFailureObserver)
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // dialog is null when the fragment is shown embedded rather than as a dialog; then no
        // texts or click listeners are set.
        if (dialog != null) {

            // Filling the screen with a transparent window background lets the layout draw its own
            // backdrop.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val title = PostSignUpDataHolder.getString(requireContext(), "delete_your_account")
            val message = PostSignUpDataHolder.getString(requireContext(), "are_you_sure_you_want_to_delete_your_account")
            val deleteButtonText = PostSignUpDataHolder.getString(requireContext(), "delete")
            val cancelButtonText = PostSignUpDataHolder.getString(requireContext(), "cancel")
            binding.deleteClientText.text = title
            binding.deleteMessage.text = message
            binding.deleteButton.text = deleteButtonText
            binding.cancelButton.text = cancelButtonText

            binding.deleteButton.setOnClickListener {
                deleteAccountViewModel.deletePatient()
            }
            binding.cancelButton.setOnClickListener {
                dismiss()
                deleteClick.postCancel()
            }

        }
    }

}
