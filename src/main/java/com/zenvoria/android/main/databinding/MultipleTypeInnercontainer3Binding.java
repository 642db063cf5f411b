/*
 * Binds the layout multiple_type_innercontainer3, whose root is a RelativeLayout, to five final
 * fields: the root plus four children found by ID. Callers either inflate through this class or
 * hand an existing root to bind, and in both paths bind does all the lookups. An absent child
 * aborts with a NullPointerException carrying the child's resource name instead of returning a
 * partly filled holder.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MultipleTypeInnercontainer3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout choiceContainer;

  @NonNull
  public final View choiceView;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout questionContainer;

  private MultipleTypeInnercontainer3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout choiceContainer, @NonNull View choiceView,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout questionContainer) {
    this.rootView = rootView;
    this.choiceContainer = choiceContainer;
    this.choiceView = choiceView;
    this.imageContainer = imageContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleTypeInnercontainer3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTypeInnercontainer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than passed to inflate, because inflate would
    // then return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.multiple_type_innercontainer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTypeInnercontainer3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first failure wins; for example, with image_container
    // missing, id equals R.id.image_container when the block is left.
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

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      return new MultipleTypeInnercontainer3Binding((RelativeLayout) rootView, choiceContainer,
          choiceView, imageContainer, questionContainer);
    }
    // The resource name is resolved only on failure, so the normal path does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
