/*
 * Runs a reading task in which a letter is shown in a drop area and letter sounds are offered as
 * draggable items. load clears any leftover drop preview from the previous task, then purges and
 * re-adds the question audio, drop and drag fragments, each in its own transaction. After all
 * pending transactions run, dragging is blocked until the instruction audio finishes, and
 * onPlayedOut unblocks it. The correct answer is the sound path of the correct letter.
 */
package com.zenvoria.android.parade;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.DropFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.matching.DragMatchingFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.share.taskdata.reading.LetterToPhonemeTaskData;

public class LetterToPhonemeParade extends SoundDraggerParade<LetterToPhonemeTaskData> implements LoaderManager.LoaderCallbacks<Cursor>,
		DialogInterface.OnCancelListener {

	@Override
	protected Class<LetterToPhonemeTaskData> getTaskClass() {
		return LetterToPhonemeTaskData.class;
	}


	@Override
	protected String getCorrectAnswer() {
		// The answer is identified by the sound path, not by a letter.
		return mTasks.get(mTaskIndex).correctLetterSoundPath;
	}

	@Override
	protected void load(){
		super.load();
		int currIndex = mTaskIndex;
        
        // dropFrame can still hold the previous task's fragment, so its preview animation is
        // stopped and hidden before anything is rebuilt.
        if (dropFrame != null && dropFrame.imgTempDrop != null) {
			dropFrame.imgTempDrop.clearAnimation();
			dropFrame.imgTempDrop.setVisibility(View.INVISIBLE);
		}
        
        // With no tasks an error is shown and no fragment is built.
        if(mTasks.size() == 0){
        	showErrorAlert(getString(R.string.error_loading_tasks));
        }else{
			LetterToPhonemeTaskData task = mTasks.get(currIndex);

			responseActor.start(task, this);
        	
        	FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction;
               
            if (findViewById(R.id.question_container) != null) {
                // Each old fragment is purged by tag before add, so repeated loads do not leave
                // two fragments under one tag.
                purgeFragment("questionAudio");
                
                transaction = manager.beginTransaction();
                questionAudioFrame = QuestionAudioFragment.newInstance(((LetterToPhonemeTaskData) getCurrentTaskData()).instruction.getText());
                transaction.add(R.id.question_container, questionAudioFrame, "questionAudio");
                transaction.commit();
            }

            if (findViewById(R.id.drop_container) != null) {
                purgeFragment("drop");
                
                dropFrame = new DropFragment();
                transaction = manager.beginTransaction();
                dropFrame = DropFragment.newInstance(false, true, task.letter, "", mTaskTypeId);
                transaction.add(R.id.drop_container, dropFrame, "drop");
                transaction.commit();
            }
            
            if (findViewById(R.id.drag_container) != null) {           
                purgeFragment("drag");
				transaction = manager.beginTransaction();
                dragMatchingFrame = DragMatchingFragment.newInstance(true, "", task.resources, false);
                transaction.add(R.id.drag_container, dragMatchingFrame, "drag");
                transaction.commit();
            }
            
            // Runs all three commits now so dragMatchingFrame is attached before its interaction
            // flag is set.
            manager.executePendingTransactions();
            
            // Dragging stays blocked while the instruction plays; onPlayedOut turns it back on.
            dragMatchingFrame.setReadyForInteraction(false);

			playAudioInstruction(false);
        }
	}

	@Override
	public void onPlayedOut(boolean isAutoPlaying) {
		super.onPlayedOut(isAutoPlaying);
		// Re-enables dragging once the instruction audio has played out.
		dragMatchingFrame.setReadyForInteraction(true);
	}

}
