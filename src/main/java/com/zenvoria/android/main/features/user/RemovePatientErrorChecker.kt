/*
 * Turns a failed remove-patient result into a thrown error, ending the Rx stream with it.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import rx.exceptions.OnErrorThrowable

internal object RemovePatientErrorChecker : (NetworkTry<ServiceSimple>) -> Unit {
    override fun invoke(nt: NetworkTry<ServiceSimple>) {
        if (nt.isError) {
            // The API exception wins when both are set.
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
