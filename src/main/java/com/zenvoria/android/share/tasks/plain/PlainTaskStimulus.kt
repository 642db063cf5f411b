package com.zenvoria.android.share.tasks.plain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are ignored. audioPaths and imageRotation are non-null; every other field may
 * be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlainTaskStimulus(
    val name: String?,
    val verb: String?,
    val imagePath: String?,
    val htmlPath: String?,
    val audioPaths: List<String>,
    /**
     * Path of a video which the user must imitate; null if there is none.
     */
    val imitationVideoPath: String?,

    val imageRotation: Int,

    val questionId: Int?,
    val skillId: Int?,

    val cues: PlainTaskCue?
)
