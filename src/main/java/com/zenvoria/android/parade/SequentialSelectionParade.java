package com.zenvoria.android.parade;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.matching.SymbolMatchingFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Attempt;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.util.Helper;

import java.util.List;

/**
 * This class is a Parade using the <em>responseActor</em> model.
 * This class supports only a sequential expected selection order,
 * though any one or more of the
 * <code>onMatchingSymbolClick(...), onAudioFragmentClick(...)</code>
 * methods can be implemented. The candidates aggregation and inclusion will have to be
 * performed by subclasses in order for this class to be able to perform an automatic
 * selection order validation as will be gradually checking answers as the student clicks
 * items on the screen.
 */
public abstract class SequentialSelectionParade<T extends TaskData> extends Parade<T>
        implements AudioFragment.OnAudioFrameClickListener, QuestionAudioFragment.OnQuestionAudioFrameClickListener, SymbolMatchingFragment.OnMatchingSymbolClickListener {

    QuestionAudioFragment questionAudioFrame;

    private List<String> answersList;

    /**
     * Index into answersList of the next expected answer, which equals the number of answers
     * matched in order so far. It is reset to 0 on every load.
     */
    private int currentAnswersPosition = 0;

    @Override
    protected int getContainer(int taskTypeId) {
        return R.layout.grid_container;
    }

    @Override
    protected void load() {
        super.load();
        // With no tasks, the error alert is shown and load stops before mTasks.get(mTaskIndex) can
        // run on an empty list.
        if (mTasks.isEmpty()) {
            showErrorAlert(getString(R.string.error_loading_tasks));
            return;
        }
        final T task = mTasks.get(mTaskIndex);
        // The response actor is started for the task before any answer state is built or any click
        // can report an event.
        responseActor.start(task, this);
        answersList = getAnswers(task);
        currentAnswersPosition = 0;
        /*if the layout contains container id for matching*/
        if (findViewById(R.id.matching_container) != null) {
            // The choice fragment is added rather than replaced, so any earlier "choice" fragment
            // is purged first.
            purgeFragment("choice");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            /*create fragment and add it to the fragment manager*/
            Fragment choiceFragment =  getInteractionFragment(task);
            transaction.add(R.id.matching_container, choiceFragment,"choice");
            /*commit transaction*/
            transaction.commit();
        }
        /*if the layout contains container id for question*/
        if (findViewById(R.id.question_container) != null) {
            purgeFragment("question");
            questionAudioFrame = new QuestionAudioFragment();
            /*start transaction*/
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            /*create fragment and add it to the fragment manager*/
            questionAudioFrame = QuestionAudioFragment.newInstance(task.instruction.getText());
            transaction.replace(R.id.question_container, questionAudioFrame, "question");
            /*commit transaction*/
            transaction.commit();
        }
        /*make sure fragment transactions have been executed prior to playing audio instruction*/
        getSupportFragmentManager().executePendingTransactions();
        playAudioInstruction(false);
    }

    /**
     * @param task the current {@link TaskData} to extract the expected selection from.
     * @return the sequential list of expected answers, in the required order.
     */
    protected abstract List<String> getAnswers(T task);

    /**
     * Must be overriden to retrieve the fragment in charge of the resources interaction and selection.
     *
     * @param task the current {@link TaskData} to extract the fragment for.
     * @return the fragment containing the task resources for interaction, validation and feedback.
     */
    protected abstract Fragment getInteractionFragment(T task);

    @Override
    public void skip(SkipReason reason) {
        // The screenshot is taken before revealResults, so a skip records the screen as the
        // student left it.
        responseActor.skip(reason).addScreenshot(createScreenshot()).done();
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
        // Counters are updated only while mTaskIndex still points inside mTasks.
        if (mTaskIndex < mTasks.size())
            updateTaskCompletedCounters();
        if (isUiInitialized()) {
            revealResults();
        }
        playAudio(R.raw.wrong_answer);
        onTaskDone();
    }

    /**
     * Ends the task with one of three outcomes. It is correct when every answer was matched in
     * order, partially correct when at least one was, and wrong otherwise. Results are revealed
     * first, so each screenshot shows the revealed state.
     */
    protected void validate() {
        /*reveal results*/
        revealResults();
        if (isTaskSolved()) {
            /*save user's response, capture screenshot, and play correct audio*/
            responseActor.correct().addScreenshot(createScreenshot()).done();
            playAudio(R.raw.correct_answer);
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);
        } else if (currentAnswersPosition > 0) {
            /*save user's response with partial accuracy and capture screenshot*/
            responseActor.partiallyCorrect().setAccuracy((double) currentAnswersPosition / answersList.size()).addScreenshot(createScreenshot()).done();
            mRightOrWrongGraphicToast = AlertPopup.showPartiallyCorrectToast(this);
        } else {
            /*save user's response, capture screenshot, and play wrong audio*/
            responseActor.wrong().addScreenshot(createScreenshot()).done();
            playAudio(R.raw.wrong_answer);
            mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);
        }

        if (mTaskIndex < mTasks.size())
            updateTaskCompletedCounters();

        onTaskDone();
    }

    /**
     * Should be overridden to specify the user reveal logic, when more than 1 attempt is involved.
     * Should be sensitive to {@link #isTaskSolved()} and {@link #currentAnswersPosition} when deciding.
     *
     * @see #validate()
     */
    protected abstract void revealResults();

    /**
     * Should be overridden to provide the extraction of the current task resource for the specified index.
     *
     * @param index the index of the tapped item.
     * @return the currently tapped item's name for the specified layout position.
     */
    protected abstract String getItemNameForPosition(int index);

    /**
     * Should be overridden to provide the solved condition check for the current task under completion.
     *
     * @return {@code true} if the expected sequential selection of the current task's resources has been adequately accomplished.
     * @see #onMatchingSymbolClick(View, int)
     * @see #onAudioFragmentClick(View, List)
     */
    @CallSuper
    protected boolean isTaskSolved() {
        // Solved once every expected answer has been matched. An empty answer list counts as
        // solved from the start, since 0 == 0.
        return currentAnswersPosition == answersList.size();
    }

    /**
     * Should be overridden to process the click of the specified resource.
     *
     * @param index the index of the tapped item.
     */
    protected abstract void storeClick(int index);

    /**
     * Should be overridden to check the current item view for its click status.
     *
     * @param checkImage the check view of the currently clicked item.
     * @return {@code true} if the clicked item has already been selected.
     */
    protected abstract boolean isAlreadySelected(ImageView checkImage);

    @Override
    public void onAudioFragmentClick(View view, List<String> url) {
        responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));
        addUrlPrefixAndPlayAudio(url);
    }

    /**
     * Blank items and items already selected are ignored. Every other tap is stored, but it is
     * judged only while the task is unsolved. Only the next expected answer counts as correct,
     * compared ignoring case.
     */
    @Override
    public void onMatchingSymbolClick(View view, int position) {
        String itemName = getItemNameForPosition(position);
        if (isEmptyItem(itemName)) return;
        ImageView checkImage = view.findViewById(R.id.checkImage);/*for all items in the layout*/
        ImageView correctAnswerSymbol = view.findViewById(R.id.correctAnswerSymbol);/*for items in the answer*/
        /*is already clicked, then leave*/
        if (isAlreadySelected(checkImage)) return;
        storeClick(position);
        // This check also keeps answersList.get from reading past the end once
        // currentAnswersPosition reaches the list size.
        if (isTaskSolved()) return;
        if (answersList.get(currentAnswersPosition).equalsIgnoreCase(itemName)) {
            responseActor.event(new Attempt(Helper.nameFromUrl(itemName), true, position, false));
            onCorrectSymbolClicked(view, checkImage, correctAnswerSymbol);
        } else {
            responseActor.event(new Attempt(Helper.nameFromUrl(itemName), false, position, false));
            onWrongSymbolClicked(view);
        }
    }

    /**
     * A wrong tap does not move currentAnswersPosition, so the same answer is still expected next.
     */
    private void onWrongSymbolClicked(View view) {
        playAudio(R.raw.wrong_answer);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fast_shake));
    }

    /**
     * Can be overridden for further state register upon correct answer, use caution to call the superclass implementation when overriding.
     *
     * @param checkImage check image from the layout for all items.
     * @param correctAnswerSymbol correct answer symbol from the layout for answer items.
     * @param view view clicked.
     */
    @CallSuper
    protected void onCorrectSymbolClicked(View view, ImageView checkImage, ImageView correctAnswerSymbol) {
        playAudio(R.raw.correct_answer);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
        // This is the only place the sequence advances, so overrides must call super or the task
        // can never be solved.
        currentAnswersPosition++;
    }

    @Override
    public void onCheckSymbolClick(View view) {
        // Check taps validate only while the next button is gone; once it is shown they do
        // nothing.
        if (buttonNext.getVisibility() == View.GONE)
            validate();
    }

    private boolean isEmptyItem(String itemName) {
        // Matching ignores case. An item counts as empty when its name ends in "blank_square.jpg"
        // or is exactly "blank".
        return itemName.toLowerCase().endsWith("blank_square.jpg") || itemName.toLowerCase().equals("blank");
    }
}
