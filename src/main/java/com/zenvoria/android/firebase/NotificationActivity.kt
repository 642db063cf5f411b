/*
 * Activity launched by tapping a notification. It logs the message id from the click intent
 * through UserController and starts PatientSignUpActivity only when App reports no activities in
 * the stack. It then always finishes immediately, so it never shows a screen of its own.
 */
package com.zenvoria.android.firebase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity

class NotificationActivity : Activity() {

    private val userController: UserController = UserController.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logNotificationClick()
        // When other activities already exist, finishing alone leaves the user in the existing
        // task instead of starting the sign-up screen again.
        if (!App.hasActivitiesInStack) {
            val intent = Intent(this, PatientSignUpActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    private fun logNotificationClick() {
        val extras = intent.extras
        if (isOpenedFromNotification(extras)) {
            // The cast holds for intents built by CtNotificationManager.showNotification, which
            // always stores a String and substitutes "unknown" for a null id.
            val messageId = extras?.get(CtNotificationManager.KEY_MESSAGE_ID) as String
            userController.logFirebaseNotificationClick(messageId)
        }
    }

    private fun isOpenedFromNotification(extras: Bundle?): Boolean =
            extras != null && extras.containsKey(CtNotificationManager.KEY_MESSAGE_ID)
}
