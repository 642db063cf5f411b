/*
 * Singleton function value mapping a Retrofit Result of ServiceSimple to a NetworkTry by
 * delegating entirely to tryCall.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result

internal object ChangePasswordFlagMapper : (Result<ServiceSimple>?) -> NetworkTry<ServiceSimple> {
  override fun invoke(result: Result<ServiceSimple>?): NetworkTry<ServiceSimple> {
    // Passing null fails with NullPointerException at this assertion, so tryCall never sees null.
    return tryCall(result!!)
  }
}
