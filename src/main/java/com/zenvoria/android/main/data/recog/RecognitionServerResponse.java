package com.zenvoria.android.main.data.recog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Represents the JSON response from the speech recognition server
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecognitionServerResponse {
    public boolean correct;
    /**
     * The word(s) returned from the speech recognition server
     */
    public List<String> resultWords;
    /**
     * The possible audio paths for the answer returned from the speech recognition server
     */
    public List<String> answerAudioPath;
    /**
     * The accuracy value from the speech recognition server
     */
    public double accuracy;
    /**
     * The recording ID associated with this result
     */
    public String recordingId;

    @Nullable
    public String message;

    @Nullable
    public FeedbackToUser feedbackToUser;

}
