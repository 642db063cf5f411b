/*
 * Ends the subscription held by the given subscriber modifier when invoked, stopping further
 * events to it.
 */
package com.zenvoria.android.main.features.response

import rx.lang.kotlin.FunctionSubscriberModifier

/**
 * Unsubscribe the subscriber from the sequence.
 *
 */
internal class StartUnsubscribeFirst(
  private val modifier: FunctionSubscriberModifier<Void>
): () -> Unit {
  override fun invoke() = modifier.subscriber.unsubscribe()
}
