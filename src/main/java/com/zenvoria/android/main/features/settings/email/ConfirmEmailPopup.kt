/*
 * Builds the non-cancelable confirm-email dialog and wires it to the presenter and the user store.
 * Once the dialog is shown, the button click streams go to the presenter. The confirm button's
 * visibility follows the presenter's loading state. The dialog dismisses itself when the user
 * gains a non-blank email or is no longer logged in. All stream subscriptions live in one
 * CompositeSubscription, which is cleared on dismiss.
 */
package com.zenvoria.android.main.features.settings.email

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.flow.dialog.DialogFactory
import com.jakewharton.rxbinding.view.RxView

import rx.subscriptions.CompositeSubscription

class ConfirmEmailPopup : DialogFactory<ConfirmEmailKey> {
    override fun dialog(container: ViewGroup, incoming: Context, key: ConfirmEmailKey): Dialog {
        val presenter = ConfirmEmailPresenter.Mapper.instance
        val user = UserStore.instance
        val logoutText = PostSignUpDataHolder.getString(container.context, "logout")

        val dialog = AlertDialog.Builder(incoming).setCancelable(false)
                .setTitle(R.string.title_confirm_email)
                .setView(R.layout.confirm_email_screen)
                .setPositiveButton(R.string.action_confirm, null)
                .setNegativeButton(logoutText, null)
                .create()

        // The buttons are only available after the dialog is shown, so the click streams are
        // hooked up here. share() lets several subscribers reuse the single click listener on the
        // confirm button.
        dialog.setOnShowListener { di ->
            val positive = RxView.clicks(dialog.getButton(AlertDialog.BUTTON_POSITIVE)).share()
            presenter.confirm(positive)
            val negative = RxView.clicks(dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
            presenter.decline(negative)
        }

        val subscription = CompositeSubscription()
        this.logger().d("Showing confirm email popup from context ${incoming} with key ${key}")
        dialog.show()
        dialog.setOnDismissListener {
            subscription.clear()
        }
        // This runs after show(), so the button exists. While loading is true, for example during
        // a pending request, the confirm button is hidden, and it reappears once loading is false.
        subscription.add(presenter.viewModel
                .map({ !it.loading })
                .subscribe(RxView.visibility(dialog.getButton(AlertDialog.BUTTON_POSITIVE))))
        subscription.add(user.subject
                .map { it?.user?.response }
                .map { it?.email() }
                .filter { it != null && !it.isBlank() }
                .subscribe {
                    this.logger().i("dismissing for email change")
                    dialog.dismiss()
                })
        // A missing user or response, or isLoggedIn being false, all count as logged out.
        subscription.add(user.subject
                .map { it?.user?.response }
                .map { it?.isLoggedIn }
                .filter { it == null || !it }
                .subscribe {
                    this.logger().i("dismissing for cancel")
                    dialog.dismiss()
                })
        return dialog
    }
}
