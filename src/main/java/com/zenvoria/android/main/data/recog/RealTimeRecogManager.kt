/*
 * Binds to RealTimeSpeechService on construction and streams audio to it in recognition sessions,
 * passing each recognized text to onSpeechRecognized. The binding callback stores the service,
 * registers the listener and sets serviceReady, and every call does nothing until then.
 * recognizeVoice opens a session on demand and a final result closes it, so the next chunk starts
 * a new one. tearDown releases the binding.
 */
package com.zenvoria.android.main.data.recog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.zenvoria.android.main.app.logger

class RealTimeRecogManager(
        private val context: Context,
        var contextPhrase: String,
        private val onSpeechRecognized: (String) -> Unit) {

    private var serviceReady = false
    private lateinit
    var mSpeechService : RealTimeSpeechService
    private var sessionInProgress = false
    /**
     * Reset whenever a session starts; until then it holds construction time.
     */
    var sessionStartTime = System.currentTimeMillis()

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
            mSpeechService = RealTimeSpeechService.from(binder)
            mSpeechService.addListener(mSpeechServiceListener)
            serviceReady = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            serviceReady = false
        }

    }

    init {
        context.bindService(Intent(context, RealTimeSpeechService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }

    fun updateContextPhrase(contextPhrase: String) {
        this.logger().e("New context phrase: $contextPhrase");
        this.contextPhrase = contextPhrase;
    }

    fun startRecognitionSession() {
        // Starting only when bound and idle keeps each recognizeVoice call from restarting an open
        // session.
        if (serviceReady && !sessionInProgress) {
            this.logger().d("Starting recognition session");
            // contextPhrase is read here, so updateContextPhrase only affects sessions started
            // later.
            mSpeechService.startRecognizing(16000, contextPhrase)
            sessionInProgress = true;
            sessionStartTime = System.currentTimeMillis()
        }
    }

    fun finishRecognitionSession() {
        if(serviceReady){
            this.logger().d("Stopping recognition session");
            try {
                mSpeechService.finishRecognizing()
            } catch (e : IllegalStateException) {
                this.logger().e("Session already closed or half-closed", e)
            }
            // Cleared even when finishRecognizing throws, so the next chunk opens a fresh session.
            sessionInProgress = false;
        }
    }

    fun recognizeVoice(voiceData : ByteArray, size : Int) {
        if (serviceReady) {
            startRecognitionSession();
            try{
                mSpeechService.recognize(voiceData, size)
            } catch (e : IllegalStateException) {
                this.logger().e("Session already closed or half-closed", e)
                // Clearing the flag lets the retry open a new session before resending the same
                // chunk.
                sessionInProgress = false;
                recognizeVoice(voiceData, size);
            }
        }
    }

    fun tearDown(){
        context.unbindService(mServiceConnection);
    }

    private val mSpeechServiceListener = RealTimeSpeechService.Listener(
            fun (text : String, isFinal : Boolean) {
                this.logger().e("Speech recognized: $text");
                onSpeechRecognized(text);
                // A final result ends the session, so later audio opens a new one with the phrase
                // current then.
                if (isFinal) {
                    this.logger().d("Speech API finished processing audio")
                    finishRecognitionSession();
                }
            }
    )
}
