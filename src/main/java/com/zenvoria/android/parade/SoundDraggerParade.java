/*
 * Runs a sound drag-and-drop task where the learner taps or drags a sound item and drops it on the
 * drop area, which decides the task in one step. Tapping or dragging stores the item's view tag in
 * currentAns. A drop then passes that tag to validate, which compares it with getCorrectAnswer(),
 * records the attempt and result through responseActor, shows feedback, locks the views and calls
 * onTaskDone. The drag and drop fragments are looked up from the fragment manager on first use and
 * cached. Skipping first animates the first drag item onto the drop placeholder.
 */
package com.zenvoria.android.parade;

import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.zenvoria.android.fragments.BaseDragFragment;
import com.zenvoria.android.fragments.BaseDropFragment;
import com.zenvoria.android.fragments.DropFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.matching.DragMatchingFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.AudioPlay;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.Mappings;
import com.zenvoria.android.util.ViewUtils;

public abstract class SoundDraggerParade<T extends TaskData> extends TapAndTapParade<T,String> implements QuestionAudioFragment.OnQuestionAudioFrameClickListener,
        DropFragment.OnSoundClickListener, Animation.AnimationListener,BaseDragFragment.OnDragDropListenerProvider {


    /**
     * Last item view that was tapped or dragged; assigned in onItemClick and onItemDrag.
     */
    public View dragView;

    /**
     * Tag of the last tapped or dragged item, null until the first one; onItemClick appends it to
     * the task's resourceUrl to build the audio path.
     */
    String currentAns;

    DragMatchingFragment dragMatchingFrame;

    DropFragment dropFrame;

    QuestionAudioFragment questionAudioFrame;

    /**
     * The view dropped on is ignored, so the answer judged is always the last item picked, not the
     * drop target.
     */
    @Override
    protected String getDropTag(View view){
        return currentAns;
    }


    /**
     * Matching ignores case; answerIndex comes from List.indexOf, so it is -1 when the tag is not
     * among the task's resources. The Attempt event is logged before the correct or wrong outcome,
     * and any single call ends the task through onTaskDone.
     */
    @Override
    protected boolean validate(String tag, boolean allAnswersIn, int position){
        boolean rightAnswer = getCorrectAnswer().equalsIgnoreCase(tag);
        int answerIndex = mTasks.get(mTaskIndex).resources.indexOf(tag);
        String answerItemName = Helper.nameFromUrl(tag);
        responseActor.event(new Attempt(answerItemName,rightAnswer,answerIndex,0,allAnswersIn,tag));
        if(rightAnswer){
            showRight();
            responseActor.correct().addScreenshot(createScreenshot()).done();
        }else{
            showWrong();
            responseActor.wrong().addScreenshot(createScreenshot()).done();
        }
        // Stops the completed-task counters from advancing once the index has reached the task
        // count.
        if (mTaskIndex < getNumberOfTasks())
            updateTaskCompletedCounters();
        onTaskDone();
        return rightAnswer;
    }

    protected abstract String getCorrectAnswer();

    /**
     * The animation and feedback touch fragment views, so they run only once the UI is built; they
     * run before the skip is recorded, so the screenshot is taken after them.
     */
    @Override
    public void skip(SkipReason reason) {
        if (isUiInitialized()) {
            animationMove(dragMatchingFrame.imgFirst,dropFrame.imgTempDrop);
            showSkipped();
        }
        responseActor.skip(reason).addScreenshot(createScreenshot()).done();

        if (mTaskIndex < getNumberOfTasks())
            updateTaskCompletedCounters();

        onTaskDone();
    }


    /**
     * Moves source by the on-screen distance between the two views, e.g. source at (100,400) and
     * dest at (300,150) give x=200, y=-250 over 1000 ms; a TranslateAnimation does not move the
     * view itself.
     */
    protected void animationMove(View source,View dest) {
        int[] from = new int[2];
        int[] to = new int[2];
        source.getLocationOnScreen(from);
        dest.getLocationOnScreen(to);
        float x = to[0] - from[0];
        float y = to[1] - from[1];
        TranslateAnimation animation = new TranslateAnimation(0, x, 0, y);
        animation.setDuration(1000);
        source.startAnimation(animation);
    }

    /**
     * Each show method sets the toast, plays its sound and then locks the task views through
     * clearViews.
     */
    protected void showRight() {
        mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this,false);
        playAudio(R.raw.correct_answer);
        clearViews();
    }

    protected void showWrong() {
        mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);
        playAudio(R.raw.wrong_answer);
        clearViews();
    }


    protected void showSkipped() {
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
        playAudio(R.raw.wrong_answer);
        clearViews();
    }

    /**
     * Shows the drop placeholder with a zoom-in, stops animations on both drag items and their
     * images, marks the drag fragment finished and disabled, and makes the drop view unclickable,
     * so no further input arrives after an outcome.
     */
    private void clearViews(){
        dropFrame.imgTempDrop.setVisibility(View.VISIBLE);
        CtAnimationUtils.animationZoomIn(dropFrame.imgTempDrop, this);
        dragMatchingFrame.imgFirst.clearAnimation();
        dragMatchingFrame.imgSecond.clearAnimation();
        dragMatchingFrame.dragItemFirst.clearAnimation();
        dragMatchingFrame.dragItemSecond.clearAnimation();
        dragMatchingFrame.setFinished();
        dragMatchingFrame.enableViews(false);
        dropFrame.dropView.setClickable(false);
    }


    protected T getCurrentTask(){
        return mTasks.get(mTaskIndex);
    }

    /**
     * Written-cue minimal-pair tasks choose a right- or left-handed layout from the user's
     * preference; all other task types share one layout.
     */
    @Override
    protected int getContainer(int taskTypeId) {
        if(Mappings.ByTaskTypeId.isWrittenCueMinimalPair(taskTypeId)){
            if(Helper.userHasRightHandedPreference(this)){
                return R.layout.matching_dragdrop_container_written_cue;
            }else {
                return R.layout.matching_dragdrop_container_written_cue_left;
            }
        }else {
            return R.layout.matching_dragdrop_container_new;
        }
    }

    /**
     * onDrop finds the child of the drop view group under the drop point; a drop outside every
     * child gets null and is ignored. A hit validates first, then marks the dragged item placed
     * and the target filled.
     */
    protected class SoundDraggerDragDropListener implements BaseDragFragment.OnDragDropListener<String> {
        @Override
        public void onDrop(View dragView, int position, String item, float x, float y) {
            Pair<View,Integer> viewPair = ViewUtils.Companion.getChildViewFromDropViewGroup(x,y,dropFrame.dropView);
            if(viewPair != null){
                View propertyView = viewPair.first;
                Integer checkpoint = viewPair.second;
                validate(getDropTag(propertyView),false,checkpoint);
                dragFragment().markItemPlaced(position);
                dropFragment().markCurrentItemFilled(dragView);
            }
        }
    }

    @Override
    public BaseDragFragment.OnDragDropListener getDragDropListener() {
        // A new listener instance is created on each call.
        return new SoundDraggerDragDropListener();
    }

    @Override
    public BaseDragFragment.OnDragMoveListener getDragMoveListener() {
        return dropFrame;
    }

    /**
     * Found by container id on first call and cached in the field.
     */
    @Override
    protected BaseDragFragment dragFragment() {
        if (dragMatchingFrame == null) {
            dragMatchingFrame = (DragMatchingFragment) getSupportFragmentManager().findFragmentById(R.id.drag_container);
        }
        return dragMatchingFrame;
    }

    @Override
    protected BaseDropFragment dropFragment() {
        if (dropFrame == null) {
            dropFrame = (DropFragment) getSupportFragmentManager().findFragmentById(R.id.drop_container);
        }
        return dropFrame;
    }

    @Override
    protected void replace() {
        load();
    }

    /**
     * Drags count only while the item is visible and the Next button is hidden, so a finished task
     * ignores them.
     */
    @Override
    public void onItemDrag(View view, int position, String item) {
        if (view.getVisibility() == View.VISIBLE && buttonNext.getVisibility() == View.GONE) {
            logger().v("onItemDrag " + currentAns);
            dragView = view;
            currentAns = view.getTag().toString();
        }
    }

    /**
     * Unlike a drag, a tap has no visibility or Next-button guard. It stops any playing audio
     * before playing the item's sound and logs an AudioPlay event.
     */
    @Override
    public void onItemClick(View view, int position, String item) {
        logger().v("onItemClick + " + currentAns );
        dragView = view;
        currentAns = view.getTag().toString();
        String url = mTasks.get(mTaskIndex).resourceUrl + currentAns;
        logger().v( url);
        stopAudio();
        playAudio(url);
        String currentAnsName = Helper.nameFromUrl(currentAns);
        responseActor.event(new AudioPlay(currentAnsName,currentAns));

    }

    /**
     * After the tap-and-tap move finishes, the drag selection is cleared before the animation-end
     * handling runs.
     */
    @Override
    protected void onTapAndTapTranslateFinished(View view,int[] location, int[] newLocation){
        dragFragment().clearSelection();
        onAnimationEnded();
    }

    @Override
    public void onSoundClick(View view) {
        logger().v("onSoundClick");
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
