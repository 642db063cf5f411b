/*
 * Builds the non-cancelable EULA alert dialog for an EulaKey and links it to the shared
 * EulaPresenter and UserStore instances. Button clicks are handed to the presenter only in the
 * show listener, because the alert's buttons are created when the dialog is shown. All Rx
 * subscriptions go into one CompositeSubscription: these show the accept button while EULA text
 * exists, cancel the dialog once the user's response reports acceptance, and dismiss it when the
 * user is logged out. Cancelling unsubscribes everything and steps Flow back.
 */
package com.zenvoria.android.main.features.settings.eula

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.flow.dialog.DialogFactory
import com.jakewharton.rxbinding.view.RxView

import flow.Flow

import rx.subscriptions.CompositeSubscription

class EulaPopup : DialogFactory<EulaKey> {
    override fun dialog(container: ViewGroup, incoming: Context, key: EulaKey): Dialog {
        val presenter = EulaPresenter.Mapper.instance
        val store = UserStore.instance

        val view = LayoutInflater.from(incoming).cloneInContext(incoming).inflate(R.layout.eula_screen, null, false).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val termsOfUse = PostSignUpDataHolder.getString(view.context, "terms_of_use_with_capital")
        val accept = PostSignUpDataHolder.getString(view.context, "accept")
        val logout = PostSignUpDataHolder.getString(view.context, "logout")

        val dlg = AlertDialog.Builder(incoming)
                .setCancelable(false)
                .setTitle(termsOfUse)
                .setView(view)
                .setPositiveButton(accept, null)
                .setNegativeButton(logout, null)
                .create()

        dlg.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dlg.setOnShowListener { _: DialogInterface ->
            val accept = RxView.clicks(dlg.getButton(DialogInterface.BUTTON_POSITIVE))
            presenter.accept(accept)

            val disagree = RxView.clicks(dlg.getButton(DialogInterface.BUTTON_NEGATIVE))
            presenter.decline(disagree)
        }

        val listener = CompositeSubscription()

        dlg.setOnCancelListener {
            listener.unsubscribe()
            Flow.get(incoming).goBack()
        }

        this.logger().d("Showing eula popup from context $incoming with key $key")
        dlg.show()
        // A view model with eula null hides the accept button, and any non-null text shows it.
        listener.add(
            presenter.viewModel
                .map { it.eula != null }.subscribe(RxView.visibility(dlg.getButton(DialogInterface.BUTTON_POSITIVE)))
        )

        // Close once the user has accepted the EULA
        store.subject
                .map { it?.user }
                .map { it?.response }
                .map { r -> r?.acceptedEULA() }
                .filter { accepted -> accepted ?: false }
                .subscribe {
                    // A missing user or response maps to null and is filtered out, so only an
                    // explicit acceptance gets here.
                    this.logger().d("Dismissing EULA for accept")
                    // cancel rather than dismiss, so the cancel listener runs, unsubscribing and
                    // calling Flow goBack.
                    dlg.cancel()
                }.also { listener.add(it) }

        // Dismiss it if we are no longer logged in
        store.subject
                .map { it.user?.response }
                .map { response -> response?.isLoggedIn }
                .filter { loggedIn -> loggedIn == null || !loggedIn }
                .subscribe {
                    this.logger().d("Dismissing EULA for log out")
                    listener.unsubscribe()
                    // dismiss does not run the cancel listener, so this path unsubscribes itself
                    // and leaves Flow's history untouched.
                    dlg.dismiss()
                }.also { listener.add(it) }

        return dlg
    }
}
