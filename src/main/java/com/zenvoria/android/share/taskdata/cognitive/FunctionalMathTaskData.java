/*
 * Extends MathTaskData with an answer field name, a list of answer strings and an ImageMapData for
 * a picture.
 */
package com.zenvoria.android.share.taskdata.cognitive;

import com.zenvoria.android.share.util.ImageMapData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Jackson skips unknown JSON properties here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FunctionalMathTaskData extends MathTaskData
{
    public String answerField;
    public List<String> answersList;
    public ImageMapData imageMap;
}
