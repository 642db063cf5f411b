package com.zenvoria.android.parade;

/**
 * Exports the state of the current task.
 */
public interface ICurrentTaskStateListener {

    boolean isCurrentTaskFinished();

    boolean isCurrentTaskFinishedCorrect();

    /**
     * Checks the given answer; the task's outcome is reported separately.
     */
    boolean isCurrentAnswerCorrect(String answer);

    boolean isCurrentTaskSkipped();

    String getCorrectAnswer();
}
