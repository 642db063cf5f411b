/*
 * Returns a timer that delays each retry of posting responses, using attempt and delay cells
 * shared by one retry stream.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.logger
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import rx.Observable

/**
 * Delay between retries; after 10 attempts the pending responses are deleted.
 *
 */
internal class UBPostResponsesRetryDelay(
  private val attempt: Ref.LongRef,
  private val controller: ResponseController,
  private val delay: Ref.DoubleRef
): (Throwable) -> Observable<out Long> {
  override fun invoke(p1: Throwable): Observable<out Long> {
    // Errors one to ten only raise the count, and the eleventh and every later error each delete
    // the pending responses.
    if (attempt.element < 10L) {
      attempt.element++
    }
    else {
      controller.logger().e("10+ failed")
      controller.entity.deletePendingResponses()
    }

    return Observable.timer(delay.element.toLong(), TimeUnit.MILLISECONDS)
  }//end invoke
}//end UBPostResponsesRetryDelay
