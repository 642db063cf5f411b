/*
 * Carries a response's success value and error message, either possibly null.
 */
package com.zenvoria.android.main.features.subscribe

data class GoogleBundleResponse(val success: String?, val errMsg: String?)
