/*
 * Turns push payloads into a single system notification whose tap opens NotificationActivity
 * carrying the message id. Firebase messages go through handleFirebaseMessage and ADM intents go
 * through handleAdmMessage. Each path extracts a title, body, id and numeric priority, then
 * applies its own visibility rule. Both paths then call showNotification, which clears earlier
 * notifications and posts under a fixed id, so at most one is visible at a time.
 */
package com.zenvoria.android.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.afterOreo
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID

object CtNotificationManager {

    private const val NOTIFICATION_PRIORITY_LOW = 0
    private const val NOTIFICATION_PRIORITY_HIGH = 1
    private const val CHANNEL_ID = "ct_channel"
    /**
     * Extra key written into the click intent and read back by NotificationActivity to identify
     * the clicked message.
     */
    const val KEY_MESSAGE_ID = "google.message_id"

    fun handleFirebaseMessage(message: RemoteMessage?, context: Context) {
        val notification = message?.notification
        val data = message?.data
        val messageId = message?.messageId
        // A missing "priority" counts as low. A non-numeric value makes parseInt throw
        // NumberFormatException, so nothing is shown.
        val messagePriority = data?.get("priority")?.let {
            Integer.parseInt(it)
        } ?: NOTIFICATION_PRIORITY_LOW
        // While the app is in the foreground only priority exactly 1 is shown. For example, "0" or
        // "2" is suppressed in the foreground, but any value is shown in the background.
        if (!shouldShowNotification(messagePriority)) {
            return
        }
        // A notification payload takes precedence. A data-only message missing "title" or
        // "body" falls back to the defaults in showNotification.
        if (notification != null) {
            showNotification(notification.title, notification.body, messageId, context)
        } else if (data != null) {
            val title = data["title"]
            val body = data["body"]
            showNotification(title, body, messageId, context)
        }
    }

    /**
     * ADM variant: unlike the Firebase path, it ignores foreground state and drops every message
     * with priority below 1, including one with no "priority" extra.
     */
    fun handleAdmMessage(intent: Intent, context: Context) {
        val bundle = intent.extras
        if (bundle == null) {
            return
        }
        val title = bundle.getString("title", "")
        val body = bundle.getString("body", "")
        // The random UUID default gives the click intent an id even when the sender supplied none.
        val messageId = bundle.getString("messageId", UUID.randomUUID().toString())
        var messagePriority = NOTIFICATION_PRIORITY_LOW
        val admPriority = bundle.getString("priority")
        if (admPriority != null) {
            messagePriority = Integer.parseInt(admPriority)
        }
        if (messagePriority < NOTIFICATION_PRIORITY_HIGH) {
            return
        }
        showNotification(title, body, messageId, context)
    }

    private fun showNotification(title: String?, text: String?, messageId: String?, context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Together with the fixed id 0 passed to notify, this replaces any earlier notification
        // instead of stacking them.
        notificationManager.cancelAll()
        val intent = Intent(context, NotificationActivity::class.java)
        intent.putExtra(KEY_MESSAGE_ID, messageId ?: "unknown")
        // Request code 0 is reused for every notification, and FLAG_CANCEL_CURRENT replaces the
        // previous PendingIntent so the click carries the newest message id.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT)
        initChannels(context)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title ?: context.getString(R.string.app_name))
                .setContentText(text ?: "")
                .setSmallIcon(R.drawable.ic_launcher)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        val style = NotificationCompat.BigTextStyle(notificationBuilder)
        style.setBigContentTitle(title)
        style.bigText(text)

        // Building through the style applies the expanded big-text layout to the builder's
        // notification.
        notificationManager.notify(0, style.build())
    }

    /**
     * Runs on every display. NotificationChannel exists only from API 26, so the channel work sits
     * inside the afterOreo block.
     */
    private fun initChannels(context: Context) {
        afterOreo {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun shouldShowNotification(messagePriority: Int): Boolean {
        return !App.isForeground() || messagePriority == NOTIFICATION_PRIORITY_HIGH
    }
}
