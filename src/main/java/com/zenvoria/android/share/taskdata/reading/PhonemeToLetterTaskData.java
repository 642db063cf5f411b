package com.zenvoria.android.share.taskdata.reading;

import com.zenvoria.android.share.taskdata.TaskData;

/**
 * Holds one phoneme sound path with a correct letter and a distractor letter.
 */
public class PhonemeToLetterTaskData extends TaskData
{
    public String correctLetter;
    public String distractorLetter;
    public String phonemeSoundPath;
}
