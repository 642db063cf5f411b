/*
 * Base class for speech recognizers that publish results, power levels, errors and replay data
 * through RxJava subjects and keep loudness statistics for one recording. Subclasses implement
 * start, stop and getPercentPower, and pass each power reading to updateRmsHistory. init must run
 * before any reading is recorded, because it creates the history list. After recognition,
 * getSpeechRecognitionData snapshots average and peak power, latency and the concrete class name.
 * Latency is computed from protected start and end times that stay 0 unless a subclass assigns
 * them. Setting a RealTimeRecogManager switches the client into real-time mode.
 */
package com.zenvoria.android.main.data.recog;

import android.app.Activity;
import android.net.Uri;

import com.zenvoria.android.util.Helper;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public abstract class SpeechRecognitionClient {
    public PublishSubject<List<String>> results;
    /**
     * Recognition results includes the list of strings, but has additional data about that recognition.
     */
    public PublishSubject<RecognitionData> recognitionResults;

    public PublishSubject<Float> maxPower;
    public PublishSubject<Void> error;
    /**
     * BehaviorSubjects hand their latest item to new subscribers, so a late subscriber to replay
     * or answerPathFromServer still sees the last value, while the PublishSubjects above deliver
     * only items emitted after subscription.
     */
    public BehaviorSubject<Uri> replay;
    public BehaviorSubject<List<String>> answerPathFromServer;

    protected Activity mContext;

    protected long mRecogStartTime = 0;
    protected long mRecogEndTime = 0;

    public abstract void start();

    public abstract void onRealTimeRecognitionFinished(boolean finished);

    /**
     * do any work needed to process resources/etc... at the end of speech recognition
     * @return true if the speech recognition resources are completely finished. false if still processing after stop().
     */
    public abstract boolean stop();

    /**
     * Stays null until init creates the list, so updateRmsHistory and getAvgPowerRMSdB must not
     * run before init.
     */
    protected List<Float> mAvgRmsPower = null;
    /**
     * Starts at -90, but init resets it to -50, so after init no reading below -50 dB can become
     * the peak.
     */
    protected float mPeakRmsPower = -90;

    protected RealTimeRecogManager realTimeRecogManager = null;

    public static class SpeechRecognitionData {
        public final float avgPowerRmsDb;
        public final float peakPowerRmsDb;
        public final long latency;
        public final String recognizer;

        // don't allow instantiation except here
        private SpeechRecognitionData(float avgPowerRmsDb, float peakPowerRmsDb, long latency, String recognizer) {
            this.avgPowerRmsDb = avgPowerRmsDb;
            this.peakPowerRmsDb = peakPowerRmsDb;
            this.latency = latency;
            this.recognizer = recognizer;
        }
    }

    public SpeechRecognitionClient() {
        results = PublishSubject.create();
        recognitionResults = PublishSubject.create();
        maxPower = PublishSubject.create();
        error = PublishSubject.create();
        replay = BehaviorSubject.create();
        answerPathFromServer = BehaviorSubject.create();
    }

    public boolean init(Activity context) {
        mAvgRmsPower = new ArrayList<>();
        mPeakRmsPower = -50;
        mContext = context;
        // Emits null, which RxJava 1 subjects allow, so current and late subscribers to replay see
        // an empty value until a new Uri is emitted.
        replay.onNext(null);
        return true;
    }

    public boolean cancel() {
        mContext = null;
        return true;
    }

    /**
     * After init, readings of -60 and -40 leave the peak at -40 and the history at [-60, -40],
     * whose average is -50.
     */
    protected void updateRmsHistory(float power) {
        if (power > mPeakRmsPower) {
            mPeakRmsPower = power;
        }
        mAvgRmsPower.add(power);
    }

    public long getRecogStartTime() {
        return mRecogStartTime;
    }

    public long getRecogEndTime() {
        return mRecogEndTime;
    }

    protected abstract float getPercentPower(float power);

    public float getPeakPowerRMSdB() {
        return mPeakRmsPower;
    }

    public float getAvgPowerRMSdB() {
        float avgPower = 0;
        int i = 0;
        for (; i < mAvgRmsPower.size(); i++) {
            avgPower += mAvgRmsPower.get(i);
        }
        // Dividing by 1 when there are no readings returns 0 instead of NaN.
        avgPower /= (i == 0) ? 1 : i;
        return avgPower;
    }

    public long latency() {
        // Passes the elapsed milliseconds between the end and start times to Helper for
        // conversion.
        return Helper.convertMillisecondsToSeconds(getRecogEndTime() - getRecogStartTime());
    }

    public void setRealTimeRecogManager(RealTimeRecogManager realTimeRecogManager) {
        this.realTimeRecogManager = realTimeRecogManager;
    }

    /**
     * Updates the target phrase whenever a manager is set. For a repeat it then finishes the
     * current session and starts a new one, in that order.
     */
    public void setRealTimeSpeechContext(String targetWord, boolean isRepeat) {
        if (realTimeRecogManager != null) {
            realTimeRecogManager.updateContextPhrase(targetWord);
            if (isRepeat) {
                realTimeRecogManager.finishRecognitionSession();
                realTimeRecogManager.startRecognitionSession();
            }
        }
    }

    public boolean thirdParty() {
        return false;
    }

    public boolean isRealTime() {
        return (realTimeRecogManager != null);
    }

    /**
     * The recognizer field records the runtime subclass's fully qualified name, not
     * SpeechRecognitionClient.
     */
    public SpeechRecognitionData getSpeechRecognitionData() {
        return new SpeechRecognitionData(
                getAvgPowerRMSdB(),
                getPeakPowerRMSdB(),
                latency(),
                this.getClass().getName()
        );
    }

}
