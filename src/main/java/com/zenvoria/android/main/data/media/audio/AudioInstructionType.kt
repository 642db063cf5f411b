/*
 * Lists four kinds of audio instruction; the enum carries no behavior.
 */
package com.zenvoria.android.main.data.media.audio

enum class AudioInstructionType {
    SIMPLE,
    PLAY_ALL,
    WITH_UNIQUE_SUFFIX,
    WITH_NON_UNIQUE_PREFIX
}
