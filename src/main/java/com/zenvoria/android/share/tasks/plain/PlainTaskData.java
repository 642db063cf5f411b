package com.zenvoria.android.share.tasks.plain;

import com.zenvoria.android.share.taskdata.TaskData;

import java.util.List;

/**
 * Base data for the plain tasks extended in NBackMemoryTaskData and NamingPictureTaskData: a
 * content type, stimulus and choice lists, integer answers and a time interval.
 */
public class PlainTaskData extends TaskData
{
    public Double timeInterval = -1.0;

    public enum ContentType
    {
        audio, image, text, image_with_audio, html, video, word_by_word
    }

    public ContentType contentType;

    public List<PlainTaskStimulus> stimulus;

    public List<PlainTaskChoice> choices;

    public List< Integer > answers;
}
