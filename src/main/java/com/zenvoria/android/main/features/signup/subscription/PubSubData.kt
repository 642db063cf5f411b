/*
 * Holds a purchase message's Base64 payload, message id and publish time.
 */
package com.zenvoria.android.main.features.signup.subscription

data class PubSubData(
    val data: String,
    val messageId: String,
    val publishTime: String
)
