/*
 * Holds a subscription status read by Jackson from JSON. Every field is a nullable String, so
 * counts, dates and yes/no flags reach callers unparsed, and any key missing from the JSON leaves
 * its field null.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching property are skipped instead of failing the read; property names
 * follow the JSON keys exactly, mixing snake_case and camelCase.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubscriptionStatus(@JsonProperty("ct_user_id") val ctUserId: String?,
                              @JsonProperty("activeSince") val activeSince: String?,
                              @JsonProperty("exercisesCompleted") val exercisesCompleted: String?,
                              @JsonProperty("stripe_id") val stripeId: String?,
                              @JsonProperty("stripe_status") val stripeStatus: String?,
                              @JsonProperty("stripe_expires") val stripeExpires: String?,
                              @JsonProperty("is_auto_maintain_subscription") val isAutoMaintainSubscription: String?,
                              @JsonProperty("is_subscribed") val isSubscribed: String?,
                              @JsonProperty("ios_iap_blurb") val iosIAPBlurb: String?,
                              @JsonProperty("ios_iap_status") val iosIAPStatus: String?,
                              @JsonProperty("subscriptionBlurb") val subscriptionBlurb: String?,
                              @JsonProperty("subscribeButton") val subscribeButton: String?
)
