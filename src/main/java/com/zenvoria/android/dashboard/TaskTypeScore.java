/*
 * Holds accuracy figures for one task type as nullable Doubles and formats two of them as
 * percentage strings for display. fromDbEntity builds an instance from a database-side Scores
 * object, copying only values that are present so unset ones keep their defaults. getPercent turns
 * a fraction into a whole-number percentage, or returns a placeholder when the value is null.
 */
package com.zenvoria.android.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTypeScore {
    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public Double getAccuracyAverage() {
        return accuracyAverage;
    }

    public Double getAccuracyMean() {
        return accuracyMean;
    }

    public Double getAccuracyBaseline() {
        return accuracyBaseline;
    }

    /**
     * Builds a TaskTypeScore from a database row, copying only non-null fields.
     */
    public static TaskTypeScore fromDbEntity(com.zenvoria.android.main.features.tasktypes.Scores scores) {
        TaskTypeScore estimate = new TaskTypeScore();
        if (scores.getAccuracyAverage() != null) {
            // A null source leaves accuracyAverage and accuracyBaseline at null but accuracyMean
            // at its 0.0 default.
            estimate.accuracyAverage = scores.getAccuracyAverage();
        }
        if (scores.getAccuracyBaseline() != null) {
            estimate.accuracyBaseline = scores.getAccuracyBaseline();
        }
        if (scores.getAccuracyMean() != null) {
            estimate.accuracyMean = scores.getAccuracyMean();
        }
        // The ID comes from the entity's taxonomy and is copied even when null.
        estimate.taskTypeId = scores.getTaxonomy();

        return estimate;
    }

    @Override
    public String toString() {
        return "TaskTypeScore{" +
                "accuracyMean=" + accuracyMean +
                ", accuracyBaseline=" + accuracyBaseline +
                ", taskTypeId='" + taskTypeId + '\'' +
                ", accuracyAverage=" + accuracyAverage +
                '}';
    }

    /**
     * accuracyMean alone defaults to 0.0; the others start null.
     */
    public Double accuracyMean = 0.0;
    public Double accuracyBaseline = null;
    public String taskTypeId = null;
    public Double accuracyAverage = null;

    /**
     * Formats the average, not the mean, as a percentage.
     */
    public String getAccuracyPercent() {
        return getPercent(accuracyAverage);
    }

    public String getBaselinePercent() { return getPercent(accuracyBaseline); }

    private String getPercent(Double percentage) {
        // A null value shows as "--" instead of a number.
        if (percentage == null) {
            return "--";
        } else {
            // Treats the value as a fraction and truncates toward zero: 0.876 gives 87.6, then 87,
            // then "87%".
            int percent = ((Double) (percentage * 100)).intValue();
            return percent + "%";
        }
    }
}
