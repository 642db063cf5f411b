/*
 * Runs a card-matching memory task: load places a word or image matching fragment and a
 * spoken-question fragment, and every tap from the matching fragment goes through
 * handleMatchClick. The first tap flips a card and remembers its content and flipper; the second
 * flips another card and sets skipDelay so further taps are ignored, then one second later on
 * mHandler either ValidateRunnable locks the matched pair or DelayRunnable flips both back. Each
 * matched pair adds two to correctImageCount, and when it reaches the number of items the task is
 * recorded as correct and finished. onResume reruns a flip-back that is still marked as waiting.
 */
package com.zenvoria.android.parade;

import android.app.LoaderManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.animation.AnimationFactory;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.matching.pairwise.MatchingFragment;
import com.zenvoria.android.fragments.matching.pairwise.MatchingImageFragment;
import com.zenvoria.android.fragments.matching.pairwise.MatchingWordFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Click;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.cognitive.memory.MemoryTaskData;
import com.zenvoria.android.util.SimpleAnimationListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemoryParade extends Parade<MemoryTaskData> implements
    LoaderManager.LoaderCallbacks<Cursor>,
    QuestionAudioFragment.OnQuestionAudioFrameClickListener,
    DialogInterface.OnCancelListener,
    MatchingImageFragment.OnMatchingImageClickListener,
    MatchingWordFragment.OnMatchingWordClickListener {

  /**
   * Cards matched so far, raised by two per pair and compared with items.size() to detect
   * completion.
   */
  int correctImageCount = 0;
  QuestionAudioFragment questionAudioFrame;
  private MatchingFragment mMatchingFragment;
  /**
   * Flipper of the first card of the current pair, flipped back by DelayRunnable on a mismatch.
   */
  ViewAnimator tempAnimator;
  /**
   * Content of the first tapped card; null means the next tap starts a new pair.
   */
  String previousTapContent = null;
  /**
   * Per instance, so a pending flip-back belongs only to this MemoryParade.
   */
  private boolean waitingRun = false;
  /**
   * The pending flip-back, kept so onResume can run it.
   */
  private DelayRunnable flipRunnable = null;
  /**
   * Holds the first card's flipper rather than the tapped view, and is handed to ValidateRunnable
   * on a match.
   */
  View firstClickedView;
  /**
   * True from a pair's second tap until the delayed runnable finishes, so taps in between are
   * dropped.
   */
  boolean skipDelay = false;

  @Override protected void onResume() {
    super.onResume();
    // If a mismatch flip-back was still waiting when the activity resumed, it is run at once here.
    if (waitingRun && flipRunnable != null) {
      flipRunnable.run();
    }
  }

  @Override
  protected Class<MemoryTaskData> getTaskClass() {
    return MemoryTaskData.class;
  }

  protected boolean doWordMatch() {
    MemoryTaskData currentTask = mTasks.get(mTaskIndex);

    // Word matching when the task type contains "word" in any case; anything else uses images.
    return currentTask.taskType.toLowerCase().contains("word");
  }

  @Override protected void load() {
    super.load();

    if (mTasks.size() == 0) {
      showErrorAlert(getString(R.string.error_loading_tasks));
    } else {
      MemoryTaskData currentTask = mTasks.get(mTaskIndex);
      responseActor.start(currentTask, this);
      // Clears per-pair state left from a previous task so the first tap of the new task starts a
      // pair.
      skipDelay = false;
      previousTapContent = null;
      //find container
      if (findViewById(R.id.matching_container) != null) {
        // Removes an earlier fragment with either tag so only one matching fragment sits in the
        // container.
        String fragTag = doWordMatch() ? "text" : "image";
        purgeFragment("text");
        purgeFragment("image");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        mMatchingFragment = doWordMatch()
          ? MatchingWordFragment.newInstance(currentTask)
          : MatchingImageFragment.newInstance(currentTask);

        ft.add(R.id.matching_container, mMatchingFragment, fragTag);

        ft.commit();
        // The count restarts only when a new matching fragment is added.
        correctImageCount = 0;
      }

      if (findViewById(R.id.question_container) != null) {
        purgeFragment("question");
        questionAudioFrame = new QuestionAudioFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        questionAudioFrame = QuestionAudioFragment.newInstance(currentTask.instruction.getText());
        ft.replace(R.id.question_container, questionAudioFrame, "question");
        ft.commit();
      }

      // Executes the commits now so both fragments are attached before the instruction audio
      // starts.
      getSupportFragmentManager().executePendingTransactions();
      playAudioInstruction(false);
    }
  }

  @Override
  public void skip(SkipReason reason) {
    // The skip is recorded first, then all cards are revealed if a matching fragment exists.
    responseActor.skip(reason).addScreenshot(createScreenshot()).done();
    mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);

    if (mTaskIndex < mTasks.size()) {
      updateTaskCompletedCounters();
    }

    if (isUiInitialized()) {
      mMatchingFragment.revealAll();
    }

    playAudio(R.raw.wrong_answer);
    onTaskDone();

  }

  @Override protected boolean isUiInitialized() {
    return mMatchingFragment != null;
  }

  private void delay(ViewAnimator currentViewAnimator) {

    // Does nothing unless both flippers are known; otherwise marks the flip-back as waiting and
    // schedules it one second later.
    if (tempAnimator != null && currentViewAnimator != null) {
      waitingRun = true;
      flipRunnable =
          new DelayRunnable(this, tempAnimator, currentViewAnimator);
      mHandler.postDelayed(flipRunnable, 1000);
    }
  }

  private void validate(View currentView, View firstClickedImage) {
    if (currentView == null || firstClickedImage == null) {
      return;
    }

    // Both cards stay face up for one second before the pair is locked.
    ValidateRunnable runnable = new ValidateRunnable(firstClickedImage,
        currentView, this);
    mHandler.postDelayed(runnable, 1000);

  }

  /**
   * Static and holding only weak references, so a queued run keeps neither the activity nor the
   * card views alive; it does nothing if either view is gone or the task is no longer interactive.
   */
  private static final class ValidateRunnable implements Runnable {

    private final WeakReference<View> mFirstClickedView;
    private final WeakReference<View> mSecondClickedView;
    private final WeakReference<MemoryParade> mContext;

    protected ValidateRunnable(final View currentView, final View previousView,
        MemoryParade context) {
      mFirstClickedView = new WeakReference<>(currentView);
      mSecondClickedView = new WeakReference<>(previousView);
      mContext = new WeakReference<>(context);
    }

    @Override public void run() {
      final View firstClickedImage = mFirstClickedView.get();
      final View secondClickedImage = mSecondClickedView.get();
      if (firstClickedImage == null || secondClickedImage == null) {
        return;
      }
      if (!mContext.get().isTaskInteractive()) {
        return;
      }

      // Both cards are disabled and flattened, and sound cards get the disabled hearing icon, so a
      // matched pair cannot be tapped again.
      firstClickedImage.setEnabled(false);
      secondClickedImage.setEnabled(false);

      //disable elevation
      View imageView1 = firstClickedImage.findViewById(R.id.taskImage);
      ImageView soundView1 = firstClickedImage.findViewById(R.id.taskSound);
      if (imageView1 != null) {
        ViewCompat.setElevation(imageView1, 0);
      }
      if (soundView1 != null) {
        ViewCompat.setElevation(soundView1, 0);
        soundView1.setImageDrawable(
            AppCompatResources.getDrawable(soundView1.getContext(), R.drawable.ic_hear_word_disabled));
      }
      View imageView2 = secondClickedImage.findViewById(R.id.taskImage);
      ImageView soundView2 = secondClickedImage.findViewById(R.id.taskSound);

      if (imageView2 != null) {
        ViewCompat.setElevation(imageView2, 0);
      }
      if (soundView2 != null) {
        ViewCompat.setElevation(soundView2, 0);
        soundView2.setImageDrawable(
            AppCompatResources.getDrawable(soundView2.getContext(), R.drawable.ic_hear_word_disabled));
      }

      mContext.get().playAudio(R.raw.correct_answer);
      mContext.get().correctImageCount += 2;
      mContext.get().skipDelay = false;

      List<MemoryTaskData> tasks = mContext.get().mTasks;
      int taskIndex = mContext.get().mTaskIndex;
      // Completion check; e.g. with six items, the third matched pair brings the count to 6 and
      // the task ends as correct with a screenshot and a toast.
      if (mContext.get().correctImageCount == tasks.get(
          taskIndex).items.size()) {
        //if final correct, show correct
        mContext.get().responseActor.correct()
            .addScreenshot(mContext.get().createScreenshot()).done();
        if (taskIndex < tasks.size()) {
          mContext.get().updateTaskCompletedCounters();
        }
        mContext.get().onTaskDone();
        AlertPopup.showCorrectToast(mContext.get(), false);
      }
    }
  }

  /**
   * Word tasks compare item texts and image tasks compare resource names, both taken at the tapped
   * position.
   */
  protected String getContent(MemoryTaskData task, int position) {
    String content;
    if (doWordMatch()) {
      content = task.items.get(position);
    } else {
      content = task.resources.get(position);
    }

    return content;
  }

  protected void handleMatchClick(View currentView, int position) {

    // A null view or a position past the item list is logged through a caught exception and the
    // tap is dropped.
    if (currentView == null) {
      try {
        throw new IllegalArgumentException("Null image");
      } catch (IllegalArgumentException e) {
        logger().e(e, "handleMatchClick");
        return;
      }
    }

    if (position >= mTasks.get(mTaskIndex).items.size()) {
      try {
        throw new IllegalStateException("position greater than item array");
      } catch (IllegalStateException e) {
        logger().e(e, "handleMatchClick");
        return;
      }
    }

    MemoryTaskData currentTask = mTasks.get(mTaskIndex);

    ViewAnimator currentViewAnimator =
        currentView.findViewById(R.id.viewFlipper);
    View backAudio = currentView.findViewById(R.id.dummyImage);

    // A card whose back is no longer visible has already been turned, and skipDelay is set while a
    // pair is being resolved; in both cases the tap is ignored.
    if (backAudio.getVisibility()!=View.VISIBLE || skipDelay) {
      return;
    }
    // Positions are logged one-based.
    responseActor.event(new Click(position + 1));

    String url = getContent(currentTask, position);

    // Audio cards play their sound from the task's resource URL followed by the file name.
    if (url.endsWith(".mp3")) {
      playAudio(currentTask.resourceUrl
          + getContent(currentTask, position));
    }
    AnimationFactory.flipTransition(currentViewAnimator, AnimationFactory.FlipDirection.LEFT_RIGHT);

    // Elevation is dropped on all card parts during the flip; DelayRunnable restores it after a
    // flip-back.
    updateElevation(currentView, R.id.taskSound, 0);
    updateElevation(currentView, R.id.taskImage, 0);
    updateElevation(currentView, R.id.dummyImage, 0);
    updateElevation(currentView, R.id.taskWord, 0);

    // Pairs are judged by content, not position: with word items cat, dog, cat, dog, tapping 0
    // then 2 matches "cat" and goes to validate, while tapping 0 then 1 schedules both to flip
    // back.
    if (previousTapContent == null) {
      tempAnimator = currentViewAnimator;
      previousTapContent = getContent(currentTask, position);
      firstClickedView = currentViewAnimator;
    } else {
      skipDelay = true;
      if (previousTapContent.equalsIgnoreCase(getContent(currentTask, position))) {
        validate(currentViewAnimator, firstClickedView);

      } else {
        delay(currentViewAnimator);
      }
      // Cleared after every second tap so the next tap starts a new pair; skipDelay stays set
      // until the delayed runnable clears it.
      previousTapContent = null;

    }
  }

  /**
   * Missing child ids are skipped, since a card may hold only some of the four parts.
   */
  private void updateElevation(View currentView, int viewId, float elevation) {
    View view = currentView.findViewById(viewId);

    if (view != null) {
      ViewCompat.setElevation(view, elevation);
    }
  }

  private void addElevationOnAnimationEnd(final View view) {

    ViewFlipper flipper = view.findViewById(R.id.viewFlipper);
    // The listener sits on the flipper's in-animation, so the default elevation returns only once
    // the flip-back animation has ended.
    flipper.getInAnimation().setAnimationListener(new SimpleAnimationListener() {
      public void onAnimationEnd(Animation animation) {
        float elevation = view.getContext().getResources()
            .getDimension(R.dimen.draggable_view_default_elevation);
        updateElevation(view, R.id.taskSound, elevation);
        updateElevation(view, R.id.taskImage, elevation);
        updateElevation(view, R.id.dummyImage, elevation);
        updateElevation(view, R.id.taskWord, elevation);
      }
    });
  }

  @Override
  public void onMatchingImageClick(View v, int position) {
    handleMatchClick(v, position);
  }

  @Override
  public void onMatchingWordClick(View v, int position) {
    handleMatchClick(v, position);
  }

  /**
   * Every item uses the same layout regardless of position.
   */
  @Override protected int getContainer(int position) {

    return R.layout.activity_memory;
  }

  /**
   * Non-static, so run can clear the enclosing activity's waitingRun; the activity and flippers
   * are still reached through weak references.
   */
  private class DelayRunnable implements Runnable {

    private final WeakReference<MemoryParade> mContext;
    private final WeakReference<ViewAnimator> mTempAnimator;
    private final WeakReference<ViewAnimator> mViewAnimator;

    protected DelayRunnable(MemoryParade context, ViewAnimator tempAnimator, ViewAnimator viewAnimator) {
      mContext = new WeakReference<>(context);
      mTempAnimator = new WeakReference<>(tempAnimator);
      mViewAnimator = new WeakReference<>(viewAnimator);
    }

    @Override
    public void run() {
      // Cleared first, so onResume will not rerun a flip-back that has already started here or
      // that stopped because the task ended.
      waitingRun = false;
      if (!mContext.get().isTaskInteractive()) {
        return;
      }

      if (mTempAnimator.get() != null && mViewAnimator.get() != null) {
        // Both cards turn back in the opposite direction, and taps are accepted again once
        // skipDelay is cleared.
        AnimationFactory.flipTransition(mTempAnimator.get(), AnimationFactory.FlipDirection.RIGHT_LEFT);
        AnimationFactory.flipTransition(mViewAnimator.get(), AnimationFactory.FlipDirection.RIGHT_LEFT);
        mContext.get().skipDelay = false;

        addElevationOnAnimationEnd(mTempAnimator.get());
        addElevationOnAnimationEnd(mViewAnimator.get());
      }
    }

  }
}
