/*
 * Task payload for a set of questions tied to a file, image or HTML page; Jackson skips unknown
 * JSON properties when binding it, and each Question carries its choices and answer.
 */
package com.zenvoria.android.share.taskdata;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiQuestionTaskData extends TaskData {
    public String filePath;
    public List<Double> sentence_segments;
    public Integer itemQuestionCount;
    public String imagePath;
    public String htmlFilePath;
    public List<Question> questions;

    public static class Question {
        public Integer questionId;
        public String question;
        public List<String> choices;
        public String answer;
    }
}
