/*
 * Binds the pbc_since_fragment_choices_container layout, a LinearLayout root with two RadioGroups,
 * sinceOptionsContainer and sinceOptionsContainerSecond. inflate creates the tree unattached,
 * attaches it on request and passes the root to bind. bind must find both groups below the root,
 * or it throws a NullPointerException naming the first absent id. The fields are final and set
 * once, so a binding always refers to the groups of one inflated tree.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class PbcSinceFragmentChoicesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup sinceOptionsContainer;

  @NonNull
  public final RadioGroup sinceOptionsContainerSecond;

  private PbcSinceFragmentChoicesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup sinceOptionsContainer,
      @NonNull RadioGroup sinceOptionsContainerSecond) {
    this.rootView = rootView;
    this.sinceOptionsContainer = sinceOptionsContainer;
    this.sinceOptionsContainerSecond = sinceOptionsContainerSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbcSinceFragmentChoicesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbcSinceFragmentChoicesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. When attachToParent is false, the
    // caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.pbc_since_fragment_choices_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbcSinceFragmentChoicesContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sinceOptionsContainer;
      RadioGroup sinceOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sinceOptionsContainer == null) {
        break missingId;
      }

      // The second group is checked only after the first is found, so the error names
      // sinceOptionsContainer when both are absent.
      id = R.id.sinceOptionsContainerSecond;
      RadioGroup sinceOptionsContainerSecond = ViewBindings.findChildViewById(rootView, id);
      if (sinceOptionsContainerSecond == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both lookups succeed.
      return new PbcSinceFragmentChoicesContainerBinding((LinearLayout) rootView,
          sinceOptionsContainer, sinceOptionsContainerSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
