/*
 * Plays a phonemic cue URL on a freshly reset audio player and switches the view's cue state again
 * once playback ends.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import rx.lang.kotlin.subscribeWith

internal class PhonemicCuePlayer(
  private val audio: AudioPlayer,
  private val view: StimulusView,
  private val dispatcher: StimulusBus
) : (String) -> Unit {

  override fun invoke(cueUrl: String) {
    audio.release()
    audio.prepare()
    audio.enqueue(cueUrl)
    audio.listen()
      .filter(IsPlaybackOver)
      .doOnNext(view.switchPhonemicCueState())
      .subscribeWith {
        // Each end event unsubscribes this listener, so it serves only the playback started here.
        onNext(UnsubscribeOnEvent(this))
      }
    // CueUsed goes out as soon as listening starts, not when playback ends.
    dispatcher.send(StimulusPresenter.Events.CueUsed())
  }
}
