package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.response.strategies.Background
import rx.lang.kotlin.FunctionSubscriberModifier

/**
 * Notify the event system that the app has moved to the background.
 */
internal class StartBackground(
  private val modifier: FunctionSubscriberModifier<Void>,
  private val controller: ResponseController
): (Void?) -> Unit {
  /**
   * The emitted value is ignored; every emission logs and sends a new Background event to the
   * controller.
   */
  override fun invoke(p1: Void?) {
    modifier.logger().i("Background")
    controller.event(Background())
  }
}
