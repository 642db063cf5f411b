/*
 * Maps instructions to the audio player's event stream; the instructions argument is not read, so
 * every call returns audio.listen().
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions
import rx.Observable

internal class AutoplayAudioEvents(private val audio: AudioPlayer) : (ExerciseInstructions) -> Observable<out AudioPlayer.Event> {
  override fun invoke(instructions: ExerciseInstructions) = audio.listen()
}
