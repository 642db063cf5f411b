/*
 * Rethrows a failed email-validation result as an Rx error, preferring the API exception over the
 * network exception; successful results pass through untouched.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry

import rx.exceptions.OnErrorThrowable

internal object ValidateEmailErrorChecker : (NetworkTry<ValidateEmailResponse>) -> Unit {
    override fun invoke(nt: NetworkTry<ValidateEmailResponse>) {
        if (nt.isError) {
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
