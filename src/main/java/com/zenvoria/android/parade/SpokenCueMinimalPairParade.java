/*
 * Spoken-cue form of the written-cue minimal-pair task: the drop fragment shows a listen prompt,
 * the drag fragment offers the choices as sounds, and onSoundClick replays the stimulus audio and
 * logs the repeat. Each fill method calls purgeFragment with the tag that its new fragment is then
 * added under.
 */
package com.zenvoria.android.parade;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.DropFragment;
import com.zenvoria.android.fragments.matching.DragMatchingFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.strategies.AudioStimulusRepeat;
import com.zenvoria.android.share.tasks.plain.PlainTaskData;

import java.util.ArrayList;
import java.util.List;

public class SpokenCueMinimalPairParade extends WrittenCueMinimalPairParade {
		
	@Override
	protected void fillDropFrag(PlainTaskData task)	{
		
		if (findViewById(R.id.drop_container) != null) {
			
			purgeFragment("drop");
			dropFrame = new DropFragment();
			final FragmentTransaction trns = getSupportFragmentManager().beginTransaction();

			dropFrame = DropFragment.newInstance(true, false, getString(R.string.listen_to_description), "",  mTaskTypeId);
	
			trns.add(R.id.drop_container, dropFrame, "drop");
			trns.commit();
		}
	}	
		
	@Override
	protected void fillDragFragment(PlainTaskData taskData) {
		
		if(findViewById(R.id.drag_container)!=null) {			
			
			purgeFragment("drag");
			final List<String> sounds = new ArrayList<>();
			// Audio paths of all choices are flattened in order, so two choices with one path each
			// give a two-item list.
			for (int i=0; i < taskData.choices.size(); i++) {
				sounds.addAll(taskData.choices.get(i).getAudioPaths());					
			}
			final FragmentTransaction trns = getSupportFragmentManager().beginTransaction();
			dragMatchingFrame = DragMatchingFragment.newInstanceWithSound(sounds);
			
			trns.add(R.id.drag_container, dragMatchingFrame, "drag");
			trns.commit();
		}
	}

    @Override
    public void onSoundClick(View view) {
        // Expects at least one stimulus with at least one audio path; only the first path of the
        // first stimulus is played.
        String url = mTasks.get(mTaskIndex).resourceUrl + mTasks.get(mTaskIndex).stimulus.get(0).getAudioPaths().get(0);

        logger().v(url);

        stopAudio();
        playAudio(url);

        responseActor.event(new AudioStimulusRepeat(0));
    }

}
