/*
 * One selectable answer card in a multiple-choice task. newInstance packs the correctness flag,
 * text, index and optional height resource into arguments. onCreateView inflates and sizes the
 * card, and onActivityCreated reads the arguments back and fills the card through
 * updateArticleView. Correctness is stored as the layout's tag, and a click colors the card from
 * that tag and reports to the hosting activity, which must implement OnChoiceSelectedListener.
 * Touches report presses and releases to the activity, and presses can be swallowed after
 * consumeTouchDowns.
 */
package com.zenvoria.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.TextResizer;
import com.zenvoria.android.widget.CTTextView;

import timber.log.Timber;

public class ChoiceFragment extends CTTaskFragment implements View.OnClickListener,
        View.OnTouchListener {

    public static final String DISPLAY_TEXT_CHOICE_FRAGMENT_ARG = "displayText";
    public static final String IS_CORRECT_CHOICE_FRAGMENT_ARG = "isCorrect";
    public static final String CHOICE_INDEX_CHOICE_FRAGMENT_ARG = "choiceIndex";

    private static final String HEIGHT_DIMEN_RES_ID = "HEIGHT_DIMEN_RES_ID";
    /**
     * Default when no height argument is stored; it means the card keeps its inflated height.
     */
    private static final int NO_VALUE = -1;

    /**
     * Assigned in onAttach; receives selection and touch events for this card.
     */
    OnChoiceSelectedListener mCallback;

    // Container Activity must implement this interface
    public interface OnChoiceSelectedListener {
        /**
         * pTag is the string form of the Boolean correctness tag, "true" or "false", and pIndex is
         * the choice's index.
         */
        void onChoiceSelected(View pView, String pTag, int pIndex);

        void onTouchDown();

        void onTouchUp();
    }

    private RelativeLayout choiceItemLayout;
    private CTTextView choiceTextView;
    private View checkMarkImage = null;
    private int mChoiceIndex = 0;
    /**
     * While true, onTouch swallows ACTION_DOWN, so neither onTouchDown nor the click fires.
     */
    private boolean shouldConsumeTouchDowns = false;
    private boolean isCorrect = false;

    public static ChoiceFragment newInstance(Boolean isCorrect, String displayText, int choiceIndex,
                                             int heightDimenResId) {
        ChoiceFragment fragment = new ChoiceFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_CORRECT_CHOICE_FRAGMENT_ARG, isCorrect);
        args.putString(DISPLAY_TEXT_CHOICE_FRAGMENT_ARG, displayText);
        args.putInt(CHOICE_INDEX_CHOICE_FRAGMENT_ARG, choiceIndex);
        // Passing NO_VALUE as heightDimenResId leaves the card at its layout height.
        args.putInt(HEIGHT_DIMEN_RES_ID, heightDimenResId);
        fragment.setArguments(args);

        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(ChoiceFragment.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View choiceFragmentLayout = inflater.inflate(R.layout.choice_frame, container, false);

        // The view was inflated with its container, so it already has layout params whose height
        // can be changed; setting them again makes the view use the new height.
        int heightResId = getArguments().getInt(HEIGHT_DIMEN_RES_ID, NO_VALUE);
        if (heightResId != NO_VALUE) {
            choiceFragmentLayout.getLayoutParams().height = getResources().getDimensionPixelSize(heightResId);
            choiceFragmentLayout.setLayoutParams(choiceFragmentLayout.getLayoutParams());
        }

        // Get references to layout components
        choiceTextView = choiceFragmentLayout.findViewById(R.id.tvChoice);
        choiceItemLayout = choiceFragmentLayout.findViewById(R.id.choiceItemLayout);

        // Register for implementing text resizing among all choices
        TextResizer.addView(choiceTextView);

        // Hidden until setCorrectBackground shows it.
        checkMarkImage = choiceFragmentLayout.findViewById(R.id.checkMarkImage);

        // touch events
        choiceItemLayout.setOnTouchListener(this);

        return choiceFragmentLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with TextResizer.addView in onCreateView and resets the resizer once this card is
        // destroyed.
        TextResizer.reset();
    }

    public void updateArticleView(String pDisplayText, Boolean pIsCorrect, Integer pIndex) {
        // The click listener is attached only here, so a card stays unclickable until
        // updateArticleView has run.
        choiceItemLayout.setOnClickListener(this);
        choiceTextView.setText(pDisplayText);
        // onClick and setCorrectBackgroundIfCorrectAnswer read this Boolean tag back as the text
        // "true" or "false".
        choiceItemLayout.setTag(pIsCorrect);
        mChoiceIndex = pIndex;

        // Set background to 'ready' state
        setReadyBackground();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle instanceState) {
        super.onActivityCreated(instanceState);
        Bundle args = getArguments();
        // Without arguments the card keeps its inflated text and gets no click listener.
        if (args != null) {
            isCorrect = args.getBoolean(IS_CORRECT_CHOICE_FRAGMENT_ARG);
            String displayText = args.getString(DISPLAY_TEXT_CHOICE_FRAGMENT_ARG);
            int choiceIndex = args.getInt(CHOICE_INDEX_CHOICE_FRAGMENT_ARG);
            updateArticleView(displayText, isCorrect, choiceIndex);
        }
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    @Override
    public void onAttach(Context pContext) {
        super.onAttach(pContext);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnChoiceSelectedListener) pContext;
        } catch (ClassCastException e) {
            throw new ClassCastException(pContext.toString()
                    + " must implement OnChoiceSelectedListener");
        }
    }

    /**
     * Re-enables the card and resets the text color and background; the check mark and elevation
     * set by the other states are left unchanged.
     */
    public void setReadyBackground() {
        choiceItemLayout.setEnabled(true);
        choiceTextView.setTextColor(getColor(R.color.black));
        // Remove 'selected' state
        choiceItemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_choice_button_default));
    }

    public void setCorrectBackground() {
        choiceItemLayout.setBackgroundResource(R.drawable.background_choice_button_correct);
        checkMarkImage.setVisibility(View.VISIBLE);
        choiceTextView.setTextColor(getColor(R.color.purple));
        ViewCompat.setElevation(choiceItemLayout, getResources().getDimension(R.dimen.draggable_view_default_elevation));
    }

    public void setIncorrectBackground() {
        choiceItemLayout.setBackgroundResource(R.drawable.background_choice_button_wrong);
        choiceTextView.setTextColor(getColor(R.color.black));
        ViewCompat.setElevation(choiceItemLayout, getResources().getDimension(R.dimen.draggable_view_default_elevation));
    }

    public void setDistractorBackground() {
        choiceItemLayout.setBackgroundResource(R.drawable.background_choice_button_neutral);
        choiceTextView.setTextColor(getColor(R.color.distractor));
        // Elevation 0 removes the shadow that the correct and incorrect states give the card.
        ViewCompat.setElevation(choiceItemLayout, 0);
    }

    public boolean setCorrectBackgroundIfCorrectAnswer() {
        boolean result = false;
        // The tag is compared as text without regard to case, so a Boolean tag of true matches
        // "true".
        if (choiceItemLayout.getTag().toString().equalsIgnoreCase("true")) {
            setCorrectBackground();
            result = true;
        }
        return result;
    }

    public void consumeTouchDowns() {
        shouldConsumeTouchDowns = true;
    }

    public void stopConsumingTouchDowns() {
        shouldConsumeTouchDowns = false;
    }

    @Override
    public void onClick(View pView) {
        logger().v("onClick");
        // Any tag text other than "false" counts as correct. The card is recolored before the host
        // is notified, so the host sees the updated look.
        if (pView.getTag().toString().equalsIgnoreCase("false")) {
            setIncorrectBackground();
        } else {
            setCorrectBackground();
        }
        mCallback.onChoiceSelected(pView, "" + choiceItemLayout.getTag(), mChoiceIndex);
    }

    @Override
    public boolean onTouch(View pView, MotionEvent pEvent) {
        // Returning true for a swallowed press means the view never starts the gesture, so no
        // click follows.
        if (pEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (shouldConsumeTouchDowns) {
                return true;
            } else {
                mCallback.onTouchDown();
            }
        }
        // Only a release by pointer id 0, the first finger down, reports onTouchUp.
        if (pEvent.getAction() == MotionEvent.ACTION_UP &&
                pEvent.getPointerId(pEvent.getActionIndex()) == 0) {
            mCallback.onTouchUp();
        }
        // Returning false lets the view's own handling run, which turns a press and release into
        // onClick.
        return false;
    }

    // handles getting color when context might be null.
    private int getColor(int color) {
        Context context = getContext();
        if (context != null) {
            return ContextCompat.getColor(context, color);
        }
        // Falls back to black when the fragment has no context.
        return Color.BLACK;
    }
}
