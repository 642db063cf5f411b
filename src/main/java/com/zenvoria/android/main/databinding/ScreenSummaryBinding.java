/*
 * Binds the views of the screen_summary layout to typed fields so callers reach them without their
 * own id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which hand the new root to bind, or calls bind directly on an already inflated tree. bind looks
 * up each required id in a fixed order and stops at the first one that is absent, so an instance
 * exists only when all 28 required children were found. The views with ids constraintLayout and
 * see_more_text are optional and may be null; the root itself is exposed twice, as getRoot and as
 * screenSummary.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextView;
import com.zenvoria.android.widget.CTTextView;
import com.zenvoria.android.widget.ScalableGridLayout;

/**
 * Holds finished lookups only: every field is final and filled once by the private constructor,
 * which only bind calls.
 */
public final class ScreenSummaryBinding implements ViewBinding {
  /**
   * The same object as screenSummary; kept private and returned through getRoot so the ViewBinding
   * contract has a root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accuracyLayout;

  @NonNull
  public final ProgressBar accuracyProgressBar;

  @NonNull
  public final TextView accuracyTextView;

  @NonNull
  public final ScalableGridLayout calendarGrid;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final ImageView calendarLoadingIndicator;

  /**
   * Null whenever the bound tree has no view with id constraintLayout, because bind looks it up
   * without a check; callers must test it before use.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyNoActivity;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView higherLimit;

  @NonNull
  public final View higherScaleLimit;

  @NonNull
  public final ImageView homePracticeImg;

  @NonNull
  public final TextView homePracticeText;

  @NonNull
  public final ImageView inClinicImg;

  @NonNull
  public final TextView inClinicText;

  @NonNull
  public final TextView itemsCompletedTextView;

  @NonNull
  public final TextView lowerLimit;

  @NonNull
  public final View lowerScaleLimit;

  @NonNull
  public final CTTextView monthTextView;

  @NonNull
  public final TextView noTherapyActivities;

  @NonNull
  public final ImageView resultsArrow;

  @NonNull
  public final RelativeLayout resultsHeader;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final ImageView resultsLoadingIndicator;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final CTTextView resultsTitle;

  @NonNull
  public final View scale;

  /**
   * Not a child lookup: bind stores the root view here after casting it, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout screenSummary;

  /**
   * Null when the tree has no see_more_text view, since bind does not require it. Its type is
   * CtTextView from the main.ui package, not the CTTextView used by monthTextView and
   * resultsTitle.
   */
  @Nullable
  public final CtTextView seeMoreText;

  @NonNull
  public final TextView whenYourClientGetsStarted;

