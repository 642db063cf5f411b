/*
 * Logs at error level any throwable from the stream of response-list pairs, using the modifier's
 * logger.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.logger
import rx.lang.kotlin.FunctionSubscriberModifier

/**
 * An error subscriber to simply log issues.
 *
 */
internal class UBPostResponsesError(
  private val modifier: FunctionSubscriberModifier<Pair<List<Response>, List<Response>>>
): (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    // The error is logged and not rethrown, so it stops here.
    modifier.logger().e(p1, "ApiOkHttp Error while sending response")
  }
}
