package com.zenvoria.android.share.taskdata.naming;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.tasks.plain.PlainTaskData;

import java.util.List;

/**
 * Extends PlainTaskData with one picture item, answer strings and audio paths for repeating
 * instructions.
 */
public class NamingPictureTaskData extends PlainTaskData
{
    public ItemData item;
    /**
     * Hides PlainTaskData's integer answers list, so code holding a PlainTaskData reference sees
     * that other field.
     */
    public List<String> answers;
    public List<String> repeatInstructionAudioPaths;
}
