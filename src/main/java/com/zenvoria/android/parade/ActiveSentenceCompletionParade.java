/*
 * Runs a drag-and-drop sentence completion task: a question audio pane, a drop grid of sentence
 * slots and a list of draggable words, each hosted in its own fragment. load builds the three
 * fragments for the current task and attaches the drag-drop listener, while replace feeds the next
 * task into the existing fragments. Dragging or clicking a word stores it and its position in the
 * task data state. A drop then looks up the grid cell under the drop point and checks that cell's
 * tag against the stored word. A match completes the task and marks its state; a miss only records
 * the attempt.
 */
package com.zenvoria.android.parade;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.ActiveSentenceCompletionDragFragment;
import com.zenvoria.android.fragments.ActiveSentenceCompletionDropFragment;
import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.DraggableItemAction;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.datastate.ActiveSentenceCompletionTaskDataState;
import com.zenvoria.android.share.taskdata.sentenceplanning.ActiveSentenceCompletionTaskData;
import com.zenvoria.android.task.TaskState;

public class ActiveSentenceCompletionParade extends TapAndTapParadeNew<ActiveSentenceCompletionTaskDataState> implements QuestionAudioFragment.OnQuestionAudioFrameClickListener, DraggableItemAction<String> {

	/**
	 * Set in load, or looked up lazily by dragFragment and dropFragment when null.
	 */
	ActiveSentenceCompletionDragFragment activeDragFrame;
	ActiveSentenceCompletionDropFragment activeDropFrame;
	QuestionAudioFragment questionAudioFrame;
	/**
	 * Created in the constructor and handed to the drag fragment at the end of load.
	 */
	private BaseDragFragment.OnDragDropListener<String> dragDropListener;

	public ActiveSentenceCompletionParade() {
		dragDropListener = new SentenceCompletionDragDropListener();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated activity goes home instead of rebuilding the task.
		if(savedInstanceState != null)
			homeClick();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The correct-drop count restarts each time the screen resumes.
		mTaskDataState.resetCorrectDropCount();
	}

	@Override
	protected void replace() {
		// Calls the base load rather than this class's load, so no new fragment transactions run
		// and the existing fragments are only refreshed with the new task.
		super.load();
		ActiveSentenceCompletionTaskData task = mTaskDataState.getCurrentTask();
		responseActor.start(task, this);
		if (dropFragment() != null) dropFragment().updateTableView(task, true);
		if (dragFragment() != null) dragFragment().updateTableView(task, true);
		playAudioInstruction(false);
	}

	public class SentenceCompletionDragDropListener implements BaseDragFragment.OnDragDropListener<String> {
		@Override
		public void onDrop(View dragView, int position, String item, float dropX, float dropY) {
			// Maps the drop coordinates to the grid cell beneath them and that cell's index; a
			// drop outside every cell gives null and is ignored.
			Pair<View, Integer> dropTargetData = dropFragment().getChildViewFromDropGrid(dropX, dropY);
			if (dropTargetData != null) {
				var view = dropTargetData.first;
				var index = dropTargetData.second;
				// Compares the cell's tag with the word stored during onItemDrag; only a correct
				// drop marks the drag item at the cell's index as placed and fills the cell.
				if(validate(getDropTag(view), false)){
					dragFragment().markItemPlaced(index);
					dropFragment().markCurrentItemFilled(view);
				}
			}
		}
	}

	@Override
	protected void initTaskDataState() {
		mTaskDataState = new ActiveSentenceCompletionTaskDataState();
	}

	/**
	 * Suppressed because the same view ids are looked up twice, once to test and once in the
	 * transaction.
	 */
	@SuppressLint("CutPasteId")
	@Override
	protected void load() {
		super.load();

		// Returning here leaves the fragments unbuilt and the listener unset.
		if (!mTaskDataState.hasTasks()) {
			showErrorAlert("Error loading Tasks");
			return;
		}

		ActiveSentenceCompletionTaskData task = mTaskDataState.getCurrentTask();
		responseActor.start(task, this);

		if (findViewById(R.id.question_container) != null) {
			questionAudioFrame = new QuestionAudioFragment();
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			questionAudioFrame = QuestionAudioFragment.newInstance(task.instruction.getText());
			fragmentTransaction.replace(R.id.question_container, questionAudioFrame, "");
			fragmentTransaction.commit();
		}

		if (findViewById(R.id.drop_container) != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			activeDropFrame = ActiveSentenceCompletionDropFragment.newInstance(task);
			fragmentTransaction.replace(R.id.drop_container, activeDropFrame);
			fragmentTransaction.commit();
		}

		if (findViewById(R.id.drag_container) != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			activeDragFrame = ActiveSentenceCompletionDragFragment.newInstance(task);
			fragmentTransaction.replace(R.id.drag_container, activeDragFrame, "");
			fragmentTransaction.commit();
		}

		// Commits are asynchronous, so pending transactions are run now to attach the fragments
		// before audio plays and the listener is set.
		getSupportFragmentManager().executePendingTransactions();
		playAudioInstruction(false);
		activeDragFrame.setDragDropListener(dragDropListener);
	}

