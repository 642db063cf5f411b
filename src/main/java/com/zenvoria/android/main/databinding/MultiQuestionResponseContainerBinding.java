/*
 * Holds typed references into a layout whose root is a ConstraintLayout. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind finds four
 * children by ID in a fixed order and then calls the private constructor; the root itself doubles
 * as responseContainer. A missing child ends in a NullPointerException naming that resource, so a
 * returned binding has no null fields.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MultiQuestionResponseContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final View choiceView;

  @NonNull
  public final TextView hiddenContentTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout responseContainer;

  private MultiQuestionResponseContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout choiceContainer, @NonNull View choiceView,
      @NonNull TextView hiddenContentTextView, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout responseContainer) {
    this.rootView = rootView;
    this.choiceContainer = choiceContainer;
    this.choiceView = choiceView;
    this.hiddenContentTextView = hiddenContentTextView;
    this.relativeLayout = relativeLayout;
    this.responseContainer = responseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiQuestionResponseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiQuestionResponseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root that bind expects; the
    // parent only supplies layout params. addView below does the attaching, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.multi_question_response_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiQuestionResponseContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing ID; with
    // choice_container and choice_view both absent, only choice_container is reported.
    missingId: {
      id = R.id.choice_container;
      LinearLayout choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      id = R.id.choice_view;
      View choiceView = ViewBindings.findChildViewById(rootView, id);
      if (choiceView == null) {
        break missingId;
      }

      id = R.id.hidden_content_text_view;
      TextView hiddenContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the bound root is not a ConstraintLayout.
      ConstraintLayout responseContainer = (ConstraintLayout) rootView;

      return new MultiQuestionResponseContainerBinding((ConstraintLayout) rootView,
          choiceContainer, choiceView, hiddenContentTextView, relativeLayout, responseContainer);
    }
    // getResourceName yields the full package:id/entry form, for example ending in
    // id/relativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
