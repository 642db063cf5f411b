/*
 * Binds the loading indicator layout after inflating it straight into a given parent. The
 * binding's root is that parent, and its only required child is a ProgressBar found beneath it.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class CtLoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The progressBar of ct_loading_indicator.xml.
   */
  @NonNull
  public final ProgressBar progressBar;

  private CtLoadingIndicatorBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload: the layout is always added into parent, so a null parent is
    // rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches parent rather than a
    // separate block root.
    inflater.inflate(R.layout.ct_loading_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static CtLoadingIndicatorBinding bind(@NonNull View rootView) {
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.progressBar)));
    }

    return new CtLoadingIndicatorBinding(rootView, progressBar);
  }
}
