/*
 * Supplies the picture for a spelling screen, using the current task's instruction text as the
 * title. createOtherFrames adds an image fragment whose URL is the resource base URL joined to the
 * URL-encoded image path. updateOtherFrames reloads that fragment with the current task's image.
 * Each plays the instruction only if the layout contains an image container.
 */
package com.zenvoria.android.parade;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.image.ImageAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.taskdata.writing.SpellingTaskData;
import com.zenvoria.android.util.Constants;
import com.zenvoria.android.util.Helper;

public class PictureSpellingParade extends SpellingParade{

    @Override
    protected void updateOtherFrames() {
        SpellingTaskData taskData = getCurrentTask();
        if(findViewById(R.id.image_container) != null) {
            imageAudioFrame.updateImage(Constants.RESOURCES_BASE_URL + Helper.encodeForUrl(taskData.item.imagePath));
            playAudioInstruction(false);
        }
    }

    @Override
    protected void createOtherFrames() {
        SpellingTaskData taskData = getCurrentTask();
        if (findViewById(R.id.image_container) != null) {
            imageAudioFrame = new ImageAudioFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            imageAudioFrame = ImageAudioFragment.newInstance(Constants.RESOURCES_BASE_URL + Helper.encodeForUrl(taskData.item.imagePath));
            transaction.add(R.id.image_container, imageAudioFrame);
            transaction.commit();
            playAudioInstruction(false);
        }
    }

    @Override
    protected String getDisplayTitle() {
        return getCurrentTask().instruction.getText();
    }
}
