/*
 * Shows a word problem with an answer field, a done button and a notepad. onAttach requires the
 * host activity to implement IOnCheckWordProblemClickListener. onCreateView picks a right- or
 * left-handed layout, tags the answer field and done button, sends their taps with the current
 * answer text to the host, wires the notepad and resets the views. The host then drives each
 * round: updateTaskPattern and showNumericKeypad, then setFinalAnswer, markAnswer or markSkip, and
 * cleanUpUi before the next problem.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.widget.FreehandDrawView;

/**
 * A word problem: its text, an answer field that opens the keypad, a done button and a notepad.
 * Taps on the field and the button go to the host with the typed answer.
 */
public class WordProblemFragment extends CTTaskFragment {

    /**
     * The tag on the passed view, "answer" or "done", tells the host which one was tapped.
     */
    public interface IOnCheckWordProblemClickListener {
        void onCheckWordProblemClick(View v, String selectedItem);
    }

    private IOnCheckWordProblemClickListener mCallback;
    private TextView patternText;
    private TextView answer;
    private TextView checkAns;
    private ImageView imgWrong;
    private View doneButton;
    private FreehandDrawView notepadDrawView;

    public static WordProblemFragment newInstance() {
        return new WordProblemFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host without the interface fails at attach time with a ClassCastException naming
            // the activity, so the click handlers can use mCallback without a null check.
            mCallback = (IOnCheckWordProblemClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IOnCheckWordProblemClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout mirrors itself according to the user's handedness preference.
        View root = inflater.inflate(Helper.userHasRightHandedPreference(inflater.getContext())
                ? R.layout.wordproblem_frame : R.layout.wordproblem_frame_left, container, false);
        patternText = root.findViewById(R.id.patternText);
        answer = root.findViewById(R.id.answer);
        checkAns = root.findViewById(R.id.checkAns);
        imgWrong = root.findViewById(R.id.imgWrong);
        doneButton = root.findViewById(R.id.wordProblemDoneButton);
        notepadDrawView = root.findViewById(R.id.notepadDrawView);

        answer.setTag("answer");
        doneButton.setTag("done");
        answer.setOnClickListener(v -> mCallback.onCheckWordProblemClick(v, answer.getText().toString()));
        doneButton.setOnClickListener(v -> mCallback.onCheckWordProblemClick(v, answer.getText().toString()));
        // The notepad's clear button and first stroke are reported to the activity, if it
        // implements the notepad listener interfaces.
        NotepadWiring.wire(root, getActivity());
        // Resets the views at creation, so a new view starts with an empty answer and the done
        // button showing.
        cleanUpUi();
        return root;
    }

    public void updateTaskPattern(String pattern) {
        patternText.setText(pattern);
    }

    /**
     * Readies the views for a new problem: empty answer, no result, done button shown.
     */
    public void cleanUpUi() {
        // Also restores the cursor and neutral background that hideAnswerViewCursor and markAnswer
        // change, so the views can be reused for the next problem.
        answer.setText("");
        answer.setCursorVisible(true);
        answer.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_calc_normal));
        checkAns.setText("");
        checkAns.setVisibility(View.GONE);
        imgWrong.setImageDrawable(null);
        imgWrong.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        notepadDrawView.clearPointsFast();
    }

    public void showNumericKeypad() {
        // The keypad dialog is given the answer view, which it is expected to fill.
        NumericKeypadDialogFragment.show(getParentFragmentManager(), answer, false);
    }

    public void setFinalAnswer(String finalAnswer) {
        answer.setText(finalAnswer);
    }

    public void hideAnswerViewCursor() {
        answer.setCursorVisible(false);
    }

    /**
     * Shows whether the answer was right; a wrong answer also shows the right one.
     */
    public void markAnswer(boolean isCorrect, String correctAnswer) {
        // The done button is hidden once the answer is marked, so it cannot be submitted again
        // before cleanUpUi.
        doneButton.setVisibility(View.GONE);
        imgWrong.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                isCorrect ? R.drawable.ic_correct_answer : R.drawable.ic_wrong_answer));
        imgWrong.setVisibility(View.VISIBLE);
        answer.setBackground(ContextCompat.getDrawable(requireContext(),
                isCorrect ? R.drawable.bg_calc_correct : R.drawable.bg_calc_wrong));
        // Only a wrong answer shows the correct one below; a right answer leaves checkAns hidden.
        if (!isCorrect) {
            checkAns.setText(correctAnswer);
            checkAns.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the right answer after a skip.
     */
    public void markSkip(String correctAnswer) {
        // Unlike markAnswer, the icon and the field's background are left as they are.
        doneButton.setVisibility(View.GONE);
        checkAns.setText(correctAnswer);
        checkAns.setVisibility(View.VISIBLE);
    }
}
