/*
 * Handler that unsubscribes the subscriber held by the given modifier on any event, which ends
 * that subscription after one event.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import rx.lang.kotlin.FunctionSubscriberModifier

internal class UnsubscribeOnEvent(
  private val modifier: FunctionSubscriberModifier<AudioPlayer.Event>
) : (AudioPlayer.Event) -> Unit {

  override fun invoke(event: AudioPlayer.Event) {
    modifier.subscriber.unsubscribe()
  }
}
