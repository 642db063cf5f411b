package com.zenvoria.android.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zenvoria.android.main.features.tasktypes.Scores;
import com.zenvoria.android.main.features.tasktypes.Tasktypes;
import com.zenvoria.android.main.features.tasktypes.Tasktypesnew;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the task type tree, read from the hierarchy response or rebuilt from the local
 * task type rows. A node without children is a leaf: a task that can be started or scheduled.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TasksHierarchy {
    public Integer typeId;
    public String displayNamespace;
    public String description;
    public String systemName;
    public String displayName;
    public Integer level;
    public Long parentId;
    public String sampleImagePath;
    public String iconPath;
    public String instructionalVideoPath;
    public Integer maxLevel;
    public Integer maxSet;
    public Integer redirectId;
    public String tags;
    public List<TasksHierarchy> tasksHierarchyLevel1 = new ArrayList<>();

    /**
     * Row id of the node in the local task type table; children point at it with parentId.
     */
    @JsonIgnore
    public Long localId;

    /**
     * The patient's scores for this task type, when the node was built with a score row.
     */
    @JsonIgnore
    public TaskTypeScore taskScore;

    public Integer getTypeId() {
        return typeId;
    }

    @JsonIgnore
    public boolean isLeaf() {
        return tasksHierarchyLevel1 == null || tasksHierarchyLevel1.isEmpty();
    }

    public static TasksHierarchy fromDbEntity(Tasktypes taskType) {
        return fromDbEntity(taskType, null);
    }

    /**
     * scores may be null; the node then has no taskScore.
     */
    public static TasksHierarchy fromDbEntity(Tasktypes taskType, Scores scores) {
        TasksHierarchy node = new TasksHierarchy();
        node.localId = taskType.getId();
        node.typeId = taskType.getTypeId();
        node.displayNamespace = taskType.getDisplayNamespace();
        node.description = taskType.getDescription();
        node.systemName = taskType.getSystemName();
        node.displayName = taskType.getDisplayName();
        node.level = taskType.getLevel();
        node.parentId = taskType.getParentId();
        node.sampleImagePath = taskType.getSampleImagePath();
        node.iconPath = taskType.getIconPath();
        node.instructionalVideoPath = taskType.getInstructionalVideoPath();
        node.maxLevel = taskType.getMaxLevel();
        node.maxSet = taskType.getMaxSet();
        node.tags = taskType.getTags();
        node.taskScore = scores == null ? null : TaskTypeScore.fromDbEntity(scores);
        return node;
    }

    /**
     * Rows of the full task type list carry a redirect instead of a parent.
     */
    public static TasksHierarchy fromDbEntity(Tasktypesnew taskType, Scores scores) {
        TasksHierarchy node = new TasksHierarchy();
        node.localId = taskType.getId();
        node.typeId = taskType.getTypeId();
        node.displayNamespace = taskType.getDisplayNamespace();
        node.description = taskType.getDescription();
        node.systemName = taskType.getSystemName();
        node.displayName = taskType.getDisplayName();
        node.level = taskType.getLevel();
        node.iconPath = taskType.getIconPath();
        node.instructionalVideoPath = taskType.getInstructionalVideoPath();
        node.maxLevel = taskType.getMaxLevel();
        node.redirectId = taskType.getRedirectId();
        node.tags = taskType.getTags();
        node.taskScore = scores == null ? null : TaskTypeScore.fromDbEntity(scores);
        return node;
    }

    @Override
    public String toString() {
        return "TasksHierarchy{typeId=" + typeId + ", systemName='" + systemName + '\''
                + ", displayName='" + displayName + '\'' + ", children=" + tasksHierarchyLevel1.size() + '}';
    }
}
