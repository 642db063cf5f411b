/*
 * Holds one entry of the server's task type table as Jackson reads it. Unknown keys are skipped,
 * and missing keys leave null in the boxed and reference fields and 0 in level and maxLevel.
 */
package com.zenvoria.android.share.tasks.types;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One task type of the server's task type table.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTypeData
{
    public Integer typeId;
    public String systemName;
    public String displayName;
    public String displayNamespace;
    public String description;
    public int level;
    public int maxLevel;
    public Integer redirectId;
    public String tags;
    public String iconPath;
    public String instructionalVideoPath;
    public List<String> transitionalAudioPaths;
}
