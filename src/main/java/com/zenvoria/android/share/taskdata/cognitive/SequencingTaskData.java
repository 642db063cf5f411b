package com.zenvoria.android.share.taskdata.cognitive;

import com.zenvoria.android.share.taskdata.TaskData;

import java.util.List;

/**
 * Holds a list of sequence strings and a task string on top of TaskData.
 */
public class SequencingTaskData extends TaskData
{
    public List< String > sequence;
    public String task;
}
