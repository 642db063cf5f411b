/*
 * Stateless function value turning a Retrofit Result carrying a SubscriptionStatus into a
 * NetworkTry by delegating to tryCall.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.SubscriptionStatus

import retrofit2.adapter.rxjava.Result

internal object SubscriptionStatusMapper : (Result<SubscriptionStatus>?) -> NetworkTry<SubscriptionStatus> {
  override fun invoke(result: Result<SubscriptionStatus>?): NetworkTry<SubscriptionStatus> {
    // Null input is rejected with NullPointerException at this assertion, before tryCall is
    // invoked.
    return tryCall(result!!)
  }
}
