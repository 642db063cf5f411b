/*
 * Task payload pairing one oddball string with a list of related strings.
 */
package com.zenvoria.android.share.taskdata.auditory;

import com.zenvoria.android.share.taskdata.TaskData;

import java.util.List;

public class OddOneOutTaskData extends TaskData
{
    public String oddball;
    public List<String> related;
}
