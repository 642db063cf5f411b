/*
 * Binds the view_day_indicator layout: a dayText TextView and three background views under a
 * ConstraintLayout root. Both inflate overloads route through bind, which finds the four children
 * by id in order and fails, naming the first one missing. The backgrounds are typed only as View,
 * so any widget carrying those ids satisfies the lookup.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ViewDayIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  /**
   * Held as a plain View: bind accepts any view type with this id, so callers get only View
   * methods, such as visibility, without a cast.
   */
  @NonNull
  public final View noTherapyDoneBackground;

  @NonNull
  public final View therapyDoneBackground;

  @NonNull
  public final View todayBackground;

  private ViewDayIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText,
      @NonNull View noTherapyDoneBackground, @NonNull View therapyDoneBackground,
      @NonNull View todayBackground) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.noTherapyDoneBackground = noTherapyDoneBackground;
    this.therapyDoneBackground = therapyDoneBackground;
    this.todayBackground = todayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent, if given, only
    // supplies layout params before the addView below.
    View root = inflater.inflate(R.layout.view_day_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four ids are checked as dayText, no_therapy_done_background, therapy_done_background,
   * today_background; if only today_background is absent, three lookups succeed and the message
   * names it.
   */
  @NonNull
  public static ViewDayIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.no_therapy_done_background;
      View noTherapyDoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (noTherapyDoneBackground == null) {
        break missingId;
      }

      id = R.id.therapy_done_background;
      View therapyDoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (therapyDoneBackground == null) {
        break missingId;
      }

      id = R.id.today_background;
      View todayBackground = ViewBindings.findChildViewById(rootView, id);
      if (todayBackground == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a ConstraintLayout.
      return new ViewDayIndicatorBinding((ConstraintLayout) rootView, dayText,
          noTherapyDoneBackground, therapyDoneBackground, todayBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
