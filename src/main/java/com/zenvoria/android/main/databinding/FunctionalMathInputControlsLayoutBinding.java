/*
 * Binds the functional_math_input_controls_layout, a ConstraintLayout root that must contain
 * answer1, imgWrong and wrong_answer_text. It is used on its own through inflate, and also by
 * FunctionalMathBinding and FunctionalMathLeftBinding, which pass their already-found
 * inputControls view straight to bind. bind checks the three ids in that order and throws a
 * NullPointerException naming the first missing one.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A view binding that will bind with {@link com.zenvoria.android.main.R.layout#functional_math_input_controls_layout com.zenvoria.android.main.R.layout.functional_math_input_controls_layout}.
 */
public final class FunctionalMathInputControlsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer1;

  @NonNull
  public final ImageView imgWrong;

  @NonNull
  public final TextView wrongAnswerText;

  private FunctionalMathInputControlsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer1, @NonNull ImageView imgWrong, @NonNull TextView wrongAnswerText) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.imgWrong = imgWrong;
    this.wrongAnswerText = wrongAnswerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionalMathInputControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionalMathInputControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.functional_math_input_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionalMathInputControlsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to it. For example, if only wrong_answer_text
    // is absent, answer1 and imgWrong pass and the message names wrong_answer_text.
    missingId: {
      id = R.id.answer1;
      TextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.imgWrong;
      ImageView imgWrong = ViewBindings.findChildViewById(rootView, id);
      if (imgWrong == null) {
        break missingId;
      }

      id = R.id.wrong_answer_text;
      TextView wrongAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, including when a parent binding
      // passes in its inputControls element.
      return new FunctionalMathInputControlsLayoutBinding((ConstraintLayout) rootView, answer1,
          imgWrong, wrongAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
