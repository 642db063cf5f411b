/*
 * Tracks progress within an active sentence completion exercise on top of the shared task list
 * state: a position, a running count of correct drops, and the answer currently expected. Answer
 * checks compare against that stored answer, set through setCurrentAnswer, rather than against a
 * field of the current task. The three fields go into a Parcel after the base fields, so the
 * Parcel constructor and writeToParcel must keep the same order.
 */
package com.zenvoria.android.share.datastate;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenvoria.android.share.taskdata.sentenceplanning.ActiveSentenceCompletionTaskData;

public class ActiveSentenceCompletionTaskDataState extends TaskDataState<ActiveSentenceCompletionTaskData> implements
        Parcelable
{
    /**
     * Starts at 0, as correctDropCount does through the int default.
     */
    int currentPos = 0;
    int correctDropCount;
    String currentAns;

    public ActiveSentenceCompletionTaskDataState() {

    }

    protected ActiveSentenceCompletionTaskDataState(Parcel in) {
        super(in);
        // Reads in writeToParcel's order: correctDropCount, then currentPos, then currentAns;
        // swapping the two ints would silently exchange their values.
        correctDropCount = in.readInt();
        currentPos = in.readInt();
        currentAns = in.readString();
    }

    public void resetCorrectDropCount() {
        correctDropCount = 0;
    }

    @Override
    public Class<ActiveSentenceCompletionTaskData> getTaskDataClass() {
        return ActiveSentenceCompletionTaskData.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(correctDropCount);
        dest.writeInt(currentPos);
        dest.writeString(currentAns);
    }

    @Override
    public boolean isAnswerCorrect(String answer) {
        // A null or empty answer is never correct; while currentAns is still null, any non-empty
        // answer fails because equals(null) is false.
        return !TextUtils.isEmpty(answer) && answer.equals(currentAns);
    }

    @Override
    public String getCorrectAnswer() {
        return currentAns;
    }

    public String getCurrentAnswer() {
        return currentAns;
    }

    public void setCurrentAnswer(String currentAns) {
        this.currentAns = currentAns;
    }

    public int getCurrentPosition() {
        return currentPos;
    }

    public void setCurrentPosition(int currentPos) {
        this.currentPos = currentPos;
    }

    public void incrementCorrectDropCount() {
        correctDropCount++;
    }

    public int getCorrectDropCount() {
        return correctDropCount;
    }

    public boolean isCorrectDropCountEqualTo(int count){
        return correctDropCount == count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActiveSentenceCompletionTaskDataState> CREATOR = new Creator<ActiveSentenceCompletionTaskDataState>()
    {
        @Override
        public ActiveSentenceCompletionTaskDataState createFromParcel(Parcel in) {
            return new ActiveSentenceCompletionTaskDataState(in);
        }

        @Override
        public ActiveSentenceCompletionTaskDataState[] newArray(int size) {
            return new ActiveSentenceCompletionTaskDataState[size];
        }
    };
}
