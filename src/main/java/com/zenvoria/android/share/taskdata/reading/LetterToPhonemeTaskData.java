package com.zenvoria.android.share.taskdata.reading;

import com.zenvoria.android.share.taskdata.TaskData;

/**
 * Holds one letter and two sound paths: the correct letter sound and a distractor sound.
 */
public class LetterToPhonemeTaskData extends TaskData
{
    public String letter;
    public String correctLetterSoundPath;
    public String distractorLetterSoundPath;
}
