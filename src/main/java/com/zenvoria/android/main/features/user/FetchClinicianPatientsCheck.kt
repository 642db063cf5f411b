/*
 * Fails the clinician patient list stream with an OnErrorThrowable when the NetworkTry is errored,
 * preferring its API exception over the network exception.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import rx.exceptions.OnErrorThrowable

/**
 * Throws if the request failed.
 */
internal object FetchClinicianPatientsCheck : (NetworkTry<out List<User>>) -> Unit {
    override fun invoke(nt: NetworkTry<out List<User>>) {
        if (nt.isError) {
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
