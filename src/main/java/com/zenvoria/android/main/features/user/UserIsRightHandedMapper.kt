/*
 * Singleton function value that passes a Retrofit Result carrying an IsLeftHandedResponse to
 * tryCall and returns the resulting NetworkTry.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.IsLeftHandedResponse

import retrofit2.adapter.rxjava.Result

internal object UserIsRightHandedMapper : (Result<IsLeftHandedResponse>?) -> NetworkTry<IsLeftHandedResponse> {
  override fun invoke(result: Result<IsLeftHandedResponse>?): NetworkTry<IsLeftHandedResponse> {
    // The non-null assertion throws NullPointerException on a null result before delegation.
    return tryCall(result!!)
  }
}
