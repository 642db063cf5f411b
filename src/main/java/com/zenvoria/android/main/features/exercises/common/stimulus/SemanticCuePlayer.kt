/*
 * Plays a semantic cue URL on a freshly reset audio player and switches the semantic cue view
 * state when playback finishes or is interrupted.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import rx.lang.kotlin.subscribeWith

class SemanticCuePlayer(
    private val audio: AudioPlayer,
    private val view: StimulusView,
    private val dispatcher: StimulusBus
) : (String) -> Unit {

  override fun invoke(cueUrl: String) {
    audio.release()
    audio.prepare()
    audio.enqueue(cueUrl)
    audio.listen()
        .filter(IsSemanticPlaybackOver)
        .doOnNext(view.switchSemanticCueState())
        .subscribeWith {
          // Unsubscribes on the first end event, so this listener covers one playback only.
          onNext(UnsubscribeSemanticOnEvent(this))
        }
    // CueUsed is sent right after subscribing, before playback ends.
    dispatcher.send(StimulusPresenter.Events.CueUsed())
  }
}
