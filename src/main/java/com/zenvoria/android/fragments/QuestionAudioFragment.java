/*
 * Shows a task instruction label with a speaker image and forwards taps on either one to the host
 * activity, but only when the text is not hidden and the play button is not suppressed. The
 * factory methods encode the display mode in the arguments, and onActivityCreated reads them to
 * choose the text and the speaker visibility. hideWithText and unhideWithText switch the text and
 * the isHidden state while the fragment is running. onSaveInstanceState writes the current label
 * text back into the arguments, so a recreated fragment picks it up.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.LoggingUtils;

import timber.log.Timber;

/**
 * Fragment to play question/task specific audio
 */

public class QuestionAudioFragment extends CTTaskFragment implements View.OnClickListener {
    private static final String KEY_IS_CARD = "KEY_IS_CARD";
    OnQuestionAudioFrameClickListener mCallback;
    TextView choice;
    ImageView imgSimuliAudio;
    ViewGroup mRootView;
    /**
     * Runtime hidden state, changed only by hideWithText and unhideWithText. While it is true,
     * taps are not forwarded. The factories leave it false.
     */
    private boolean isHidden;
    private static final String KEY_TASK_TITLE = "KEY_TASK_TITLE";
    private static final String KEY_HIDE_PLAY_BUTTON = "KEY_HIDE_PLAY_BUTTON";

    public interface OnQuestionAudioFrameClickListener {
        void onClickQuestionAudioFragment(View view);
    }

    public static QuestionAudioFragment newInstance(String taskTitle) {
        QuestionAudioFragment fragment = new QuestionAudioFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TASK_TITLE, taskTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public static QuestionAudioFragment newInstanceWithHiddenText(String missingName, boolean isHidden,
                                                                  String hiddenText) {
        // Stores the card flag, the hidden flag and the hidden text in the arguments. The isHidden
        // field itself stays false.
        Bundle args = new Bundle();
        args.putString(KEY_TASK_TITLE, missingName);
        args.putBoolean(KEY_IS_CARD, true);
        args.putBoolean("isHidden",isHidden);
        args.putString("hiddenText",hiddenText);

        QuestionAudioFragment fragment = new QuestionAudioFragment();
        fragment.setArguments(args);
        fragment.isHidden = false;
        return fragment;
    }



    public static QuestionAudioFragment newInstanceWithoutPlayButton(String missingName) {
        QuestionAudioFragment fragment = new QuestionAudioFragment();

        Bundle args = new Bundle();
        args.putString(KEY_TASK_TITLE, missingName);
        args.putBoolean(KEY_HIDE_PLAY_BUTTON, true);
        fragment.setArguments(args);

        return fragment;
    }

    public static QuestionAudioFragment newInstanceWithCard(String missingName) {
        Bundle args = new Bundle();
        args.putString(KEY_TASK_TITLE, missingName);
        args.putBoolean(KEY_IS_CARD, true);
        QuestionAudioFragment fragment = new QuestionAudioFragment();
        fragment.setArguments(args);
        fragment.isHidden = false;
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(QuestionAudioFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_instructions, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views are looked up in the activity's whole hierarchy, and this fragment becomes
        // the click listener for both.
        choice = getActivity().findViewById(R.id.taskInstructionLabel);
        imgSimuliAudio = getActivity().findViewById(R.id.taskInstructionImage);

        imgSimuliAudio.setOnClickListener(this);
        choice.setOnClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            boolean hidePlayButton = args.getBoolean(KEY_HIDE_PLAY_BUTTON);
            // The hide-play-button flag takes precedence over the hidden flag. In that mode the
            // title is shown and the speaker icon is removed.
            if (hidePlayButton) {
                String taskTitle = args.getString(KEY_TASK_TITLE);
                updateArticleView(taskTitle);
                setSpeakerIconVisibility(false);
            } else {
                // When the hidden argument is set, hiddenText is shown instead of the title. Only
                // the text changes here: the isHidden field is not set, so taps still reach the
                // callback.
                if (args.getBoolean("isHidden")==true) {

                    String taskTitle = args.getString("hiddenText");
                    updateArticleView(taskTitle);

                    setSpeakerIconVisibility(true);
                }else {

                    String taskTitle = args.getString(KEY_TASK_TITLE);
                    updateArticleView(taskTitle);

                    setSpeakerIconVisibility(true);
                }
            }


        }

    }

    public void updateArticleView(String articleFirstPart) {

        // In case somehow text contains line breaks
        articleFirstPart = articleFirstPart.replace("\n", "");

        // Only newline characters are stripped and no space is inserted, so "Line one", newline,
        // "Line two" displays as "Line oneLine two".
        choice.setText(articleFirstPart);

    }

    public void hideWithText(String hiddenText) {
        // The speaker icon stays visible while the text is hidden and is removed once the text is
        // revealed.
        isHidden = true;
        updateArticleView(hiddenText);

        setSpeakerIconVisibility(true);
    }

    public void unhideWithText(String revealedText) {
        isHidden = false;
        updateArticleView(revealedText);

        setSpeakerIconVisibility(false);
    }

    public boolean isQuestionHidden() {
        return isHidden;
    }

    public void setSpeakerIconVisibility(boolean visible) {
        if (visible) {
            imgSimuliAudio.setVisibility(View.VISIBLE);
        } else {
            imgSimuliAudio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The arguments are non-null here because every factory sets them. Overwriting the title
        // means a recreated fragment on the title branch shows the last displayed text, such as
        // revealed text.
        String currentText = choice.getText().toString();
        getArguments().putString(KEY_TASK_TITLE, currentText);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Throws at attach time if the host does not implement the listener, so onClick can
            // use mCallback.
            mCallback = (OnQuestionAudioFrameClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnQuestionFrameClickListener");
        }
    }

    @Override
    public void onClick(View view) {
        Bundle args = getArguments();
        boolean hidePlayButton = false;
        if (args != null) {
            // The default of false covers fragments created without this flag.
            hidePlayButton = args.getBoolean(KEY_HIDE_PLAY_BUTTON, false);
        }
        // Taps are forwarded only while hideWithText has not hidden the text and the play button
        // is not suppressed.
        if (!isHidden && !hidePlayButton) {
            mCallback.onClickQuestionAudioFragment(view);
        }
    }
}
