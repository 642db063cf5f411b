/*
 * Summarises task results for display. Jackson populates it through its public fields and ignores
 * unknown keys. The no-argument constructor supplies zero counts and an empty result list so a
 * sparse payload still yields usable values.
 */
package com.zenvoria.android.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.zenvoria.android.main.data.network.values.TaskTypeResult;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SummaryResponse {
    public int  completedTaskCount;
    public double percentCorrect;
    public double percentIncorrect;
    public double percentSkipped;
    public double accuracy;
    public List<TaskTypeResult> taskResults;
    public boolean showHomeworkPrompt;
    /**
     * Not initialised, so it stays null, and showHomeworkPrompt stays false, unless the payload
     * supplies them.
     */
    public HomeworkPrompt homeworkPrompt;


    public SummaryResponse() {
        completedTaskCount = 0;
        percentCorrect = 0.0;
        percentIncorrect = 0.0;
        percentSkipped = 0.0;
        // Starts as an empty list, so getTaskResults returns a usable list unless a payload sets
        // the field.
        taskResults = new ArrayList<TaskTypeResult>();
        accuracy = 0.0;
    }

    public int getCompletedTaskCount() {
        return completedTaskCount;
    }

    public double getPercentCorrect() {
        return percentCorrect;
    }

    public double getPercentIncorrect() { return percentIncorrect;  }

    public double getPercentSkipped() {
        return  percentSkipped;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public List<TaskTypeResult> getTaskResults() {
        return taskResults;
    }

    public boolean isShowHomeworkPrompt() {
        return showHomeworkPrompt;
    }

    /**
     * The getter's capitalisation differs from the field name homeworkPrompt.
     */
    public HomeworkPrompt getHomeWorkPrompt() {
        return homeworkPrompt;
    }

}
