/*
 * Wraps auditory_drop_grid, a RelativeLayout root containing a single GridView. inflate creates
 * the layout and calls bind. bind finds the grid by ID and throws with the resource name when it
 * is absent. getRoot returns the RelativeLayout, not the grid.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class AuditoryDropGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the grid view itself is held; its adapter and items are set up elsewhere.
   */
  @NonNull
  public final GridView auditoryGrid;

  private AuditoryDropGridBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView auditoryGrid) {
    this.rootView = rootView;
    this.auditoryGrid = auditoryGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditoryDropGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditoryDropGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auditory_drop_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditoryDropGridBinding bind(@NonNull View rootView) {
    int id;
    // One required lookup; a missing grid breaks out to the throw with id still set to
    // auditory_grid.
    missingId: {
      id = R.id.auditory_grid;
      GridView auditoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (auditoryGrid == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new AuditoryDropGridBinding((RelativeLayout) rootView, auditoryGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
