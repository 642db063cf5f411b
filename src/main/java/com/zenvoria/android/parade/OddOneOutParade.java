/*
 * Runs tasks where the player picks an item in a drag grid and drops it onto a cell of a drop
 * grid, with the instruction shown in a question fragment. onItemDrag or onItemClick stores the
 * picked item's tag in currentAns and its position in currentPos; a drop is mapped to a grid cell,
 * and validate compares that cell's tag with currentAns. A correct drop ends the task through
 * onDoneRoutine, while a wrong one is only logged with a sound. load creates the fragments once,
 * and replace reuses them for the next task.
 */
package com.zenvoria.android.parade;

import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.DraggableItemAction;
import com.zenvoria.android.fragments.GridDragFragment;
import com.zenvoria.android.fragments.GridDropFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.oddoneout.OddOneOutDragFragment;
import com.zenvoria.android.fragments.oddoneout.OddOneOutDropFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.ResponseController;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.auditory.OddOneOutTaskData;

public class OddOneOutParade extends TapAndTapParade<OddOneOutTaskData, String>
    implements DraggableItemAction<String>, QuestionAudioFragment.OnQuestionAudioFrameClickListener {

  protected QuestionAudioFragment mQuestionAudioFrame;
  protected OddOneOutDropFragment mDropFrame;
  protected OddOneOutDragFragment mDragFrame;


  private final OddOneOutDragDropListener dragDropListener = new OddOneOutDragDropListener();

  @Override
  protected Class<OddOneOutTaskData> getTaskClass() {
    return OddOneOutTaskData.class;
  }

  @Override
  protected void load() {
    super.load();

    if (mTasks.size() == 0) {
      showErrorAlert(getString(R.string.error_loading_tasks));
    } else {

      OddOneOutTaskData tData = mTasks.get(mTaskIndex);
      responseActor.start(tData, this);

      if (findViewById(R.id.question_container) != null) {
        mQuestionAudioFrame = new QuestionAudioFragment();
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        mQuestionAudioFrame = QuestionAudioFragment.newInstance(tData.instruction.getText());
        trx.add(R.id.question_container, mQuestionAudioFrame, "");
        trx.commit();
      }


      if (findViewById(R.id.drag_container) != null) {
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        mDropFrame = OddOneOutDropFragment.newInstance(tData);
        trx.add(R.id.drop_container, mDropFrame);
        trx.commit();
      }
      if (findViewById(R.id.drop_container) != null) {
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        mDragFrame = OddOneOutDragFragment.newInstance(tData);
        trx.add(R.id.drag_container, mDragFrame, "");
        trx.commit();
      }

      // Commits the fragments now so dragFragment can find the drag fragment and receive the drop
      // listener.
      getSupportFragmentManager().executePendingTransactions();
      dragFragment().setDragDropListener(dragDropListener);
      playAudioInstruction(false);
      updateDragDropVisibilities();
    }
  }

  protected void updateDragDropVisibilities() {
    // The drop grid is revealed one second after the task loads; the null check covers a drop
    // fragment that was never created.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        if (mDropFrame == null) return;
        mDropFrame.makeVisible();
      }
    }, 1000);
  }

  @Override
  protected void replace() {
    // Calls the base load, not this load, so the existing fragments are updated in place rather
    // than added again.
    super.load();
    OddOneOutTaskData tData = mTasks.get(mTaskIndex);

    clearDragDropAnimation();
    responseActor.start(tData, this);
    if (mDropFrame != null) mDropFrame.update(tData);
    if (mDragFrame != null) mDragFrame.update(tData);
    playAudioInstruction(false);
    updateDragDropVisibilities();
  }

  protected void clearDragDropAnimation() {
    mDragFrame.clearAnimation();
    mDropFrame.clearAnimation();
  }

  @Override
  protected GridDragFragment dragFragment() {
    // Falls back to looking the fragment up by container id when the field has not been set yet.
    if (mDragFrame == null) mDragFrame = (OddOneOutDragFragment) getSupportFragmentManager().findFragmentById(R.id.drag_container);
    return mDragFrame;
  }

  @Override
  protected GridDropFragment dropFragment() {
    if (mDropFrame == null) mDropFrame = (OddOneOutDropFragment) getSupportFragmentManager().findFragmentById(R.id.drop_container);
    return mDropFrame;
  }

  @Override
  protected String getDropTag(View v) {
    // Returns null when there is no view or its filled text has no tag, and a null tag never
    // validates.
    return v != null && v.findViewById(R.id.filledText).getTag()!=null? v.findViewById(R.id.filledText).getTag().toString() : null;
  }

  @Override
  protected boolean validate(String i, boolean xmlDrag, int pos) {
    boolean result = false;
    // Tags are compared ignoring case, so a drop cell tagged with a different case of the picked
    // item's tag still counts as right.
    if (i != null && i.equalsIgnoreCase(currentAns)) {
      responseActor.event(new Attempt(currentAns, true, currentPos, xmlDrag));
      playAudio(R.raw.correct_answer);
      onDoneRoutine(responseActor.correct());
      // The correct toast is shown only when the done count is one less than the item count, for
      // example 3 done of 4 items.
      if (mDropFrame.getDoneCount() == mDropFrame.getItemsCount() - 1) {
        mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
      }
      result = true;
    } else {
      // A wrong drop is recorded but does not end the task, so the player can try again.
      responseActor.event(new Attempt(currentAns, false, currentPos, xmlDrag));
      playAudio(R.raw.wrong_answer);
    }
    return result;
  }

  @Override
  public void onItemDrag(View view, int pos, String item) {
    // A pick is recorded only for a visible item with a valid position while the next button is
    // hidden, meaning the task is still open.
    if (view.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE && pos != -1) {
      currentAns = view.findViewById(R.id.taskWord).getTag().toString();
      currentPos = pos;
    }
  }

  @Override
  public void onItemClick(View view, int pos, String item) {
    if (view.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE && pos != -1) {
      currentAns = view.findViewById(R.id.taskWord).getTag().toString();
      currentPos = pos;
    }
  }

  @Override
  public void skip(SkipReason reason) {
    // Ends the task as skipped through the same path as a correct answer, then shows the skip
    // feedback.
    onDoneRoutine(responseActor.skip(reason));
    mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
    playAudio(R.raw.wrong_answer);
  }


  protected void onDoneRoutine(ResponseController responseController) {
    // Drag items are disabled only when the views exist, so ending before the UI is built does not
    // fail.
    if (isUiInitialized()) dragFragment().disableViews();
    onTaskDone();
    responseController.addScreenshot(createScreenshot()).done();
    // Counters advance only while the task index is still inside the task list.
    if (mTaskIndex < mTasks.size()) updateTaskCompletedCounters();
  }

  @Override
  protected int getContainer(int type) {
    return R.layout.matching_dragdrop_container_odd_one_out;
  }

  private class OddOneOutDragDropListener implements BaseDragFragment.OnDragDropListener<String> {
    @Override
    public void onDrop(final View view, int itemPosition, String item, float x, float y) {

      // The drop point is mapped to a cell of the drop grid; a drop outside every cell gives null
      // and is ignored.
      Pair<View, Integer> result = mDropFrame.getChildViewFromDropGrid(x, y);
      if (result != null) {
        View containingView = result.first;
        Integer indexOfView = result.second;

        boolean isRightDrop = validate(getDropTag(containingView), false, indexOfView);
        // A right drop marks the dragged item as placed and the target cell as filled.
        if (isRightDrop) {
          dragFragment().markItemPlaced(indexOfView);
          mDropFrame.markCurrentItemFilled(containingView.findViewById(R.id.filledText));
        }

      }
    }
  }


}
