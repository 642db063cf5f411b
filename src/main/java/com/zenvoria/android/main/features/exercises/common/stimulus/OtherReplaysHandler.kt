/*
 * Replays the audio stimulus for an audio-only model when a Replay event arrives, then shows the
 * replay control again once playback ends. The model's audio list is copied, reversed for some
 * task types, and queued on the audio player after a release and prepare, with the event's prefix
 * played first. The first FINISHED event from the player sends SetReplayVisibility and ends the
 * subscription.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.util.Helper

import kotlin.Pair

import rx.lang.kotlin.subscribeWith

class OtherReplaysHandler(
    private val audioPlayer: AudioPlayer,
    private val dispatcher: StimulusBus
) : (Pair<StimulusPresenter.Events.Replay, StimulusPresenter.Model>) -> Unit {

    override fun invoke(data: Pair<StimulusPresenter.Events.Replay, StimulusPresenter.Model>) {
        // Models that have a non-empty video, or no audio, are ignored.
        if (data.second.audio != null && data.second.video.isNullOrEmpty()) {

            val event = data.first

            val audio = data.second.audio!!.toMutableList()

            if (Helper.needReverseStimuli(data.second.taskType))
                audio.reverse()

            var fallbackAudio: List<String>? = null
            val audioPlaylist = audio
            val audioPlaylistKey: List<String>;

            // For answer-field task types the correct-answer audio becomes the queue and must be
            // non-null. Only the other branch can set fallbackAudio, so those task types always
            // use plain enqueue.
            if (Helper.shouldUseAnswersField(data.second.taskType)) {
                audioPlaylistKey = data.second.correctAnswersAudio!!
            } else {
                audioPlaylistKey = audioPlaylist
                fallbackAudio = event.answer?.filter { it.isNotBlank() }
            }

            audioPlayer.release()
            audioPlayer.prepare()
            if (!fallbackAudio.isNullOrEmpty()) {
                audioPlayer.enqueueWithFallback(event.prefix + fallbackAudio, audioPlaylistKey)
            } else {
                audioPlayer.enqueue(event.prefix + audioPlaylistKey)
            }

            audioPlayer.listen()
                .filter(OtherReplaysIsFinished)
                .first()
                .subscribeWith {
                    onNext(OtherReplaysUnsubscribe(dispatcher, this))
                }
        }
    }
}
