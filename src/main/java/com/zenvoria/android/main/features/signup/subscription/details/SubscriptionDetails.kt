/*
 * Groups nullable subscription content: footer, description, success and failure messages, and
 * products. Each field needs a null check before use.
 */
package com.zenvoria.android.main.features.signup.subscription.details

data class SubscriptionDetails(
    val showCouponCode: Boolean?,
    val footer: SubscriptionFooter?,
    val description: SubscriptionDescription?,
    val audio: String?,
    val title: String?,
    val fullscreenHtml: String?,
    val successMessage: SuccessMessage?,
    val failureMessage: FailureMessage?,
    val products: List<SubscriptionProduct>?
)
