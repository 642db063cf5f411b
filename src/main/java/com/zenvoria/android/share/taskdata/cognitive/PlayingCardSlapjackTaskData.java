package com.zenvoria.android.share.taskdata.cognitive;

import com.zenvoria.android.share.taskdata.ItemData;

import java.util.List;

/**
 * Reuses the N-back views and answer path, and lists the targets separately in correctItems.
 */
public class PlayingCardSlapjackTaskData extends NBackMemoryTaskData
{
    // The correctness flag in 'NBackMemoryTask' views will not be used.
    // This structure will be used instead to indicate all the items which should be slapped.
    public List< ItemData > correctItems;
}
