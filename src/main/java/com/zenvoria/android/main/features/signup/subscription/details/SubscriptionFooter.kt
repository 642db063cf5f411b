/*
 * Holds footer text with a hidden flag, both nullable, in the same shape as the description.
 */
package com.zenvoria.android.main.features.signup.subscription.details

data class SubscriptionFooter(
    val text: String?,
    val hidden: Boolean?
)
