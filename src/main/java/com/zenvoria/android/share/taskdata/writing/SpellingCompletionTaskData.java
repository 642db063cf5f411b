package com.zenvoria.android.share.taskdata.writing;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SpellingTaskData with a list of filled letter indices that starts empty.
 */
public class SpellingCompletionTaskData extends SpellingTaskData
{
    public List< Integer > filledLetterIndices = new ArrayList<>();
}
