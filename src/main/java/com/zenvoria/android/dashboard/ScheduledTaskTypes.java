package com.zenvoria.android.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zenvoria.android.util.Mappings;

import java.util.List;

/**
 * One task of a patient's homework schedule: which task type, at which level, how many items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduledTaskTypes {
    public Integer id;
    public String displayName;
    public Integer taskTypeId;
    public Integer taskLevel;
    public Integer taskCount;

    /**
     * Builds an entry from a dragged task, given as its "displayName,typeId" fields. It starts at
     * level 1 with 6 items for a self-assessment and 10 for any other task. Null when the type id
     * is missing or not a number.
     */
    public static ScheduledTaskTypes fromDragModel(List<String> itemInfo) {
        if (itemInfo == null || itemInfo.size() < 2) {
            return null;
        }
        int typeId;
        try {
            typeId = Integer.parseInt(itemInfo.get(itemInfo.size() - 1).trim());
        } catch (NumberFormatException e) {
            return null;
        }
        ScheduledTaskTypes scheduled = new ScheduledTaskTypes();
        scheduled.displayName = String.join(",", itemInfo.subList(0, itemInfo.size() - 1));
        scheduled.taskTypeId = typeId;
        scheduled.taskLevel = 1;
        scheduled.taskCount = Mappings.ByTaskTypeId.isSelfAssessment(typeId) ? 6 : 10;
        return scheduled;
    }

    @Override
    public String toString() {
        return "ScheduledTaskTypes{id=" + id + ", displayName='" + displayName + '\'' + ", taskTypeId="
                + taskTypeId + ", taskLevel=" + taskLevel + ", taskCount=" + taskCount + '}';
    }
}
