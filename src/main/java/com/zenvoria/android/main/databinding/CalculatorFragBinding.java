/*
 * Binds the calculator_frag layout, a LinearLayout root holding a LinearLayout, a RecyclerView and
 * two TextViews, all of them required. The inflate overloads build the tree and pass its root to
 * bind. bind resolves each child by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. On success every field is set and non-null, so
 * callers need not null-check them.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CalculatorFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calcParentUserInput;

  @NonNull
  public final RecyclerView calculatorButtonsRecycler;

  @NonNull
  public final TextView calculatorWrongAnswerText;

  @NonNull
  public final TextView txtInput;

  private CalculatorFragBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calcParentUserInput,
      @NonNull RecyclerView calculatorButtonsRecycler,
      @NonNull TextView calculatorWrongAnswerText, @NonNull TextView txtInput) {
    this.rootView = rootView;
    this.calcParentUserInput = calcParentUserInput;
    this.calculatorButtonsRecycler = calculatorButtonsRecycler;
    this.calculatorWrongAnswerText = calculatorWrongAnswerText;
    this.txtInput = txtInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching the view; the branch
    // below attaches it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.calculator_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id holding the failed lookup: if calc_parent_user_input is found but
    // calculatorButtonsRecycler is missing, the message names calculatorButtonsRecycler and the
    // later ids are never tried.
    missingId: {
      id = R.id.calc_parent_user_input;
      LinearLayout calcParentUserInput = ViewBindings.findChildViewById(rootView, id);
      if (calcParentUserInput == null) {
        break missingId;
      }

      id = R.id.calculatorButtonsRecycler;
      RecyclerView calculatorButtonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButtonsRecycler == null) {
        break missingId;
      }

      id = R.id.calculator_wrong_answer_text;
      TextView calculatorWrongAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (calculatorWrongAnswerText == null) {
        break missingId;
      }

      id = R.id.txtInput;
      TextView txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CalculatorFragBinding((LinearLayout) rootView, calcParentUserInput,
          calculatorButtonsRecycler, calculatorWrongAnswerText, txtInput);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
