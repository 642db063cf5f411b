/*
 * Carries a purchase token and subscription id; version and notification type have defaults.
 */
package com.zenvoria.android.main.features.signup.subscription

data class SubscriptionNotification(
    val version: String = "1.0",
    val notificationType: Int = 4,
    var purchaseToken: String,
    var subscriptionId: String
)