  private ScreenSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accuracyLayout, @NonNull ProgressBar accuracyProgressBar,
      @NonNull TextView accuracyTextView, @NonNull ScalableGridLayout calendarGrid,
      @NonNull ConstraintLayout calendarLayout, @NonNull ImageView calendarLoadingIndicator,
      @Nullable ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull ImageView emptyNoActivity, @NonNull ConstraintLayout emptyView,
      @NonNull TextView higherLimit, @NonNull View higherScaleLimit,
      @NonNull ImageView homePracticeImg, @NonNull TextView homePracticeText,
      @NonNull ImageView inClinicImg, @NonNull TextView inClinicText,
      @NonNull TextView itemsCompletedTextView, @NonNull TextView lowerLimit,
      @NonNull View lowerScaleLimit, @NonNull CTTextView monthTextView,
      @NonNull TextView noTherapyActivities, @NonNull ImageView resultsArrow,
      @NonNull RelativeLayout resultsHeader, @NonNull LinearLayout resultsLayout,
      @NonNull ImageView resultsLoadingIndicator, @NonNull RecyclerView resultsRecyclerView,
      @NonNull CTTextView resultsTitle, @NonNull View scale,
      @NonNull ConstraintLayout screenSummary, @Nullable CtTextView seeMoreText,
      @NonNull TextView whenYourClientGetsStarted) {
    this.rootView = rootView;
    this.accuracyLayout = accuracyLayout;
    this.accuracyProgressBar = accuracyProgressBar;
    this.accuracyTextView = accuracyTextView;
    this.calendarGrid = calendarGrid;
    this.calendarLayout = calendarLayout;
    this.calendarLoadingIndicator = calendarLoadingIndicator;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.emptyNoActivity = emptyNoActivity;
    this.emptyView = emptyView;
    this.higherLimit = higherLimit;
    this.higherScaleLimit = higherScaleLimit;
    this.homePracticeImg = homePracticeImg;
    this.homePracticeText = homePracticeText;
    this.inClinicImg = inClinicImg;
    this.inClinicText = inClinicText;
    this.itemsCompletedTextView = itemsCompletedTextView;
    this.lowerLimit = lowerLimit;
    this.lowerScaleLimit = lowerScaleLimit;
    this.monthTextView = monthTextView;
    this.noTherapyActivities = noTherapyActivities;
    this.resultsArrow = resultsArrow;
    this.resultsHeader = resultsHeader;
    this.resultsLayout = resultsLayout;
    this.resultsLoadingIndicator = resultsLoadingIndicator;
    this.resultsRecyclerView = resultsRecyclerView;
    this.resultsTitle = resultsTitle;
    this.scale = scale;
    this.screenSummary = screenSummary;
    this.seeMoreText = seeMoreText;
    this.whenYourClientGetsStarted = whenYourClientGetsStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the XML root have no parent to resolve against
   * when the inflater builds the view.
   */
  @NonNull
  public static ScreenSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, because
    // LayoutInflater then returns the inflated root itself rather than the parent; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.screen_summary, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ScreenSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is how the error message below gets its id.
    int id;
    // Labelled block: any required lookup that returns null breaks out to the error path below,
    // while a complete pass returns from inside and skips it.
    missingId: {
      id = R.id.accuracyLayout;
      ConstraintLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = R.id.accuracyProgressBar;
      ProgressBar accuracyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accuracyProgressBar == null) {
        break missingId;
      }

      id = R.id.accuracyTextView;
      TextView accuracyTextView = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTextView == null) {
        break missingId;
      }

      id = R.id.calendar_grid;
      ScalableGridLayout calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_loading_indicator;
      ImageView calendarLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (calendarLoadingIndicator == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);

      // id is not updated for the optional constraintLayout lookup above, which is harmless
      // because that lookup never breaks; a null there just becomes a null field.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_no_activity;
      ImageView emptyNoActivity = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoActivity == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.higher_limit;
      TextView higherLimit = ViewBindings.findChildViewById(rootView, id);
      if (higherLimit == null) {
        break missingId;
      }

      id = R.id.higher_scale_limit;
      View higherScaleLimit = ViewBindings.findChildViewById(rootView, id);
      if (higherScaleLimit == null) {
        break missingId;
      }

      id = R.id.home_practice_img;
      ImageView homePracticeImg = ViewBindings.findChildViewById(rootView, id);
      if (homePracticeImg == null) {
        break missingId;
      }

      id = R.id.home_practice_text;
      TextView homePracticeText = ViewBindings.findChildViewById(rootView, id);
      if (homePracticeText == null) {
        break missingId;
      }

      id = R.id.in_clinic_img;
      ImageView inClinicImg = ViewBindings.findChildViewById(rootView, id);
      if (inClinicImg == null) {
        break missingId;
      }

      id = R.id.in_clinic_text;
      TextView inClinicText = ViewBindings.findChildViewById(rootView, id);
      if (inClinicText == null) {
        break missingId;
      }

      id = R.id.itemsCompletedTextView;
      TextView itemsCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCompletedTextView == null) {
        break missingId;
      }

      id = R.id.lower_limit;
      TextView lowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowerLimit == null) {
        break missingId;
      }

      id = R.id.lower_scale_limit;
      View lowerScaleLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowerScaleLimit == null) {
        break missingId;
      }

      id = R.id.month_text_view;
      CTTextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.no_therapy_activities;
      TextView noTherapyActivities = ViewBindings.findChildViewById(rootView, id);
      if (noTherapyActivities == null) {
        break missingId;
      }

      id = R.id.results_arrow;
      ImageView resultsArrow = ViewBindings.findChildViewById(rootView, id);
      if (resultsArrow == null) {
        break missingId;
      }

      id = R.id.results_header;
      RelativeLayout resultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultsHeader == null) {
        break missingId;
      }

      id = R.id.results_layout;
      LinearLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.results_loading_indicator;
      ImageView resultsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (resultsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.results_recycler_view;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.results_title;
      CTTextView resultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitle == null) {
        break missingId;
      }

      id = R.id.scale;
      View scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException. Because
      // it comes after 27 required lookups, a tree missing one of those ids reports the missing id
      // rather than the wrong root type.
      ConstraintLayout screenSummary = (ConstraintLayout) rootView;

      // Optional view: may be absent in some layout variants
      CtTextView seeMoreText = ViewBindings.findChildViewById(rootView, R.id.see_more_text);

      // Checked after the cast, so a wrong root type fails before this id is checked even if this
      // view is also missing.
      id = R.id.whenYourClientGetsStarted;
      TextView whenYourClientGetsStarted = ViewBindings.findChildViewById(rootView, id);
      if (whenYourClientGetsStarted == null) {
        break missingId;
      }

      // At this point every local except constraintLayout and seeMoreText is non-null. The root is
      // cast again rather than reusing screenSummary, so both constructor arguments are the same
      // object.
      return new ScreenSummaryBinding((ConstraintLayout) rootView, accuracyLayout,
          accuracyProgressBar, accuracyTextView, calendarGrid, calendarLayout,
          calendarLoadingIndicator, constraintLayout, divider, emptyNoActivity, emptyView,
          higherLimit, higherScaleLimit, homePracticeImg, homePracticeText, inClinicImg,
          inClinicText, itemsCompletedTextView, lowerLimit, lowerScaleLimit, monthTextView,
          noTherapyActivities, resultsArrow, resultsHeader, resultsLayout, resultsLoadingIndicator,
          resultsRecyclerView, resultsTitle, scale, screenSummary, seeMoreText,
          whenYourClientGetsStarted);
    }
    // Reached only through a break. For example, if divider is the first absent view, id still
    // holds R.id.divider and getResourceName yields a name of the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException with the resource name, so the caller
    // sees which id the layout lacks; nothing is partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
