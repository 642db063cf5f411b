/*
 * Throws the failure of a transfer-patient result into the Rx stream, using the API exception when
 * present and otherwise the network exception; successful results pass silently.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import rx.exceptions.OnErrorThrowable

internal object TransferPatientErrorChecker : (NetworkTry<ServiceSimple>) -> Unit {
    override fun invoke(nt: NetworkTry<ServiceSimple>) {
        if (nt.isError) {
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
