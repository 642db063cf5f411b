/*
 * Runs an auditory command task: it plays the instruction clips of every action of the current
 * task, locks interaction while they play, and then lets the user tap items to hear them and drag
 * them onto a drop grid. Drops are checked in order against the task's actions, and
 * correctDropCount points at the next expected action. When that count reaches the number of
 * actions, the task is reported correct and finished. load attaches the question, audio, drop and
 * drag fragments, while replace reuses the fragments tagged "drop" and "drag" for the next task. A
 * tap or a drag sets currentAns and currentPos, which validate then reads, and responseActor
 * records attempts, audio plays, skips and correct results.
 */
package com.zenvoria.android.parade;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.fragments.AuditoryCommandDragFragment;
import com.zenvoria.android.fragments.AuditoryCommandDropFragment;
import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.DraggableItemAction;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.AudioPlay;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.auditory.AuditoryCommandTaskData;
import com.zenvoria.android.util.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The item type is a pair whose second element is the clip URL that onItemClick plays when an item
 * is tapped.
 */
public class AuditoryCommandParade extends TapAndTapParade<AuditoryCommandTaskData, Pair<String, String>>
        implements QuestionAudioFragment.OnQuestionAudioFrameClickListener,
        AudioFragment.OnAudioFrameClickListener, DraggableItemAction<Pair<String, String>> {

    /**
     * Stays null when the layout has no audio_container, so every use checks it first.
     */
    AudioFragment audioFrame;
    /**
     * Counts the correct drops in the current task and is also the index into actions of the next
     * expected action; it returns to 0 on skip and when the task completes.
     */
    int correctDropCount = 0;
    QuestionAudioFragment questionAudioFrame;
    private AuditoryCommandDragFragment auditoryDragFragment;
    /**
     * A single listener instance, attached to the drag fragment in load, that turns raw drop
     * coordinates into validate calls.
     */
    private AuditoryDragDropListener dragDropListener = new AuditoryDragDropListener();
    private AuditoryCommandDropFragment auditoryDropFragment;
    /**
     * Gates onItemDrag and onItemClick; it is false while the instruction audio plays and is set
     * true again by onPlayedOut, onPause and onWatchVideo.
     */
    private boolean isReadyForInteractions = true;

    @Override
    protected Class<AuditoryCommandTaskData> getTaskClass() {
        return AuditoryCommandTaskData.class;
    }

    @Override
    protected int getContainer(int orientation) {
        // The orientation argument is ignored, and only the handedness preference chooses between
        // the two layouts.
        return Helper.userHasRightHandedPreference(this) ?
                R.layout.auditory_container : R.layout.auditory_container_left;
    }

    @Override
    protected void replace() {

        // Moves to the task at mTaskIndex without recreating fragments: it restarts the
        // responseActor, refreshes the tagged drop and drag tables, and refreshes and replays the
        // instruction clips.
        super.load();
        int _pos = mTaskIndex;
        logger().v("replace");

        AuditoryCommandTaskData dataModel = mTasks.get(_pos);

        // Restart responseActor
        responseActor.start(dataModel, this);

        AuditoryCommandDropFragment newFragmentA = (AuditoryCommandDropFragment) getSupportFragmentManager().findFragmentByTag("drop");
        if (newFragmentA != null) {
            newFragmentA.updateTableView(dataModel, true);
        }
        AuditoryCommandDragFragment newFragmentB = (AuditoryCommandDragFragment) getSupportFragmentManager().findFragmentByTag("drag");
        auditoryDragFragment = newFragmentB;
        if (newFragmentB != null) {
            newFragmentB.updateTableView(dataModel);
            // Interaction is locked only when a drag fragment exists, and onPlayedOut unlocks it
            // once the instruction audio ends.
            setReadyForInteractions(false);
        }

        if(audioFrame!=null) {
            audioFrame.updateArticleView(getInstructionalAudioSequence());
        }

        addUrlPrefixAndPlayAudio(getInstructionalAudioSequence());

    }

    /**
     * Joins the instructionAudioPaths of each action in action order, so actions with [a] and [b,
     * c] give [a, b, c]; a task with no actions gives an empty list.
     */
    private List<String> getInstructionalAudioSequence() {
        logger().d("getInstructionalAudioSequence");
        ArrayList<String> instructionalAudioSequence = new ArrayList<>();
        for (int i = 0; i < mTasks.get(mTaskIndex).actions.size(); i++) {
            instructionalAudioSequence.addAll(mTasks.get(mTaskIndex).actions.get(i).instructionAudioPaths);
        }
        return instructionalAudioSequence;
    }

    //Pause the auditory command parade
    @Override
    protected void onPause() {
        super.onPause();
        if (auditoryDragFragment!=null) {
            // Unlocks interaction when the screen pauses, undoing the lock set for instruction
            // playback.
            setReadyForInteractions(true);
        }
    }

    @Override
    public void onWatchVideo() {
        super.onWatchVideo();
        if (auditoryDragFragment!=null) {
            setReadyForInteractions(true); //enable whatever we disabled in playAudio()
        }
    }

    @Override
    public void playAudio(List<String> soundClips){
        // Disables the audio button before any list playback starts; onPlayedOut turns it back on.
        if(audioFrame != null) {
            audioFrame.setEnabled(false);
        }
        super.playAudio(soundClips);
    }

    /**
     * Called when the callback has finished playing out all of the audio sequence.
     */
    @Override
    public void onPlayedOut(boolean playedAllSoundClips) {
        // Unlocks interaction whether or not every clip was played.
        logger().d("onPlayedOut");
        //check if the drag is enabled, if not then enable
        if(!isReadyForInteractions) {
            setReadyForInteractions(true);
        }

        if(audioFrame != null) {
            audioFrame.setEnabled(true);
        }
    }

    /**
     * Stores the flag, forwards it to the drag fragment and mirrors it on the audio button;
     * auditoryDragFragment must already be set, so callers either check it or call after the drag
     * fragment is attached.
     */
    public void setReadyForInteractions(boolean ready) {
        isReadyForInteractions = ready;
        auditoryDragFragment.setReadyForInteractions(ready);

        if(audioFrame!=null) {
            audioFrame.setEnabled(ready);
        }
    }

    @Override
    protected void load() {

        // On an empty task list this only shows an error and attaches no fragments; otherwise each
        // fragment is added only if its container exists in the inflated layout.
        super.load();
        int _pos = mTaskIndex;
        logger().v("load");

        if (mTasks.isEmpty()) {
            showErrorAlert(getString(R.string.error_loading_tasks));
        } else {
            responseActor.start(mTasks.get(_pos), this);

            if (findViewById(R.id.question_container) != null) {
                questionAudioFrame = new QuestionAudioFragment();
                // Add the fragment to its container
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // The question fragment shows the instruction text and has no play button of its
                // own.
                questionAudioFrame = QuestionAudioFragment.newInstanceWithoutPlayButton(((AuditoryCommandTaskData) getCurrentTaskData()).instruction.getText());
                ft.add(R.id.question_container, questionAudioFrame, "questionAudio");
                ft.commit();
            }

            if (findViewById(R.id.audio_container) != null) {

                audioFrame = new AudioFragment();
                // Add the fragment to its container
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // The audio fragment is given the same clip sequence that is played at the end of
                // load, so its repeat button replays those same instructions.
                audioFrame = AudioFragment.newInstance(getInstructionalAudioSequence(),true);
                ft.add(R.id.audio_container, audioFrame);
                ft.commit();

            }

            if (findViewById(R.id.auditory_container) != null) {

                // Add the fragment to its container
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                auditoryDropFragment = AuditoryCommandDropFragment.newInstance(mTasks.get(_pos));
                // The tag "drop" is how replace, skip and validate find this fragment again.
                ft.add(R.id.auditory_container, auditoryDropFragment, "drop");
                ft.commit();

            }

            if (findViewById(R.id.drag_container) != null) {
                // Add the fragment to its container
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                auditoryDragFragment = AuditoryCommandDragFragment.newInstance(mTasks.get(_pos));
                // The tag "drag" is how replace and skip find this fragment again.
                ft.add(R.id.drag_container, auditoryDragFragment, "drag");
                ft.commit();
            }

            // execute transactions immediately so we can get fragments, e.g. in setReadyForInteractions()
            getSupportFragmentManager().executePendingTransactions();

            // Interaction stays locked until the instruction audio has played out.
            setReadyForInteractions(false);

            // The listener can only be set here, after the transactions have run and the drag
            // fragment exists.
            auditoryDragFragment.setDragDropListener(dragDropListener);

            addUrlPrefixAndPlayAudio(getInstructionalAudioSequence());
        }
    }

    /**
     * Skips the current task and hides all drag items.
     */
    @Override
    public void skip(SkipReason skipReason) {
        // Resets the drop count so that the next task starts from its first action, and hides the
        // image and handle of every drag cell when the UI is up. It then shows the skipped toast,
        // plays the wrong sound, records the skip with a screenshot and finishes the task.
        logger().v("skip");
        correctDropCount = 0;
        if (isUiInitialized()) {
            AuditoryCommandDropFragment dropFragment = (AuditoryCommandDropFragment) getSupportFragmentManager().findFragmentByTag("drop");
            dropFragment.skip();

            auditoryDragFragment = (AuditoryCommandDragFragment) getSupportFragmentManager().findFragmentByTag("drag");
            for (int i = 0; i < auditoryDragFragment.gridLay.getChildCount(); i++) {
                View vw = auditoryDragFragment.gridLay.getChildAt(i);
                ImageView iv = vw.findViewById(R.id.taskImage);
                View dragWordHandleIcon = vw.findViewById(R.id.dragWordHandleIcon);
                iv.setVisibility(View.INVISIBLE);
                dragWordHandleIcon.setVisibility(View.INVISIBLE);
            }
        }

        this.mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
        playAudio(R.raw.wrong_answer);
        responseActor.skip(skipReason)
                .addScreenshot(createScreenshot())
                .done();

        // Counters are updated only while the index is still inside the task list.
        if (mTaskIndex < mTasks.size()) {
            updateTaskCompletedCounters();
        }
        onTaskDone();
    }

    @Override
    protected AuditoryCommandDragFragment dragFragment() {
        // Resolves the fragment lazily by container id when the field is empty and caches the
        // result.
        if (auditoryDragFragment == null) {
            auditoryDragFragment = (AuditoryCommandDragFragment)
                    getSupportFragmentManager().findFragmentById(R.id.drag_container);
        }
        return auditoryDragFragment;
    }

    @Override
    protected BaseDropFragment dropFragment() {
        // Resolves the fragment lazily by container id when the field is empty and caches the
        // result.
        if (auditoryDropFragment == null) {
            auditoryDropFragment = (AuditoryCommandDropFragment)
                    getSupportFragmentManager().findFragmentById(R.id.auditory_container);
        }
        return auditoryDropFragment;
    }

    @Override
    protected String getDropTag(View dropTarget) { //returns the tag from the drop target
        // Returns null when there is no target or its taskImage has no tag, and validate then
        // treats the drop as wrong.
        if (dropTarget != null &&
                dropTarget.findViewById(R.id.taskImage).getTag() != null) {
            return dropTarget.findViewById(R.id.taskImage).getTag().toString();
        } else {
            return null;
        }
    }

    @Override
    protected boolean validate(String itemTag, boolean fromDrag, int dropPos) {
        logger().v("validate");

        boolean isCorrect = false;
        // A drop is correct only if the tag equals currentAns ignoring case and currentAns
        // contains the image path of the action at correctDropCount. With two actions, the first
        // correct drop makes the count 1 and the second makes it 2, which equals the action count
        // and completes the task. A wrong drop logs a failed Attempt and leaves the count
        // unchanged. The index stays in range because the count is reset to 0 as soon as it
        // reaches the action count.
        AuditoryCommandTaskData.BaseAction action = mTasks.get(mTaskIndex).actions.get(correctDropCount);
        ItemData currentDragItem = auditoryDragFragment.getItemAtPosition(currentPos);
        if (itemTag != null && itemTag.equalsIgnoreCase(currentAns) && currentAns.contains(action.item.imagePath)) {
            //item match found, empty now
            playAudio(R.raw.correct_answer);
            isCorrect = true;
            correctDropCount++;
            responseActor.event(new Attempt(currentDragItem.name, true, currentPos, dropPos, fromDrag, currentDragItem.soundPath));
            // correct item at currentPos is dropped onto item at tag
            AuditoryCommandDropFragment dropFragment = (AuditoryCommandDropFragment) getSupportFragmentManager().findFragmentByTag("drop");
            // The drop grid marks the action's own location, while the drag fragment is told about
            // dropPos.
            dropFragment.markCorrect(action.location);
            dragFragment().markItemPlaced(dropPos);
        } else {
            playAudio(R.raw.wrong_answer);
            isCorrect = false;
            responseActor.event(new Attempt(currentDragItem.name, false, currentPos, dropPos, fromDrag, currentDragItem.soundPath));
        }

        //All the correct answers received
        if (correctDropCount == mTasks.get(mTaskIndex).actions.size()) {

            // Drag views are disabled so that no further drops can be made after the last correct
            // one.
            dragFragment().disableViews();

            correctDropCount = 0;
            this.mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
            playAudio(R.raw.correct_answer);
            correctDropCount = 0;
            responseActor.addScreenshot(createScreenshot()).correct().done();

            if (mTaskIndex < mTasks.size()) {
                updateTaskCompletedCounters();
            }

            onTaskDone();
            // The selection is cleared after onTaskDone has run.
            dragFragment().clearSelection();
        }
        return isCorrect;
    }

    @Override
    public void onAudioFragmentClick(View view, List<String> urls) {
        // Each tap on the audio button is logged as a stimulus repeat before the given clips are
        // replayed.
        responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));
        addUrlPrefixAndPlayAudio(urls);
    }

    /*
     * Records the tag and position of the dragged item.
     */
    @Override
    public void onItemDrag(View parentVw, int pos, Pair <String, String> item) {
        // The item is recorded only when interaction is ready, the dragged cell is visible and the
        // Next button is gone; its image tag becomes currentAns, which validate compares against.
        logger().d("onAuditoryDrag");
        if (isReadyForInteractions) {
            if (parentVw.getVisibility() == View.VISIBLE) {
                if (buttonNext.getVisibility() == View.GONE) {
                    currentAns = parentVw.findViewById(R.id.taskImage).getTag().toString();
                    currentPos = pos;
                    logger().v(currentAns + "");
                }
            }
        }
    }

    @Override
    public void onItemClick(View vw, int pos, Pair <String, String> item) {
        // Uses the same gating as a drag, without the visibility check. It stops any playing
        // audio, plays the item's clip and logs an AudioPlay built from the clip name and the
        // tag's file name.
        logger().d("onAuditoryClick");
        if (isReadyForInteractions) {
            if (buttonNext.getVisibility() == View.GONE) {
                currentAns = vw.findViewById(R.id.taskImage).getTag().toString();
                currentPos = pos;
                stopAudio();
                playAudio(item.second);
                responseActor.event(new AudioPlay(Helper.nameFromUrl(item.second),
                        Helper.filenameFromUrl(currentAns), currentPos));
            }
        }
    }

    /**
     * Maps the drop point to a cell of the drop grid and ignores drops that land outside every
     * cell. It passes false for fromDrag and marks the cell filled only when validate accepts the
     * drop.
     */
    private class AuditoryDragDropListener implements BaseDragFragment.OnDragDropListener <Pair<String, String>> {

        @Override
        public void onDrop(View parentVw, int pos, Pair<String, String> item, float x, float y) {
            Pair<View, Integer> hitView = auditoryDropFragment.getChildViewFromDropGrid(x, y);
            if (hitView != null) {
                View vw = hitView.first;
                int gridPos = hitView.second;
                if (validate(getDropTag(vw), false, gridPos)) {
                    auditoryDropFragment.markCurrentItemFilled(vw);
                }
            }
        }

    }


}
