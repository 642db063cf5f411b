/*
 * Extends PlainTaskData with a list of views, each pairing an ItemData with a correct flag, plus
 * ago and agoPath strings.
 */
package com.zenvoria.android.share.taskdata.cognitive;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.tasks.plain.PlainTaskData;

import java.util.List;

public class NBackMemoryTaskData extends PlainTaskData
{
    public List< NBackMemoryTaskView > views;
    public String ago;

    public String agoPath;

    public static class NBackMemoryTaskView
    {
        public ItemData item;
        /**
         * Boxed Boolean, so it can be null as well as true or false.
         */
        public Boolean correct;
    }
}
