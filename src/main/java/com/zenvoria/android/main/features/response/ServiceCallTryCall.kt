/*
 * Adapts a Retrofit RxJava Result of posted responses into a NetworkTry, the type the error-check
 * and response-extraction functions take.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServicePostResponses
import retrofit2.adapter.rxjava.Result

/**
 * Wrap the raw result into a NetworkTry.
 *
 */
internal object ServiceCallTryCall: (Result<ServicePostResponses>) -> NetworkTry<ServicePostResponses> {
  override fun invoke(p1: Result<ServicePostResponses>) = tryCall(p1)
}
