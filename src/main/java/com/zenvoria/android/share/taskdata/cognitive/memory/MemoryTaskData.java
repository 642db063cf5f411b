/*
 * Base memory task data: item strings, two grid sizes (columns/rows and wscolumns/wsrows), an item
 * timeout and a confirmation-dialog flag that starts false.
 */
package com.zenvoria.android.share.taskdata.cognitive.memory;

import com.zenvoria.android.share.taskdata.TaskData;

import java.util.ArrayList;

public class MemoryTaskData extends TaskData
{
    public ArrayList<String> items;
    public int columns, rows;
    public int wscolumns,wsrows;
    public float itemTimeout;
    public boolean showConfirmationDialog = false;
}
