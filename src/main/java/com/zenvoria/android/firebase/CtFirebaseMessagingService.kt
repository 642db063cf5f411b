/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is handed to
 * CtNotificationManager with this service as the context, and each refreshed token is stored in
 * the shared preferences helper.
 */
package com.zenvoria.android.firebase

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CtFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        CtNotificationManager.handleFirebaseMessage(message, this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        this.logger().e("onTokenRefresh")
        SharedPrefsHelperProvider.getInstance().fireBaseToken = token
    }
}
