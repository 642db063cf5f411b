/*
 * Answer checks for math tasks, with no fields of its own: every accessor reads the answer, text,
 * pattern or instruction from the base class's current task. getCurrentTask returns null when
 * there are no tasks or the index is past the end, so these accessors need a current task before
 * they are called.
 */
package com.zenvoria.android.share.datastate;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenvoria.android.share.taskdata.cognitive.MathTaskData;

public class MathDataState extends TaskDataState<MathTaskData> implements Parcelable {
    public MathDataState() {}

    /**
     * The Parcel format is exactly the base class's, since no extra fields are written.
     */
    public MathDataState(Parcel in){
        super(in);
    }

    @Override
    public Class<MathTaskData> getTaskDataClass() {
        return MathTaskData.class;
    }

    @Override
    public boolean isAnswerCorrect(String answer) {
        return !TextUtils.isEmpty(answer) && answer.equals(getCurrentTask().answer);
    }

    @Override
    public String getCorrectAnswer() {
        return getCurrentAnswer();
    }

    public String getCurrentAnswer() {
        return getCurrentTask().answer;
    }

    public String getCurrentText()
    {
        return getCurrentTask().text;
    }

    public String getCurrentPattern()
    {
        return getCurrentTask().pattern;
    }

    public String getInstruction() {
        return getCurrentTask().instruction.getText();
    }

    public static final Creator<MathDataState> CREATOR = new Creator<MathDataState>() {
        @Override
        public MathDataState createFromParcel(Parcel in) {
            return new MathDataState(in);
        }

        @Override
        public MathDataState[] newArray(int size) {
            return new MathDataState[size];
        }
    };
}
