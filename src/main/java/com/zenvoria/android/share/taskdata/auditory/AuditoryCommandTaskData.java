/*
 * Task payload for a grid of rows and columns with an ordered flag; each action pairs an item with
 * a location and instruction audio paths, autofill reuses that action shape, and distractors are
 * extra items. Both the task and its actions ignore unknown JSON properties.
 */
package com.zenvoria.android.share.taskdata.auditory;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.TaskData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditoryCommandTaskData extends TaskData
{
    public Integer rows;
    public Integer columns;
    public boolean ordered;
    public List<BaseAction> actions;
    public List<BaseAction> autofill;
    public List<ItemData> distractors;

    @JsonIgnoreProperties( ignoreUnknown = true )
    public static class BaseAction
    {
        public Integer location;
        public ItemData item;
        public List<String> instructionAudioPaths;
    }
}
