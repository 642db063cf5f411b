package com.zenvoria.android.share.taskdata.cognitive;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.cognitive.memory.MemoryTaskData;

import java.util.List;

/**
 * The items field here hides MemoryTaskData.items, so code typed as the parent still sees the
 * string list.
 */
public class AlternatingOrderingTaskData extends MemoryTaskData
{
    // Items representing the matching symbols
    public List<ItemData> matchingSymbols;

    // Items representing the alpha numerics that the patient must order correctly.
    public List<ItemData> items;
}
