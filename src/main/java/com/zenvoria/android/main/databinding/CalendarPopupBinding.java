/*
 * Wraps an inflated calendar_popup layout and holds typed references to its child views, so
 * callers can reach them without repeated lookups. inflate inflates the layout and may add it to a
 * parent, and it always passes the root to bind. bind looks up each required child by id and calls
 * the private constructor only when every lookup succeeds. The root must be a ConstraintLayout,
 * and it is exposed both by getRoot and as calendarPopupOuterContainer. All fields are final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;
import com.zenvoria.android.widget.ScalableGridLayout;

public final class CalendarPopupBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as
   * calendarPopupOuterContainer because bind takes both from the root by cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout CalendarPopupContainer;

  @NonNull
  public final LinearLayout TodayClickLayout;

  /**
   * calendarGrid1 to calendarGrid6, calendarLayout1 to calendarLayout6 and monthTextView1 to
   * monthTextView6 form numbered sets with matching suffixes; bind requires all eighteen, so a
   * layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final ScalableGridLayout calendarGrid1;

  @NonNull
  public final ScalableGridLayout calendarGrid2;

  @NonNull
  public final ScalableGridLayout calendarGrid3;

  @NonNull
  public final ScalableGridLayout calendarGrid4;

  @NonNull
  public final ScalableGridLayout calendarGrid5;

  @NonNull
  public final ScalableGridLayout calendarGrid6;

  @NonNull
  public final LinearLayout calendarLayout1;

  @NonNull
  public final LinearLayout calendarLayout2;

  @NonNull
  public final LinearLayout calendarLayout3;

  @NonNull
  public final LinearLayout calendarLayout4;

  @NonNull
  public final LinearLayout calendarLayout5;

  @NonNull
  public final LinearLayout calendarLayout6;

  @NonNull
  public final TextView calendarNextMonth;

  /**
   * Not found by id: bind takes it from the root itself, so it holds the same reference as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout calendarPopupOuterContainer;

  @NonNull
  public final TextView calendarPreviousMonth;

  @NonNull
  public final TextView calendarToday;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; bind still
   * requires it to be present.
   */
  @NonNull
  public final View calenderPoupArrow;

  @NonNull
  public final CTTextView monthTextView1;

  @NonNull
  public final CTTextView monthTextView2;

  @NonNull
  public final CTTextView monthTextView3;

  @NonNull
  public final CTTextView monthTextView4;

  @NonNull
  public final CTTextView monthTextView5;

  @NonNull
  public final CTTextView monthTextView6;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it only stores references and does no lookups of its own.
   */
  private CalendarPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout CalendarPopupContainer, @NonNull LinearLayout TodayClickLayout,
      @NonNull ScalableGridLayout calendarGrid1, @NonNull ScalableGridLayout calendarGrid2,
      @NonNull ScalableGridLayout calendarGrid3, @NonNull ScalableGridLayout calendarGrid4,
      @NonNull ScalableGridLayout calendarGrid5, @NonNull ScalableGridLayout calendarGrid6,
      @NonNull LinearLayout calendarLayout1, @NonNull LinearLayout calendarLayout2,
      @NonNull LinearLayout calendarLayout3, @NonNull LinearLayout calendarLayout4,
      @NonNull LinearLayout calendarLayout5, @NonNull LinearLayout calendarLayout6,
      @NonNull TextView calendarNextMonth, @NonNull ConstraintLayout calendarPopupOuterContainer,
      @NonNull TextView calendarPreviousMonth, @NonNull TextView calendarToday,
      @NonNull View calenderPoupArrow, @NonNull CTTextView monthTextView1,
      @NonNull CTTextView monthTextView2, @NonNull CTTextView monthTextView3,
      @NonNull CTTextView monthTextView4, @NonNull CTTextView monthTextView5,
      @NonNull CTTextView monthTextView6) {
    this.rootView = rootView;
    this.CalendarPopupContainer = CalendarPopupContainer;
    this.TodayClickLayout = TodayClickLayout;
    this.calendarGrid1 = calendarGrid1;
    this.calendarGrid2 = calendarGrid2;
    this.calendarGrid3 = calendarGrid3;
    this.calendarGrid4 = calendarGrid4;
    this.calendarGrid5 = calendarGrid5;
    this.calendarGrid6 = calendarGrid6;
    this.calendarLayout1 = calendarLayout1;
    this.calendarLayout2 = calendarLayout2;
    this.calendarLayout3 = calendarLayout3;
    this.calendarLayout4 = calendarLayout4;
    this.calendarLayout5 = calendarLayout5;
    this.calendarLayout6 = calendarLayout6;
    this.calendarNextMonth = calendarNextMonth;
    this.calendarPopupOuterContainer = calendarPopupOuterContainer;
    this.calendarPreviousMonth = calendarPreviousMonth;
    this.calendarToday = calendarToday;
    this.calenderPoupArrow = calenderPoupArrow;
    this.monthTextView1 = monthTextView1;
    this.monthTextView2 = monthTextView2;
    this.monthTextView3 = monthTextView3;
    this.monthTextView4 = monthTextView4;
    this.monthTextView5 = monthTextView5;
    this.monthTextView6 = monthTextView6;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding contract so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build the root's LayoutParams from,
    // and the view stays detached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; with a null parent, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; a given parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.calendar_popup, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root pointing at the popup's own root, which
      // bind casts to ConstraintLayout.
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException, after the view may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere; it throws NullPointerException naming
   * the first absent required id, or ClassCastException if every earlier lookup succeeds but the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static CalendarPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is assigned before each lookup, so when a break leaves the block, id still holds the id
    // that was not found; the return inside the block is the only exit on success.
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported when several are
      // missing: if both Today_click_layout and calendar_grid3 are absent, only Today_click_layout
      // is named.
      id = R.id.Calendar_popup_container;
      LinearLayout CalendarPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (CalendarPopupContainer == null) {
        break missingId;
      }

      id = R.id.Today_click_layout;
      LinearLayout TodayClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (TodayClickLayout == null) {
        break missingId;
      }

      id = R.id.calendar_grid1;
      ScalableGridLayout calendarGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid1 == null) {
        break missingId;
      }

      id = R.id.calendar_grid2;
      ScalableGridLayout calendarGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid2 == null) {
        break missingId;
      }

      id = R.id.calendar_grid3;
      ScalableGridLayout calendarGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid3 == null) {
        break missingId;
      }

      id = R.id.calendar_grid4;
      ScalableGridLayout calendarGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid4 == null) {
        break missingId;
      }

      id = R.id.calendar_grid5;
      ScalableGridLayout calendarGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid5 == null) {
        break missingId;
      }

      id = R.id.calendar_grid6;
      ScalableGridLayout calendarGrid6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid6 == null) {
        break missingId;
      }

      id = R.id.calendar_layout1;
      LinearLayout calendarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout1 == null) {
        break missingId;
      }

      id = R.id.calendar_layout2;
      LinearLayout calendarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout2 == null) {
        break missingId;
      }

      id = R.id.calendar_layout3;
      LinearLayout calendarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout3 == null) {
        break missingId;
      }

      id = R.id.calendar_layout4;
      LinearLayout calendarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout4 == null) {
        break missingId;
      }

      id = R.id.calendar_layout5;
      LinearLayout calendarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout5 == null) {
        break missingId;
      }

      id = R.id.calendar_layout6;
      LinearLayout calendarLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout6 == null) {
        break missingId;
      }

      id = R.id.calendar_next_month;
      TextView calendarNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextMonth == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root's own view is
      // taken by casting rootView rather than by id; no null test guards this step, and a wrong
      // root type fails here with ClassCastException.
      ConstraintLayout calendarPopupOuterContainer = (ConstraintLayout) rootView;

      id = R.id.calendar_previous_month;
      TextView calendarPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarPreviousMonth == null) {
        break missingId;
      }

      id = R.id.calendar_Today;
      TextView calendarToday = ViewBindings.findChildViewById(rootView, id);
      if (calendarToday == null) {
        break missingId;
      }

      id = R.id.calender_poup_arrow;
      View calenderPoupArrow = ViewBindings.findChildViewById(rootView, id);
      if (calenderPoupArrow == null) {
        break missingId;
      }

      id = R.id.month_text_view1;
      CTTextView monthTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView1 == null) {
        break missingId;
      }

      id = R.id.month_text_view2;
      CTTextView monthTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView2 == null) {
        break missingId;
      }

      id = R.id.month_text_view3;
      CTTextView monthTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView3 == null) {
        break missingId;
      }

      id = R.id.month_text_view4;
      CTTextView monthTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView4 == null) {
        break missingId;
      }

      id = R.id.month_text_view5;
      CTTextView monthTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView5 == null) {
        break missingId;
      }

      id = R.id.month_text_view6;
      CTTextView monthTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView6 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root is cast a second
      // time here and is also passed as calendarPopupOuterContainer.
      return new CalendarPopupBinding((ConstraintLayout) rootView, CalendarPopupContainer,
          TodayClickLayout, calendarGrid1, calendarGrid2, calendarGrid3, calendarGrid4,
          calendarGrid5, calendarGrid6, calendarLayout1, calendarLayout2, calendarLayout3,
          calendarLayout4, calendarLayout5, calendarLayout6, calendarNextMonth,
          calendarPopupOuterContainer, calendarPreviousMonth, calendarToday, calenderPoupArrow,
          monthTextView1, monthTextView2, monthTextView3, monthTextView4, monthTextView5,
          monthTextView6);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no catch clause; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
