package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServicePostResponses

/**
 * Get the actual result from the network sequence.
 *
 */
internal object ServiceCallExtractResponse: (NetworkTry<ServicePostResponses>) -> ServicePostResponses {
  /**
   * The !! throws NullPointerException when response is null, which fails the sequence.
   */
  override fun invoke(p1: NetworkTry<ServicePostResponses>) = p1.response!!
}
