package com.zenvoria.android.main.features.response

import rx.Observable

/**
 * Flatten the list of responses into a stream of single responses.
 *
 */
internal object UBDeletePostedFlatten: (List<Response>) -> Observable<out Response> {
  /**
   * Emits responses in list order, then completes; an empty list completes at once.
   */
  override fun invoke(p1: List<Response>) = Observable.from(p1)
}
