/*
 * Wires TasksPageFragment's clickable views and search field to its handler methods, and removes
 * that wiring in unbind. The constructor finds each required view under the given root and
 * attaches a DebouncingOnClickListener to it, or a TextWatcher in the case of the search field. It
 * keeps each view in a field so unbind can detach the listener. No fragment fields are assigned,
 * so unbind clears only this class's state.
 */
package com.zenvoria.android.advancedmode.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class TasksPageFragment_ViewBinding implements Unbinder {
  private TasksPageFragment target;

  private View view7f0a055a;

  private View view7f0a0541;

  private View view7f0a0545;

  private View view7f0a0263;

  private View view7f0a0114;

  private View view7f0a03de;

  private TextWatcher view7f0a03deTextWatcher;

  /**
   * source must contain every id looked up below, otherwise findRequiredView throws and the
   * binding is left half built.
   */
  @UiThread
  public TasksPageFragment_ViewBinding(final TasksPageFragment target, View source) {
    this.target = target;

    View view;
    // The task list, baseline and current headers all call onOrderHeaderClick and pass the tapped
    // view, which is how the handler can tell the three apart.
    view = Utils.findRequiredView(source, R.id.tvTaskList, "method 'onOrderHeaderClick'");
    view7f0a055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderHeaderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBaseLine, "method 'onOrderHeaderClick'");
    view7f0a0541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderHeaderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCurrent, "method 'onOrderHeaderClick'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderHeaderClick(p0);
      }
    });
    // The list type toggle takes no argument, so its click reaches onListTypeClick without the
    // view.
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.imgType, "method 'onListTypeClick'");
    view7f0a0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListTypeClick();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.clearSearchButton, "method 'onClearSearchClick'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchClick();
      }
    });
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.searchEditText, "method 'handleTextChange'");
    view7f0a03de = view;
    // The watcher is kept in a field because removeTextChangedListener in unbind needs the same
    // instance that was added here.
    view7f0a03deTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam throws if the changed text is not an Editable, and the quoted names identify
        // the callback and handler in that error.
        target.handleTextChange(Utils.<Editable>castParam(p0, "onTextChanged", 0, "handleTextChange", 0, Editable.class));
      }

      // Left empty, so handleTextChange runs once per edit, from onTextChanged only.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a03deTextWatcher);
  }

  /**
   * A second call throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a055a.setOnClickListener(null);
    view7f0a055a = null;
    view7f0a0541.setOnClickListener(null);
    view7f0a0541 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a0263.setOnClickListener(null);
    view7f0a0263 = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    ((TextView) view7f0a03de).removeTextChangedListener(view7f0a03deTextWatcher);
    // Nulled only after the watcher has been removed, because removal needs this reference.
    view7f0a03deTextWatcher = null;
    view7f0a03de = null;
  }
}
