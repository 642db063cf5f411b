/*
 * Holds description text with a hidden flag; both may be null, so callers must handle their
 * absence.
 */
package com.zenvoria.android.main.features.signup.subscription.details

data class SubscriptionDescription(
    val text: String?,
    val hidden: Boolean?
)
