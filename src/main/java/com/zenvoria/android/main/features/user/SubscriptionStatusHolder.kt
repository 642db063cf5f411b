package com.zenvoria.android.main.features.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A user's subscription state: the status text to show, and whether a purchase is possible.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubscriptionStatusHolder(val statusHtml: String? = null, val canPay: Boolean? = null)
