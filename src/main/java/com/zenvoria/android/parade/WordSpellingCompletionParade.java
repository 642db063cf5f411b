/*
 * Spelling-completion screen whose extra frame plays the task item's sound. createOtherFrames adds
 * an AudioFragment built from the item's sound path to the image container, updateOtherFrames
 * points that fragment at the next item's sound, and both play the instruction audio. The title
 * shown is the task's instruction text.
 */
package com.zenvoria.android.parade;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.taskdata.writing.SpellingTaskData;

public class WordSpellingCompletionParade extends SpellingCompletionParade {


    @Override
    protected void updateOtherFrames() {
        SpellingTaskData task = mTasks.get(mTaskIndex);
        // Only the update checks that the image container exists; creation adds the fragment
        // without that check.
        if (findViewById(R.id.image_container) != null) {
            audioFrame.updateArticleView(task.item.soundPath);

            playAudioInstruction(false);
        }
    }

    @Override
    protected void createOtherFrames() {
        SpellingTaskData task = mTasks.get(mTaskIndex);
        audioFrame = new AudioFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        audioFrame = AudioFragment.newInstance(task.item.soundPath);
        // Added without a tag, so later updates depend on the audioFrame field holding this
        // instance.
        ft.add(R.id.image_container, audioFrame);
        ft.commit();

        playAudioInstruction(false);
    }

    @Override
    protected String getDisplayTitle() {
        return getCurrentTask().instruction.getText();
    }
}
