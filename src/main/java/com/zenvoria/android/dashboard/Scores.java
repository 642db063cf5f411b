/*
 * Jackson-mapped accuracy score for a date, with a per-point value and a cumulative value.
 */
package com.zenvoria.android.dashboard;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Scores {
    public Long date;
    public Double accuracy;
    public Double cumulativeAccuracy;

    /**
     * Jackson builds instances through this constructor, binding each argument by its JSON name; a
     * missing key arrives as null, which the boxed types allow.
     */
    @JsonCreator
    public Scores(@JsonProperty("date") Long date, @JsonProperty("accuracy") Double accuracy, @JsonProperty("cumulativeAccuracy") Double cumulatibveAccuracy) {
        this.date = date;
        this.accuracy = accuracy;
        this.cumulativeAccuracy = cumulatibveAccuracy;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * There is no setter, so the cumulative value is fixed at construction unless the public field
     * is written.
     */
    public Double getCumulativeAccuracy() {
        return cumulativeAccuracy;
    }
}
