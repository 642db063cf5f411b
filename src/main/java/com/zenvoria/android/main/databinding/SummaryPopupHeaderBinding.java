/*
 * Binds the summary_popup_header layout, whose root is a LinearLayout, to its two CTTextView
 * children, tvDisplay and tvbase. inflate builds the tree and passes its root to bind. bind
 * resolves both children by id and throws with the resource name of the first one that is absent.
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

public final class SummaryPopupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CTTextView tvDisplay;

  @NonNull
  public final CTTextView tvbase;

  private SummaryPopupHeaderBinding(@NonNull LinearLayout rootView, @NonNull CTTextView tvDisplay,
      @NonNull CTTextView tvbase) {
    this.rootView = rootView;
    this.tvDisplay = tvDisplay;
    this.tvbase = tvbase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static SummaryPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_popup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPopupHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // tvDisplay is checked before tvbase. If both are absent, only R.id.tvDisplay appears in the
    // exception.
    missingId: {
      id = R.id.tvDisplay;
      CTTextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tvbase;
      CTTextView tvbase = ViewBindings.findChildViewById(rootView, id);
      if (tvbase == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // children have been found.
      return new SummaryPopupHeaderBinding((LinearLayout) rootView, tvDisplay, tvbase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
