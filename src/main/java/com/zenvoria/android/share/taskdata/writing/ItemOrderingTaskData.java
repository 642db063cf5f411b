package com.zenvoria.android.share.taskdata.writing;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.TaskData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of ItemData to order; it starts as an empty list, not null.
 */
public class ItemOrderingTaskData extends TaskData
{
    public List<ItemData> items = new ArrayList<>();
}
