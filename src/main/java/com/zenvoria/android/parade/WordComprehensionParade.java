/*
 * Runs spoken and written word comprehension tasks, in which the learner matches a choice from a
 * word grid to a single drop target; the task type id picks the variant. load builds the
 * question-audio, drop and drag fragments for the current task and attaches a drag-drop listener.
 * Taps and drags on grid items store the item's first value and its position, and validate
 * compares that stored value with the correct choice's image path. A correct answer or a skip
 * shows the drop image, disables the grid, records the response and ends the task through
 * onTaskDone; a wrong answer only records an attempt and plays a sound.
 */
package com.zenvoria.android.parade;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.DropFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.SpokenWordGridDragFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.AudioStimulusRepeat;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.auditory.SpokenWordComprehensionTaskData;
import com.zenvoria.android.util.Constants;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.Mappings;
import com.zenvoria.android.util.ViewUtils;

public class WordComprehensionParade
        extends
        TapAndTapParade<SpokenWordComprehensionTaskData, Pair<String, String>>
        implements DropFragment.OnSoundClickListener {

    /**
     * Cached fragments; dragFragment() and dropFragment() look them up by container id when these
     * are null.
     */
    DropFragment dropFrame;
    SpokenWordGridDragFragment spokenWordFrame;
    QuestionAudioFragment questionAudioFrame;

    /**
     * First value of the last chosen grid item; getDropTag returns it and validate compares it
     * with the correct choice's image path.
     */
    String currentAns;
    int currentPos = 0;

    private BaseDragFragment.OnDragDropListener<Pair<String, String>> dragDropListener = new WordComprehensionDragDropListener();

    @Override
    protected Class<SpokenWordComprehensionTaskData> getTaskClass() {
        return SpokenWordComprehensionTaskData.class;
    }

    @Override
    protected void load() {
        logger().i("load");
        super.load();

        if (dropFrame != null) {
            // A previous correct answer or skip left the temporary drop image visible and zoomed,
            // so it is reset before the next task is built.
            dropFrame.imgTempDrop.clearAnimation();
            dropFrame.imgTempDrop.setVisibility(View.INVISIBLE);
        }

        // With an empty task list an error alert is shown and no fragments or response recording
        // are started.
        if (mTasks.size() == 0) {
            String msg = getString(R.string.error_loading_tasks);
            showErrorAlert(msg);
            return;
        }

        SpokenWordComprehensionTaskData task = mTasks.get(mTaskIndex);
        responseActor.start(task, this);

        if (findViewById(R.id.question_container) != null) {
            // The fragment left from the previous task is removed by tag so that add does not
            // stack a second one in the container.
            purgeFragment("questionAudio");

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            questionAudioFrame = QuestionAudioFragment.newInstance(task.instruction.getText());
            ft.add(R.id.question_container, questionAudioFrame, "questionAudio");

            ft.commit();
        }

        if (findViewById(R.id.drop_container) != null) {
            purgeFragment("drop");

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The spoken variant gets an empty caption, while the written variant gets the correct
            // choice's name; the two flags are also swapped between the calls.
            if (Mappings.ByTaskTypeId.isSpokenWordComprehension(mTaskTypeId)) {
                dropFrame = DropFragment.newInstance(true, false, "", task.correctChoice.imagePath, mTaskTypeId);
            } else if (Mappings.ByTaskTypeId.isWrittenWordComprehension(mTaskTypeId)) {
                dropFrame = DropFragment.newInstance(false, true, task.correctChoice.name, task.correctChoice.imagePath, mTaskTypeId);
            }
            ft.add(R.id.drop_container, dropFrame, "drop").commit();

        }

        if (findViewById(R.id.drag_container) != null) {
            purgeFragment("drag");

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            spokenWordFrame = SpokenWordGridDragFragment.newInstance(task);
            ft.add(R.id.drag_container, spokenWordFrame, "drag");

            ft.commit();
        }

        // Runs the commits now so the drag fragment is attached before its listener is set and
        // before the instruction audio plays.
        getSupportFragmentManager().executePendingTransactions();

        spokenWordFrame.setDragDropListener(dragDropListener);

        playAudioInstruction(false);
    }

    @Override
    protected SpokenWordGridDragFragment dragFragment() {
        if (spokenWordFrame == null)
            spokenWordFrame = (SpokenWordGridDragFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.drag_container);
        return spokenWordFrame;
    }

    @Override
    protected BaseDropFragment dropFragment() {
        if (dropFrame == null)
            dropFrame = (DropFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.drop_container);
        return dropFrame;
    }

    @Override
    protected String getDropTag(View dropView) {
        // The drop view is not consulted; with a single target, the tag is whatever answer was
        // chosen last.
        return currentAns;
    }

    @Override
    protected boolean validate(String tag, boolean isTapAndTap, final int pos) {
        // Case-insensitive equality, so a tag of "Cat" matches an image path of "cat".
        boolean isCorrect = mTasks.get(mTaskIndex).correctChoice.imagePath.equalsIgnoreCase(tag);
        if (isCorrect) {
            dropFrame.imgTempDrop.setVisibility(View.VISIBLE);
            dropFrame.hideHint();
            dragFragment().disableViews();
            CtAnimationUtils.animationZoomIn(dropFrame.imgTempDrop);
            // The attempt records the name taken from the chosen answer, its grid position and
            // whether it came from tap-and-tap.
            responseActor.event(
                    new Attempt(Helper.nameFromUrl(currentAns), true, currentPos, isTapAndTap)
            );

            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);

            playAudio(R.raw.correct_answer);
            responseActor.correct().addScreenshot(createScreenshot()).done();

            // Counters are updated only while the index is within the list; onTaskDone runs either
            // way.
            if (mTaskIndex < mTasks.size()) {
                updateTaskCompletedCounters();
            }
            onTaskDone();
        } else {
            responseActor.event(
                    new Attempt(Helper.nameFromUrl(currentAns), false, currentPos, isTapAndTap)
            );

            playAudio(R.raw.wrong_answer);
        }
        return isCorrect;
    }

    @Override
    public void skip(SkipReason reason) {
        // The visual reveal needs the fragments, but the skip is still recorded and the task ended
        // when they are missing.
        if (isUiInitialized()) {
            dragFragment().disableViews();
            dropFrame.imgTempDrop.setVisibility(View.VISIBLE);
            dropFrame.hideHint();
            CtAnimationUtils.animationZoomIn(dropFrame.imgTempDrop);
        }

        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
        playAudio(R.raw.wrong_answer);

        responseActor.skip(reason).addScreenshot(createScreenshot()).done();

        if (mTaskIndex < mTasks.size()) {
            updateTaskCompletedCounters();
        }
        onTaskDone();
    }


    @Override
    public void onSoundClick(View v) {
        // The replayed sound is always the correct choice's sound, built by prefixing the base URL
        // to its path.
        String soundUrl = Constants.RESOURCES_BASE_URL + mTasks.get(mTaskIndex).correctChoice.soundPath;
        logger().v(soundUrl);
        // Any playing audio is stopped first so the replay does not overlap it.
        stopAudio();
        playAudio(soundUrl);

        String filePath = Helper.filenameFromUrl(soundUrl);
        // A replay is recorded with the name and file name taken from the same URL.
        responseActor.event(
                new AudioStimulusRepeat(Helper.nameFromUrl(soundUrl), filePath)
        );
    }


    @Override
    public void onItemDrag(View view, int pos, Pair<String, String> item) {
        // A drag changes the answer only while the dragged view is visible and the Next button is
        // hidden, that is, while the task is still open.
        if (view.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE) {
            currentAns = item.first;
            currentPos = pos;
        }
    }

    @Override
    public void onItemClick(View view, int pos, Pair<String, String> item) {
        currentAns = item.first;
        currentPos = pos;

        SpokenWordComprehensionTaskData task = (SpokenWordComprehensionTaskData) this.getCurrentTaskData();
        String taskType = task.taskType;
        // For these task types no choice audio plays; the first two substrings also match the _es
        // names, and all other types play the item's second value as audio.
        if (
               (taskType.contains("spoken_word_comprehension_tasks"))
            || (taskType.contains("written_word_comprehension_tasks"))
            || (taskType.contains("spoken_word_comprehension_tasks_es"))
            || (taskType.contains("written_word_comprehension_tasks_es"))
        ) {
            //no audio for choices for SpokenWordComprehensionGrid
        } else {
            stopAudio();
            playAudio(item.second);
        }
    }

    @Override
    protected int getContainer(int preferredOption) {
        return R.layout.matching_dragdrop_container;
    }

    /**
     * Handles drops from the grid: the raw screen coordinates are hit-tested against the single
     * drop view, which is always given position 0.
     */
    public class WordComprehensionDragDropListener implements BaseDragFragment.OnDragDropListener<Pair<String, String>> {

        @Override
        public void onDrop(View draggedView, final int draggedViewPositionInPanel, final Pair<String, String> item, final float raw_x_ofDrop, final float raw_y_ofDrop) {
            Pair<View, Integer> hitView = null;
            DropFragment dropFragment = dropFrame;
            if (ViewUtils.Companion.isDropIntoDropView((int)raw_x_ofDrop, (int)raw_y_ofDrop, dropFragment.dropView)) {
                hitView = new Pair<>(dropFragment.dropView, 0);
            }

            if (hitView != null) {
                View dropView = hitView.first;
                Integer dropViewPositionInPanel = hitView.second;

                // isTapAndTap is false here; the item is marked placed at the drop position only
                // when validate returns true.
                boolean isValid = validate(getDropTag(dropView), false, dropViewPositionInPanel);
                if (isValid) {
                    dragFragment().markItemPlaced(dropViewPositionInPanel);
                    dropFrame.markCurrentItemFilled(dropView);
                }
            }
        }
    }

}
