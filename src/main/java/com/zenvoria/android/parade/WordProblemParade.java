/*
 * Runs math word-problem tasks held in a MathDataState. load starts response recording, adds the
 * question-audio and word-problem fragments and pushes the current task pattern into the
 * word-problem fragment; replace reuses those fragments for the next task. Answers come through
 * onCheckWordProblemClick, which strips leading zeros and calls validate; processAnswer compares
 * the entry with the stored answer, records it as correct or wrong with a screenshot and marks the
 * fragment. Each task ends after one check or a skip, and its outcome is stored in the data state;
 * notepad clear and draw actions are recorded as scratchpad events.
 */
package com.zenvoria.android.parade;

import com.zenvoria.android.fragments.NotepadFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.WordProblemFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.CheckAnswer;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.datastate.MathDataState;
import com.zenvoria.android.task.TaskState;

public class WordProblemParade extends NewParade<MathDataState>
        implements QuestionAudioFragment.OnQuestionAudioFrameClickListener, DialogInterface.OnCancelListener,
        WordProblemFragment.IOnCheckWordProblemClickListener, NotepadFragment.Listener, NotepadFragment.DrawChangeListener {

    protected static final String LOG_TAG = "WordProblemParade";

    WordProblemFragment wordProblemFrame;
    QuestionAudioFragment questionAudioFrame;

    @Override
    protected void initTaskDataState() {
        mTaskDataState = new MathDataState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation, such as rotation, the fragment manager restores the fragments, so only
        // the pattern is pushed again.
        if (savedInstanceState != null) {
            //rotation
            updateTaskPattern();
        }
        // If the restored task had already been answered or skipped, the Next button is shown so
        // the learner can move on.
        boolean currentTaskFinished = isCurrentTaskFinished();

        if (currentTaskFinished) {
            showNextButtonWithTaskShrink(false);
        }
    }

    protected void load(String instruction) {
        responseActor.start(mTaskDataState.getCurrentTask(), this);

        if (findViewById(R.id.question_container) != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            questionAudioFrame = QuestionAudioFragment.newInstance(instruction);
            ft.add(R.id.question_container, questionAudioFrame, "");

            ft.commit();
        }

        if (findViewById(R.id.wordproblem_container) != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            wordProblemFrame = WordProblemFragment.newInstance();
            ft.add(R.id.wordproblem_container, wordProblemFrame);
            ft.commit();

            playAudioInstruction(false);
        }

        // Runs the commits now so getWordProblemFragment finds the new fragment when the pattern
        // is pushed.
        getSupportFragmentManager().executePendingTransactions();
        updateTaskPattern();
    }

    private void updateTaskPattern() {
        String taskPattern = mTaskDataState.getCurrentPattern();

        getWordProblemFragment().updateTaskPattern(taskPattern);
    }

    @Override
    protected void load() {
        super.load();

        // Without tasks an error alert is shown and no fragments or response recording are
        // started.
        if (!mTaskDataState.hasTasks()) {
            showErrorAlert("Error loading Tasks");
            return;
        }

        String instruction = mTaskDataState.getInstruction();
        load(instruction);
    }

    protected void cleanUpUI() {
        getWordProblemFragment().cleanUpUi();
        // Response recording restarts for the task that is now current.
        responseActor.start(mTaskDataState.getCurrentTask(), this);

    }

    @Override
    protected void replace() {
        // Calls the parent's load, not this class's, so the existing fragments are refreshed
        // rather than added a second time.
        super.load();
        cleanUpUI();

        if (getQuestionAudioFragment() != null) {
            getQuestionAudioFragment().updateArticleView(mTaskDataState.getInstruction());
        }

        updateTaskPattern();

        playAudioInstruction(false);
    }

    @Override
    protected boolean isUiInitialized() {
        return super.isUiInitialized()
                && getWordProblemFragment() != null;
    }

    @Override
    public void skip(SkipReason reason) {
        // The task is ended first; the correct answer is revealed only when the fragment exists,
        // and the skip is recorded either way.
        onTaskDone();

        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
        playAudio(R.raw.wrong_answer);

        if (isUiInitialized()) {
            getWordProblemFragment().markSkip(mTaskDataState.getCurrentAnswer());
        }

        responseActor.skip(reason).addScreenshot(createScreenshot()).done();

        // Counters are updated only while the data state is not past its last task, and the task
        // is marked SKIPPED after that.
        if (!mTaskDataState.isAfterLast()) {
            updateTaskCompletedCounters();
        }
        mTaskDataState.markCurrentTaskState(TaskState.SKIPPED);
    }

    /**
     * @return true if the answer is correct
     */
    protected boolean processAnswer(String selectedItem, String answer) {

        // Case-insensitive string equality; the caller has already removed leading zeros, so an
        // entry of "007" arrives as "7".
        boolean isCorrect = selectedItem.equalsIgnoreCase(answer);

        responseActor.event(new CheckAnswer(isCorrect, selectedItem));

        if (isCorrect) {
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);

            playAudio(R.raw.correct_answer);
            responseActor.correct().addScreenshot(createScreenshot()).done();
        } else {
            mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);
            playAudio(R.raw.wrong_answer);
            responseActor.wrong().addScreenshot(createScreenshot()).done();
        }
        getWordProblemFragment().markAnswer(isCorrect, answer);

        return isCorrect;
    }

    protected void validate(String selectedItem) {
        // Appending an empty string turns the stored answer, whatever its type, into text, so an
        // answer of 12 becomes "12".
        String answer = mTaskDataState.getCurrentAnswer() + "";

        boolean isCorrect = processAnswer(selectedItem, answer);

        // One check ends the task whether or not the answer was right.
        onTaskDone();

        if (!mTaskDataState.isAfterLast())
            updateTaskCompletedCounters();

        mTaskDataState.markCurrentTaskState(isCorrect
                ? TaskState.FINISHED_CORRECT : TaskState.FINISHED_WRONG);
    }

    @Override
    public void onClearNotepad() {
        responseActor.event(new Simple(Event.Type.scratchpadCleared));
    }

    @Override
    public void startedDrawing() {
        responseActor.event(new Simple(Event.Type.scratchpadMarked));
    }

    @Override
    public void onCheckWordProblemClick(View v, String selectedItem) {

        // Clicks are ignored once the Next button is visible, that is, after the task has ended.
        if (buttonNext.getVisibility() == View.GONE) {
            // A view tagged "answer" is the answer field, so tapping it opens the numeric keypad
            // instead of checking.
            if (v.getTag().toString().equalsIgnoreCase("answer")) {
                getWordProblemFragment().showNumericKeypad();
            } else {
                if (selectedItem.length() > 0) {
                    // to remove the extra 0s if answer text starts with zeros/its multiples.
                    if (selectedItem.startsWith("0")) {
                        // parseInt drops the zeros: "007" becomes "7" and "0" stays "0"; it throws
                        // for text that is not a whole number within int range.
                        int answer = Integer.parseInt(selectedItem);
                        selectedItem = "" + answer;
                    }
                    getWordProblemFragment().setFinalAnswer(selectedItem);
                    validate(selectedItem);
                } else {
                    // An empty entry shows an alert with localized text and does not end the task.
                    String alert = PostSignUpDataHolder.Companion.getString(this, "please_enter_a_response_first");
                    mDialogManager.showAlert(alert);
                }

                // After a check or an empty entry, the answer cursor is hidden and the soft
                // keyboard is dismissed.
                getWordProblemFragment().hideAnswerViewCursor();
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    protected WordProblemFragment getWordProblemFragment() {
        if (wordProblemFrame == null)
            wordProblemFrame = (WordProblemFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.wordproblem_container);
        return wordProblemFrame;
    }

    protected QuestionAudioFragment getQuestionAudioFragment() {
        if (questionAudioFrame == null)
            questionAudioFrame = (QuestionAudioFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.question_container);
        return questionAudioFrame;
    }

    @Override
    public boolean isCurrentAnswerCorrect(String selectedItem) {
        // Delegates to the data state rather than to the comparison in processAnswer.
        return mTaskDataState.isAnswerCorrect(selectedItem);
    }


    @Override
    protected int getContainer(int preferredOption) {
        return R.layout.word_problem_container;
    }
}
