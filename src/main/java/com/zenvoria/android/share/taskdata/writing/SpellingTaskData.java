package com.zenvoria.android.share.taskdata.writing;

import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.TaskData;

import java.util.List;

/**
 * Holds one ItemData with its letter sound paths, plus distractor letters and their own sound
 * paths.
 */
public class SpellingTaskData extends TaskData
{
    public List<String> itemLetterSoundPaths;
    public List<String> distractorLetters;
    public List<String> distractorLetterSoundPaths;
    public ItemData item;
}
