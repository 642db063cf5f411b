/*
 * Runs a spelling task in which letter tiles from a drag fragment are dropped, or tapped and then
 * placed, into the slots of a drop fragment built from the target word. load builds the title,
 * drag, drop and subclass frames for the first task, while replace keeps those fragments and only
 * refreshes their contents for the next task. A tap or drag first records the chosen letter and
 * its tile position in currentAns and currentPos. validate then compares that letter with the
 * slot's tag, logs an Attempt through responseActor, and finishes the task once every slot is
 * done. skip reveals the remaining letters and records the skip, and subclasses add the title text
 * and any other frames.
 */
package com.zenvoria.android.parade;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.WordFragment;
import com.zenvoria.android.fragments.WrittenDragFragment;
import com.zenvoria.android.fragments.WrittenDropFragment;
import com.zenvoria.android.fragments.image.ImageAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.AudioPlay;
import com.zenvoria.android.main.features.response.strategies.AudioStimulusRepeat;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.writing.SpellingCompletionTaskData;
import com.zenvoria.android.share.taskdata.writing.SpellingTaskData;
import com.zenvoria.android.util.Constants;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.DevConstants;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.SpellingElement;

import java.io.IOException;
import java.util.List;

/**
 * Subclasses supply getDisplayTitle, createOtherFrames and updateOtherFrames; the listener
 * interfaces route stimulus-audio, plain-audio and image-zoom taps back to this class.
 */
