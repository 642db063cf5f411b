/*
 * Holds instruction text, audio entries and display flags; by default the audio icon is shown and
 * the content is not video.
 */
package com.zenvoria.android.main.features.exercises.common.instructions

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class ExerciseInstructions(
  val text: String? = null,
  val audio: List<String>? = null,
  val autoplay: Boolean? = null,
  val autoPlaySuffix: Boolean? = null,
  val isAudioIconVisible: Boolean = true,
  val isVideo: Boolean = false
)
