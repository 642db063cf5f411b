package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.data.network.values.ServicePostResponses
import rx.Observable

/**
 * Extract the list of summaries out of the result.
 *
 */
internal object ServiceCallSummaries: (ServicePostResponses) -> Observable<out List<Response>>{
  /**
   * Null summaries become an empty list so downstream always receives a list.
   */
  override fun invoke(p1: ServicePostResponses) =  Observable.just(p1.summaries ?: listOf())
}
