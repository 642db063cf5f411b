/*
 * Runs a sequence of cards in a view flipper hosted by NBackMemoryFragment, where the player taps
 * each card that is a match and every card after the first is scored as tapped or missed. load
 * adds the question and card fragments; the first tap on card 0 starts the run, and each card's
 * slide-in end calls playingTaskTimer (or, for auditory tasks, the item audio and then
 * onAudioFinished), which enables tapping and posts MissedTapCheckerRunnable on mHandler. That
 * checker scores an untapped card and either flips to the next card, which repeats the cycle, or
 * wraps up after the last one. viewClick, correct, taskPaused and taskSkipped are shared across
 * these callbacks, and pause/resume remove and re-post the checker.
 */
package com.zenvoria.android.parade;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.NBackMemoryFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Tap;
import com.zenvoria.android.share.taskdata.cognitive.NBackMemoryTaskData;
import com.zenvoria.android.widget.CTTextView;

public class NBackMemoryParade extends Parade<NBackMemoryTaskData>
    implements QuestionAudioFragment.OnQuestionAudioFrameClickListener, NBackMemoryFragment.OnPlayCardCallback {

  private static final int ANSWER_TIMOUT_MS = 1700;


  NBackMemoryFragment playingCardFrame;
  QuestionAudioFragment questionAudioFrame;
  /**
   * True from a tap until the next card's slide-in ends; volatile so checkForMissedTap reads the
   * latest value written by the click and animation callbacks.
   */
  volatile boolean viewClick = true;
  /**
   * Starts true and is cleared by any wrong card; doWrapup reads it to report the whole run as
   * correct or wrong.
   */
  boolean correct = true;
  boolean taskSkipped = false;
  boolean shakeanim = false;
  boolean taskPaused = false;

  String currentAns;
  Animation shake;

  private MissedTapCheckerRunnable mMissedTapRunnable;
  private Runnable showNextItemRunnable;
  private int mViewFlipperAnimSpeed;


  @Override
  protected Class<NBackMemoryTaskData> getTaskClass() {
    return NBackMemoryTaskData.class;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mMissedTapRunnable = new MissedTapCheckerRunnable();
    showNextItemRunnable = () -> showNext();
    mViewFlipperAnimSpeed = getResources()
        .getInteger(R.integer.view_flipper_anim_speed);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Does nothing on first start, because resumeTask only acts after pauseTask has set
    // taskPaused.
    resumeTask();
  }

  @Override
  protected void onStop() {
    super.onStop();
    pauseTask();
  }

  @Override
  protected void load() {
    super.load();
    // Flags are reset so a reloaded task can schedule checks again after an earlier skip or pause.
    taskSkipped = false;
    taskPaused = false;
    if (mTasks.size() == 0) {
      showErrorAlert(getString(R.string.error_loading_tasks));
    } else {
      NBackMemoryTaskData tData = mTasks.get(mTaskIndex);
      responseActor.start(tData, this);

      if (findViewById(R.id.question_container) != null) {
        // Removing the tagged fragment first keeps a reload from stacking a second question
        // fragment in the container.
        purgeFragment("question");
        questionAudioFrame = new QuestionAudioFragment();
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        questionAudioFrame = QuestionAudioFragment.newInstance(tData.instruction.getText());
        trx.add(R.id.question_container, questionAudioFrame, "question");
        trx.commit();
      }

      //Placing first card in display
      if (findViewById(R.id.playing_container) != null) {

        purgeFragment("choice");
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        playingCardFrame = NBackMemoryFragment.newInstance(tData);
        trx.add(R.id.playing_container, playingCardFrame, "choice");
        trx.commit();
      }

      // Commits the transactions now so playingCardFrame is attached before the instruction audio
      // plays and taps arrive.
      getSupportFragmentManager().executePendingTransactions();
      playAudioInstruction(false);
    }
  }

  @Override
  protected void onPauseDialogShown() {
    super.onPauseDialogShown();
    pauseTask();
  }

  @Override
  public void onWatchVideo() {
    super.onWatchVideo();
    pauseTask();
  }

  @Override
  public void onPauseDialogDismiss() {
    super.onPauseDialogDismiss();
    resumeTask();
  }

  @Override
  public void onVideoDialogDismiss() {
    super.onVideoDialogDismiss();
    resumeTask();
  }

  protected void checkForMissedTap() {
    // Locks on the card fragment so the score-then-advance step for one card is not interleaved
    // with another run of it.
    synchronized (playingCardFrame) {
      // a card that was not tapped counts as wrong if it was a match, right otherwise
      if (!viewClick) {
        if (playingCardFrame.isCurrentItemCorrect()) {
          doWrong(false);
        } else {
          doRight(false);
        }
      }
      // Example: with 6 children, index 5 is the last card, so the run ends instead of flipping
      // past it.
      if (playingCardFrame.getCurrentIndex() == playingCardFrame.viewFlipper.getChildCount() - 1) {
        doWrapup();
      } else {
        // Flipping starts the next slide-in, whose listener resets viewClick and posts this check
        // again, forming the card loop.
        showNext();
      }
    }
  }

  protected void setUpMissedTapChecker() {
    // Posts a full card interval each time, so a resume restarts the current card's timer rather
    // than continuing the remaining time.
    if (!taskPaused && !taskSkipped) mHandler.postDelayed(mMissedTapRunnable, getCardAccessibleTime());
  }

  private void pauseTask() {
    // Only a started run is paused; before the first card is played there is nothing scheduled to
    // cancel.
    if (playingCardFrame != null && playingCardFrame.isTaskStarted()) {
      logger().d("Pausing task execution");
      removeScheduledActions();
      taskPaused = true;
    }
  }

  private void removeScheduledActions() {
    mHandler.removeCallbacks(mMissedTapRunnable);
    mHandler.removeCallbacks(showNextItemRunnable);
  }

  private void resumeTask() {
    // A skip wins over resume, so no check is re-posted once the task has been skipped.
    if (taskPaused && !taskSkipped) {
      logger().d("Resuming task execution");
      taskPaused = false;
      setUpMissedTapChecker();
    }
  }

  private class MissedTapCheckerRunnable implements Runnable {
    @Override
    public void run() {

      // Guards against the check firing before load has created the card fragment.
      if (playingCardFrame == null) return;
      checkForMissedTap();
    }
  }

  /**
   * Configured seconds are scaled to milliseconds: 2.5 gives 2500 ms, 0 gives 0 ms, and any negative
   * value gives 1700 ms.
   */
  private long getCardAccessibleTime() {
    double configuredValue = mTasks.get(mTaskIndex).timeInterval;
    if(configuredValue < 0) return ANSWER_TIMOUT_MS;
    return (long) (configuredValue * 1000);
  }

  protected void doWrong(boolean userDidTap) {
    shake = AnimationUtils.loadAnimation(getApplicationContext(),
        R.anim.shake);
    // A user's wrong tap is reported only after the shake animation ends, while a missed match is
    // reported at once.
    if (userDidTap) {
      shake.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) { }

        @Override
        public void onAnimationEnd(Animation animation) {
          playingCardFrame.setCurrentClickable(false);
          playAudio(R.raw.wrong_answer);
          // The index is offset by one because flipper index 0 is the start card, so the first
          // scored card is reported as 0.
          responseActor.event(new Tap(false, userDidTap, playingCardFrame.getCurrentIndex() - 1));
        }

        @Override
        public void onAnimationRepeat(Animation animation) { }
      });
    } else {
      playingCardFrame.setCurrentClickable(false);
      playAudio(R.raw.wrong_answer);
      responseActor.event(new Tap(false, userDidTap, playingCardFrame.getCurrentIndex() - 1));
    }
    playingCardFrame.viewFlipper.startAnimation(shake);
    shakeanim = true;
    correct = false;
  }

  protected void doRight(boolean userDidTap) {
    playingCardFrame.setCurrentClickable(false);
    if (userDidTap) playAudio(R.raw.correct_answer);
    responseActor.event(new Tap(true, userDidTap, playingCardFrame.getCurrentIndex() - 1));
  }

  protected void doWrapup() {
    playingCardFrame.disable();
    playingCardFrame.setCurrentClickable(false);
    // Stops the card fade so nothing keeps animating after the run ends.
    if (playingCardFrame.alphaAnimation != null) {
      playingCardFrame.alphaAnimation.cancel();
    }
    onTaskDone();
    if (correct) {
      responseActor.correct().addScreenshot(createScreenshot()).done();
    } else {
      responseActor.wrong().addScreenshot(createScreenshot()).done();
    }
    updateTaskCompletedCounters();
  }

  protected void playingTaskTimer(final int currentIndex) {
    logger().d("Playing task timer: current image index " + playingCardFrame.viewFlipper.getDisplayedChild() + " of " + (playingCardFrame.viewFlipper.getChildCount() - 1));
    setUpMissedTapChecker();
    logger().e("showNext() - runnable set up");
    // Automatic flipping is stopped on the last child so the flipper does not wrap back to the
    // start card.
    if (currentIndex == playingCardFrame.viewFlipper.getChildCount() - 1) {     //after reaching child count -1 it will stop flipping
      playingCardFrame.viewFlipper.stopFlipping();
    }
    logger().d("setting card tap true");
    // Taps are accepted only from here until the card is scored, since doRight, doWrong and
    // validate clear clickability.
    playingCardFrame.setCurrentClickable(true);
  }

  private void showNext() {
    // Cancels the pending check so a manual advance does not also trigger a timed advance for the
    // same card.
    mHandler.removeCallbacks(mMissedTapRunnable);
    logger().e("showNext() - runnable cancelled");
    playingCardFrame.viewFlipper.showNext();
  }

  private void validate(View v) {
    v.setClickable(false);
    ImageView itemImage = v.findViewById(R.id.nBackMemoryItemImageView);
    CTTextView itemText = v.findViewById(R.id.nBackMemoryItemTextView);
    ImageView correctSymbol = v.findViewById(R.id.correctAnswerSymbol);
    // Only the first tap on a card counts, and taps on the start card are never scored.
    if (viewClick && playingCardFrame.getCurrentIndex() != 0) {
      if (playingCardFrame.isCurrentItemCorrect()) {
        doRight(true);
        if (itemImage != null) itemImage.setBackground(ContextCompat.getDrawable(this, R.drawable.background_remember_task_selected_correct));
        if (itemText != null) itemText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_remember_task_selected_correct));
        correctSymbol.setVisibility(View.VISIBLE);
      } else {
        doWrong(true);
        if (itemImage != null) itemImage.setBackground(ContextCompat.getDrawable(this, R.drawable.background_remember_task_selected_wrong));
        if (itemText != null) itemText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_remember_task_selected_wrong));
      }
    }

  }

  @Override
  public void skip(SkipReason reason) {
    if (isUiInitialized()) {
      playingCardFrame.setCurrentClickable(false);
      playingCardFrame.disable();
    }
    onTaskDone();
    // Set before callbacks are removed so any later resume, audio end or card click sees the skip
    // and stops.
    taskSkipped = true;
    if (isUiInitialized() && playingCardFrame.viewFlipper.isFlipping()) {
      playingCardFrame.viewFlipper.stopFlipping();
    }
    removeScheduledActions();
    responseActor.skip(reason).addScreenshot(createScreenshot()).done();
    // Counters advance only while the task index is still inside the task list.
    if (mTaskIndex < mTasks.size()) updateTaskCompletedCounters();
  }

  @Override
  protected boolean isUiInitialized() {
    return playingCardFrame != null;
  }

  @Override
  public void skipClick() {
    super.skipClick();
    pauseTask();
  }

  private boolean isTaskWithAudio() {
    // Auditory tasks are recognised by a substring of taskType; they play each item's audio before
    // its timer starts.
    return ((NBackMemoryTaskData) getCurrentTaskData()).taskType.contains("auditory_nback_memory_tasks") ||
        ((NBackMemoryTaskData) getCurrentTaskData()).taskType.contains("auditory_nback_memory_tasks_es");
  }

  @Override
  public void OnPlayCardClick(final View v) {
    viewClick = true;
    // The animations and their listener are set on every click, so the slide-in listener is
    // attached from the first tap onward.
    playingCardFrame.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right));
    playingCardFrame.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left));
    playingCardFrame.viewFlipper.getInAnimation().setAnimationListener(new CardClickAnimationListener());

    if (taskSkipped) {
      playingCardFrame.setCurrentClickable(false);
      playingCardFrame.viewFlipper.stopFlipping();
    } else if (playingCardFrame.getCurrentIndex() == 0) {
      //First click - start playing; for auditory task play the item audio first
      if (isTaskWithAudio()) {
        playingCardFrame.playCurrentItemAudio();
      } else {
        showNext();
      }
    } else {
      //While playing - validate tap
      playingCardFrame.setCurrentClickable(false);
      validate(v);
    }
  }

  private class CardClickAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
      shakeanim = false;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      // Marks the newly shown card as not yet tapped, so a later missed-tap check scores it as
      // missed unless a tap arrives.
      viewClick = false;
      final int currentIndex = playingCardFrame.getCurrentIndex();
      // Index 0 is the start card and gets no timer.
      if (currentIndex > 0) {
        //for auditory task only
        if (isTaskWithAudio()) {
          playingCardFrame.playCurrentItemAudio();
        } else {
          playingTaskTimer(currentIndex);
        }
      }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
  }

  @Override
  public void onAudioFinished(int index) {
    // Audio that finishes after a skip must not restart the card loop.
    if (taskSkipped){
      return;
    }
    // Index 0 is the start card's audio, after which the first scored card is shown; any other
    // index starts that card's timer.
    if (index == 0) {
      showNext();
    } else {
      playingTaskTimer(index);
    }
  }

  @Override
  protected int getContainer(int type) {
    return R.layout.playing_container;
  }
}
