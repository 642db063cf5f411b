/*
 * Stateless function object converting a Retrofit Result of ValidateEmailResponse into a
 * NetworkTry via tryCall.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry

import retrofit2.adapter.rxjava.Result

internal object UserEmailValidationMapper : (Result<ValidateEmailResponse>?) -> NetworkTry<ValidateEmailResponse> {
  override fun invoke(result: Result<ValidateEmailResponse>?): NetworkTry<ValidateEmailResponse> {
    // Passing null throws NullPointerException here before tryCall runs.
    return tryCall(result!!)
  }
}
