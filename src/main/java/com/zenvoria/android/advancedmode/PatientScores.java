/*
 * Wraps a list of Scores that Jackson fills through ScoresDeserializer; without deserialization
 * the list stays empty.
 */
package com.zenvoria.android.advancedmode;

import com.zenvoria.android.main.features.tasktypes.Scores;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

@JsonDeserialize(using = ScoresDeserializer.class)
public class PatientScores {
    public List<Scores> scoresList = new ArrayList<>();
}
