/*
 * Wraps the three_texts_stimulus layout so callers reach its root and nine child views through
 * final fields instead of repeated lookups. Both inflate methods end in bind, which also accepts a
 * tree inflated elsewhere. bind finds each child by id and builds the object only when all of them
 * are present. The references never change, which ties the binding to one view tree.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

/**
 * Holds one reference per view the layout needs; a built instance never has a null field, because
 * bind refuses to construct it while any child is missing.
 */
public final class ThreeTextsStimulusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPartLayout;

  @NonNull
  public final LinearLayout middlePartLayout;

  @NonNull
  public final CTTextView textPartBottom;

  @NonNull
  public final CTTextView textPartBottomIndex;

  @NonNull
  public final CTTextView textPartMiddle;

  @NonNull
  public final CTTextView textPartMiddleIndex;

  @NonNull
  public final CTTextView textPartTop;

  @NonNull
  public final CTTextView textPartTopIndex;

  @NonNull
  public final LinearLayout topPartLayout;

  private ThreeTextsStimulusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPartLayout, @NonNull LinearLayout middlePartLayout,
      @NonNull CTTextView textPartBottom, @NonNull CTTextView textPartBottomIndex,
      @NonNull CTTextView textPartMiddle, @NonNull CTTextView textPartMiddleIndex,
      @NonNull CTTextView textPartTop, @NonNull CTTextView textPartTopIndex,
      @NonNull LinearLayout topPartLayout) {
    this.rootView = rootView;
    this.bottomPartLayout = bottomPartLayout;
    this.middlePartLayout = middlePartLayout;
    this.textPartBottom = textPartBottom;
    this.textPartBottomIndex = textPartBottomIndex;
    this.textPartMiddle = textPartMiddle;
    this.textPartMiddleIndex = textPartMiddleIndex;
    this.textPartTop = textPartTop;
    this.textPartTopIndex = textPartTopIndex;
    this.topPartLayout = topPartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against; the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static ThreeTextsStimulusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextsStimulusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root; the parent still supplies layout params, and the
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.three_texts_stimulus, parent, false);
    // Attaching needs a parent: attachToParent true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine children in the order written and stops at the first absent one. For example,
   * if text_part_middle is missing, the two layouts and both bottom texts are found, id is left at
   * R.id.text_part_middle, and the exception names that id.
   */
  @NonNull
  public static ThreeTextsStimulusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.bottom_part_layout;
      LinearLayout bottomPartLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPartLayout == null) {
        break missingId;
      }

      id = R.id.middle_part_layout;
      LinearLayout middlePartLayout = ViewBindings.findChildViewById(rootView, id);
      if (middlePartLayout == null) {
        break missingId;
      }

      id = R.id.text_part_bottom;
      CTTextView textPartBottom = ViewBindings.findChildViewById(rootView, id);
      if (textPartBottom == null) {
        break missingId;
      }

      id = R.id.text_part_bottom_index;
      CTTextView textPartBottomIndex = ViewBindings.findChildViewById(rootView, id);
      if (textPartBottomIndex == null) {
        break missingId;
      }

      id = R.id.text_part_middle;
      CTTextView textPartMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textPartMiddle == null) {
        break missingId;
      }

      id = R.id.text_part_middle_index;
      CTTextView textPartMiddleIndex = ViewBindings.findChildViewById(rootView, id);
      if (textPartMiddleIndex == null) {
        break missingId;
      }

      id = R.id.text_part_top;
      CTTextView textPartTop = ViewBindings.findChildViewById(rootView, id);
      if (textPartTop == null) {
        break missingId;
      }

      id = R.id.text_part_top_index;
      CTTextView textPartTopIndex = ViewBindings.findChildViewById(rootView, id);
      if (textPartTopIndex == null) {
        break missingId;
      }

      id = R.id.top_part_layout;
      LinearLayout topPartLayout = ViewBindings.findChildViewById(rootView, id);
      if (topPartLayout == null) {
        break missingId;
      }

      // The cast assumes the passed view is a LinearLayout root; any other root type fails with
      // ClassCastException even when every child was found.
      return new ThreeTextsStimulusBinding((LinearLayout) rootView, bottomPartLayout,
          middlePartLayout, textPartBottom, textPartBottomIndex, textPartMiddle,
          textPartMiddleIndex, textPartTop, textPartTopIndex, topPartLayout);
    }
    // Reached only by a break; getResourceName turns the saved id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
