/*
 * Holds the cues for an image stimulus, built from the first stimulus of plain task data only when
 * it has a phonemic cue.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.share.tasks.plain.PlainTaskData

data class ImageStimulusCues(
    val semanticCue: String?,
    val phonemicCue: String?,
    val graphemicCue: String?,
    val fullAudioCue: List<String>?
) {

    companion object {
        fun fromTaskData(data: PlainTaskData): ImageStimulusCues? {
            val cue = data.stimulus[0]!!.cues!!
            if (cue.phonemicCue == null) return null

            // Puts a space before each underscore, so "c_t" becomes "c _t".
            val graphemicCue = cue.graphemicCue?.replace("_", " _")
            return ImageStimulusCues(cue.semanticCue, cue.phonemicCue, graphemicCue, cue.audioPaths)
        }
    }
}
