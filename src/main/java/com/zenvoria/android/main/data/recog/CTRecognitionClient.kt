/*
 * Records 16 kHz mono 16-bit microphone audio on its own thread and, for each buffer, publishes a
 * level on maxPower, tracks silence and pauses, and appends the samples to a raw PCM file. Samples
 * are only appended until a silence has lasted over 100 ms. start launches the loop, and stop or
 * cancel clears the running flag so the loop ends after its current read. The thread then releases
 * the recorder, closes the file and, unless cancelled or in real-time mode, copies the file,
 * converts it to WAV and sends it through the function given to setVoiceRecognitionRequest. In
 * real-time mode every buffer is also streamed to realTimeRecogManager, and results come from
 * onRealTimeRecognitionFinished instead.
 */
package com.zenvoria.android.main.data.recog

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.net.Uri
import android.os.Process

import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.response.ResponseController

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

import kotlin.math.sqrt

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class CTRecognitionClient(private val responseController: ResponseController) : SpeechRecognitionClient() {

    /**
     * Non-null while a session is live; start refuses to launch a second thread until stop clears
     * it.
     */
    private var recordingThread: Thread? = null
    /**
     * Read by the recording thread only after its loop exits; when set, no server request is made.
     */
    private var isCancelled: Boolean = false
    /**
     * Polled by the recording loop before every read; clearing it ends recording after the current
     * buffer.
     */
    private var isRunning: Boolean = false
    /**
     * Wall-clock milliseconds; the end time minus this value is the recordingDuration sent with
     * server results.
     */
    private var recordingStartTime: Long = 0
    private var recordingEndTime: Long = 0
    /**
     * Raw little-endian 16-bit PCM written during recording, recreated empty at the start of each
     * recording.
     */
    private val rawSoundFile = File(AndroidResources.filesDir(), "voice_recording.lpcm")
    /**
     * Copy of the raw file taken after recording; this copy is uploaded and registered with
     * responseController.
     */
    private val solidCopyFile = File(AndroidResources.filesDir(), "voice_recording_solid.lpcm")
    /**
     * WAV built from the copy only when the copy is non-empty; its Uri is emitted on replay.
     */
    internal val wavFile = File(AndroidResources.filesDir(), "voice.wav")
    /**
     * Becomes true when a quiet buffer sets silenceStartTime; any voiced buffer resets it.
     */
    private var startedTrackingSilence: Boolean = false
    /**
     * Must be set before a non-real-time recording ends, or requestRecognition fails on the
     * uninitialized property.
     */
    private lateinit var recognitionServerRequest: (File) -> Observable<RecognitionServerResponse>

    override fun start() {
        if (recordingThread != null) {
            return
        }

        // The real-time session is opened before the thread starts, so the first buffer can
        // already be streamed.
        realTimeRecogManager?.startRecognitionSession()
        resetUserInactivity()

        isCancelled = false
        isRunning = true
        // stop does not join this thread; the thread finishes cleanup and result delivery by
        // itself after the loop ends.
        recordingThread = Thread(Runnable { startRecording() })
        recordingThread?.start()
    }

    override fun stop(): Boolean {
        isRunning = false
        recordingThread = null

        resetUserInactivity()
        return true
    }

    override fun cancel(): Boolean {
        super.cancel()
        stop()
        // Set after stop, but the thread reads it only after cleanup, so a cancel still suppresses
        // the server request.
        isCancelled = true
        return true
    }

    private fun startRecording() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)

        this.logger().d("CT recording init started")
        if (BUFFER_SIZE / 2 == AudioRecord.ERROR || BUFFER_SIZE / 2 == AudioRecord.ERROR_BAD_VALUE) {
            this.logger().e("Error while initializing buffer")
            cancel()
            return
        }

        // One Short per 16-bit sample, so BUFFER_SIZE bytes hold BUFFER_SIZE / 2 samples.
        val sData = ShortArray(BUFFER_SIZE / 2)
        var os: BufferedOutputStream? = null

        // Must run before the loop so pauses are measured against the buffer-derived threshold,
        // not the 100 ms initial value.
        calculateMinPause()
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_MASK, ENCODING, BUFFER_SIZE)

        this.logger().i("Audio recording buffer size = " + BUFFER_SIZE + " bytes")

        if (recorder.state != AudioRecord.STATE_INITIALIZED) {
            this.logger().d("Audio Record can't initialize")
            return
        }

        try {
            // Deleting and recreating all three files keeps audio from an earlier session from
            // being reused.
            resetFiles()

            os = BufferedOutputStream(FileOutputStream(rawSoundFile))

            recorder.startRecording()
            this.logger().d("Recording started")

            // Pause tracking and session duration both start here, and pausesMap is cleared so its
            // offsets belong to this session only.
            pauseStartTime = System.currentTimeMillis()
            recordingStartTime = pauseStartTime
            pausesMap.clear()

            while (isRunning) {
                val bufferReadResult = recorder.read(sData, 0, BUFFER_SIZE / 2)

                var allSquares = 0L
                for (i in 0 until BUFFER_SIZE / 2) {
                    // Each Short product is widened to Int (at most 32768 squared, about 1.07e9)
                    // before being added to the Long sum.
                    allSquares += sData[i] * sData[i]
                }

                updateRmsHistory(sqrt(allSquares.toDouble() / bufferReadResult).toFloat())

                // Normalizes the level around the voice threshold: a peak deviation of 1000 gives
                // 0, 3000 gives 1, and pure silence gives -0.5.
                maxPower.onNext((getDispersion(sData).toFloat() - VOICE_THRESHOLD) / OPTIMAL_THRESHOLD)

                handleInactivityAndWrite(sData, bufferReadResult, os)
            }

        } catch (e: IOException) {
            this.logger().e(e)
            return

        } finally {
            // Runs after a normal exit or an IOException, so the microphone is always released.
            recorder.stop()
            recorder.release()

            try {
                os!!.close()
            } catch (ignored: IOException) {
            }

        }

        this.logger().d("Recording stopped")
        recordingEndTime = System.currentTimeMillis()
        maxPower.onNext(0f)

        // Treats the end of recording as voice, so a trailing silence longer than minPause still
        // lands in pausesMap.
        analyzePauses(true)

        if (!isCancelled) {
            if (!isRealTime()) {
                requestRecognition()
            }
        }

        // The real-time session is closed whether or not the recording was cancelled.
        finishRealTimeRecognitionSession()
    }

    private fun finishRealTimeRecognitionSession() {
        realTimeRecogManager?.finishRecognitionSession()
    }

    private fun resetFiles() {
        if (rawSoundFile.exists()) {
            rawSoundFile.delete()
        }
        rawSoundFile.createNewFile()

        if (solidCopyFile.exists()) {
            solidCopyFile.delete()
        }
        solidCopyFile.createNewFile()

        if (wavFile.exists()) {
            wavFile.delete()
        }
        wavFile.createNewFile()
    }

    private fun calculateMinPause() {
        // For example, a BUFFER_SIZE of 7680 gives 7680 * 1000 / 16000 = 480 ms.
        minPause = BUFFER_SIZE * 1000L / SAMPLE_RATE
    }

    /**
     * Returns the largest absolute gap between any sample and the integer mean; for [100, -100,
     * 300] the mean is 100 and the result is 200.
     */
    private fun getDispersion(arr: ShortArray): Int {
        val mean = arr.sum() / arr.size
        var max = 0
        for (a in arr) {
            max = Math.max(max, Math.abs(a - mean))
        }
        return max
    }

    /**
     * Runs on the recording thread; the request is subscribed on the io scheduler and its results
     * are handled on the main thread.
     */
    private fun requestRecognition() {
        this.logger().d("Requesting recognition")
        // Must come first because it fills solidCopyFile and wavFile before the upload and replay
        // use them.
        processRecordedFile()
        mRecogStartTime = System.currentTimeMillis()

        recognitionServerRequest(solidCopyFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        val recordingDuration = recordingEndTime - recordingStartTime
                        answerPathFromServer.onNext(it.answerAudioPath)
                        mRecogEndTime = System.currentTimeMillis()
                        recognitionResults.onNext(RecognitionData(it.resultWords,
                                pausesMap, INACTIVITY_PAUSE_TIMEOUT, it.recordingId, recordingDuration, it.accuracy, it.correct, it.feedbackToUser))
                        // Replay is offered only when some audio was actually recorded.
                        if (solidCopyFile.length() > 0) {
                            replay.onNext(Uri.fromFile(wavFile))
                        } else {
                            replay.onNext(null)
                        }
                    }
                    // On failure, error emits null and replay still receives the WAV Uri.
                    onError {
                        this.logger().e("Error while retrieving recognition results: " + it.message)
                        mRecogEndTime = System.currentTimeMillis()
                        error.onNext(null)
                        replay.onNext(Uri.fromFile(wavFile))
                    }
                }
    }


    /**
     * Copies src to dst in 1 KB chunks until read returns -1 at end of file.
     */
    @Throws(IOException::class)
    private fun copy(src: File, dst: File) {
        FileInputStream(src).use { input ->
            FileOutputStream(dst).use { out ->

                // Transfer bytes from input to out
                val buf = ByteArray(1024)
                var len = input.read(buf)
                while (len > 0) {
                    out.write(buf, 0, len)
                    len = input.read(buf)
                }
            }
        }
    }

    fun setVoiceRecognitionRequest(recognitionServerRequest: (File) -> Observable<RecognitionServerResponse>) {
        this.recognitionServerRequest = recognitionServerRequest
    }

    private fun handleInactivityAndWrite(arr: ShortArray, samplesRead: Int, outputStream: BufferedOutputStream?) {

        // A voiced buffer always writes. The first quiet buffer starts the silence clock and still
        // writes. Later quiet buffers write until 100 ms of silence have passed, are then dropped
        // until voice returns, and at 10 s the session ends.
        val hearingVoice = isHearingVoice(arr)
        var isNeedToWrite = true
        if (hearingVoice) {
            startedTrackingSilence = false
        } else {
            if (!startedTrackingSilence) {
                startedTrackingSilence = true
                silenceStartTime = System.currentTimeMillis()
            } else {
                isNeedToWrite = checkInactivity()
            }
        }

        analyzePauses(hearingVoice)

        // Keep only the samples actually read from the recorder
        var i = 0
        // The counter keeps only the first samplesRead samples. A negative error code from read
        // keeps none.
        val arrayList = arr.filter { i++ < samplesRead }
        val arrayShort = arrayList.toShortArray()
        val bytes = short2byte(arrayShort)

        if (isNeedToWrite) {
            writeToFile(outputStream, bytes)
        }

        // The real-time manager receives every buffer, including silent ones that are not written
        // to the file.
        realTimeRecogManager?.recognizeVoice(bytes, bytes.count())

        checkMaxRecordingSessionDuration()

        checkRealTimeServerSessionDuration()
    }

    private fun checkMaxRecordingSessionDuration() {
        // The session is capped at two minutes from recordingStartTime; the real-time path stops
        // and also delivers results from this thread.
        if (System.currentTimeMillis() - recordingStartTime > MAX_RECORDING_SESSION_DURATION) {
            this.logger().d("Stopping recording session: max session duration reached")
            if (isRealTimeRecognition()) {
                onRealTimeRecognitionFinished(true)
            } else {
                stop()
            }
        }
    }

    private fun checkRealTimeServerSessionDuration() {
        realTimeRecogManager?.let {
            // Every 20 s of server session time, the session is closed and reopened while
            // recording and streaming continue.
            if (System.currentTimeMillis() - it.sessionStartTime > MAX_SERVER_SESSION_DURATION) {
                this.logger().d("Restarting recognition server session session: max session duration reached")
                it.finishRecognitionSession()
                it.startRecognitionSession()
            }
        }
    }

    /**
     * Returns false once silence exceeds 100 ms, and additionally ends the session after 10 s. For
     * example, silence that began 150 ms ago gives false without stopping.
     */
    private fun checkInactivity(): Boolean {
        var isNeedToWrite = true
        if (System.currentTimeMillis() - silenceStartTime > INACTIVITY_STOP_TIMEOUT) {
            this.logger().d("Stopping recording session: max recording session duration reached")
            if (isRealTimeRecognition()) {
                onRealTimeRecognitionFinished(true)
            } else {
                stop()
            }
            return false
        }
        if (System.currentTimeMillis() - silenceStartTime > INACTIVITY_PAUSE_TIMEOUT) {
            isNeedToWrite = false
        }
        return isNeedToWrite
    }

    override fun getPercentPower(rmsdB: Float): Float {
        return 0f
    }

    private fun writeToFile(os: BufferedOutputStream?, arr: ByteArray) {
        if (os != null) {
            os.write(arr, 0, arr.size)
        }
    }

    /**
     * Little-endian order, so the sample 0x1234 becomes the bytes 0x34, 0x12.
     */
    private fun short2byte(arr: ShortArray): ByteArray {
        val bytes = ByteArray(arr.size * 2)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(arr)
        return bytes
    }

    private fun isHearingVoice(buffer: ShortArray): Boolean {
        var res: Boolean

        val dispersion = getDispersion(buffer)

        if (dispersion > VOICE_THRESHOLD) {
            res = true
        } else {
            res = false
        }

        return res
    }

    /**
     * Example: recording starts at 1000, the last voice was at 3000, and voice returns at 4000
     * with minPause 480. The duration is 1000, so the entry 2000 -> 1000 is stored.
     */
    private fun analyzePauses(isHearingVoice: Boolean) {

        if (isHearingVoice) {
            val now = System.currentTimeMillis()
            val duration = now - pauseStartTime
            if (duration > minPause) {
                pausesMap[now - recordingStartTime - duration] = duration
            }
            pauseStartTime = now
        }
    }

    private fun resetUserInactivity() {
        startedTrackingSilence = false
        // With this value, now minus silenceStartTime is negative, so neither inactivity limit
        // fires before a quiet buffer sets a real time.
        silenceStartTime = java.lang.Long.MAX_VALUE
    }

    private fun isRealTimeRecognition(): Boolean {
        return realTimeRecogManager != null
    }

    /**
     * Requires realTimeRecogManager to be non-null. The result carries the context phrase as its
     * only word, id "noId", duration 0 and accuracy 1.0, and is marked correct unless it finished
     * with an error.
     */
    override fun onRealTimeRecognitionFinished(finishedWithError: Boolean) {
        stop()

        processRecordedFile()

        answerPathFromServer.onNext(null)

        val pseudoResult = listOf(realTimeRecogManager!!.contextPhrase)
        recognitionResults.onNext(RecognitionData(pseudoResult, pausesMap, INACTIVITY_PAUSE_TIMEOUT,
                "noId", 0L, 1.0, !finishedWithError,
                FeedbackToUser()))
        if (solidCopyFile.length() > 0) {
            replay.onNext(Uri.fromFile(wavFile))
        } else {
            replay.onNext(null)
        }
        responseController.addVoiceAudioFile(solidCopyFile.absolutePath)
    }

    /**
     * Throws when the raw file is missing. An empty copy skips conversion, leaving wavFile empty.
     */
    private fun processRecordedFile() {
        if (rawSoundFile.exists() && rawSoundFile.isFile) {
            // File does exist
        } else {
            throw RuntimeException(rawSoundFile.absolutePath + " does not exist")
        }

        copy(rawSoundFile, solidCopyFile)

        if (solidCopyFile.length() > 0) {
            AudioFileTransformer.rawToWave(solidCopyFile, wavFile, SAMPLE_RATE)
        }
    }

    companion object {
        const val SAMPLE_RATE = 16000
        private val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private val CHANNEL_MASK = AudioFormat.CHANNEL_IN_MONO
        /**
         * Six times the platform minimum, in bytes; it also sets how many samples each read takes
         * and the value of minPause.
         */
        private var BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_MASK, ENCODING) * 6
        private val VOICE_THRESHOLD = 1000
        private val OPTIMAL_THRESHOLD = 2000
        private val INACTIVITY_STOP_TIMEOUT = TimeUnit.SECONDS.toMillis(10)
        /**
         * Silence beyond this stops file writing; it is also the initial minPause and is sent with
         * every RecognitionData.
         */
        private val INACTIVITY_PAUSE_TIMEOUT = 100L
        private val MAX_RECORDING_SESSION_DURATION = 120000L //2 minutes
        private val MAX_SERVER_SESSION_DURATION = 20000L //20s
    }

    private var silenceStartTime = java.lang.Long.MAX_VALUE

    /**
     * Key is the milliseconds from recording start to the start of a pause; value is the pause
     * length in milliseconds.
     */
    private val pausesMap = mutableMapOf<Long, Long>()

    private var minPause = INACTIVITY_PAUSE_TIMEOUT
    /**
     * Time of the last voiced buffer, or of the recording start before any voice is heard.
     */
    private var pauseStartTime = java.lang.Long.MAX_VALUE
}
