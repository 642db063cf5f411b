/*
 * Builds an AlertDialog that hosts the inflated CheckNetworkScreen and installs that screen as the
 * key's callback, so the try-again and settings buttons act through it. Any cancel, whether from
 * the dismiss button, back press or auto-close, goes through the cancel listener, which reports
 * false to the key's confirmation callback if one is set. The dialog also listens to the screen's
 * connectionRestored stream and cancels itself once after the first restore.
 */
package com.zenvoria.android.main.features.check_network

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.flow.dialog.DialogFactory

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers

class CheckNetworkDialogFactory : DialogFactory<CheckNetworkKey> {

    override fun dialog(container: ViewGroup, incoming: Context, key: CheckNetworkKey): Dialog {
        // The interface entry point passes no custom title and turns on both the dismiss and
        // settings buttons.
        return dialog(incoming, key, null, true, true)
    }

    fun dialog(incoming: Context,
               key: CheckNetworkKey,
               customTitle: String? = null,
               dismissable: Boolean? = true,
               settings: Boolean? = true): Dialog {

        val view = LayoutInflater.from(incoming).inflate(R.layout.screen_check_network, null) as CheckNetworkScreen

        // Must be set before any button is clicked, because both the settings and try-again
        // handlers call through key.callback.
        key.callback = view
        val try_again = PostSignUpDataHolder.getString(incoming, "try_again")
        val check_network_title = PostSignUpDataHolder.getString(incoming, "an_title_check_network")

        val builder = AlertDialog.Builder(incoming)
                .setTitle(customTitle
                        ?: check_network_title)
                .setView(view)
                // The real click handler is attached on show so the dialog stays open on "try again"
                .setNegativeButton(try_again) { _, _ -> }
                .setOnCancelListener {
                    // The dismiss button and the auto-close both call cancel(), so they also end
                    // up here.
                    val confirmationCallback = key.confirmationCallback
                    confirmationCallback?.confirm(incoming, false)

                }
                .setCancelable(true)

        // A null value throws here; false drops the dismiss button and overrides the earlier
        // setCancelable(true).
        if (dismissable!!) {
            builder.setPositiveButton(PostSignUpDataHolder.getString(incoming, "an_action_dismiss")) { dialog, _ ->
                dialog.cancel()
            }
        } else if (!dismissable) {
            builder.setCancelable(false)
        }

        val settingsString = PostSignUpDataHolder.getString(incoming, "settings")
        if (settings!!) {
            builder.setNeutralButton(settingsString) { _, _ ->
                key.callback.networkSettings()
            }
        }
        val dialog = builder.create()

        dialog.setOnShowListener {
            // getButton only returns a button once the dialog is shown, so the override has to
            // happen in this listener.
            val button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            button.setOnClickListener {
                key.callback.tryAgain()
            }
        }

        // Close the dialog automatically once the connection is back, unless the user opened it
        view.connectionRestored
                .delay(1, TimeUnit.SECONDS)
                .take(1)
                .filter {
                    // Because take(1) comes first, only the first restore is checked; a
                    // user-opened dialog never auto-closes later.
                    !key.openedByUser
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A null token means the view is no longer attached to a window, and the
                    // cancel is skipped.
                    if (view.windowToken != null) {
                        dialog.cancel()
                    }
                }

        return dialog
    }
}
