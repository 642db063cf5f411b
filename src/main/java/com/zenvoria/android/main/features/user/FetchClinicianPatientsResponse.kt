/*
 * Unwraps the patient list from a NetworkTry; a null response throws NullPointerException.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry

/**
 * The response.
 */
internal object FetchClinicianPatientsResponse : (NetworkTry<out List<User>>) -> List<User> {
    override fun invoke(nt: NetworkTry<out List<User>>) = nt.response!!
}
