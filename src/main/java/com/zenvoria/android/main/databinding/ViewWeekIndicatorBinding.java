/*
 * Binds the week indicator layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up seven DayIndicatorView day cells and
 * six separator views by id, and fails on the first one that is absent. The private constructor
 * only stores what bind found, so every instance has all fields non-null, and getRoot returns the
 * ConstraintLayout they were found under.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.homescreen.widget.DayIndicatorView;
import com.zenvoria.android.main.R;

public final class ViewWeekIndicatorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DayIndicatorView friday;

  /**
   * Separator fields exist for Sunday through Friday only and Saturday has none, so code that
   * pairs each day with a separator must handle Saturday separately.
   */
  @NonNull
  public final View fridaySeparator;

  @NonNull
  public final DayIndicatorView monday;

  @NonNull
  public final View mondaySeparator;

  @NonNull
  public final DayIndicatorView saturday;

  @NonNull
  public final DayIndicatorView sunday;

  @NonNull
  public final View sundaySeparator;

  @NonNull
  public final DayIndicatorView thursday;

  @NonNull
  public final View thursdaySeparator;

  @NonNull
  public final DayIndicatorView tuesday;

  @NonNull
  public final View tuesdaySeparator;

  @NonNull
  public final DayIndicatorView wednesday;

  @NonNull
  public final View wednesdaySeparator;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null.
   */
  private ViewWeekIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull DayIndicatorView friday,
      @NonNull View fridaySeparator, @NonNull DayIndicatorView monday, @NonNull View mondaySeparator,
      @NonNull DayIndicatorView saturday, @NonNull DayIndicatorView sunday,
      @NonNull View sundaySeparator, @NonNull DayIndicatorView thursday,
      @NonNull View thursdaySeparator, @NonNull DayIndicatorView tuesday,
      @NonNull View tuesdaySeparator, @NonNull DayIndicatorView wednesday,
      @NonNull View wednesdaySeparator) {
    this.rootView = rootView;
    this.friday = friday;
    this.fridaySeparator = fridaySeparator;
    this.monday = monday;
    this.mondaySeparator = mondaySeparator;
    this.saturday = saturday;
    this.sunday = sunday;
    this.sundaySeparator = sundaySeparator;
    this.thursday = thursday;
    this.thursdaySeparator = thursdaySeparator;
    this.tuesday = tuesday;
    this.tuesdaySeparator = tuesdaySeparator;
    this.wednesday = wednesday;
    this.wednesdaySeparator = wednesdaySeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the caller must add it to a hierarchy
   * and give it layout params.
   */
  @NonNull
  public static ViewWeekIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but parent still lets it build layout
    // params for the root. Attaching is done just below instead, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_week_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekIndicatorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that
      // failed. Lookups run in field-name order, so when both friday and monday are absent the
      // message names friday.
      id = R.id.friday;
      DayIndicatorView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.fridaySeparator;
      View fridaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (fridaySeparator == null) {
        break missingId;
      }

      id = R.id.monday;
      DayIndicatorView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.mondaySeparator;
      View mondaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (mondaySeparator == null) {
        break missingId;
      }

      id = R.id.saturday;
      DayIndicatorView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      DayIndicatorView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sundaySeparator;
      View sundaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (sundaySeparator == null) {
        break missingId;
      }

      id = R.id.thursday;
      DayIndicatorView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursdaySeparator;
      View thursdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (thursdaySeparator == null) {
        break missingId;
      }

      id = R.id.tuesday;
      DayIndicatorView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesdaySeparator;
      View tuesdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tuesdaySeparator == null) {
        break missingId;
      }

      id = R.id.wednesday;
      DayIndicatorView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesdaySeparator;
      View wednesdaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (wednesdaySeparator == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewWeekIndicatorBinding((ConstraintLayout) rootView, friday, fridaySeparator,
          monday, mondaySeparator, saturday, sunday, sundaySeparator, thursday, thursdaySeparator,
          tuesday, tuesdaySeparator, wednesday, wednesdaySeparator);
    }
    // getResourceName returns the package:type/entry form, so a missing friday is reported with a
    // name ending in ":id/friday".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
