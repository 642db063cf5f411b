/*
 * Runs a currency-entry task screen. load builds the question, image and currency input fragments
 * for the current task and starts recording with responseActor. replace reuses those same
 * fragments for the next task by clearing and restyling their views. Taps arrive in
 * onCheckCurrencyClick: a tap on an amount field opens a numeric keypad, and any other tap checks
 * the dollars and cents. validate and skip mark the fields, show the expected amount, report the
 * outcome through responseActor and call onTaskDone. Notepad events are recorded as scratchpad
 * events, and skip only touches the currency views when isUiInitialized reports that currencyFrame
 * exists.
 */
package com.zenvoria.android.parade;

import com.zenvoria.android.fragments.NotepadFragment;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.CurrencyFragment;
import com.zenvoria.android.fragments.NumericKeypadDialogFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.image.ImageFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.CheckAnswer;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.cognitive.CurrencyTaskData;
import com.zenvoria.android.util.Constants;
import com.zenvoria.android.util.Helper;

public class CurrencyParade extends Parade<CurrencyTaskData>
        implements QuestionAudioFragment.OnQuestionAudioFrameClickListener,
        ImageFragment.OnImageClickListener,
        CurrencyFragment.onCheckCurrencyClickListener, NotepadFragment.Listener, NotepadFragment.DrawChangeListener {

    /** Frame that shows the image */
    ImageFragment imageFrame;

    /** Frame that displays the question */
    QuestionAudioFragment questionAudioFrame;

    /** Frame that displays the keypad for user input */
    CurrencyFragment currencyFrame;

    /**
     * Tells the Parade base which task data type this screen works with.
     */
    @Override
    protected Class<CurrencyTaskData> getTaskClass() {
        return CurrencyTaskData.class;
    }

    @Override
    protected int getContainer(int index) {

        // The index argument is not used; only the user's handedness preference decides which of
        // the two layouts is inflated.
        if (Helper.userHasRightHandedPreference(this))
            return R.layout.currency_container;
        else
            // containers for left-handed user
            return R.layout.currency_container_left;

    }

    @Override
    protected void load() {
        super.load();

        // mTasks is checked after super.load, so an empty task list shows an error alert and no
        // fragments are built, though the instruction audio is still requested below.
        if (mTasks.isEmpty()) {
            showErrorAlert(getString(R.string.error_loading_tasks));
        } else {
            CurrencyTaskData task = mTasks.get(mTaskIndex);

            responseActor.start(task, this);

            // Each fragment is created only when the inflated layout has its container, so a
            // missing container leaves the matching field null; replace checks questionAudioFrame
            // and imageFrame for null before updating them.
            if (findViewById(R.id.question_container) != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // instantiate the fragment
                questionAudioFrame = QuestionAudioFragment.newInstance(task.instruction.getText());
                transaction.add(R.id.question_container, questionAudioFrame, "");
                transaction.commit();
            }

            if (findViewById(R.id.image_container) != null) {
                imageFrame = new ImageFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // instantiate the fragment
                imageFrame = ImageFragment.newInstance(Constants.RESOURCES_BASE_URL + Helper.encodeForUrl(task.filePath), true);

                transaction.replace(R.id.image_container, imageFrame);
                transaction.commit();
            }

            if (findViewById(R.id.choice_container) != null) {
                currencyFrame = new CurrencyFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // instantiate the fragment
                currencyFrame = CurrencyFragment.newInstance(true, task.unitSymbol, task.showSubunit, task.subunitSymbol);

                transaction.replace(R.id.choice_container, currencyFrame);
                transaction.commit();
            }
        }

        // Runs the committed transactions now, so the fragments are attached before the
        // instruction audio starts.
        getSupportFragmentManager().executePendingTransactions();

        playAudioInstruction(false);
    }

    @Override
    protected void replace() {
        // Moving to the next task keeps the existing fragments and resets currencyFrame's views
        // instead. Text goes blank and black, input becomes numeric, backgrounds return to normal,
        // the done button reappears and the mark icon is hidden, undoing what validate or skip
        // set.
        super.load();
        CurrencyTaskData task = mTasks.get(mTaskIndex);

        currencyFrame.mNotepadDrawView.clearPointsFast();
        currencyFrame.answerFirst.setText("");
        currencyFrame.answerFirst.setTextColor(getResources().getColor(R.color.black));
        currencyFrame.answerSecond.setText("");
        currencyFrame.answerSecond.setTextColor(getResources().getColor(R.color.black));
        currencyFrame.tvCheckAnswer.setText("");
        currencyFrame.tvCheckAnswer.setVisibility(View.GONE);
        currencyFrame.imgWrong.setVisibility(View.GONE);
        currencyFrame.answerFirst.setInputType(InputType.TYPE_CLASS_NUMBER);
        currencyFrame.answerSecond.setInputType(InputType.TYPE_CLASS_NUMBER);
        currencyFrame.doneButton.setVisibility(View.VISIBLE);
        Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_calc_normal);
        currencyFrame.answerFirst.setBackground(background);
        currencyFrame.answerSecond.setBackground(background);
        currencyFrame.imgWrong.setImageDrawable(null);
        currencyFrame.imgWrong.setVisibility(View.GONE);

        // Recording for the new task starts before the question text, image and audio are
        // refreshed.
        responseActor.start(task, this);
        if (questionAudioFrame != null) {
            questionAudioFrame.updateArticleView(task.instruction.getText());
        }
        if (imageFrame != null) {
            imageFrame.updateImage(Constants.RESOURCES_BASE_URL + Helper.encodeForUrl(task.filePath));
        }
        playAudioInstruction(false);
    }

    @Override
    public void skip(SkipReason skipReason) {
        // Unlike validate, skip calls onTaskDone before showing the result and reporting.
        onTaskDone();
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);

        stopAudio();
        playAudio(R.raw.wrong_answer);

        if (isUiInitialized()) {
            currencyFrame.doneButton.setVisibility(View.GONE);

            CurrencyTaskData task = mTasks.get(mTaskIndex);
            // Formats the expected amount with two cent digits. For example, task.answer 12.5
            // gives "12.5", then ["12","5"], then "12.50", and 12.0 gives "12.00".
            String[] currencyArray = (task.answer + "").split("\\.");
            if (currencyArray[1].length() == 1) {
                currencyArray[1] = currencyArray[1] + "0";
            }
            String answer = currencyArray[0] + "." + currencyArray[1];
            String correctAnswer = PostSignUpDataHolder.Companion.getString(this, "correct_answer");
            String stringAnswer = correctAnswer + ": " + task.unitSymbol + answer;
            currencyFrame.tvCheckAnswer.setText(stringAnswer);
            currencyFrame.tvCheckAnswer.setVisibility(View.VISIBLE);

            currencyFrame.imgWrong.setVisibility(View.VISIBLE);
            Drawable wrongIcon = ContextCompat.getDrawable(this, R.drawable.ic_wrong_answer);
            currencyFrame.imgWrong.setImageDrawable(wrongIcon);

            // Set bg to wrong
            Drawable bgWrong = ContextCompat.getDrawable(this, R.drawable.bg_calc_wrong);
            currencyFrame.answerFirst.setBackground(bgWrong);
            currencyFrame.answerSecond.setBackground(bgWrong);
        }

        // A failed check with an empty answer is recorded before the skip report and its
        // screenshot.
        responseActor.event(new CheckAnswer(false, ""));
        responseActor
                .skip(skipReason)
                .addScreenshot(createScreenshot())
                .done();

        // Completion counters are only updated while mTaskIndex still points inside mTasks.
        if (mTaskIndex < mTasks.size()) {
            updateTaskCompletedCounters();
        }
    }

    @Override
    protected boolean isUiInitialized() {
        return currencyFrame != null;
    }

    /**
     * Typed cents are padded on the left, while the expected cents are padded on the right because
     * they come from a decimal string. For example, dollar "3" and cents "5" give "3.05", and
     * task.answer 3.5 shows as "3.50". An empty cents field gives "3.", which parses as 3.0, and
     * an empty dollar field with cents "50" gives ".50", which parses as 0.5.
     */
    private void validate(String dollar, String cents) {
        CurrencyTaskData task = mTasks.get(mTaskIndex);
        if (cents.length() == 1) {
            cents = "0" + cents;
        }
        String answer = dollar + "." + cents;
        String[] currencyArray = (task.answer + "").split("\\.");
        if (currencyArray[1].length() == 1) {
            currencyArray[1] = currencyArray[1] + "0";
        }
        String question = currencyArray[0] + "." + currencyArray[1];
        currencyFrame.doneButton.setVisibility(View.GONE);

        // Both sides are doubles parsed from decimal text, so "12.50" equals a task.answer of
        // 12.5.
        if (Double.parseDouble(answer) == task.answer) {
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false);

            stopAudio();
            playAudio(R.raw.correct_answer);

            // Show the correct icon
            Drawable correctIcon = ContextCompat.getDrawable(this, R.drawable.ic_correct_answer);
            currencyFrame.imgWrong.setImageDrawable(correctIcon);
            currencyFrame.imgWrong.setVisibility(View.VISIBLE);
            // Set bg to correct
            Drawable bgCorrect = ContextCompat.getDrawable(this, R.drawable.bg_calc_correct);
            currencyFrame.answerFirst.setBackground(bgCorrect);
            currencyFrame.answerSecond.setBackground(bgCorrect);

            currencyFrame.answerFirst.setText(dollar);
            // This reads the field's text, not the padded cents: an empty cents field shows "0",
            // otherwise the padded value such as "05" is written back.
            if (currencyFrame.answerSecond.getText().toString().equals("")) {
                currencyFrame.answerSecond.setText("0");
            } else {
                currencyFrame.answerSecond.setText(cents);
            }

            // The typed amount, in its padded form, is attached to the check event before the
            // correct result, screenshot and done are reported.
            responseActor.event(new CheckAnswer(true, answer));
            responseActor
                    .correct()
                    .addScreenshot(createScreenshot())
                    .done();
        } else {
            // A wrong answer shows the expected amount with the unit symbol, the wrong icon and
            // wrong backgrounds, then records the typed answer.
            mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);
            String correctAnswer = PostSignUpDataHolder.Companion.getString(this, "correct_answer");
            String stringAnswer = correctAnswer + ": " + task.unitSymbol + question;
            currencyFrame.tvCheckAnswer.setText(stringAnswer);
            currencyFrame.tvCheckAnswer.setVisibility(View.VISIBLE);

            currencyFrame.imgWrong.setVisibility(View.VISIBLE);
            Drawable wrongIcon = ContextCompat.getDrawable(this, R.drawable.ic_wrong_answer);
            currencyFrame.imgWrong.setImageDrawable(wrongIcon);

            // Set bg to wrong
            Drawable bgWrong = ContextCompat.getDrawable(this, R.drawable.bg_calc_wrong);
            currencyFrame.answerFirst.setBackground(bgWrong);
            currencyFrame.answerSecond.setBackground(bgWrong);

            stopAudio();
            playAudio(R.raw.wrong_answer);

            responseActor.event(new CheckAnswer(false, answer));
            responseActor
                    .wrong()
                    .addScreenshot(createScreenshot())
                    .done();
        }

        // Counters are updated before onTaskDone for both correct and wrong answers.
        if (mTaskIndex < mTasks.size()) {
            updateTaskCompletedCounters();
        }

        onTaskDone();
    }

    @Override
    public void onClearNotepad() {
        // Clearing the notepad is recorded as a scratchpad event.
        responseActor.event(new Simple(Event.Type.scratchpadCleared));
    }

    @Override
    public void startedDrawing() {
        // The first stroke on the notepad is recorded as a scratchpad-marked event.
        responseActor.event(new Simple(Event.Type.scratchpadMarked));
    }

    @Override
    public void onImageZoom(View v) {
        // The tapped view's tag string is passed on as the image to show zoomed.
        showZoomImage(v.getTag().toString());
    }

    @Override
    public void onCheckCurrencyClick(View v, String dollar, String cents) {
        // Taps are ignored once buttonNext is no longer GONE.
        if (buttonNext.getVisibility() == View.GONE) {
            // The tags "answerFirst" and "answerSecond" mark the two amount fields, and the keypad
            // writes into the tapped TextView. Any other tag is treated as a check request.
            if (v.getTag().toString().equalsIgnoreCase("answerFirst") || v.getTag().toString().equalsIgnoreCase("answerSecond")) {
                NumericKeypadDialogFragment.show(getSupportFragmentManager(), (TextView) v, false);
            } else {
                CurrencyTaskData task = mTasks.get(mTaskIndex);
                // task.answer is split into dollars and cents as text. For example, 12.5 gives
                // dollarInt 12 and centsInt 5, and 0.75 gives dollarInt 0 and centsInt 75.
                String[] currencyArray = (task.answer + "").split("\\.");
                // currencyArray = [0]  = dollar and [1] = cents
                logger().v("%s", currencyArray[1]);
                int dollarInt = Integer.parseInt(currencyArray[0]);
                int centsInt = Integer.parseInt(currencyArray[1]);
                // Because && binds tighter than ||, the check runs when both fields are filled,
                // when dollars are filled and the expected cents are 0, or when cents are filled
                // and the expected dollars are 0. For example, an answer of 5.0 accepts dollar "5"
                // alone, and 0.75 accepts cents "75" alone.
                if (!dollar.isEmpty() && !cents.isEmpty() || (!dollar.isEmpty() && centsInt == 0) || (!cents.isEmpty() && dollarInt == 0)) {
                    validate(dollar, cents);
                } else {
                    // Otherwise a localized prompt asks the user to enter a response, and nothing
                    // is recorded.
                    String alertText = PostSignUpDataHolder.Companion.getString(this, "please_enter_a_response_first");
                    mDialogManager.showAlert(alertText);
                }
            }
        }
    }
}
