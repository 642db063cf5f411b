/*
 * Wraps the layout multiple_type_innercontainer_left2, whose root is a RelativeLayout, and exposes
 * its four required children as final fields. Inflation and binding are split: the inflate
 * overloads only create the tree and attach it on request. bind resolves every child and throws
 * NullPointerException with the resource name of the first missing one.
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

public final class MultipleTypeInnercontainerLeft2Binding implements ViewBinding {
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

  private MultipleTypeInnercontainerLeft2Binding(@NonNull RelativeLayout rootView,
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
  public static MultipleTypeInnercontainerLeft2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleTypeInnercontainerLeft2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns this layout's root, which bind casts. Attaching to
    // the parent is done by addView when asked, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.multiple_type_innercontainer_left2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleTypeInnercontainerLeft2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor, so a partial binding is never
    // built; id then names the lookup that returned null, for example question_container if only
    // the last child is missing.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MultipleTypeInnercontainerLeft2Binding((RelativeLayout) rootView, choiceContainer,
          choiceView, imageContainer, questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
