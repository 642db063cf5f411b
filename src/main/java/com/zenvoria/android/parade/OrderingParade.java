/*
 * Runs an ordering task, in which the learner moves word or picture items from a drag grid into
 * the matching cells of a drop grid. `load` adds a question-audio fragment, a drop fragment and a
 * drag fragment, each only where its container exists in the layout, and then attaches
 * `OrderingDragDropListener` to the drag grid. Tapping or starting a drag on an item stores that
 * item's tag in `currentAns` and its position in `currentPos`. A drop is checked by `validate`
 * against the tag of the drop cell under the item. `correctDropCount` counts correct drops, and
 * the task is reported correct once that count equals the number of drop cells.
 */
package com.zenvoria.android.parade;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.DraggableItemAction;
import com.zenvoria.android.fragments.OrderDropFragment;
import com.zenvoria.android.fragments.OrderingDragFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.AudioPlay;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.share.taskdata.writing.ItemOrderingTaskData;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.Mappings;

import java.util.Collections;
import java.util.List;

public class OrderingParade extends
    TapAndTapParade<ItemOrderingTaskData, ItemData> implements QuestionAudioFragment.OnQuestionAudioFrameClickListener, AudioFragment.OnAudioFrameClickListener, DraggableItemAction<ItemData> {

  /**
   * These fragment references are set in `load`; `dragFragment` and `dropFragment` also fill them
   * from the fragment manager when they are still null.
   */
  OrderDropFragment orderDropFrame;
  QuestionAudioFragment questionAudioFrame;
  OrderingDragFragment orderDragFrame;

  /**
   * One listener instance serves every task; it is attached to the drag fragment once the fragment
   * transactions have run in `load`.
   */
  private OrderingDragDropListener dragDropListener = new OrderingDragDropListener();
  /**
   * Number of correct drops in the current task, compared against the drop grid's child count; it
   * is reset to 0 on `load`, on `replace` and when a task completes.
   */
  int correctDropCount;

  @Override
  protected Class<ItemOrderingTaskData> getTaskClass() {
    return ItemOrderingTaskData.class;
  }

  @Override
  protected int getContainer(int layout) {
    return R.layout.ordering_container;
  }

  /**
   * Holds the last item view that `onItemDrag` or `onItemClick` accepted.
   */
  public View dragView;

  @SuppressWarnings("unchecked")
  @Override
  protected void replace() {
    super.load();
    ItemOrderingTaskData taskData = mTasks.get(mTaskIndex);
    correctDropCount = 0;

    responseActor.start(taskData, this);
    boolean isWordTask = isWordOrderingTask();
    if (orderDropFrame != null) {
      orderDropFrame.updateTableView(isWordTask, taskData);
    }
    if (orderDragFrame != null) {
      orderDragFrame.updateTableView(isWordTask, taskData);
    }
    playAudioInstruction(false);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void load() {
    super.load();
    // With an empty task list, only an error alert is shown and no task is started or fragment
    // added.
    if (mTasks.size() == 0) {
      showErrorAlert(getString(R.string.error_loading_tasks));
    } else {
      ItemOrderingTaskData taskData = mTasks.get(mTaskIndex);
      correctDropCount = 0;

      responseActor.start(taskData, this);

      boolean isWordTask = isWordOrderingTask();
      // Each fragment is added only if its container view exists in the inflated layout, so any of
      // the three fields may stay null.
      if (findViewById(R.id.question_container) != null) {
        questionAudioFrame = new QuestionAudioFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        questionAudioFrame = QuestionAudioFragment.newInstance(( getCurrentTaskData()).instruction.getText());
        fragmentTransaction.add(R.id.question_container, questionAudioFrame,"");
        fragmentTransaction.commit();
      }
      if (findViewById(R.id.drop_container) != null) {
        orderDropFrame = new OrderDropFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        orderDropFrame = OrderDropFragment.newInstance(isWordTask, taskData);
        fragmentTransaction.add(R.id.drop_container, orderDropFrame);
        fragmentTransaction.commit();
      }
      if (findViewById(R.id.drag_container) != null) {
        orderDragFrame = new OrderingDragFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        orderDragFrame = OrderingDragFragment.newInstance(isWordTask, taskData);
        fragmentTransaction.add(R.id.drag_container, orderDragFrame,"");
        fragmentTransaction.commit();
      }
    }
    // Runs the commits above right away, so the drag fragment is attached before its listener is
    // set and before the instruction audio plays.
    getSupportFragmentManager().executePendingTransactions();
    if (orderDragFrame != null) {
      orderDragFrame.setDragDropListener(dragDropListener);
    }
    playAudioInstruction(false);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void skip(SkipReason reason) {

    // On a word task, each drop cell whose tag is not "done" gets its tag written in as text, is
    // marked "done" and is zoomed in, which reveals the answer. All drag words and their handles
    // are then hidden. On a picture task, the unfilled cells are only re-tagged and animated, and
    // the drag images are hidden.
    if (isUiInitialized()) {
      boolean isWordTask = isWordOrderingTask();
      if (isWordTask) {
        for (int i = 0; i < orderDropFrame.gridLay.getChildCount(); i++) {
          View view = orderDropFrame.gridLay.getChildAt(i);
          TextView taskWord = view.findViewById(R.id.taskWord);
          String tag = taskWord.getTag().toString();
          if (!tag.equalsIgnoreCase("done")) {
            taskWord.setText(taskWord.getTag().toString());
            taskWord.setTag("done");
            CtAnimationUtils.animationZoomIn(taskWord);
          }
        }
        for (int i = 0; i < orderDragFrame.gridLay.getChildCount(); i++) {
          View view = orderDragFrame.gridLay.getChildAt(i);
          view.findViewById(R.id.taskWord).setVisibility(View.INVISIBLE);
          view.findViewById(R.id.dragWordHandleIcon).setVisibility(View.INVISIBLE);
        }
      } else {
        for (int i = 0; i < orderDropFrame.gridLay.getChildCount(); i++) {
          View view = orderDropFrame.gridLay.getChildAt(i);
          ImageView taskImage = view.findViewById(R.id.taskImage);
          String tag = taskImage.getTag().toString();
          if (!tag.equalsIgnoreCase("done")) {
            taskImage.setTag("done");
            CtAnimationUtils.animationZoomIn(taskImage);
          }
        }
        for (int i = 0; i < orderDragFrame.gridLay.getChildCount(); i++) {
          View view = orderDragFrame.gridLay.getChildAt(i);
          view.findViewById(R.id.taskImage).setVisibility(View.INVISIBLE);
        }

      }
    }
    mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
    playAudio(R.raw.wrong_answer);

    // The skip is recorded with a screenshot before `onTaskDone` moves on.
    responseActor.skip(reason)
        .addScreenshot(createScreenshot())
        .done();

    // The completed counters are updated only while the task index is still inside the task list.
    if (mTaskIndex < mTasks.size()) {
      updateTaskCompletedCounters();
    }
    onTaskDone();
  }

  @Override
  public void onAudioFragmentClick(View view, List<String> currentUrl) {
    // Logs a stimulus-repeat event before the clip plays again.
    responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));
    addUrlPrefixAndPlayAudio(currentUrl);
  }

  @Override
  protected BaseDragFragment dragFragment() {
    // Falls back to finding the fragment by its container id when the field is null, and caches
    // the result.
    if (orderDragFrame == null) {
      orderDragFrame = (OrderingDragFragment) getSupportFragmentManager()
          .findFragmentById(R.id.drag_container);
    }
    return orderDragFrame;
  }

  @Override
  protected BaseDropFragment dropFragment() {
    if (orderDropFrame == null) {
      orderDropFrame = (OrderDropFragment) getSupportFragmentManager()
          .findFragmentById(R.id.drop_container);
    }
    return orderDropFrame;
  }

  @Override
  protected String getDropTag(View interactionView) {
    // Returns the tag of the cell's word view or image view, depending on the task type, or null
    // when the view or its tag is null.
    if(interactionView != null){
      View tag = interactionView.findViewById(isWordOrderingTask() ? R.id.taskWord : R.id.taskImage);
      return tag.getTag()!=null?tag.getTag().toString():null;
    }
    return null;
  }

  @Override
  protected boolean validate(String dropServerRepresentation, boolean timedOut, int dragPosition) {

    boolean flag = false;

    if (dropServerRepresentation != null
        && dropServerRepresentation.equalsIgnoreCase(currentAns)) {
      playAudio(R.raw.correct_answer);
      correctDropCount++;

      responseActor.event(new Attempt(
          Helper.nameFromUrl(currentAns),
          true, currentPos, timedOut));

      flag = true;
    } else if (!"done".equalsIgnoreCase(dropServerRepresentation)) {
      responseActor.event(new Attempt(
          Helper.nameFromUrl(currentAns),
          false, currentPos, timedOut));

      playAudio(R.raw.wrong_answer);
    }

    // The count only grows on a correct drop, so when it reaches the grid size `flag` is true for
    // the drop that got it there.
    if (correctDropCount == orderDropFrame.gridLay.getChildCount()) {
      if (flag) {
        correctDropCount = 0;
      }
      if (flag) {
        mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
        playAudio(R.raw.correct_answer);
        correctDropCount = 0;

        responseActor.correct()
            .addScreenshot(createScreenshot())
            .done();

        if (mTaskIndex < mTasks.size()) {
          updateTaskCompletedCounters();
        }
        onTaskDone();
      }
    }

    return flag;
  }

  private boolean isWordOrderingTask() {
    // Whether items are words or pictures is decided only by the current task type id.
    return Mappings.ByTaskTypeId.isWordOrdering(mTaskTypeId);
  }

  @Override
  public void onItemDrag(View view, int position, ItemData item) {

    // The item is taken as the current answer only if it is still visible and the Next button is
    // gone. Placed items and finished tasks therefore cannot change `currentAns`.
    if(view.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE )
    {
      dragView = view;
      if(isWordOrderingTask()){
        currentAns = view.findViewById(R.id.taskWord).getTag().toString();
      }else{
        currentAns = view.findViewById(R.id.taskImage).getTag().toString();
      }
      currentPos = position;
    }
  }

  @Override
  public void onItemClick(View view, int position, ItemData item) {
    // Tapping an item plays its sound and logs an audio-play event with the file name. It also
    // selects the item as the current answer, in the same way as starting a drag.
    if(buttonNext.getVisibility() == View.GONE) {
      dragView = view;
      String removedIconUrl = item.soundPath;
      String viewTag = isWordOrderingTask()?view.findViewById(R.id.taskWord).getTag().toString():view.findViewById(R.id.taskImage).getTag().toString();

      addUrlPrefixAndPlayAudio(Collections.singletonList(removedIconUrl));
      responseActor.event(new AudioPlay(position, Helper.filenameFromUrl(removedIconUrl)));

      currentAns = viewTag;
      currentPos = position;
    }
  }

  /**
   * Maps a drop's centre point to a drop cell; when the point lies over no cell the pair is null
   * and nothing happens. After a valid drop, the drag item at the drop position is marked placed
   * and the drop cell is marked filled.
   */
  public class OrderingDragDropListener implements BaseDragFragment.OnDragDropListener<ItemData> {

    @Override
    public void onDrop(
        View view, int position, ItemData item, float xCenter, float yCenter) {

      Pair<View, Integer> pair = orderDropFrame.getChildViewFromDropGrid(xCenter, yCenter);
      if(pair != null) {
        View dropView = pair.first;

        Integer dropPos = pair.second;

        if (validate(getDropTag(dropView), false, dropPos)) {
          orderDragFrame.markItemPlaced(dropPos);
          orderDropFrame.markCurrentItemFilled(dropView);
        }
      }
    }

  }

}
