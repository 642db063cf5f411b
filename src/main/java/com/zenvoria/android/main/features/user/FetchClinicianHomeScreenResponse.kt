/*
 * Unwraps the clinician home screen from a NetworkTry, throwing a NullPointerException if no
 * response is present.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ClinicianHomeScreen

/**
 * The response.
 */
internal object FetchClinicianHomeScreenResponse : (NetworkTry<ClinicianHomeScreen>) -> ClinicianHomeScreen {
    override fun invoke(nt: NetworkTry<ClinicianHomeScreen>) = nt.response!!
}
