/*
 * Runs a pattern-recreation task in which the user taps grid cells in the order a briefly shown
 * pattern gave them. load and replace build the grid fragment for the current task, fill
 * patternPosition from the task's actions and play the instruction. onPlayedOut then shows the
 * pattern once, after a delay. onPatternClick checks each tap against the next expected location
 * and scores the task correct once every location has been hit, while skip reveals the whole
 * pattern instead.
 */
package com.zenvoria.android.parade;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.PatternRecreationFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.PatternTap;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.cognitive.PatternRecreationTaskData;
import com.zenvoria.android.util.Helper;

import java.util.ArrayList;
import java.util.List;

public class PatternRecreationParade extends Parade<PatternRecreationTaskData> implements LoaderManager.LoaderCallbacks<Cursor>, QuestionAudioFragment.OnQuestionAudioFrameClickListener, DialogInterface.OnCancelListener, PatternRecreationFragment.OnPatternClickListener {

    QuestionAudioFragment questionAudioFrame;
    PatternRecreationFragment patternFrame;
    View replayButton, replayButtonContainer;

    /**
     * Set at the end of load and replace and cleared after the first automatic showing, so the
     * pattern appears by itself only once per task. Later playbacks leave it to the replay button.
     */
    protected boolean mShowPatternAfterAudioComplete = false;

    /**
     * Expected tap order, holding the grid location of each task action in action order. For
     * actions at locations 4, 0 and 7 it holds [4, 0, 7].
     */
    List<Integer> patternPosition = new ArrayList<>();

    @Override
    protected Class<PatternRecreationTaskData> getTaskClass() {
        return PatternRecreationTaskData.class;
    }

    Animation shake;
    /**
     * patternCorrectCount counts correct taps. patternCurrentCount is the 1-based place of the
     * next expected tap, so with [4, 0, 7] and one correct tap it is 2 and location 0 is expected.
     */
    int patternCorrectCount = 0;
    int patternCurrentCount = 1;

    @Override
    protected int getContainer(int taskTypeId) {

        // Uses the left-handed layout unless the user prefers right-handed.
        return Helper.userHasRightHandedPreference(this) ?
                R.layout.pattern_container : R.layout.pattern_container_left;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        replayButtonContainer = findViewById(R.id.replay_button_container);
        TextView replayButtonText = findViewById(R.id.replay_pattern_text);
        replayButtonText.setText(PostSignUpDataHolder.Companion.getString(this, "replay_pattern"));

        replayButton = findViewById(R.id.replay_button);
        // Replays only while the task is unfinished (next button not visible) and the pattern is
        // hidden, and records each replay as a hint.
        replayButton.setOnClickListener(view -> {
            if(buttonNext.getVisibility() != View.VISIBLE && patternFrame.innerView.getVisibility()==View.GONE) {
                patternFrame.showPattern();

                responseActor.event(new Simple(Event.Type.hint));
            }
        });
    }

    @Override
    protected void replace() {

        super.load();
        setReplayButtonState(true);

        patternPosition = new ArrayList<>();
        patternCorrectCount = 0;

        // These act on the previous task's grid, hiding its pattern and making it unclickable
        // before it is purged below.
        patternFrame.innerView.setVisibility(View.GONE);
        patternFrame.innerView.setClickable(false);

        if (mTasks.size() == 0) {
            showErrorAlert(getString(R.string.error_loading_tasks));
        } else {
            PatternRecreationTaskData taskData = mTasks.get(mTaskIndex);

            responseActor.start(taskData, this);
            patternCurrentCount = 1;

            if (findViewById(R.id.grid_container) != null) {
                patternFrame = new PatternRecreationFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Removes the old "choice" fragment so only one grid occupies the container.
                purgeFragment("choice");
                patternFrame = PatternRecreationFragment.newInstance(taskData);

                transaction.add(R.id.grid_container, patternFrame, "choice");
                transaction.commit();
                // Commits at once so the new grid is attached before the instruction audio, whose
                // completion shows the pattern.
                getSupportFragmentManager().executePendingTransactions();
            }

            setUpPatternBuffer(taskData);

            // Replay stays disabled while the instruction plays; onPlayedOut enables it.
            setReplayButtonState(false);
            playAudioInstruction(false);

            mShowPatternAfterAudioComplete = true;
        }
    }

