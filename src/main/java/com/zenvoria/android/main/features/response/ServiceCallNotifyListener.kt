package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.data.network.values.ServicePostResponses

/**
 * Notify the posted responses listener of the result.
 *
 */
internal class ServiceCallNotifyListener(
  private val controller: ResponseController
): (ServicePostResponses) -> Unit {
  override fun invoke(p1: ServicePostResponses) {
    // If the listener or its get() result is null, nothing is notified.
    controller.postedResponsesListener?.get()?.onNextResponse(p1)
  }
}
