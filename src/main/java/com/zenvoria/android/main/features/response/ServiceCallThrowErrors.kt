package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServicePostResponses
import rx.exceptions.OnErrorThrowable

/**
 * If there were any errors, throw an OnErrorThrowable to trigger the error path.
 *
 */
internal object ServiceCallThrowErrors: (NetworkTry<ServicePostResponses>) -> Unit {
  override fun invoke(p1: NetworkTry<ServicePostResponses>) {
    // Checked in order: API exception, network exception, then an error in the response body; only
    // the first found is thrown.
    p1.apiException?.let { throw OnErrorThrowable.from(it) }
    p1.netException?.let { throw OnErrorThrowable.from(it) }

    if (p1.response?.error != null) {
      throw OnErrorThrowable.from(RuntimeException(p1.response!!.error))
    }
  }
}