	@Override
	public void skip(SkipReason reason) {
		// Blocks further drags once the task is skipped.
		if(isUiInitialized()) dragFragment().disableViews();
		mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
		playAudio(R.raw.wrong_answer);
		responseActor
			.skip(reason)
			.addScreenshot(createScreenshot())
			.done();
		// Counters are updated only while the state still points at a task.
		if (!mTaskDataState.isAfterLast())
			updateTaskCompletedCounters();
		onTaskDone();
		mTaskDataState.markCurrentTaskState(TaskState.SKIPPED);
	}

	@Override
	protected boolean validate(String dropTag, boolean clickValidation) {
		boolean correct = false;
		// Both values come from setCurrentAnswer, which onItemDrag or onItemClick calls before
		// validation.
		String answer = mTaskDataState.getCurrentAnswer();
		int position = mTaskDataState.getCurrentPosition();
		// Case is ignored, so a cell tagged "Cat" accepts the word "cat".
		if (dropTag.equalsIgnoreCase(answer)) {
			// Disabling drags stops a second word from being dropped after the correct one.
			dragFragment().disableViews();
			responseActor.event(new Attempt(answer, true, position, clickValidation));
			mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
			correct = true;
			playAudio(R.raw.correct_answer);
			responseActor
				.correct()
				.addScreenshot(createScreenshot())
				.done();
			if (!mTaskDataState.isAfterLast()) updateTaskCompletedCounters();
			onTaskDone();
			mTaskDataState.markCurrentTaskState(TaskState.FINISHED_CORRECT);
		} else {
			// On a miss, the views stay enabled, so the user can drop another word.
			responseActor.event(new Attempt(answer, false, position, clickValidation));
			playAudio(R.raw.wrong_answer);
		}
		return correct;
	}

	@Override
	protected @Nullable ActiveSentenceCompletionDragFragment dragFragment() {
		// Falls back to the fragment manager, for example after the activity is recreated and the
		// field is empty.
		if (activeDragFrame == null) {
			activeDragFrame = (ActiveSentenceCompletionDragFragment) getSupportFragmentManager().findFragmentById(R.id.drag_container);
		}
		return activeDragFrame;
	}

	@Override
	protected ActiveSentenceCompletionDropFragment dropFragment() {
		if (activeDropFrame == null) {
			activeDropFrame = (ActiveSentenceCompletionDropFragment) getSupportFragmentManager().findFragmentById(R.id.drop_container);
		}
		return activeDropFrame;
	}

	@Override
	protected String getDropTag(View view) {
		if(view != null) {
			// The tag sits on the text view inside the cell; the result is null when the cell or
			// its tag is missing.
			return view.findViewById(R.id.string_based_drop_fragment_text).getTag() != null ?
				view.findViewById(R.id.string_based_drop_fragment_text).getTag().toString() : null;
		}
		return null;
	}

	@Override
	public void onItemDrag(View view, int position, String answer) {
		// Drags count only for a visible item while the next button is hidden.
		if ((view.getVisibility() == View.VISIBLE) && (buttonNext.getVisibility() == View.GONE)) {
			setCurrentAnswer(answer, position);
			logger().v("dragged answer" + mTaskDataState.getCurrentAnswer());
		}
	}

	@Override
	public void onItemClick(View view, int position, String answer) {
		// A position of -1 leaves the stored answer unchanged.
		if (position != -1) {
			setCurrentAnswer(answer, position);
		}
	}

	public void setCurrentAnswer(String answer, int position) {
		mTaskDataState.setCurrentAnswer(answer);
		mTaskDataState.setCurrentPosition(position);
	}

	@Override
	protected int getContainer(int exerciseId) {
		// The same layout is used for every exercise id.
		return R.layout.matching_dragdrop_container;
	}
}
