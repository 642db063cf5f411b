/*
 * Shared answer-feedback logic for arithmetic tasks. Each method sets the done button, answer
 * field, check text and result icon in the hosting activity to one of four states. reset returns
 * the views to the editable state. correct, wrong and skip hide the done button and show an icon
 * with a colored background. The views must exist in the activity's layout, and the fragment must
 * be attached because requireContext throws otherwise.
 */
package com.zenvoria.android.fragments;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;

public abstract class BasicMathTaskFragment extends CTTaskFragment {

    int id = 0;

    public void reset() {
        // The done label is looked up by key through PostSignUpDataHolder, and every state method
        // sets it again.
        String text = PostSignUpDataHolder.Companion.getString(requireContext(), "done");
        Button done = getActivity().findViewById(R.id.arithmeticDoneButton);
        done.setText(text);
        done.setVisibility(View.VISIBLE);
        TextView ans = getActivity().findViewById(R.id.answer);
        ans.setText("");
        ans.setTextColor(getResources().getColor(R.color.black));
        // Restores numeric-only input on the answer field.
        ans.setInputType(InputType.TYPE_CLASS_NUMBER);
        ans.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_arith_normal));
        TextView tv = getActivity().findViewById(R.id.checkAns);
        tv.setText("");
        ImageView iv = getActivity().findViewById(R.id.imgWrong);
        // INVISIBLE keeps the icon's space in the layout, so the feedback row does not shift
        // between states.
        iv.setVisibility(View.INVISIBLE);
    }

    public void skip(String correctAnswer) {
        String text = PostSignUpDataHolder.Companion.getString(requireContext(), "done");
        Button done = getActivity().findViewById(R.id.arithmeticDoneButton);
        done.setText(text);
        done.setVisibility(View.INVISIBLE);
        TextView tv = getActivity().findViewById(R.id.checkAns);
        // For example, a correctAnswer of "12" shows the localized correct-answer label followed
        // by ": 12".
        tv.setText(PostSignUpDataHolder.Companion.getString(requireContext(), "correct_answer") + ": " + correctAnswer);
        ImageView iv = getActivity().findViewById(R.id.imgWrong);
        iv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wrong_answer));
        iv.setVisibility(View.VISIBLE);
        TextView ans = getActivity().findViewById(R.id.answer);
        // On skip the answer field shows the zero string resource, not anything the user typed, on
        // the wrong-answer background.
        ans.setText(R.string.zero);
        ans.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_calc_wrong));
    }

    public void correct(String answer) {
        String text = PostSignUpDataHolder.Companion.getString(requireContext(), "done");
        Button done = getActivity().findViewById(R.id.arithmeticDoneButton);
        done.setText(text);
        done.setVisibility(View.INVISIBLE);

        ImageView iv = getActivity().findViewById(R.id.imgWrong);
        iv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_correct_answer));

        iv.setVisibility(View.VISIBLE);

        TextView ans = getActivity().findViewById(R.id.answer);
        // Only the icon and answer field change here; checkAns keeps its current text, which reset
        // sets to empty.
        ans.setText(answer);
        ans.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_calc_correct));
    }

    public void wrong(String correctAnswer, String userAnswer) {
        String text = PostSignUpDataHolder.Companion.getString(requireContext(), "done");
        Button done = getActivity().findViewById(R.id.arithmeticDoneButton);
        done.setText(text);
        done.setVisibility(View.INVISIBLE);

        TextView tv = getActivity().findViewById(R.id.checkAns);
        tv.setText(PostSignUpDataHolder.Companion.getString(requireContext(), "correct_answer") + ": " + correctAnswer);

        ImageView iv = getActivity().findViewById(R.id.imgWrong);
        iv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wrong_answer));
        iv.setVisibility(View.VISIBLE);

        TextView answerView = getActivity().findViewById(R.id.answer);
        // Unlike skip, the user's own answer stays visible beside the correct answer shown in
        // checkAns.
        answerView.setText(userAnswer);
        answerView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_calc_wrong));
    }
}
