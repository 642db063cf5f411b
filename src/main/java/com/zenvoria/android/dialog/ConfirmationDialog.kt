/*
 * Shows a yes/no AlertDialog whose title, message, cancelability and callbacks are set by
 * getInstance. They are kept only in fields, not in arguments, so an instance rebuilt by the
 * system has an empty title and no actions. onStop dismisses the dialog, so it never outlives a
 * stop of its host, and both show overloads log the title before showing.
 */
package com.zenvoria.android.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder

class ConfirmationDialog : DialogFragmentExtended() {

    private var title: String = ""
    private var message: String? = null
    private var positiveAction: (()->Unit)? = null
    private var negativeAction: (()->Unit)? = null
    private var canBeCancelled: Boolean = true

    /**
     * Button labels come from PostSignUpDataHolder under the keys yes and no.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val positiveText = PostSignUpDataHolder.getString(requireContext(), "yes")
        val negativeText = PostSignUpDataHolder.getString(requireContext(), "no")
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(canBeCancelled)
                .setPositiveButton(positiveText) { _, _ ->
                    positiveAction?.invoke()
                }
                .setNeutralButton(negativeText) { _, _ ->
                    negativeAction?.invoke()
                }
                .create()

        return dialog
    }

    override fun onStop() {
        super.onStop()
        // dismissAllowingStateLoss is used because onStop may run after the state is saved, when a
        // plain dismiss could throw.
        this.dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        this.logger().d("showing confirmation dialog from manager, tag=$tag, title=$title")
        return super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        this.logger().d("showing confirmation dialog from transaction, tag=$tag, title=$title")
        return super.show(transaction, tag)
    }

    companion object {
        /**
         * Only title is required. For example, getInstance("Log out?") gives a cancelable dialog
         * with no message whose buttons just close it.
         */
        fun getInstance(title: String, message: String? = null, cancelable: Boolean = true,
                        positiveAction: (() -> Unit)? = null, negativeAction: (() -> Unit)? = null): ConfirmationDialog {
            val confirmationDialog = ConfirmationDialog()
            confirmationDialog.title = title
            confirmationDialog.message = message
            confirmationDialog.canBeCancelled = cancelable
            confirmationDialog.positiveAction = positiveAction
            confirmationDialog.negativeAction = negativeAction
            return confirmationDialog
        }
    }
}
