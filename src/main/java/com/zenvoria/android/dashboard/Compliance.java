/*
 * Holds one compliance entry: a server date, a duration string, a count of completed tasks and an
 * in-clinic flag, all exposed as public fields and through plain accessors.
 */
package com.zenvoria.android.dashboard;

import com.zenvoria.android.main.data.network.values.ServerDate;

public class Compliance {
    public ServerDate date;
    public int completedTaskCount;
    /**
     * Kept as text and never parsed or validated here.
     */
    public String duration;
    public boolean inClinic;

    /**
     * The constructor takes duration before completedTaskCount, which differs from the field
     * order, so positional callers must match this signature.
     */
    public Compliance(ServerDate date, String duration, int completedTaskCount, boolean inClinic) {
        this.date = date;
        this.duration = duration;
        this.completedTaskCount = completedTaskCount;
        this.inClinic = inClinic;
    }

    public ServerDate getDate() {
        return date;
    }

    public void setDate(ServerDate date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    public int getCompletedTaskCount() {
        return completedTaskCount;
    }

    public void setCompletedTaskCount(int completedTaskCount) {
        this.completedTaskCount = completedTaskCount;
    }

    /**
     * Uses a get prefix rather than is for a boolean.
     */
    public boolean getInClinic() {
        return inClinic;
    }

    public void setInClinic(boolean inClinic) {
        this.inClinic = inClinic;
    }
}
