/*
 * Receives Amazon Device Messaging callbacks. A new registration id is logged and saved as
 * fireBaseToken in the shared preferences helper, while registration errors and unregistration are
 * only logged. Each incoming message intent is passed, with this service as context, to
 * CtNotificationManager. The nested receiver ties ADM broadcasts to this service class.
 */
package com.zenvoria.android.adm

import android.content.Intent

import com.amazon.device.messaging.ADMMessageHandlerBase
import com.amazon.device.messaging.ADMMessageReceiver
import com.zenvoria.android.firebase.CtNotificationManager
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger

/**
 *
 * Service receiving notifications
 */

class AmazonMessagingService : ADMMessageHandlerBase("AmazonMessagingService") {


    override fun onRegistered(newRegistrationId: String) {
        this.logger().i("ADM registered. Id: $newRegistrationId")
        SharedPrefsHelperProvider.getInstance().fireBaseToken = newRegistrationId

    }

    override fun onRegistrationError(errorId: String) {
        this.logger().e("ADM registration error. Id: ${errorId}")
    }

    override fun onUnregistered(registrationId: String) {
        this.logger().i("ADM unregistered. Id: ${registrationId}")
    }

    override fun onMessage(intent: Intent) {
        CtNotificationManager.handleAdmMessage(intent, this)
    }

    class AmazonMessagingReceiver : ADMMessageReceiver(AmazonMessagingService::class.java)

}
