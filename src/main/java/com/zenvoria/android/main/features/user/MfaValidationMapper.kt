/*
 * Stateless mapper that passes a Retrofit Result holding an MfaResponseObject to tryCall and
 * returns the resulting NetworkTry unchanged.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.login.mfa.MfaResponseObject

import retrofit2.adapter.rxjava.Result

internal object MfaValidationMapper : (Result<MfaResponseObject>?) -> NetworkTry<MfaResponseObject> {
  override fun invoke(result: Result<MfaResponseObject>?): NetworkTry<MfaResponseObject> {
    // The non-null assertion makes a null result throw NullPointerException before tryCall is
    // reached.
    return tryCall(result!!)
  }
}
