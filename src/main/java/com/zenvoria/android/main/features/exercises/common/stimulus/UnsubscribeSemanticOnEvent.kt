/*
 * Handler that unsubscribes the modifier's subscriber whenever it receives an event of any kind,
 * so the semantic playback listener stops after one event.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import rx.lang.kotlin.FunctionSubscriberModifier

class UnsubscribeSemanticOnEvent(
    private val modifier: FunctionSubscriberModifier<AudioPlayer.Event>
) : (AudioPlayer.Event) -> Unit {

  override fun invoke(event: AudioPlayer.Event) {
    modifier.subscriber.unsubscribe()
  }
}
