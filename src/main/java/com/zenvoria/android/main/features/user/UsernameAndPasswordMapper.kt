/*
 * Stateless function value mapping a Retrofit Result of ServiceSimple to a NetworkTry by
 * delegating to tryCall.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result

internal object UsernameAndPasswordMapper : (Result<ServiceSimple>?) -> NetworkTry<ServiceSimple> {
  override fun invoke(result: Result<ServiceSimple>?): NetworkTry<ServiceSimple> {
    // A null result throws NullPointerException here, ahead of the tryCall delegation.
    return tryCall(result!!)
  }
}
