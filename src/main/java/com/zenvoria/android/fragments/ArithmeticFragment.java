/*
 * Shows a two-number arithmetic task with an answer field and a done button. The hosting activity
 * must implement OnCheckAnswerClickListener, which onAttach checks, and it receives both the field
 * clicks and the typed answer. The arguments hold "text", the two numbers separated by a comma,
 * and "symbol", a drawable resource id. onActivityCreated clears the check text, hides the
 * wrong-answer image, resets the answer field and wires the listeners, then fills the numbers from
 * the arguments. Views are found through the activity rather than the fragment's own view.
 * Subclasses can change the layout through getContainerLayoutId and turn off the symbol image
 * through hasSeparateSymbol.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;

public class ArithmeticFragment extends BasicMathTaskFragment {

    private Button doneButton;

    public static ArithmeticFragment newInstance(String text, int symbol) {
        ArithmeticFragment arithmeticFragment = new ArithmeticFragment();
        putArgs(text, symbol, arithmeticFragment);
        return arithmeticFragment;
    }

    /**
     * Static and typed as Fragment, so other fragment classes can store their arguments under the
     * same "symbol" and "text" keys.
     */
    public static void putArgs(String text, int symbol, Fragment frag) {
        Bundle args = new Bundle();
        args.putInt("symbol", symbol);
        args.putString("text", text);
        frag.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No view is created when there is no container to hold it.
        if (container == null) {
            return null;
        }
        // Inflating with a null root means the container's layout parameters are not applied to
        // the layout's root.
        View view = inflater.inflate(getContainerLayoutId(), null, false);
        // With adjust-resize, the window shrinks when the soft keyboard opens instead of being
        // covered by it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return view;
    }

    protected int getContainerLayoutId() {
        return R.layout.arithmetic_fragment;
    }

    public void updateArithmeticView(String taskText, int symbolResourceId) {
        // "12,7" gives "12" and "7". The parts are not trimmed, so "12, 7" gives " 7". Fewer than
        // two parts throws ArrayIndexOutOfBoundsException.
        String[] numbers = taskText.split(",");
        TextView firstNumber = getActivity().findViewById(R.id.firstNo);
        TextView secondNumber = getActivity().findViewById(R.id.secondNo);
        firstNumber.setText(numbers[0]);
        secondNumber.setText(numbers[1]);
        // 0 means no symbol; getInt also returns 0 when the "symbol" key is absent.
        if (hasSeparateSymbol() && symbolResourceId != 0) {
            ImageView symbol = getActivity().findViewById(R.id.symbolImageView);
            symbol.setImageResource(symbolResourceId);
        }
        TextView v = getActivity().findViewById(R.id.answer);
        // Restricts the answer field to numeric input.
        v.setInputType(InputType.TYPE_CLASS_NUMBER);
        // doneButton is assigned in onActivityCreated before this method is called there.
        doneButton.setVisibility(View.VISIBLE);

    }

    protected boolean hasSeparateSymbol() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView check = getActivity().findViewById(R.id.checkAns);
        check.setText("");


        // The button label is a string looked up by the "done" key rather than a fixed resource.
        String doneText = PostSignUpDataHolder.Companion.getString(requireContext(), "done");

        doneButton = getActivity().findViewById(R.id.arithmeticDoneButton);
        doneButton.setText(doneText);
        doneButton.setOnClickListener(this::onDoneButtonClick);
        doneButton.setTag("");

        getActivity().findViewById(R.id.imgWrong).setVisibility(View.INVISIBLE);

        TextView finalAnswerInput = getActivity().findViewById(R.id.answer);
        final OnCheckAnswerClickListener onCheckAnswerClickListener = (OnCheckAnswerClickListener) getActivity();
        // Clicks on the answer field are passed to the activity together with the field itself.
        finalAnswerInput.setOnClickListener(v -> onCheckAnswerClickListener.onInputFieldClick(finalAnswerInput));
        finalAnswerInput.setText("");
        finalAnswerInput.setTag("answer");
        finalAnswerInput.setTextColor(getResources().getColor(R.color.black));

        // The arguments are applied last, after the field and button have been reset.
        Bundle args = getArguments();
        if (args != null) {
            updateArithmeticView(args.getString("text"), args.getInt("symbol"));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast only checks the type. A mismatch is rethrown with a message naming the
            // required interface.
            OnCheckAnswerClickListener checkAnswerClickListener = (OnCheckAnswerClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onCheckAnswerClickListener");
        }

    }

    private void onDoneButtonClick(View view) {
        TextView finalAnswerInput = getActivity().findViewById(R.id.answer);
        final OnCheckAnswerClickListener onCheckAnswerClickListener = (OnCheckAnswerClickListener) getActivity();
        // Sends the raw field text; no parsing or checking of the answer happens here.
        onCheckAnswerClickListener.onDoneClick(finalAnswerInput.getText().toString());
    }

    /**
     * Implemented by the hosting activity: onDoneClick gets the typed answer, and
     * onInputFieldClick gets the answer field when it is tapped.
     */
    public interface OnCheckAnswerClickListener {
        void onDoneClick(String resultStr);

        void onInputFieldClick(TextView input);
    }
}
