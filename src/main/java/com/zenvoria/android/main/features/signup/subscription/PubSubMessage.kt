/*
 * Wraps one message with a subscription path, which defaults when callers omit it.
 */
package com.zenvoria.android.main.features.signup.subscription

data class PubSubMessage (
    val message: PubSubData,
    val subscription: String = "projects/YOUR_PROJECT_ID/subscriptions/InAppPurchaseEventSub"
)
