package com.zenvoria.android.main.features.exercises.common.stimulus

/**
 * Passes the replay audio list through unchanged
 */
internal object StimulusAudioReplayPassThrough : (Void?, List<String>) -> List<String>? {
    override fun invoke(v: Void?, list: List<String>): List<String>? {
        // Non-null input widened to a nullable result type.
        return list
    }
}
