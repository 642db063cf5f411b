/*
 * Handles a video replay by reporting a VideoStimulusRepeat to the response controller, then
 * releasing and re-preparing the audio player.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.VideoStimulusRepeat

internal class VideoReplayHandler(
  private val actor: ResponseController,
  private val audio: AudioPlayer,
  private val view: StimulusView,
  private val dispatcher: StimulusBus
) : (Void?) -> Unit {

  override fun invoke(v: Void?) {
    actor.event(VideoStimulusRepeat())
    audio.release()
    audio.prepare()
    // A new completion callback is set on every replay, so the finished event is posted once the
    // replayed video completes.
    view.setVideoOnComplete(
      VideoReplayFinished(dispatcher)
    )
  }
}
