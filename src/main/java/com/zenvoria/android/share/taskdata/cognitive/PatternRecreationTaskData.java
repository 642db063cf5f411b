/*
 * Holds a grid size in rows and columns and a list of actions, each placing an ItemData at an int
 * location.
 */
package com.zenvoria.android.share.taskdata.cognitive;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.TaskData;

import java.util.List;

public class PatternRecreationTaskData extends TaskData
{
    public List< Action > actions;
    public int rows;
    public int columns;

    public static class Action
    {
        public int location;
        public ItemData item;

        /**
         * Marked transient, so Java serialization skips this link to another Action.
         */
        public transient Action previous;
    }
}
