/*
 * Holds an optional title and message, each of which may be null.
 */
package com.zenvoria.android.main.features.signup.subscription.details

data class FailureMessage(
    val title: String?,
    val message: String?
)
