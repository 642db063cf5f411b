/*
 * Binds the left-hand variant of the symbol matching layout,
 * R.layout.fragment_symbol_matching_left. It has the same ten required views, field types, lookup
 * order and failure behaviour as the symbol matching binding. inflate inflates and calls bind.
 * bind finds each view by ID, stops at the first null with a NullPointerException naming that ID,
 * and otherwise builds the instance. Because the lookups match, the two layouts must expose the
 * same IDs with compatible view types for both bindings to succeed.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.ScalableGridLayout;

public final class FragmentSymbolMatchingLeftBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout, matching the cast in bind; a different root element in the left
   * layout would break binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout doubleQuestionLayout;

  /**
   * Uses the same grid_Layout ID as the other variant, so both layouts must keep that exact
   * spelling.
   */
  @NonNull
  public final ScalableGridLayout gridLayout;

  @NonNull
  public final ImageView imgQuestionFirst;

  @NonNull
  public final ImageView imgQuestionSecond;

  @NonNull
  public final ImageView imgQuestionSingle;

  /**
   * Required like the right side, so the left layout still contains both side containers; only
   * their arrangement may differ.
   */
  @NonNull
  public final ConstraintLayout leftSideLayout;

  @NonNull
  public final LinearLayout rightSideLayout;

  @NonNull
  public final View separatorLayout;

  @NonNull
  public final RelativeLayout singleQuestionLayout;

  /**
   * Reachable only from bind, after all ten lookups returned non-null views.
   */
  private FragmentSymbolMatchingLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull Button doneButton, @NonNull LinearLayout doubleQuestionLayout,
      @NonNull ScalableGridLayout gridLayout, @NonNull ImageView imgQuestionFirst,
      @NonNull ImageView imgQuestionSecond, @NonNull ImageView imgQuestionSingle,
      @NonNull ConstraintLayout leftSideLayout, @NonNull LinearLayout rightSideLayout,
      @NonNull View separatorLayout, @NonNull RelativeLayout singleQuestionLayout) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.doubleQuestionLayout = doubleQuestionLayout;
    this.gridLayout = gridLayout;
    this.imgQuestionFirst = imgQuestionFirst;
    this.imgQuestionSecond = imgQuestionSecond;
    this.imgQuestionSingle = imgQuestionSingle;
    this.leftSideLayout = leftSideLayout;
    this.rightSideLayout = rightSideLayout;
    this.separatorLayout = separatorLayout;
    this.singleQuestionLayout = singleQuestionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolMatchingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the caller is responsible for attaching getRoot and supplying
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolMatchingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only line that differs in behaviour from the other symbol matching binding: it inflates
    // the _left layout resource.
    View root = inflater.inflate(R.layout.fragment_symbol_matching_left, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; inflation
    // itself already succeeded by then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolMatchingLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break at any check skips the return, and id tells the code after the block which view was
    // missing. The first failing lookup in this order is the one reported.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.double_question_layout;
      LinearLayout doubleQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleQuestionLayout == null) {
        break missingId;
      }

      id = R.id.grid_Layout;
      ScalableGridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.img_question_first;
      ImageView imgQuestionFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionFirst == null) {
        break missingId;
      }

      id = R.id.img_question_second;
      ImageView imgQuestionSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionSecond == null) {
        break missingId;
      }

      id = R.id.img_question_single;
      ImageView imgQuestionSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionSingle == null) {
        break missingId;
      }

      // The constants are shared R.id values, so this finds left_side_layout in whichever layout
      // rootView came from.
      id = R.id.left_side_layout;
      ConstraintLayout leftSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftSideLayout == null) {
        break missingId;
      }

      id = R.id.right_side_layout;
      LinearLayout rightSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightSideLayout == null) {
        break missingId;
      }

      id = R.id.separator_layout;
      View separatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (separatorLayout == null) {
        break missingId;
      }

      id = R.id.single_question_layout;
      RelativeLayout singleQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleQuestionLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView is any other view type.
      return new FragmentSymbolMatchingLeftBinding((RelativeLayout) rootView, doneButton,
          doubleQuestionLayout, gridLayout, imgQuestionFirst, imgQuestionSecond, imgQuestionSingle,
          leftSideLayout, rightSideLayout, separatorLayout, singleQuestionLayout);
    }
    // Turns the stored ID into a package:id/entry name so the error shows which of the ten views
    // the left layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
