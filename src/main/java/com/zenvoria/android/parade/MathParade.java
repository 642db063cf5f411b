/*
 * Runs a session of arithmetic tasks: load builds the screen for the current MathTaskData by
 * adding a division or arithmetic fragment, a spoken-question fragment and a scratchpad fragment,
 * while replace reuses the math fragment already on screen for a later task. The math fragment is
 * found again through the tag stored in divisionOrArithmeticFragmentTag, which reset, replace,
 * skip, validate and isUiInitialized all depend on, so load must have added it first. Answers
 * reach onDoneClick, which validates them against the task's answer and reports the outcome to
 * responseActor before the task is marked done. Scratchpad clear and draw callbacks are logged as
 * events.
 */
package com.zenvoria.android.parade;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.ArithmeticFragment;
import com.zenvoria.android.fragments.BasicMathTaskFragment;
import com.zenvoria.android.fragments.DivisionFragment;
import com.zenvoria.android.fragments.NotepadFragment;
import com.zenvoria.android.fragments.NumericKeypadDialogFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.CheckAnswer;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.cognitive.MathTaskData;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.widget.FreehandDrawView;

public class MathParade extends Parade<MathTaskData> implements
    LoaderManager.LoaderCallbacks<Cursor>,
    QuestionAudioFragment.OnQuestionAudioFrameClickListener,
    DialogInterface.OnCancelListener,
    ArithmeticFragment.OnCheckAnswerClickListener,
    NotepadFragment.Listener,
    NotepadFragment.DrawChangeListener {

  /**
   * Task types are matched by substring, so any taskType containing one of these words selects
   * that operation.
   */
  private static final String TASK_TYPE_ADD = "addition";
  private static final String TASK_TYPE_SUBTRACT = "subtraction";
  private static final String TASK_TYPE_MULTIPLY = "multiplication";
  private static final String TASK_TYPE_DIVIDE = "division";

  /**
   * Tag of the single math fragment added by load; it stays null until load finds the arithmetic
   * container, and while null isUiInitialized reports false.
   */
  String divisionOrArithmeticFragmentTag = null;

  @Override
  protected Class<MathTaskData> getTaskClass() {
    return MathTaskData.class;
  }

  @Override protected void load() {
    super.load();

    int taskIndex = mTaskIndex;

    // With no tasks there is nothing to show, so only an error alert appears and no fragments are
    // added.
    if (mTasks.size() == 0) {
      showErrorAlert(getString(R.string.error_loading_tasks));
    } else {
      MathTaskData currentTask = mTasks.get(taskIndex);

      String taskType = currentTask.taskType;
      responseActor.start(currentTask, this);

      //find container
      if (findViewById(R.id.arithmetic_container) != null) {

        // Division gets its own fragment; every other task type goes to ArithmeticFragment with an
        // operator icon.
        if (taskType.contains(TASK_TYPE_DIVIDE)) {
          DivisionFragment divisionFragment = DivisionFragment.newInstance(currentTask.text);

          FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
          ft.add(R.id.arithmetic_container, divisionFragment,
              getString(R.string.division_math_fragment));

          // set the tag before committing.
          divisionOrArithmeticFragmentTag = getString(R.string.division_math_fragment);
          ft.commit();
        } else {
          //determine arithmetic symbol
          int symbolResId = getSymbolResIdByTaskType(taskType);

          ArithmeticFragment arithmeticFragment =
              ArithmeticFragment.newInstance(currentTask.text, symbolResId);

          FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
          ft.add(R.id.arithmetic_container, arithmeticFragment,
              getString(R.string.arithmetic_math_fragment));

          // set the tag before committing.
          divisionOrArithmeticFragmentTag = getString(R.string.arithmetic_math_fragment);
          ft.commit();
        }
      }

      if (findViewById(R.id.question_container) != null) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.question_container,
               QuestionAudioFragment.newInstance(getCurrentTaskData().instruction.getText()), "");
        ft.commit();
      }

      if (findViewById(R.id.scratchpad_container) != null) {
        NotepadFragment noteFrag = new NotepadFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.scratchpad_container, noteFrag, getString(R.string.scratchpad_fragment));
        ft.commit();
      }

      // Runs the three commits now rather than later on the main loop, so findFragmentByTag in
      // isUiInitialized, skip and validate can already see the fragments.
      getSupportFragmentManager().executePendingTransactions();

      playAudioInstruction(false);
    }
  }

  /**
   * Resets the fragments to their initial state for the next item.
   */
  private void resetFragments() {
    logger().i("resetFragments");
    FreehandDrawView fdv = findViewById(R.id.notepadDrawView);
    // Clears the scratchpad drawing left from the previous item before the math fragment resets
    // its own input.
    fdv.clearPointsFast();

    BasicMathTaskFragment fragment = (BasicMathTaskFragment) getSupportFragmentManager().findFragmentByTag(divisionOrArithmeticFragmentTag);

    fragment.reset();
  }

  @Override protected void replace() {
    // Reuses the fragments from the first load: the fragment under the stored tag is cast to the
    // class matching the new task's type, and only its numbers and symbol are updated.
    super.load();
    MathTaskData currentTask = mTasks.get(mTaskIndex);
    String taskType = currentTask.taskType;
    responseActor.start(currentTask, this);

    if (taskType.contains(TASK_TYPE_DIVIDE)) {
      DivisionFragment divisionFragment =
          (DivisionFragment) getSupportFragmentManager().findFragmentByTag(
              divisionOrArithmeticFragmentTag);
      // Division shows no operator icon, hence the symbol id of 0.
      divisionFragment.updateArithmeticView(currentTask.text, 0);
    } else {
      int symbolResId = getSymbolResIdByTaskType(taskType);
      ArithmeticFragment arithmeticFragment =
          (ArithmeticFragment) getSupportFragmentManager().findFragmentByTag(
              divisionOrArithmeticFragmentTag);
      arithmeticFragment.updateArithmeticView(currentTask.text, symbolResId);
    }
    playAudioInstruction(false);
  }

  /**
   * Checks add, subtract and multiply in that order and returns 0 when none matches; e.g.
   * "division" maps to 0, and a type containing both "addition" and "multiplication" gets the add
   * icon.
   */
  private int getSymbolResIdByTaskType(String taskType) {
    int symbolResId = 0;
    if (taskType.contains(TASK_TYPE_ADD)) {
      symbolResId = R.drawable.ic_add_icon;
    } else if (taskType.contains(TASK_TYPE_SUBTRACT)) {
      symbolResId = R.drawable.ic_subtract_icon;
    } else if (taskType.contains(TASK_TYPE_MULTIPLY)) {
      symbolResId = R.drawable.ic_multiply_icon;
    }
    return symbolResId;
  }

  @Override protected void loadNextItemInSession() {
    // The first item has nothing to clear, and before load has added the math fragment
    // resetFragments would find no fragment under the tag.
    if (mTaskIndex != 0 && isUiInitialized()) {
      resetFragments();
    }

    super.loadNextItemInSession();
  }

  @Override
  public void skip(SkipReason reason) {
    // The task is ended first; the skip is then logged as a wrong answer and the fragment is shown
    // the expected answer.
    onTaskDone();
    mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
    playAudio(R.raw.wrong_answer);

    TextView answer = findViewById(R.id.answer);

    // Whatever is in the answer field at skip time is logged with the wrong CheckAnswer; with no
    // answer view the empty string is logged.
    String response = "";

    if (answer != null) {
      response = answer.getText().toString();
    }
    responseActor.event(new CheckAnswer(false, response));

    if (isUiInitialized()) {
      ((BasicMathTaskFragment) getSupportFragmentManager().findFragmentByTag(
          divisionOrArithmeticFragmentTag)).skip(mTasks.get(mTaskIndex).answer + "");
    }

    responseActor.skip(reason).addScreenshot(createScreenshot()).done();

    // Keeps the counter update from running with an index past the end of the task list.
    if (mTaskIndex < mTasks.size()) {
      updateTaskCompletedCounters();
    }
  }

  @Override protected boolean isUiInitialized() {
    return divisionOrArithmeticFragmentTag != null
        && getSupportFragmentManager().findFragmentByTag(divisionOrArithmeticFragmentTag) != null;
  }

  @Override public void onClearNotepad() {
    responseActor.event(new Simple(Event.Type.scratchpadCleared));
  }

  @Override public void startedDrawing() {
    responseActor.event(new Simple(Event.Type.scratchpadMarked));
  }


  /**
   * The layout depends only on the user's handedness preference; position is not used.
   */
  @Override protected int getContainer(int position) {

    return Helper.userHasRightHandedPreference(this)
           ? R.layout.arithmetic_container
           : R.layout.arithmetic_container_left;
  }

  protected void validate(String response) {
    // Strips leading zeros by parsing, e.g. "007" becomes "7" so it equals an answer of 7, while a
    // lone "0" stays "0".
    if (response.startsWith("0")) {
      response = "" + Integer.parseInt(response);
    }
    // The expected answer is turned into text and compared ignoring case, so the check is an exact
    // text match after zero stripping.
    boolean correctMath = response.equalsIgnoreCase("" + mTasks.get(mTaskIndex).answer);
    responseActor.event(new CheckAnswer(correctMath, response));

    // Each branch shows a toast, plays a sound and lets the math fragment display the outcome,
    // then closes the response with a screenshot.
    if (correctMath) {
      mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
      playAudio(R.raw.correct_answer);

      ((BasicMathTaskFragment) getSupportFragmentManager().findFragmentByTag(
          divisionOrArithmeticFragmentTag)).correct(mTasks.get(mTaskIndex).answer + "");
      responseActor.correct().addScreenshot(createScreenshot()).done();
    } else {
      mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);

      ((BasicMathTaskFragment) getSupportFragmentManager().findFragmentByTag(
          divisionOrArithmeticFragmentTag)).wrong(mTasks.get(mTaskIndex).answer + "", response);
      playAudio(R.raw.wrong_answer);
      responseActor.wrong().addScreenshot(createScreenshot()).done();
    }

    if (mTaskIndex < mTasks.size()) {
      updateTaskCompletedCounters();
    }

    // The task is marked done only after the result has been recorded and the counters updated.
    onTaskDone();
  }

  @Override
  public void onDoneClick(String response) {
    // Acts only while the next button is hidden; once it is visible, further done clicks are
    // ignored.
    if (buttonNext.getVisibility() == View.GONE) {
      if (!response.isEmpty()) {
        validate(response);
      } else {
        String error = PostSignUpDataHolder.Companion.getString(this, "please_enter_a_response_first");
        mDialogManager.showAlert(error);
      }
      // The answer field is locked by hiding its cursor and setting TYPE_NULL in both branches,
      // including after the empty-response alert.
      TextView input = findViewById(R.id.answer);
      input.setCursorVisible(false);
      input.setInputType(InputType.TYPE_NULL);
    }
  }

  @Override
  public void onInputFieldClick(TextView input) {
    // Opens the numeric keypad dialog attached to the tapped answer field.
    NumericKeypadDialogFragment.show(getSupportFragmentManager(), input, false);
  }
}
