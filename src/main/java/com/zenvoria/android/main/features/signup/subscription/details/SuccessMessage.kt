/*
 * Immutable title and message pair; either property may be null.
 */
package com.zenvoria.android.main.features.signup.subscription.details

data class SuccessMessage(val title: String?, val message: String?)
