package com.zenvoria.android.share.taskdata

/**
 * Only text and choiceCoverText are nullable; every other field is required.
 */
data class InstructionsData(
    /**
     * Written instructions for the task.
     */
    val text: String?,
    /**
     * List of audio paths for the instructions.
     */
    val instructionAudioPaths: List<String>,

    val autoplayInstructions: Boolean,

    /**
     * Text to cover the choices.
     */
    val choiceCoverText: String?
)
