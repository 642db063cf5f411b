/*
 * Binds the symbol matching layout to typed fields for ten required views: a done button, a
 * scalable grid, three question images, and the layouts that group them. inflate loads
 * R.layout.fragment_symbol_matching and passes the root to bind. bind resolves each view by its
 * snake_case ID in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID. The layout's root must be a
 * RelativeLayout, because bind casts to that type.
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

public final class FragmentSymbolMatchingBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, not a ConstraintLayout, so getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final LinearLayout doubleQuestionLayout;

  /**
   * Bound from the ID grid_Layout; field names come from the IDs with underscores removed and the
   * following letter capitalized.
   */
  @NonNull
  public final ScalableGridLayout gridLayout;

  /**
   * The three question images are all required, so the layout must contain both the single and the
   * double question arrangements at once, even if only one is shown.
   */
  @NonNull
  public final ImageView imgQuestionFirst;

  @NonNull
  public final ImageView imgQuestionSecond;

  @NonNull
  public final ImageView imgQuestionSingle;

  @NonNull
  public final ConstraintLayout leftSideLayout;

  @NonNull
  public final LinearLayout rightSideLayout;

  /**
   * Typed as a plain View, so any widget type with the separator_layout ID satisfies the binding.
   */
  @NonNull
  public final View separatorLayout;

  @NonNull
  public final RelativeLayout singleQuestionLayout;

  /**
   * Private; instances exist only after bind has confirmed all ten views are non-null.
   */
  private FragmentSymbolMatchingBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSymbolMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement and LayoutParams to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_symbol_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolMatchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID in id before searching, so the break exits with id identifying
    // the first view not found. The order here is the order used for reporting.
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

      // The resource ID is grid_Layout with a capital L; an ID spelled grid_layout in the layout
      // would not match this constant.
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

      // Last required check. Any break before it leaves id on an earlier view, so a layout missing
      // several views reports only the earliest in this sequence.
      id = R.id.single_question_layout;
      RelativeLayout singleQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleQuestionLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the given root is any other type.
      return new FragmentSymbolMatchingBinding((RelativeLayout) rootView, doneButton,
          doubleQuestionLayout, gridLayout, imgQuestionFirst, imgQuestionSecond, imgQuestionSingle,
          leftSideLayout, rightSideLayout, separatorLayout, singleQuestionLayout);
    }
    // Converts the failed ID into its package:id/entry form, for example ending in
    // id/img_question_second, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
