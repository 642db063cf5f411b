/*
 * Checks an update-user result, throwing into the Rx stream on network or API failure, or when the
 * response reports no success.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import rx.exceptions.OnErrorThrowable

internal object UpdateCurrentUserValidator : (NetworkTry<ServiceSimple>) -> Unit {
    override fun invoke(nt: NetworkTry<ServiceSimple>) {
        if (nt.isError) {
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
        // A null response or a null, empty or blank success field all count as failure.
        if (nt.response?.success.isNullOrBlank()) {
            throw OnErrorThrowable.from(IllegalArgumentException(nt.response?.error))
        }
    }
}
