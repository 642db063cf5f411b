/*
 * Task payload giving the correct item separately from the list of item choices.
 */
package com.zenvoria.android.share.taskdata.auditory;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.TaskData;

import java.util.List;

public class SpokenWordComprehensionTaskData extends TaskData
{
    public ItemData correctChoice;
    public List<ItemData> choices;
}