public abstract class SpellingParade extends TapAndTapParade<SpellingCompletionTaskData, SpellingElement>
		implements ImageAudioFragment.OnStimulusClickListener,
		QuestionAudioFragment.OnQuestionAudioFrameClickListener,
		AudioFragment.OnAudioFrameClickListener,
        LoaderManager.LoaderCallbacks<Cursor>,
		DialogInterface.OnCancelListener {

	ImageAudioFragment imageAudioFrame;
	AudioFragment audioFrame;
	WordFragment wordFrame;
	QuestionAudioFragment questionAudioFrame;
	WrittenDragFragment writtenDragFrame;
	WrittenDropFragment writtenDropFrame;
	public View dragView;
	
	/**
	 * These fields hide the protected fields of the same names in TapAndTapParade, so code in this
	 * class reads and writes its own copies; currentAns holds the last tapped or dragged letter
	 * and currentPos its tile position.
	 */
	String currentAns;
	String name;
	/**
	 * Recomputed from scratch on each validate call, and also reset whenever a task starts.
	 */
	int correctDropCount = 0;
	int currentPos = 0;

	/**
	 * Attached to the drag fragment in load; replace keeps the same drag fragment, so the listener
	 * carries over to later tasks.
	 */
	private BaseDragFragment.OnDragDropListener dragDropListener = new SpellingDragDropListener();

	@Override
	protected Class<SpellingCompletionTaskData> getTaskClass() {
		return SpellingCompletionTaskData.class;
	}

	public class SpellingDragDropListener implements BaseDragFragment.OnDragDropListener<SpellingElement> {

		@Override
		public void onDrop(View view, int position, SpellingElement data, float x, float y) {
			// Maps the release point to the drop-grid slot under it; a null pair means the tile
			// was released outside every slot, and the drop is ignored.
			final Pair<View, Integer> pair = writtenDropFrame.getChildViewFromDropGrid(x, y);

			if (pair == null) {
				return;
			}
			final View dropView = pair.first;
			final Integer pos = pair.second;

			final String dropTag = getDropTag(dropView);

            // isTap is false because this path comes from a real drag; pos is the slot's grid
            // position and is logged as the drop position.
            final boolean validated = SpellingParade.this.validate(dropTag, false, pos);
            if (validated) {

                // Only a correct drop marks the tile placed and the slot filled; after a wrong
                // drop both are left unchanged.
                writtenDragFrame.markItemPlaced(pos);
                writtenDropFrame.markCurrentItemFilled(dropView);

            }
        }

    }

	@Override
	protected int getContainer(int taskTypeId) {
		// Picks the container layout from the user's handedness preference, using the left variant
		// otherwise.
		if (Helper.userHasRightHandedPreference(this)) 
			return R.layout.written_task_container;
		else	
			return R.layout.written_task_container_left;
	}
	
	protected abstract void updateOtherFrames();

	protected abstract void createOtherFrames();

		
	protected abstract String getDisplayTitle();

	/**
	 * When the development flag is set, task indexes 0 and 1 are parsed from inline JSON on each
	 * call; if parsing throws IOException, the error is only logged and the method falls through
	 * to mTasks. Every other index, and every case with the flag off, reads mTasks at mTaskIndex.
	 */
	protected SpellingTaskData getCurrentTask() {
		if (DevConstants.USE_MOCK_FOR_SPELLING_TASKS) {
			if (mTaskIndex == 0) {
				try {
					return JacksonConfig.MAPPER.readValue(
							"{\"item\":{\"itemId\":1901,\"name\":\"ice\",\"imagePath\":\"en/words/thumbnails/ice.jpg\",\"soundPath\":\"en/words/audio/ice.mp3\",\"synonyms\":[\"ice bucket\",\"bucket of ice\"]},\"itemLetterSoundPaths\":[\"en/phonemes/i2.mp3\",\"en/phonemes/s.mp3\",\"en/phonemes/silent_e.mp3\"],\"distractorLetterSoundPaths\":[\"en/phonemes/r.mp3\",\"en/phonemes/b.mp3\",\"en/phonemes/z.mp3\",\"en/phonemes/b.mp3\",\"en/phonemes/b.mp3\",\"en/phonemes/u.mp3\"],\"distractorLetters\":[\"r\",\"b\",\"z\",\"b\",\"b\",\"u\"],\"taskType\":\"picture_spelling_tasks_v3\",\"taskId\":1901,\"sessionId\":7898183,\"itemQuestionCount\":1,\"instruction\":{\"text\":\"Spell what the photo shows. Drag letters to empty boxes.\",\"instructionAudioPaths\":[\"en/instructions/audio/task_39.mp3\"],\"autoplayInstructions\":true},\"resources\":[\"en/words/thumbnails/ice.jpg\",\"en/words/audio/ice.mp3\",\"en/phonemes/i2.mp3\",\"en/phonemes/s.mp3\",\"en/phonemes/silent_e.mp3\",\"en/phonemes/r.mp3\",\"en/phonemes/b.mp3\",\"en/phonemes/z.mp3\",\"en/phonemes/b.mp3\",\"en/phonemes/b.mp3\",\"en/phonemes/u.mp3\"],\"resourceUrl\":\"https://s3.amazonaws.com/ct-res/\"}",
							SpellingTaskData.class);
				} catch (IOException e) {
					logger().e(e);
				}
			} else if (mTaskIndex == 1) {
				try {
					return JacksonConfig.MAPPER.readValue(
							"{\"item\":{\"itemId\":408,\"name\":\"hose\",\"category\":\"tool\",\"imagePath\":\"en/words/thumbnails/hose.jpg\",\"soundPath\":\"en/words/audio/hose.mp3\",\"synonyms\":[\"water hose\",\"garden hose\"]},\"itemLetterSoundPaths\":[\"en/phonemes/h.mp3\",\"en/phonemes/o2.mp3\",\"en/phonemes/z.mp3\",\"en/phonemes/silent_e.mp3\"],\"distractorLetterSoundPaths\":[\"en/phonemes/o2.mp3\",\"en/phonemes/m.mp3\",\"en/phonemes/g.mp3\",\"en/phonemes/z.mp3\",\"en/phonemes/i.mp3\",\"en/phonemes/o2.mp3\",\"en/phonemes/k.mp3\",\"en/phonemes/j.mp3\"],\"distractorLetters\":[\"o\",\"m\",\"g\",\"z\",\"i\",\"o\",\"k\",\"j\"],\"taskType\":\"picture_spelling_tasks_v3\",\"taskId\":408,\"sessionId\":7898183,\"itemQuestionCount\":1,\"instruction\":{\"text\":\"Spell what the photo shows. Drag letters to empty boxes.\",\"instructionAudioPaths\":[\"en/instructions/audio/task_39.mp3\"],\"autoplayInstructions\":true},\"resources\":[\"en/words/thumbnails/hose.jpg\",\"en/words/audio/hose.mp3\",\"en/phonemes/h.mp3\",\"en/phonemes/o2.mp3\",\"en/phonemes/z.mp3\",\"en/phonemes/silent_e.mp3\",\"en/phonemes/o2.mp3\",\"en/phonemes/m.mp3\",\"en/phonemes/g.mp3\",\"en/phonemes/z.mp3\",\"en/phonemes/i.mp3\",\"en/phonemes/o2.mp3\",\"en/phonemes/k.mp3\",\"en/phonemes/j.mp3\"],\"resourceUrl\":\"https://s3.amazonaws.com/ct-res/\"}",
							SpellingTaskData.class);
				} catch (IOException e) {
					logger().e(e);
				}
			}
		}
		return mTasks.get(mTaskIndex);
	}

    @Override
    protected void replace() {
        // Runs the parent's load steps but, unlike this class's load, adds no fragments; it pushes
        // the new task's word and letters into the ones already showing.
        super.load();

        final SpellingTaskData taskData = getCurrentTask();
        responseActor.start(taskData, this);

        correctDropCount = 0;
        name = taskData.item.name;
        updateDragAndDropFrames();
        updateOtherFrames();
    }
	
	/**
	 * Adds each fragment only if its container view exists in the current layout. The drag side
	 * gets the word's letter sounds plus the distractor letters and their sounds, and the drop
	 * side only the word and its letter sounds. Commits are asynchronous, so load forces them with
	 * executePendingTransactions.
	 */
	protected void createDragAndDropFrames() {

		final SpellingTaskData taskData = getCurrentTask();

		if(findViewById(R.id.written_drag_container)!= null) {
			writtenDragFrame = new WrittenDragFragment();
			final FragmentTransaction trns = getSupportFragmentManager().beginTransaction();			
			writtenDragFrame = WrittenDragFragment.newInstance(taskData.item.name , taskData.itemLetterSoundPaths, taskData.distractorLetters, taskData.distractorLetterSoundPaths, null);							
			trns.add(R.id.written_drag_container, writtenDragFrame);
			trns.commit();
		}
		
		if(findViewById(R.id.written_drop_container) != null) {		
			writtenDropFrame = new WrittenDropFragment();
			final FragmentTransaction trns = getSupportFragmentManager().beginTransaction();
			writtenDropFrame = WrittenDropFragment.newInstance(taskData.item.name, taskData.itemLetterSoundPaths ,null);	
			
			trns.add(R.id.written_drop_container, writtenDropFrame);
			trns.commit();
		}
	}

	/**
	 * Refreshes whichever fragments exist with the current task, splitting word and distractor
	 * data as at creation; a fragment that was never created is skipped.
	 */
	protected void updateDragAndDropFrames() {
		final SpellingTaskData taskData = getCurrentTask();

		if (writtenDragFrame != null) {
			writtenDragFrame.updateTableView(taskData.item.name, taskData.itemLetterSoundPaths, taskData.distractorLetters, taskData.distractorLetterSoundPaths, null);
		}

		if (writtenDropFrame != null) {
			writtenDropFrame.updateTableView(taskData.item.name, taskData.itemLetterSoundPaths, null);
		}
	}

	/**
	 * Adds the question fragment showing the title, and only when the layout has a question
	 * container.
	 */
	protected void createTitleFrame(String title)
	{
		if (findViewById(R.id.question_container) != null)
		{
			questionAudioFrame = new QuestionAudioFragment(); 
			final FragmentTransaction trns = getSupportFragmentManager().beginTransaction();
			
			final String stimulus = "";
			questionAudioFrame = QuestionAudioFragment.newInstance(title);
			
			trns.add(R.id.question_container, questionAudioFrame,stimulus);
			trns.commit();		
		}
	}

	@Override
	protected void load() {
		super.load();

		// With no tasks an error alert is shown and no fragments are created.
		if (mTasks.size() == 0) {
			showErrorAlert(getString(R.string.error_loading_tasks));
		} else {
			final SpellingTaskData taskData = getCurrentTask();

            // Starts response tracking for this task; validate and skip later send attempts, the
            // correct result and the skip to the same actor.
            responseActor.start(taskData, this);

            correctDropCount = 0;
			name = taskData.item.name;

			createTitleFrame(getDisplayTitle());
			createDragAndDropFrames();
			// Set right after the drag fragment is created, so drops on the first task already
			// reach SpellingDragDropListener.
			writtenDragFrame.setDragDropListener(dragDropListener);
			createOtherFrames();

			// Runs the queued commits now, so the fragments exist when load returns.
			getSupportFragmentManager().executePendingTransactions();
		}
	}

	@Override
	public void skip(SkipReason reason) {

		// The board is revealed only when both fragments can be found: each slot whose tag is not
		// yet the localized done word shows its tag text as its letter, then is tagged done,
		// recolored and zoomed in.
		if (isUiInitialized()){
			mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);

			for (int i = 0; i < writtenDropFrame.gridLay.getChildCount(); i++) {
				final View view = writtenDropFrame.gridLay.getChildAt(i);
				final TextView taskWord = view.findViewById(R.id.taskWord);

				final String done = PostSignUpDataHolder.Companion.getString(this, "done");
				if (!taskWord.getTag().toString().equalsIgnoreCase(done.toLowerCase())) {
					taskWord.setText(taskWord.getTag().toString());
					taskWord.setTag(done.toLowerCase());
					taskWord.setBackgroundResource(R.drawable.bg_sandal);
					CtAnimationUtils.animationZoomIn(taskWord);
				}
			}

			dragFragment().disableViews();
			playAudio(R.raw.wrong_answer);
		}

        // The skip is recorded and the task finished whether or not the reveal ran; the screenshot
        // is taken after the reveal steps.
        responseActor.skip(reason)
                .addScreenshot(createScreenshot())
                .done();

		// Counters are updated only while the index is still below the task count.
		if (mTaskIndex < getNumberOfTasks()) {
			updateTaskCompletedCounters();
		}
		onTaskDone();
	}

	@Override
	protected WrittenDragFragment dragFragment() {
		// Falls back to looking up the fragment in drag_container when the field is null; if none
		// is found it stays null, and isUiInitialized then reports false.
		if (writtenDragFrame == null) {
			writtenDragFrame = (WrittenDragFragment)getSupportFragmentManager().findFragmentById(R.id.drag_container);
		}

		return writtenDragFrame;
	}

	@Override
	protected BaseDropFragment dropFragment() {
		// Same lazy lookup for the drop side, using drop_container.
		if (writtenDropFrame == null) {
			writtenDropFrame = (WrittenDropFragment)getSupportFragmentManager().findFragmentById(R.id.drop_container);
		}

		return writtenDropFrame;
	}

	@Override
	protected String getDropTag(View dropView) {
		// The slot's taskWord tag is the value compared against the chosen letter; the result is
		// null when there is no view or no tag.
		return (dropView != null && dropView.findViewById(R.id.taskWord).getTag() != null)
				? dropView.findViewById(R.id.taskWord).getTag().toString()
				: null;
	}

	@Override
	protected boolean validate(String dropTag, boolean isTap, int dropPos) {
		// Comparison ignores case, so "I" matches "i". A null tag logs nothing and returns false.
		// A wrong letter is logged and sounded only when the slot is not already tagged done, so a
		// drop onto a filled slot is silent. The loop then counts every slot tagged done.
		boolean validated = false;

		correctDropCount = 0;
		final String done = PostSignUpDataHolder.Companion.getString(this, "done");
		if (dropTag != null && dropTag.equalsIgnoreCase(currentAns)) {
			validated = true;

			// correct
			playAudio(R.raw.correct_answer);

			// The Attempt records the expected letter, its tile position, the slot position,
			// whether it came by tap, and an audio file name built from the tag.
			responseActor.event(new Attempt(currentAns, true, currentPos, dropPos, isTap, String.format("%s.mp3", dropTag)));

		} else if (dropTag != null && !dropTag.equalsIgnoreCase(done.toLowerCase())) {

			responseActor.event(new Attempt(currentAns, false, currentPos, dropPos, isTap, String.format("%s.mp3", dropTag)));
			playAudio(R.raw.wrong_answer);
		}
		for (int i = 0; i < writtenDropFrame.gridLay.getChildCount(); i++) {
			final View view = writtenDropFrame.gridLay.getChildAt(i);
			final TextView taskWord = view.findViewById(R.id.taskWord);

			if (taskWord.getTag().toString().equalsIgnoreCase(done.toLowerCase())) {
				correctDropCount++;
			}
		}
		// the slot just dropped on is not yet marked done, so all others being done completes the word
		if (correctDropCount == writtenDropFrame.gridLay.getChildCount() - 1 && validated) {
			correctDropCount = 0;
			// Completion disables the tiles, shows the correct toast (which reflects help cue
			// use), records the correct response and schedules the word audio.
			dragFragment().disableViews();
			mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, isHelpCueUsed());
			responseActor.correct()
					.addScreenshot(createScreenshot())
					.done();
			if (mTaskIndex < getNumberOfTasks()) {
				updateTaskCompletedCounters();
			}

			// Posted before onTaskDone; nextClick removes it, so the word replays only if the user
			// has not moved on within SOUND_REPETITION_DELAY_MS.
			mHandler.postDelayed(mSoundRepetitionRunnable, SOUND_REPETITION_DELAY_MS);
			onTaskDone();
		}

		return validated;
	}

	@Override
	public void nextClick() {
		// Cancels a pending word replay; the runnable reads getCurrentTask only when it fires, so
		// if left pending it would play whatever task is current at that time.
		mHandler.removeCallbacks(mSoundRepetitionRunnable);
		super.nextClick();
	}

	/**
	 * Delay, in milliseconds, between finishing the word and replaying its audio.
	 */
	private static final long SOUND_REPETITION_DELAY_MS = 1000L;

	private SoundRepetitionRunnable mSoundRepetitionRunnable = new SoundRepetitionRunnable();

	/**
	 * Plays the current task's word audio from its resourceUrl plus soundPath, both looked up when
	 * the runnable runs.
	 */
	private class SoundRepetitionRunnable implements Runnable {
		@Override
		public void run() {
			final SpellingTaskData taskData = getCurrentTask();
			playAudio(taskData.resourceUrl  + taskData.item.soundPath);
		}

	}

	@Override
	public void onStimulusAudioClick(View v) {
		// Acts only while the next button is gone. Views tagged audio play the word from
		// Constants.RESOURCES_BASE_URL rather than the task's resourceUrl. onHelpCueUsed is called
		// for any view while the button is gone, including views that are not tagged audio.
		if (buttonNext.getVisibility() == View.GONE) {
			if (v.getTag().equals("audio")) {
				final String url = Constants.RESOURCES_BASE_URL + getCurrentTask().item.soundPath;
				stopAudio();
				playAudio(url);

                responseActor.event(new AudioStimulusRepeat(0));
            }
            onHelpCueUsed();
        }
	}
	
	@Override
	public void onAudioFragmentClick(View v, List<String> paths) {
        // Logs a stimulus-audio repeat, then plays the given paths with the URL prefix added.
        responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));
        addUrlPrefixAndPlayAudio(paths);
    }

    @Override
    public void onStimulusImageZoom(View v) {
        // The view's tag is used as the image reference for the zoom, so views tagged audio are
        // excluded.
        if (buttonNext.getVisibility() == View.GONE && !v.getTag().equals("audio"))
            showZoomImage(v.getTag().toString());
    }

	@Override
	public void onItemClick(View view, int pos, SpellingElement spellingElement)
	{
		// Tap selection stores the letter and tile position that validate will check. It then
		// plays the letter's sound from the task's resourceUrl and logs an AudioPlay with the
		// sound's file name.
		if (buttonNext.getVisibility() == View.GONE) {
			dragView = view;
			currentAns = String.valueOf(spellingElement.getLetter());
			currentPos = pos;

			final String soundUrl = spellingElement.getSound();
			String url = getCurrentTask().resourceUrl + soundUrl;

			stopAudio();
			playAudio(url);

			responseActor.event(new AudioPlay(String.valueOf(spellingElement.getLetter()), Helper.filenameFromUrl(soundUrl), currentPos));
		}
	}

	@Override
	public void onItemDrag(View view, int pos, SpellingElement spellingElement) {
		// Drag start records the same selection as a tap but plays nothing; it ignores hidden
		// tiles, and any drag made after the next button appears.
		if (view.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE) {
			dragView = view;
			currentAns = String.valueOf(spellingElement.getLetter());
			currentPos = pos;

			logger().v("dragged item " + currentAns);
		}
	}

}
