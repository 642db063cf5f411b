/*
 * Spelling-completion screen whose extra frame shows the task item's word. createOtherFrames adds
 * a WordFragment built from the current item's name to the image container, updateOtherFrames
 * refreshes that fragment for a new task, and both play the instruction audio. The title shown is
 * the task's instruction text.
 */
package com.zenvoria.android.parade;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.WordFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.taskdata.writing.SpellingTaskData;
import com.zenvoria.android.util.Helper;

public class WordCopyCompletionParade extends SpellingCompletionParade {

    @Override
    protected void updateOtherFrames() {
        SpellingTaskData task = mTasks.get(mTaskIndex);
        // With no image container in the layout, no word frame is shown and the instruction audio
        // is not played from here.
        if (findViewById(R.id.image_container) != null) {
            // On update the name goes through encodeForUrl, while creation passes it to
            // newInstance unchanged.
            wordFrame.updateArticleView(Helper.encodeForUrl(task.item.name));

            playAudioInstruction(false);
        }
    }

    @Override
    protected void createOtherFrames() {
        SpellingTaskData task = mTasks.get(mTaskIndex);
        if (findViewById(R.id.image_container) != null) {
            wordFrame = new WordFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            wordFrame = WordFragment.newInstance(task.item.name);
            // Added without a tag, so later lookups depend on the wordFrame field holding this
            // instance.
            ft.add(R.id.image_container, wordFrame);
            ft.commit();

            playAudioInstruction(false);
        }
    }

    @Override
    protected String getDisplayTitle() {
        return getCurrentTask().instruction.getText();
    }
}
