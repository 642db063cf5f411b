/*
 * Stateless mapper turning a Retrofit Result of a String-typed PrefResponse into a NetworkTry by
 * delegating to tryCall.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PrefResponse

import retrofit2.adapter.rxjava.Result

internal object UserPreferenceMapper : (Result<PrefResponse<String>>?) -> NetworkTry<PrefResponse<String>> {
  override fun invoke(result: Result<PrefResponse<String>>?): NetworkTry<PrefResponse<String>> {
    // A null argument throws NullPointerException here, so tryCall never receives null.
    return tryCall(result!!)
  }
}
