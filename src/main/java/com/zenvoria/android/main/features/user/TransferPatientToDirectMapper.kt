/*
 * Singleton mapper that hands a Retrofit Result of ServiceSimple to tryCall and returns its
 * NetworkTry.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result

internal object TransferPatientToDirectMapper : (Result<ServiceSimple>?) -> NetworkTry<ServiceSimple> {
  override fun invoke(result: Result<ServiceSimple>?): NetworkTry<ServiceSimple> {
    // A null result throws NullPointerException at the assertion, so tryCall only receives
    // non-null values.
    return tryCall(result!!)
  }
}
