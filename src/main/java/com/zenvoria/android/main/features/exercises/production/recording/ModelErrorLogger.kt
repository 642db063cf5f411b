/*
 * Error callback that logs any Throwable from a model stream through the logger of the wrapped
 * subscriber modifier.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.app.logger

import rx.lang.kotlin.FunctionSubscriberModifier

class ModelErrorLogger(
    private val subscriber: FunctionSubscriberModifier<RecordingPresenter.Model>
) : Function1<Throwable     , Unit> {
  override fun invoke(it: Throwable     ) {
    subscriber.logger().e(it)
  }
}
