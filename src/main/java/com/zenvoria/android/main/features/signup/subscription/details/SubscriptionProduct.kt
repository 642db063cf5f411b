/*
 * Immutable holder for one subscription product's fields; every property is nullable, so readers
 * must handle absent values.
 */
package com.zenvoria.android.main.features.signup.subscription.details

data class SubscriptionProduct(val id: Int?, val productIdentifier: String?, val duration: String?, val durationText: String?, val durationCount: Int?, val price: String?, val autoRenewing: Boolean?, val displayName: String?, val description: String?, val savings: String?, val parentProductId: String?)