    @Override
    protected void load() {
        super.load();

        // If task is empty then show proper error message.
        if (mTasks.size() == 0) showErrorAlert(getString(R.string.error_loading_tasks));
        else {
            PatternRecreationTaskData taskData = mTasks.get(mTaskIndex);

            responseActor.start(taskData, this);
            patternCurrentCount = 1;

            if (findViewById(R.id.question_container) != null) {

                questionAudioFrame = new QuestionAudioFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                questionAudioFrame = QuestionAudioFragment.
                        newInstance(((PatternRecreationTaskData) getCurrentTaskData()).instruction.getText());

                transaction.add(R.id.question_container, questionAudioFrame, "");
                transaction.commit();
            }

            if (findViewById(R.id.grid_container) != null) {

                patternFrame = new PatternRecreationFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                patternFrame = PatternRecreationFragment.newInstance(taskData);

                transaction.add(R.id.grid_container, patternFrame, "choice");
                transaction.commit();
            }

            // Runs both commits now so patternFrame has its views before audio completion can call
            // showPattern.
            getSupportFragmentManager().executePendingTransactions();
            setUpPatternBuffer(taskData);

            setReplayButtonState(false);
            playAudioInstruction(false);

            mShowPatternAfterAudioComplete = true;
        }
    }

    /**
     * Appends rather than replaces, so a caller reusing the list must clear it first, as replace
     * does.
     */
    protected void setUpPatternBuffer(PatternRecreationTaskData taskData) {
        int position;
        for(int i=0; i<taskData.actions.size(); i++) {
            position = taskData.actions.get(i).location;
            patternPosition.add(position);
        }

    }

    @Override
    public void onPlayedOut(final boolean isListen) {
        setReplayButtonState(true);

        new Handler().postDelayed(() -> {

            // Give user two second to listen to question then show pattern.
            if (mShowPatternAfterAudioComplete && buttonNext.getVisibility() != View.VISIBLE) {

                if (patternFrame != null && patternFrame.innerView != null &&
                        patternFrame.innerView.getVisibility() == View.GONE) {

                    PatternRecreationParade.this.patternFrame.showPattern();
                    mShowPatternAfterAudioComplete = false;
                }
            }
        }, (isListen ? 0 : 2000));
    }

    @Override
    public void onTaskDone() {
        super.onTaskDone();

        setReplayButtonState(false);
    }

    @Override
    public void skip(SkipReason skipReason) {
        if (this.isUiInitialized()) {
            patternFrame.revealAll();
        }

        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
        playAudio(R.raw.wrong_answer);

        responseActor.skip(skipReason)
                .addScreenshot(createScreenshot())
                .done();

        if (mTaskIndex < mTasks.size()) {
            updateTaskCompletedCounters();
        }

        onTaskDone();
    }

    @Override
    protected boolean isUiInitialized() {
        return patternFrame != null;
    }

    /**
     * Returns the 1-based place of the first occurrence of index in patternPosition, or 0 if
     * absent. With [4, 0, 7], index 0 gives 2, and that number is written into the tapped cell.
     */
    private int getPatternText(int index) {
        int count = 0;
        for(int i=0; i<patternPosition.size(); i++) {
            if(patternPosition.get(i) == index) {
                count = i+1;
                break;
            }
        }

        return count;
    }

    @Override
    public void onPatternClick(View view, int index) {
        TextView patternText = view.findViewById(R.id.taskWord);
        if (patternText.getVisibility() !=  View.VISIBLE && buttonNext.getVisibility() != View.VISIBLE) {

            if(patternPosition.get(patternCurrentCount - 1) == index) {
                playAudio(R.raw.correct_answer);

                patternText.setVisibility(View.VISIBLE);
                patternText.setText(""+getPatternText(index));

                patternCorrectCount++;

                responseActor.event(new PatternTap(true, index));

                patternCurrentCount++;
            } else {
                playAudio(R.raw.wrong_answer);

                shake = AnimationUtils.loadAnimation(this, R.anim.fast_shake);
                view.startAnimation(shake);

                responseActor.event(new PatternTap(false, index));
            }

            // Checked after every accepted tap. Once the correct taps equal the pattern length,
            // the task is scored correct and ended.
            if(patternCorrectCount == patternPosition.size()) {
                mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
                playAudio(R.raw.correct_answer);

                responseActor.correct()
                        .addScreenshot(createScreenshot())
                        .done();

                if (mTaskIndex < mTasks.size()) {
                    updateTaskCompletedCounters();
                }

                onTaskDone();
            }
        }
    }

    /**
     * Keeps the button and its container enabled or disabled together.
     */
    private void setReplayButtonState(boolean enabled) {
        replayButtonContainer.setEnabled(enabled);
        replayButton.setEnabled(enabled);
    }
}
