/*
 * Subscribes a VideoReplayHandler to the view's replay stream, so each replay emission runs the
 * handler.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.response.ResponseController
import rx.Subscription

internal object VideoReplaysWiring : (ResponseController, StimulusView, AudioPlayer, StimulusBus) -> Subscription {

  /**
   * Disposing the returned Subscription stops further replays from being handled.
   */
  override fun invoke(
    actor: ResponseController,
    view: StimulusView,
    audio: AudioPlayer,
    dispatcher: StimulusBus
  ) =
    view.videoReplays()
      .subscribe(
        VideoReplayHandler(actor, audio, view, dispatcher)
      )
}
