/*
 * Stateless function object that hands a Retrofit Result of ServiceSimple to tryCall and returns
 * the NetworkTry it produces.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result

internal object BotEnabledPreferenceMapper : (Result<ServiceSimple>?) -> NetworkTry<ServiceSimple> {
  override fun invoke(result: Result<ServiceSimple>?): NetworkTry<ServiceSimple> {
    // A null result throws NullPointerException here, before tryCall runs.
    return tryCall(result!!)
  }
}
