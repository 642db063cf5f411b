/*
 * Connects a SymbolMatchingFragment to its inflated layout. The constructor finds each required
 * view by id, stores it in the fragment's fields, and wires the done button's click to
 * onDoneButtonClick. unbind reverses this and may only be called once.
 */
package com.zenvoria.android.fragments.matching;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.ScalableGridLayout;

public class SymbolMatchingFragment_ViewBinding implements Unbinder {
  private SymbolMatchingFragment target;

  /**
   * Keeps the done button so unbind can remove its click listener.
   */
  private View view7f0901c2;

  public SymbolMatchingFragment_ViewBinding(final SymbolMatchingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error built from the given description if the id is missing from
    // the layout.
    target.leftSideContainer = Utils.findRequiredView(source, R.id.left_side_layout, "field 'leftSideContainer'");
    target.singleQuestionImageView = Utils.findRequiredViewAsType(source, R.id.img_question_single, "field 'singleQuestionImageView'", ImageView.class);
    target.firstQuestionImageView = Utils.findRequiredViewAsType(source, R.id.img_question_first, "field 'firstQuestionImageView'", ImageView.class);
    target.secondQuestionImageView = Utils.findRequiredViewAsType(source, R.id.img_question_second, "field 'secondQuestionImageView'", ImageView.class);
    target.singleQuestionContainer = Utils.findRequiredView(source, R.id.single_question_layout, "field 'singleQuestionContainer'");
    target.doubleQuestionContainer = Utils.findRequiredView(source, R.id.double_question_layout, "field 'doubleQuestionContainer'");
    target.separatorView = Utils.findRequiredView(source, R.id.separator_layout, "field 'separatorView'");
    target.itemsGrid = Utils.findRequiredViewAsType(source, R.id.grid_Layout, "field 'itemsGrid'", ScalableGridLayout.class);
    // The done button is looked up once and then used both for the field and for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'onDoneButtonClick'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
    view7f0901c2 = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach
    // onDoneButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SymbolMatchingFragment target = this.target;
    // A cleared target marks the bindings as already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftSideContainer = null;
    target.singleQuestionImageView = null;
    target.firstQuestionImageView = null;
    target.secondQuestionImageView = null;
    target.singleQuestionContainer = null;
    target.doubleQuestionContainer = null;
    target.separatorView = null;
    target.itemsGrid = null;
    target.doneButton = null;

    // Detaching the listener stops the button from calling back into the released fragment.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
  }
}
