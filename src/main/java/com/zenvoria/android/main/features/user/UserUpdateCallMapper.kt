/*
 * Singleton function object that converts a Retrofit Result of ServiceSimple into a NetworkTry
 * through tryCall.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result

internal object UserUpdateCallMapper : (Result<ServiceSimple>?) -> NetworkTry<ServiceSimple> {
  override fun invoke(result: Result<ServiceSimple>?): NetworkTry<ServiceSimple> {
    // Null input fails with NullPointerException at this assertion before tryCall is called.
    return tryCall(result!!)
  }
}
