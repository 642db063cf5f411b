/*
 * Carries a playback error message and an optional cause as an Exception.
 */
package com.zenvoria.android.main.data.audio

class MediaPlaybackException(message: String?, cause: Throwable?) : Exception(message, cause)
