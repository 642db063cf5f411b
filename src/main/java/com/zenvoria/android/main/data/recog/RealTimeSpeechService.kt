package com.zenvoria.android.main.data.recog

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Stand-in for the real-time speech recognition engine, which cannot be had here. The bound
 * service keeps the session rules its clients rely on (audio is taken only inside an open
 * session, otherwise IllegalStateException), but it recognizes nothing, so listeners are never
 * called. The server-side recognition of the finished recording is unaffected.
 */
class RealTimeSpeechService : Service() {

    /** Receives recognized text; isFinal marks the last result of a session. */
    fun interface Listener {
        fun onSpeechRecognized(text: String, isFinal: Boolean)
    }

    private val binder = SpeechBinder()
    private val listeners = mutableListOf<Listener>()
    private var sessionOpen = false

    override fun onBind(intent: Intent): IBinder = binder

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /** Opens a session for audio of sampleRate Hz, biased towards the phrase context. */
    fun startRecognizing(sampleRate: Int, context: String?) {
        sessionOpen = true
    }

    /** Takes the first size bytes of data as the next audio of the open session. */
    fun recognize(data: ByteArray, size: Int) {
        check(sessionOpen) { "No recognition session is open" }
    }

    fun finishRecognizing() {
        check(sessionOpen) { "No recognition session is open" }
        sessionOpen = false
    }

    private inner class SpeechBinder : Binder() {
        val service: RealTimeSpeechService
            get() = this@RealTimeSpeechService
    }

    companion object {
        fun from(binder: IBinder): RealTimeSpeechService = (binder as SpeechBinder).service
    }
}
