/*
 * Binds the currency container layout: a LinearLayout root with two FrameLayouts, a nested
 * LinearLayout and a view typed only as View. inflate creates the root and passes it to bind,
 * which looks up the four children by ID in a fixed order. It builds the binding only when all are
 * found; otherwise it throws with the first missing ID's name.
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

public final class CurrencyContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The choice_container of currency_container.xml.
   */
  @NonNull
  public final FrameLayout choiceContainer;

  /**
   * The choice_view of currency_container.xml.
   */
  @NonNull
  public final View choiceView;

  /**
   * The image_container of currency_container.xml.
   */
  @NonNull
  public final LinearLayout imageContainer;

  /**
   * The question_container of currency_container.xml.
   */
  @NonNull
  public final FrameLayout questionContainer;

  private CurrencyContainerBinding(@NonNull LinearLayout rootView,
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
  public static CurrencyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. The parent is used only for
    // layout params and, when attachToParent is true, for addView, which needs it non-null.
    View root = inflater.inflate(R.layout.currency_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup writes id first, so on a null result the break carries that ID out.
    // choice_container is checked first, so it is the one reported if every child is missing.
    missingId: {
      id = R.id.choice_container;
      FrameLayout choiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceContainer == null) {
        break missingId;
      }

      id = R.id.choice_view;
      // Typed as plain View, so any view class with this ID satisfies the lookup.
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

      return new CurrencyContainerBinding((LinearLayout) rootView, choiceContainer, choiceView,
          imageContainer, questionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
