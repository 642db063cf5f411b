/*
 * Builds the subscription prompt for a SubscribeKey. The title comes from the key, and the button
 * labels and message come from PostSignUpDataHolder. The positive button opens the portal
 * subscription URL in a viewing activity. Both buttons end with cancel(), so every way out of the
 * dialog runs the cancel listener and moves Flow back one step.
 */
package com.zenvoria.android.main.features.subscribe

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.app.maybeStartActivity
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.dashboard.DashboardScreen
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.flow.dialog.DialogFactory
import com.zenvoria.android.util.SharedPrefHelper

import flow.Flow

class SubscribeDialogFactory : DialogFactory<SubscribeKey> {
  override fun dialog(container: ViewGroup, incoming: Context, key: SubscribeKey): Dialog {
    // Current user token, empty when there is none
    val token = UserStore.instance.subject.map { subject: UserStore.State -> subject.token ?: "" }.toBlocking().first()
    val actionSubscribe = PostSignUpDataHolder.getString(incoming, "subscribe")
    val actionDismiss = PostSignUpDataHolder.getString(incoming, "an_action_dismiss")
    val descriptionSubscription = PostSignUpDataHolder.getString(incoming, "an_description_subscription")
    return AlertDialog.Builder(incoming)
        .setTitle(key.title)
        .setMessage(descriptionSubscription)
        .setOnCancelListener { Flow.get(incoming).goBack() }
        .setNeutralButton(actionDismiss) { dlg: DialogInterface, button: Int -> dlg.cancel() }
        .setPositiveButton(actionSubscribe) { dlg: DialogInterface, button: Int ->
          val uri = Uri.parse(SharedPrefHelper.getUrlPortalSubscribe(incoming))
          // appendQueryParameter encodes each value, so the token is URL-escaped inside the query.
          val buildUpon = uri.buildUpon()
              .appendQueryParameter("source", "android")
              .appendQueryParameter("token", token)
          val subscriptionIntent = Intent(Intent.ACTION_VIEW, buildUpon.build()
          )
          DashboardScreen.Companion.waitForSubscription()
          incoming.maybeStartActivity(subscriptionIntent)
          // cancel() rather than dismiss() so the cancel listener still calls goBack.
          dlg.cancel()
        }
        .create()
  }
}
