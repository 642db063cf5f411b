/*
 * Unsubscribes the modifier's subscriber when invoked, so that subscriber receives no further
 * items from its sequence.
 */
package com.zenvoria.android.main.features.response

import rx.lang.kotlin.FunctionSubscriberModifier

/**
 * Unsubscribe the subscriber from the sequence.
 *
 */
internal class StartUnsubscribeSecond(
  private val modifier: FunctionSubscriberModifier<Void>
): () -> Unit {
  override fun invoke() = modifier.subscriber.unsubscribe()
}
