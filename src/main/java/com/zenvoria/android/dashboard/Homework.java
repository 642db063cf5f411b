package com.zenvoria.android.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient's homework schedule as the server sends and takes it: the ordered scheduled tasks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Homework {
    public String id;
    public String patientId;
    public String clinicianId;
    public Long creationDate;
    public String scheduleType;
    public Boolean active;
    public List<ScheduledTaskTypes> scheduledTaskTypes = new ArrayList<>();
}
