/*
 * Runs a drag-and-drop ordering task in which items from a drag grid are placed on matching cells
 * of a drop grid. load builds the question, drop and drag fragments for the current
 * SequencingTaskData. It uses OrderWordByConceptDragFragment for task type ids 260 and 100260 and
 * SequenceDragFragment otherwise, while replace refreshes fragments that already exist. A drag or
 * click stores the item's tag and position in currentAns and currentPos.
 * SequencingDragDropListener then finds the drop cell under the release point and passes that
 * cell's tag to validate. Each drop cell's taskWord tag holds its expected word until it reads
 * "done", and the task completes once every cell is done.
 */
package com.zenvoria.android.parade;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.DraggableItemAction;
import com.zenvoria.android.fragments.OrderWordByConceptDragFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.SequenceDragFragment;
import com.zenvoria.android.fragments.SequenceDropFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.AudioPlay;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.cognitive.SequencingTaskData;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.Helper;

import java.util.List;

/**
 * Sequencing Task Activity
 * Handles all sorts of sequencing tasks based on task type ID.
 */

public class SequencingParade extends TapAndTapParade<SequencingTaskData, String> implements LoaderManager.LoaderCallbacks<Cursor>,
        QuestionAudioFragment.OnQuestionAudioFrameClickListener,
        AudioFragment.OnAudioFrameClickListener, DialogInterface.OnCancelListener, DraggableItemAction<String> {
    // Sequence drop section
    SequenceDropFragment sequencingDropFrag;

    // Sequence drag section
    SequenceDragFragment sequencingDragFrag;

    // Question section
    QuestionAudioFragment questionAudioFrame;

    /**
     * Used instead of sequencingDragFrag for task type ids 260 and 100260; load creates only one
     * of the two.
     */
    OrderWordByConceptDragFragment orderWordByConceptDragFrag;

    /**
     * The item view last dragged or clicked; it is set only while the next button is hidden.
     */
    public View dragView;
    /**
     * Scratch counter that validate resets at the start of each call; it means something only
     * inside that call.
     */
    int correctDropCount = 0;

    /**
     * Attached to whichever drag fragment load creates, once the pending transactions have run.
     */
    private final BaseDragFragment.OnDragDropListener<String> dragDropListener = new SequencingDragDropListener();
    /**
     * {@inheritDoc}
     */
    @Override
    protected Class<SequencingTaskData> getTaskClass() {
        return SequencingTaskData.class;
    }


    @Override
    protected int getContainer(int layoutId) {
        // layoutId is ignored; only the handedness preference picks the layout.
        int container;
        if (Helper.userHasRightHandedPreference(this)) {
            container = R.layout.sequencing_container;
        } else {
            container = R.layout.sequencing_container_left;
        }

        return container;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void replace() {
        super.load();

        // Unlike load, no fragments are created here. Each existing fragment gets the new task's
        // text or sequence, and a null fragment is skipped.
        SequencingTaskData taskData = mTasks.get(mTaskIndex);
        responseActor.start(taskData, this);

        // The question shows the task string, or falls back to the instruction text when the task
        // has none.
        if (questionAudioFrame != null) {
            if (taskData.task != null)
                questionAudioFrame.updateArticleView(taskData.task);
            else
                questionAudioFrame.updateArticleView(taskData.instruction.getText());
        }
        if (sequencingDragFrag != null) {
            sequencingDragFrag.updateTableView(taskData.sequence);
        }
        if (orderWordByConceptDragFrag != null) {
            orderWordByConceptDragFrag.updateTableView(taskData.sequence);
        }
        if (sequencingDropFrag != null) {
            sequencingDropFrag.updateTableView(taskData.sequence);
        }
        playAudioInstruction(false);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void load() {
        super.load();
        int taskIndex = mTaskIndex;

        // An empty list shows an error and builds no fragments.
        if (mTasks.size() == 0) {
            showErrorAlert(getString(R.string.error_loading_tasks));
        } else {
            SequencingTaskData taskData = mTasks.get(taskIndex);
            responseActor.start(taskData, this);

            // populate question section
            if (findViewById(R.id.question_container) != null) {
                questionAudioFrame = new QuestionAudioFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (taskData.task != null)
                    questionAudioFrame = QuestionAudioFragment.newInstance(taskData.task);
                else
                    questionAudioFrame = QuestionAudioFragment.newInstance(taskData.instruction.getText());
                transaction.add(R.id.question_container, questionAudioFrame, "");
                transaction.commit();
            }

            // create new instance for Drop section
            if (findViewById(R.id.sequence_drop) != null) {
                sequencingDropFrag = new SequenceDropFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                sequencingDropFrag = SequenceDropFragment.newInstance(taskData);
                transaction.add(R.id.sequence_drop, sequencingDropFrag);
                transaction.commit();
            }

            // create new instance for Drag section
            if (findViewById(R.id.sequence_drag) != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Task type ids 260 and 100260 use the concept-ordering drag fragment; every other
                // id uses the plain sequence fragment.
                if (mTaskTypeId == 260 || mTaskTypeId == 100260) {
                    orderWordByConceptDragFrag = OrderWordByConceptDragFragment.Companion
                            .newInstance(taskData);
                    transaction.add(R.id.sequence_drag, orderWordByConceptDragFrag);

                } else {
                    sequencingDragFrag = new SequenceDragFragment();
                    sequencingDragFrag = sequencingDragFrag
                            .newInstance(taskData);
                    transaction.add(R.id.sequence_drag, sequencingDragFrag);
                }

                transaction.commit();
            }

            // make sure one transaction is complete before initiating other
            getSupportFragmentManager().executePendingTransactions();

            // The listener goes on the drag fragment chosen above, after
            // executePendingTransactions has attached it.
            if (mTaskTypeId == 260 || mTaskTypeId == 100260)
                orderWordByConceptDragFrag.setDragDropListener(dragDropListener);
            else
                sequencingDragFrag.setDragDropListener(dragDropListener);

            playAudioInstruction(false);
        }

    }

    @Override
    public void skip(SkipReason reason) {
        // Only when the UI is ready is each drop cell not yet "done" filled with the word held in
        // its tag and styled as placed, so the screen shows the full answer.
        if (isUiInitialized()) {
            for (int i = 0; i < sequencingDropFrag.gridLay.getChildCount(); i++) {
                TextView taskViewFromDropGrid = sequencingDropFrag.gridLay.getChildAt(i).findViewById(R.id.taskWord);
                if (!taskViewFromDropGrid.getTag().toString().equalsIgnoreCase("done")) {
                    taskViewFromDropGrid.setText(taskViewFromDropGrid.getTag().toString());
                    taskViewFromDropGrid.setTag("done");
                    taskViewFromDropGrid.setTextColor(Color.BLACK);
                    taskViewFromDropGrid.setGravity(Gravity.CENTER);
                    taskViewFromDropGrid.setTextColor(Color.parseColor("#000000"));
                    taskViewFromDropGrid.setBackgroundResource(R.drawable.black_border);
                    CtAnimationUtils.animationZoomIn(taskViewFromDropGrid);
                }
            }
            // Remaining drag items are hidden on whichever drag fragment this task type uses.
            if (mTaskTypeId == 260 || mTaskTypeId == 100260)
                orderWordByConceptDragFrag.hideDragViews();
            else
                sequencingDragFrag.hideDragViews();

        }
        // Show skipped popup
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);

        playAudio(R.raw.wrong_answer);

        // The skip is recorded with a screenshot taken after the answer has been revealed.
        responseActor.skip(reason)
                .addScreenshot(createScreenshot())
                .done();
        // Counters update only while mTaskIndex is inside the task list.
        if (mTaskIndex < mTasks.size())
            updateTaskCompletedCounters();

        onTaskDone();
    }

    @Override
    protected String getDropTag(View droppedOn) {
        // Returns null when nothing was hit or the cell's taskWord has no tag. validate then
        // records a wrong attempt, because "done".equalsIgnoreCase(null) is false.
        String dropTag = null;
        if (droppedOn != null && droppedOn.findViewById(R.id.taskWord).getTag() != null)
            dropTag = droppedOn.findViewById(R.id.taskWord).getTag().toString();

        return dropTag;
    }

    @Override
    protected boolean validate(String dragTag, boolean click, int clickDest) {
        boolean correct = false;
        correctDropCount = 0;

        // A drop is correct when the cell's tag equals the dragged item's tag, ignoring case.
        if (dragTag != null && dragTag.equalsIgnoreCase(currentAns)) {
            correct = true;
            playAudio(R.raw.correct_answer);
            correctDropCount++;
            responseActor.event(new Attempt(currentAns, true, currentPos, click));
        } else if (!"done".equalsIgnoreCase(dragTag)) {
            responseActor.event(new Attempt(currentAns, false, currentPos, click));
            playAudio(R.raw.wrong_answer);
        }

        // Counts the cells already tagged "done". The cell filled by this drop is not among them,
        // since onDrop calls markCurrentItemFilled only after validate returns, so the increment
        // above stands in for it.
        for (int i = 0; i < sequencingDropFrag.gridLay.getChildCount(); i++) {
            TextView taskWord = sequencingDropFrag.gridLay.getChildAt(i).findViewById(R.id.taskWord);
            if (taskWord.getTag().toString().equalsIgnoreCase("done"))
                correctDropCount++;
        }

        // Example: with four cells and two already done, a correct drop gives 1 + 2 = 3, not 4, so
        // play goes on. The correct drop on the last open cell gives 1 + 3 = 4 and finishes the
        // task.
        if (correctDropCount == sequencingDropFrag.gridLay.getChildCount() && correct) {
            correctDropCount = 0;
            correct = true;
            // Make the drag views disappear
            if (mTaskTypeId == 260 || mTaskTypeId == 100260) {
                for (int i = 0; i < orderWordByConceptDragFrag.gridLay.getChildCount(); i++) {
                    TextView taskWord = orderWordByConceptDragFrag.gridLay.getChildAt(i).findViewById(R.id.taskWord);
                    taskWord.setVisibility(View.INVISIBLE);
                }
            } else {
                for (int i = 0; i < sequencingDragFrag.gridLay.getChildCount(); i++) {
                    TextView taskWord = sequencingDragFrag.gridLay.getChildAt(i).findViewById(R.id.taskWord);
                    taskWord.setVisibility(View.INVISIBLE);
                }
            }

            // Show tick mark popup
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);

            playAudio(R.raw.correct_answer);

            // Completion is recorded with a screenshot before the counters and onTaskDone run.
            responseActor.correct()
                    .addScreenshot(createScreenshot())
                    .done();

            if (mTaskIndex < mTasks.size())
                updateTaskCompletedCounters();

            onTaskDone();
        }
        // Returns true for any correct drop, whether or not it finished the task; onDrop uses this
        // to mark the item and the cell.
        return correct;
    }

    @Override
    public void onAudioFragmentClick(View view, List<String> audioFiles) {
        // The repeat is logged before playback starts.
        responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));

        addUrlPrefixAndPlayAudio(audioFiles);
    }

    @Override
    protected BaseDragFragment dragFragment() {
        // When the field is null, the fragment is looked up in the sequence_drag container, and
        // the cast matches the class that load adds there for this task type.
        if (mTaskTypeId == 260 || mTaskTypeId == 100260) {
            if (orderWordByConceptDragFrag == null) {
                orderWordByConceptDragFrag = (OrderWordByConceptDragFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.sequence_drag);
            }
            return orderWordByConceptDragFrag;

        } else {
            if (sequencingDragFrag == null) {
                sequencingDragFrag = (SequenceDragFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.sequence_drag);
            }
            return sequencingDragFrag;
        }

    }

    @Override
    protected BaseDropFragment dropFragment() {
        // When the field is null, the drop fragment is looked up in its container.
        if (sequencingDropFrag == null) {
            sequencingDropFrag = (SequenceDropFragment) getSupportFragmentManager().findFragmentById(R.id.sequence_drop);
        }

        return sequencingDropFrag;
    }

    @Override
    public void onItemDrag(View itemView, int position, String data) {
        // A drag is accepted only from a visible item while the next button is gone, so hidden
        // items and finished tasks cannot set a new answer.
        if (itemView.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE) {
            dragView = itemView;
            // validate compares and logs currentAns and currentPos on the next drop.
            currentAns = itemView.findViewById(R.id.taskWord).getTag().toString();
            currentPos = position;
        }
    }

    @Override
    public void onItemClick(View itemView, int position, String data) {
        // Visibility is not checked here, unlike in onItemDrag. The click is logged as an
        // AudioPlay event carrying the item's tag.
        if (buttonNext.getVisibility() == View.GONE) {
            dragView = itemView;
            String answerString = itemView.findViewById(R.id.taskWord).getTag().toString();
            responseActor.event(new AudioPlay(position, answerString));
            currentAns = answerString;
            currentPos = position;
        }
    }

    /**
     * Turns a drop at screen coordinates into a validate call on the drop cell under it.
     */
    private class SequencingDragDropListener implements BaseDragFragment.OnDragDropListener<String> {
        @Override
        public void onDrop(View dragView, int currentPos, String data, float x, float y) {
            Pair<View, Integer> dropChild = sequencingDropFrag.getChildViewFromDropGrid(x, y);

            // A release outside every drop cell gives null and is ignored.
            if (dropChild != null) {
                View droppedOn = dropChild.first;
                int dropIndex = dropChild.second;

                String dropTag = getDropTag(droppedOn);
                boolean correct = validate(dropTag, false, dropIndex);

                // Only a correct drop marks the drag item as placed and the drop cell as filled; a
                // wrong drop leaves both as they were.
                if (correct) {
                    dragFragment().markItemPlaced(dropIndex);
                    dropFragment().markCurrentItemFilled(droppedOn);
                }
            }
        }
    }

}
