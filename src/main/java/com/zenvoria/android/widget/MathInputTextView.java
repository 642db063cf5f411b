/*
 * Answer text view that either shows a given answer in correct-answer green or clears back to
 * empty black text; its constructors just delegate to CTTextView.
 */
package com.zenvoria.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvoria.android.main.R;

public class MathInputTextView extends CTTextView {

  /* Init */
  public MathInputTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MathInputTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MathInputTextView(Context context) {
    super(context);
  }

  /**
   *
   * @param correctAnswer to show in green
   */
  public void showCorrectAnswer(String correctAnswer) {
      setTextColor(getResources().getColor(R.color.correct_choice_green));
      setText(correctAnswer);
  }

  /**
   * Resets the colour along with the text so that the next entry is not shown in green.
   */
  public void clear() {
    setText("");
    setTextColor(getResources().getColor(R.color.black));
  }

}
