package com.zenvoria.android.main.data.recog

/**
 * Holds data processed from the user's voice
 */
data class RecognitionData (
    val words: List<String>,
    val pauses: Map<Long, Long>,
    val maxPause: Long,
    val responseId: String,
    val duration: Long,
    val accuracy: Double,
    val correct: Boolean,
    val feedbackToUser: FeedbackToUser?

)
