/*
 * Runs one task screen. The written cue appears in a drop area and in a cue text view, the choices
 * go into a drag-matching fragment, and the instruction plays as audio. load() first resets the
 * drop image and starts responseActor. It then builds the question, drop and drag fragments,
 * flushes the fragment transactions and locks the choices. onPlayedOut() unlocks the choices once
 * the instruction audio has finished. getCorrectAnswer() returns an audio path rather than text.
 */
package com.zenvoria.android.parade;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.DropSimpleFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.matching.DragMatchingFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.tasks.plain.PlainTaskChoice;
import com.zenvoria.android.share.tasks.plain.PlainTaskData;

public class WrittenCueMinimalPairParade extends SoundDraggerParade<PlainTaskData> {

    /**
     * Finds the choice whose id equals the first entry of task.answers and returns that choice's
     * first audio path. If several choices share the id, the last match wins; if none match, null
     * is returned. Example: answers [7] and choices with ids 3 and 7 give the first audio path of
     * choice 7.
     */
    @Override
    protected String getCorrectAnswer() {
        PlainTaskData task = mTasks.get(mTaskIndex);
        String correctAnswer = null;
        int id = task.answers.get(0);
        for (PlainTaskChoice ch : task.choices) {
            if (ch.getId() == id) {
                //Get correct answer's first file path.
                correctAnswer = ch.getAudioPaths().get(0);
            }
        }
        return correctAnswer;
    }

    @Override
    protected Class<PlainTaskData> getTaskClass() {
        return PlainTaskData.class;
    }

    protected final String LOG_TAG = getClass().toString();

    /**
     * The first stimulus's name serves as both the drop fragment's title and the cue text, so
     * task.stimulus must not be empty. Nothing is built when the layout has no drop container.
     */
    protected void fillDropFrag(PlainTaskData task) {

        //Task cue text.
        if (findViewById(R.id.drop_container) != null) {

            // Clears the "drop" fragment left by an earlier task before the new one is attached
            // under the same tag.
            purgeFragment("drop");
            FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            String instructName = task.stimulus.get(0).getName();

            dropFrame = DropSimpleFragment.newInstance(false, false, instructName, "");
            ft.replace(R.id.drop_container, dropFrame, "drop");
            ft.commit();


            ((TextView) findViewById(R.id.task_cue_text)).setText(instructName);

        }

    }

    /**
     * Uses add rather than replace, so purging the old "drag" fragment first keeps a single choice
     * fragment in the container.
     */
    protected void fillDragFragment(PlainTaskData task) {
        //Choices.
        if (findViewById(R.id.drag_container) != null) {
            Boolean showTextOnly = true;

            purgeFragment("drag");
            FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();

            dragMatchingFrame = DragMatchingFragment.newInstance(showTextOnly, "",task.resources,true);
            ft.add(R.id.drag_container, dragMatchingFrame, "drag");
            ft.commit();
        }

    }

    @Override
    protected void load() {
        super.load();

        // Stops and hides any drop animation still running from the previous task.
        if (dropFrame != null && dropFrame.imgTempDrop != null) {
            dropFrame.imgTempDrop.clearAnimation();
            dropFrame.imgTempDrop.setVisibility(View.INVISIBLE);
        }
        // With no tasks loaded, only an error alert is shown and no fragments are built.
        if (mTasks.size() == 0) {
            showErrorAlert(getString(R.string.error_loading_tasks));
        } else {
            PlainTaskData task = mTasks.get(mTaskIndex);

            responseActor.start(task, this);

            //For the instruction.
            if (findViewById(R.id.question_container) != null) {
                purgeFragment("questionAudio");
                FragmentManager fm = getSupportFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                questionAudioFrame = QuestionAudioFragment.newInstance(task.instruction.getText());
                ft.add(R.id.question_container, questionAudioFrame, "questionAudio").commit();
            }

            //Stimulus.
            fillDropFrag(task);

            //Choices.
            fillDragFragment(task);

            // Fragment commits run later; executing them now makes dragMatchingFrame live before
            // setReadyForInteraction is called on it.
            getSupportFragmentManager().executePendingTransactions();
            dragMatchingFrame.setReadyForInteraction(false);

            // The choices stay locked while the instruction plays; onPlayedOut re-enables them.
            playAudioInstruction(false);
        }
    }


    /**
     * Runs the superclass handling first, then allows the user to drag choices.
     */
    @Override
    public void onPlayedOut(boolean timerOn) {
        super.onPlayedOut(timerOn);
        dragMatchingFrame.setReadyForInteraction(true);
    }
}
