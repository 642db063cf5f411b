/*
 * Pulls the user out of a network result's response, giving null when the call produced no
 * response or no data.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceResponse

internal object CurrentUserDataSelector : (NetworkTry<ServiceResponse<User>>) -> User? {
    override fun invoke(nt: NetworkTry<ServiceResponse<User>>): User? = nt.response?.ctdata
}
