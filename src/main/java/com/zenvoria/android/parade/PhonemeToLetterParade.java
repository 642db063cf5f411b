/*
 * Runs a phoneme-to-letter task in which the user hears a phoneme and moves either the correct
 * letter or a distractor onto one drop slot, by drag or by tap-and-tap. load rebuilds the
 * instruction, drop and drag fragments and keeps the letters inert until the instruction audio
 * ends. Tapping or dragging a letter stores its tag in currentAns, and a drop passes that value to
 * validate. validate scores the single attempt, locks the views and ends the task whatever the
 * result. skip shows the correct letter in the slot and ends the task as skipped.
 */
package com.zenvoria.android.parade;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.DropFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.matching.DragMatchingFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.AudioPlay;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.reading.PhonemeToLetterTaskData;
import com.zenvoria.android.util.Constants;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PhonemeToLetterParade extends TapAndTapParade<PhonemeToLetterTaskData, String> implements
        LoaderManager.LoaderCallbacks<Cursor>, QuestionAudioFragment.OnQuestionAudioFrameClickListener, AudioFragment.OnAudioFrameClickListener,
        DialogInterface.OnCancelListener, DropFragment.OnSoundClickListener, BaseDragFragment.OnDragDropListenerProvider {

    QuestionAudioFragment questionAudioFrame;

    DragMatchingFragment dragMatchingFrame;

    DropFragment dropFrame;
    public View dragView;

    /**
     * Tag of the letter last tapped or dragged. getDropTag returns it, so it is the answer
     * validated on a drop.
     */
    String currentAns;

    @Override
    protected Class<PhonemeToLetterTaskData> getTaskClass() {
        return PhonemeToLetterTaskData.class;
    }

    @Override
    public void onItemDrag(final View dragView, int index, String item) {
        // Accepted only while the letter is visible and the task is unfinished (next button gone).
        if (dragView.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE) {
            logger().v("onItemDrag " + currentAns);
            this.dragView = dragView;
            currentAns = dragView.getTag().toString();
        }
    }

    @Override
    public void onItemClick(View dragView, int index, String item) {
        if (buttonNext.getVisibility() == View.GONE) {
            logger().v("onItemClick + " + currentAns);
            this.dragView = dragView;
            currentAns = dragView.getTag().toString();
        }
    }

    @Override
    public void onPlayedOut(boolean isListen) {
        super.onPlayedOut(isListen);

        dragMatchingFrame.setReadyForInteraction(true);
    }

    @Override
    protected void load() {
        super.load();

        // Clears the letter left in the slot by the previous task.
        if (dropFrame != null && dropFrame.tvTempDrop != null) {
            dropFrame.tvTempDrop.clearAnimation();
            dropFrame.tvTempDrop.setVisibility(View.INVISIBLE);
        }

        if (mTasks.size() == 0) showErrorAlert(getString(R.string.error_loading_tasks));
        else {
            PhonemeToLetterTaskData data = mTasks.get(mTaskIndex);

            responseActor.start(data, this);

            if (findViewById(R.id.question_container) != null) {
                // Each fragment is purged by tag before being added, so a reload does not stack a
                // second copy in its container.
                purgeFragment("questionAudio");

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                questionAudioFrame = QuestionAudioFragment.
                        newInstance(((PhonemeToLetterTaskData) getCurrentTaskData()).instruction.getText());

                transaction.add(R.id.question_container, questionAudioFrame, "questionAudio");
                transaction.commit();
            }

            if (findViewById(R.id.drop_container) != null) {

                purgeFragment("drop");

                dropFrame = new DropFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                dropFrame = DropFragment.newInstance(true, false,
                        data.distractorLetter, "", mTaskTypeId);
                transaction.add(R.id.drop_container, dropFrame, "drop");
                transaction.commit();
            }
            if (findViewById(R.id.drag_container) != null) {

                purgeFragment("drag");

                dragMatchingFrame = new DragMatchingFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Both letters go in as one comma-joined string, so correctLetter "b" and
                // distractorLetter "d" give "b,d".
                dragMatchingFrame = DragMatchingFragment.
                        newInstance(false, data.correctLetter + "," +
                                        data.distractorLetter, (ArrayList) data.resources,
                                false);
                transaction.add(R.id.drag_container, dragMatchingFrame, "drag");
                transaction.commit();
            }

            // Commits now so dragMatchingFrame is attached before setReadyForInteraction(false).
            // onPlayedOut enables interaction once the instruction audio ends.
            getSupportFragmentManager().executePendingTransactions();
            dragMatchingFrame.setReadyForInteraction(false);

            playAudioInstruction(false);
        }
    }

    @Override
    protected String getDropTag(View dragView) {
        return currentAns;
    }

    @Override
    protected boolean validate(String tag, boolean disabled, int index) {
        PhonemeToLetterTaskData data = mTasks.get(mTaskIndex);
        boolean isCorrect;

        dropFrame.tvTempDrop.setText(tag);

        disableViews();
        if (data.correctLetter.equalsIgnoreCase(tag)) {
            isCorrect = true;
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
            playAudio(R.raw.correct_answer);

            responseActor.event(new Attempt(tag, true, 0, disabled));
            responseActor.correct().addScreenshot(createScreenshot()).done();
        } else {
            isCorrect = false;
            mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);
            playAudio(R.raw.wrong_answer);

            responseActor.event(new Attempt(tag, false, 1, disabled));
            responseActor.wrong().addScreenshot(createScreenshot()).done();
        }

        if (mTaskIndex < mTasks.size()) {
            updateTaskCompletedCounters();
        }

        onTaskDone();

        return isCorrect;
    }

    /**
     * Locks the letters, makes the slot unclickable and zooms in the letter shown there.
     */
    private void disableViews() {
        dragMatchingFrame.setFinished();
        dragMatchingFrame.enableViews(false);
        dropFrame.tvTempDrop.setVisibility(View.VISIBLE);
        dropFrame.dropView.setClickable(false);
        CtAnimationUtils.animationZoomIn(dropFrame.tvTempDrop);
    }

    @Override
    public void skip(SkipReason skipReason) {
        // Views are touched only when the UI is initialized. The skip is still reported and the
        // task still ended otherwise.
        if (this.isUiInitialized()) {
            PhonemeToLetterTaskData data = mTasks.get(mTaskIndex);
            dropFrame.tvTempDrop.clearAnimation();
            dropFrame.tvTempDrop.setText(data.correctLetter);
            disableViews();

            mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
            playAudio(R.raw.wrong_answer);
            dragMatchingFrame.tvSecond.clearAnimation();
            dragMatchingFrame.tvFirst.clearAnimation();
        }

        responseActor.skip(skipReason).addScreenshot(createScreenshot()).done();

        if (mTaskIndex < mTasks.size()) {
            updateTaskCompletedCounters();
        }

        onTaskDone();
    }



    @Override
    public void onAudioFragmentClick(View view, List<String> stringList) {
        responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));

        addUrlPrefixAndPlayAudio(stringList);
    }

    @Override
    public void onSoundClick(View view) {
        String url = Constants.RESOURCES_BASE_URL + mTasks.get(mTaskIndex).phonemeSoundPath;

        // Stops any current audio so the phoneme does not overlap it.
        stopAudio();
        playAudio(url);

        responseActor.event(new AudioPlay(0, mTasks.get(mTaskIndex).correctLetter, Event.Type.stimulusAudioRepeat));
    }

    @Override
    protected BaseDragFragment dragFragment() {
        // Falls back to the fragment already in the drag container when the field is not set yet.
        if (dragMatchingFrame == null) {
            dragMatchingFrame = (DragMatchingFragment) getSupportFragmentManager().
                    findFragmentById(R.id.drag_container);
        }
        return dragMatchingFrame;
    }

    @Override
    protected BaseDropFragment dropFragment() {
        if (dropFrame == null) {
            dropFrame = (DropFragment) getSupportFragmentManager().
                    findFragmentById(R.id.drop_container);
        }
        return dropFrame;
    }

    @Override
    protected void onTapAndTapTranslateFinished(View currentView, int[] currentPosition, int[] parentPosition) {
        dragFragment().clearSelection();
        onAnimationEnded();
    }

    @Override
    public BaseDragFragment.OnDragDropListener getDragDropListener() {
        // Builds a new listener on every call.
        return new PhonemeToLetterDragDropListener();
    }
    @Override
    public BaseDragFragment.OnDragMoveListener getDragMoveListener() {
        return dropFragment();
    }

    @Override
    protected int getContainer(int taskTypeId) {

        return R.layout.matching_dragdrop_container_new;
    }

    protected class PhonemeToLetterDragDropListener implements BaseDragFragment.OnDragDropListener<String> {

        @Override
        public void onDrop(View dragView, int index, String tag, float top, float left) {
            DropFragment gridFragment = dropFrame;

            Pair<View, Integer> childPair = ViewUtils.Companion.getChildViewFromDropViewGroup(top, left, gridFragment.dropView);
            if (childPair != null) {
                View childView = childPair.first;
                int childIndex = childPair.second;
                validate(getDropTag(childView), false, childIndex);
                dragFragment().markItemPlaced(index);
                dropFragment().markCurrentItemFilled(dragView);
            }
        }
    }
}
