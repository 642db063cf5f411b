/*
 * Binds the fragment_transfer_main_content layout: a required controls block, bound through its
 * own nested binding, plus a title and a vertical guideline that may be absent. bind fails only
 * when the controls view is missing. The other two lookups just yield null, so callers must
 * null-check title and verticalGuideline before use.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentTransferMainContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested binding for the included controls view, not the view itself; it is set on every
   * instance bind returns.
   */
  @NonNull
  public final TransferPatientYesNoBlockBinding controls;

  @Nullable
  public final TextView title;

  @Nullable
  public final Guideline verticalGuideline;

  private FragmentTransferMainContentBinding(@NonNull View rootView,
      @NonNull TransferPatientYesNoBlockBinding controls, @Nullable TextView title,
      @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.controls = controls;
    this.title = title;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_transfer_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controls;
      View controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }
      // A missing child inside the controls block makes this nested bind throw with that inner ID.
      TransferPatientYesNoBlockBinding binding_controls = TransferPatientYesNoBlockBinding.bind(controls);

      // Title and guideline are optional in this layout.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline);

      // Unlike the other bindings here, the root is kept as a plain View with no cast, so any root
      // type is accepted.
      return new FragmentTransferMainContentBinding(rootView, binding_controls, title,
          verticalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
