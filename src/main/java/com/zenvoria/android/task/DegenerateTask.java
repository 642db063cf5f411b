package com.zenvoria.android.task;

import com.zenvoria.android.share.taskdata.TaskData;

/**
 * A task read only for the fields every task type has (type and resource URL), as when the next
 * task of a schedule decides which screen comes next.
 */
public class DegenerateTask extends TaskData {
}
