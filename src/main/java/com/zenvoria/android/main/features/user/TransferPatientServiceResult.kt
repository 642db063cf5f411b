/*
 * Returns the transfer result's ServiceSimple response, throwing NullPointerException if the
 * response is null.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

internal object TransferPatientServiceResult : (NetworkTry<ServiceSimple>) -> ServiceSimple {
    override fun invoke(nt: NetworkTry<ServiceSimple>): ServiceSimple = nt.response!!
}
