/*
 * Holds one timestamped event record as an immutable value: only timestamp is required, and every
 * other field is nullable with a null default, so each event fills in just the fields that apply
 * to it. It is marked for Parceler and is carried across Android parcels by the hand-written
 * Event$$Parcelable wrapper in the next file.
 */
package com.zenvoria.android.main.features.response.values

import com.zenvoria.android.main.data.recog.FeedbackToUser
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Event @ParcelConstructor constructor(
        val timestamp: Long,
        val type: Type? = null,
        val index: Int? = null,
        val path: Int? = null,
        val value: String? = null,
        val title: String? = null,
        val url: String? = null,
        val tapped: Boolean? = null,
        val correct: Boolean? = null,
        val wasClicked: Boolean? = null,
        val tapUsed: Boolean? = null,
        val placedSlotNumber: Int? = null,
        val missingResources: List<String>? = null,
        val recognitionResults: List<String>? = null,
        val peakPower: Float? = null,
        val avgPower: Float? = null,
        val processingLatency: Long? = null,
        val recognizer: String? = null,
        val pauseBetweenWords: Map<Long, Long>? = null,
        val maxPause: Long? = null,
        val duration: Long? = null,
        val accuracy: Double? = null,
        val feedbackToUser: FeedbackToUser? = null,
        val recordingId: String? = null,
        val expectedWord: String? = null,
        val state: String? = null,
        val skipReason: String? = null) {

    /**
     * Constants are parcelled by name and restored with valueOf, so renaming one changes which
     * stored strings can be read back.
     */
    enum class Type {
        instructionRepeat,
        choiceSelected, stimulusAudioRepeat, stimulusVideoRepeat, stimulusImageZoom,
        toggleScratchpad, itemAttempt, toggleWritingPad,
        scratchpadCleared, scratchpadMarked,
        itemPlay, placeholderTap, hint,
        recordingAttempt, recordingUploaded,
        editAccuracy,
        foreground, background, pause_home, pause_skip, resume,
        showInstructionsVideo,
        showReplay, replay, checkAnswer, calculatorButtonPressed,
        taskCompleted,
        nextPressed,
        cueMenu, semanticCue, phonemicCue, graphemicCue,
        startRecordingButttonPressed, stopRecordingButttonPressed,
        resume_audio, pause_audio, replay_audio, skip_sentence, audio_slider,
        SINGLE_ITEM, SKIP_ALL, NONE
    }
}
