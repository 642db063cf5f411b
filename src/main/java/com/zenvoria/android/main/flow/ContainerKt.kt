/*
 * Extension helpers for Container views. One looks up the hosting activity by a named system
 * service, and the other shows a long snackbar whose action opens the device settings.
 */
@file:JvmName("ContainerKt")

package com.zenvoria.android.main.flow

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.maybeStartActivity
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.google.android.material.snackbar.Snackbar

val Container.activity : PatientSignUpActivity
    @JvmName("activity")
    get() = this.getContext().getSystemService("PatientSignUpActivity") as PatientSignUpActivity

fun Container.networkSnack(
    context: Context,
    message: String
) {
  // The receiver must itself be a View, or this cast throws a ClassCastException.
  val view = this as View
  val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
  snackbar.setActionTextColor(ContextCompat.getColor(
      view.context,
      R.color.colorAccent)
  )
  snackbar.setAction(PostSignUpDataHolder.getString(context, "settings")) {
    val intent = Intent(Settings.ACTION_SETTINGS)
    // Tapping the action resolves the activity through the lookup above, then starts the system
    // settings screen.
    activity.maybeStartActivity(intent)
  }

  // The message text is forced to white, while the action text uses the accent color.
  snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(
      ContextCompat.getColor(context, android.R.color.white)
  )
  snackbar.show()
}
