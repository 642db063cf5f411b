/*
 * Fails the clinician home screen stream when the NetworkTry reports an error, so later steps see
 * only successful results.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ClinicianHomeScreen
import rx.exceptions.OnErrorThrowable

/**
 * Throws if the request failed.
 */
internal object FetchClinicianHomeScreenCheck : (NetworkTry<ClinicianHomeScreen>) -> Unit {
    override fun invoke(nt: NetworkTry<ClinicianHomeScreen>) {
        if (nt.isError) {
            // The API exception wins over the network exception when both are set.
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
