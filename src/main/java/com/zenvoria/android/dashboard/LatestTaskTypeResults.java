/*
 * Carries result statistics for one task type. Its public fields can be set directly, and only
 * some of them have accessors.
 */
package com.zenvoria.android.dashboard;

public class LatestTaskTypeResults {
    public int taskTypeId;
    public String taskType;
    public int completedTaskCount;
    public int totalTaskCount;
    /**
     * The Double fields are boxed, so any of them may be null when never assigned, while the int
     * fields default to 0.
     */
    public Double percentCorrect;
    public Double percentIncorrect;
    public Double accuracy;
    /**
     * maxLatency and minLatency, like percentCorrect and percentIncorrect, have no accessors, so
     * callers read them as fields.
     */
    public Double maxLatency;
    public Double minLatency;
    public Double avgLatency;
    public int taskLevel;
    public String taskTypeSystemName;
    public Double percentSkipped;

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    /**
     * There is no matching setter; the value arrives only through the public field.
     */
    public Double getPercentSkipped() {
        return this.percentSkipped;
    }

    public String getTaskType() {
        return this.taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public int getCompletedTaskCount() {
        return this.completedTaskCount;
    }

    public int getTaskLevel() {
        return this.taskLevel;
    }

    public void setTaskLevel(int level) {
        this.taskLevel = level;
    }

    public Double getAccuracy() {
        return this.accuracy;
    }

    public void setAccuracy(Double value) {
        this.accuracy = value;
    }

    public Double getAvgLatency() {return this.avgLatency; }
}
