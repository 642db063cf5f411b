/*
 * Pairs a subscription notification with an event time kept as a string; version and package name
 * have defaults.
 */
package com.zenvoria.android.main.features.signup.subscription

data class SubscriptionHolder(
    val version: String = "1.0",
    val packageName: String = "com.zenvoria.android.main",
    var eventTimeMillis: String,
    var subscriptionNotification: SubscriptionNotification
)
