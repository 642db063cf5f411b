/*
 * Builds and refreshes the two fragments of a spelling completion task for the task at mTaskIndex.
 * The drag fragment offers the item's letters plus distractor letters with their sound paths. The
 * drop fragment shows the word with the letters at filledLetterIndices already in place.
 * createDragAndDropFrames adds each fragment only when its container exists in the current layout.
 * updateDragAndDropFrames instead feeds the current task into whichever fragments already exist.
 */
package com.zenvoria.android.parade;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.WrittenDragFragment;
import com.zenvoria.android.fragments.WrittenDropFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.taskdata.writing.SpellingCompletionTaskData;

import java.util.ArrayList;
import java.util.List;

public abstract class SpellingCompletionParade extends SpellingParade {

    @Override
    protected void createDragAndDropFrames() {
        SpellingCompletionTaskData task = mTasks.get(mTaskIndex);

        if (findViewById(R.id.written_drag_container) != null) {
            writtenDragFrame = new WrittenDragFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            writtenDragFrame = WrittenDragFragment.newInstance(task.item.name, task.itemLetterSoundPaths, task.distractorLetters,
                    task.distractorLetterSoundPaths, task.filledLetterIndices);
            // Uses add, not replace, so each call puts another fragment into the container.
            transaction.add(R.id.written_drag_container, writtenDragFrame);

            transaction.commit();
        }

        if (findViewById(R.id.written_drop_container) != null) {
            writtenDropFrame = new WrittenDropFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            writtenDropFrame = WrittenDropFragment.newInstance(task.item.name, task.itemLetterSoundPaths, task.filledLetterIndices);
            transaction.add(R.id.written_drop_container, writtenDropFrame);

            transaction.commit();
        }
    }

    @Override
    protected void updateDragAndDropFrames() {
        SpellingCompletionTaskData task = mTasks.get(mTaskIndex);

        // Both updates run only for fragments that exist, so a layout missing a container skips
        // that part.
        if (writtenDragFrame != null)
            writtenDragFrame.updateTableView(task.item.name, task.itemLetterSoundPaths, task.distractorLetters,
                    task.distractorLetterSoundPaths, task.filledLetterIndices);

        if (writtenDropFrame != null) {
            // The drop fragment gets a separate copy of the task's prefilled indices, so changes
            // to that list do not alter the task data.
            ArrayList<Integer> placedLetetersIndices = new ArrayList<Integer>();
            placedLetetersIndices.addAll(task.filledLetterIndices);

            writtenDropFrame.updateTableView(task.item.name, task.itemLetterSoundPaths, placedLetetersIndices);
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onSaveInstanceState (Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }
}
