package com.zenvoria.android.main.features.response

import kotlin.jvm.internal.Ref
import rx.Observable

/**
 * Turn the error stream into a stateful retry stream.
 *
 */
internal class UBPostResponsesRetry(
  private val controller: ResponseController
): (Observable<out Throwable>) -> Observable<*> {
  override fun invoke(p1: Observable<out Throwable>): Observable<*> {
    // Counters are made per invoke, so each new error stream restarts at attempt 0 with a 1000 ms
    // delay.
    val attempt = Ref.LongRef()
    val delay = Ref.DoubleRef().apply { element = 1000.0 }

    val function: (Throwable) -> Observable<out Long> =
      UBPostResponsesRetryDelay(attempt, controller, delay)

    return p1.flatMap(function);
  }//end invoke
}//end UBPostResponsesRetry
