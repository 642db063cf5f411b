/*
 * Reasons for skipping a task, each paired with a title string that differs in form from the
 * constant name.
 */
package com.zenvoria.android.main.features.response

enum class SkipReason(val title: String) {
    TOO_HARD("TooHard"),
    TOO_EASY("TooEasy"),
    TASK_ERROR("ErrorInTask"),
    DONT_LIKE("DontLike"),
    SOUND_MUTED("SoundMuted"),
    OTHER("Other"),
    MISSING_RESOURCES("MissingResources"),
    /**
     * This title refers to the microphone specifically.
     */
    PERMISSION_DENIED("MicrophoneInaccessible")
}
