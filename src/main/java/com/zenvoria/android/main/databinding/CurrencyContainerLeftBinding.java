/*
 * Binds the currency_container_left layout, which has the same four required children as the
 * currency container binding: two FrameLayouts, a nested LinearLayout and a plain View under a
 * LinearLayout root. inflate creates the root from currency_container_left and calls bind. bind
 * finds the children in order and either builds the binding or throws naming the first missing ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CurrencyContainerLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The choice_container of currency_container_left.xml.
   */
  @NonNull
  public final FrameLayout choiceContainer;

  /**
   * The choice_view of currency_container_left.xml.
   */
  @NonNull
  public final View choiceView;

  /**
   * The image_container of currency_container_left.xml.
   */
  @NonNull
  public final LinearLayout imageContainer;

  /**
   * The question_container of currency_container_left.xml.
   */
  @NonNull
  public final FrameLayout questionContainer;

  private CurrencyContainerLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout choiceContainer, @NonNull View choiceView,
      @NonNull LinearLayout imageContainer, @NonNull FrameLayout questionContainer) {
    this.rootView = rootView;
    this.choiceContainer = choiceContainer;
    this.choiceView = choiceView;
    this.imageContainer = imageContainer;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from CurrencyContainerBinding. attachToRoot false keeps the
    // returned view as this layout's root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.currency_container_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyContainerLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A null result breaks out with id naming that view, so a missing image_container is reported
    // even when question_container, looked up after it, is also missing.
    missingId: {
      id = R.id.choice_container;
      FrameLayout choiceContainer = ViewBindings.findChildViewById(rootView, id);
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
      FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, else ClassCastException.
      return new CurrencyContainerLeftBinding((LinearLayout) rootView, choiceContainer, choiceView,
          imageContainer, questionContainer);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
