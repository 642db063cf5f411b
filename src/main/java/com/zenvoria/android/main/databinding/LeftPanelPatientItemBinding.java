/*
 * Holds the view tree of the left_panel_patient_item layout and exposes five of its descendant
 * views as final fields, each found by ID. A caller either uses an inflate overload, which builds
 * the tree and passes it to bind, or calls bind on a tree that already exists. bind checks every
 * field's view before it builds the object, so each field is non-null on any returned instance.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LeftPanelPatientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final View patientDelimiter;

  @NonNull
  public final ConstraintLayout patientListItem;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ImageView removePatient;

  /**
   * Only bind calls this constructor, and only after it has found every view, so all the
   * references stored here are non-null.
   */
  private LeftPanelPatientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView languageIcon, @NonNull View patientDelimiter,
      @NonNull ConstraintLayout patientListItem, @NonNull TextView patientName,
      @NonNull ImageView removePatient) {
    this.rootView = rootView;
    this.languageIcon = languageIcon;
    this.patientDelimiter = patientDelimiter;
    this.patientListItem = patientListItem;
    this.patientName = patientName;
    this.removePatient = removePatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftPanelPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters
   * for the root. The root is then added by hand, so parent must be non-null whenever
   * attachToParent is true, or the addView call fails.
   */
  @NonNull
  public static LeftPanelPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_panel_patient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftPanelPatientItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The views are checked in field order, so when several are absent only the first one found
      // absent, starting here, is reported.
      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.patientDelimiter;
      View patientDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (patientDelimiter == null) {
        break missingId;
      }

      id = R.id.patientListItem;
      ConstraintLayout patientListItem = ViewBindings.findChildViewById(rootView, id);
      if (patientListItem == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.removePatient;
      ImageView removePatient = ViewBindings.findChildViewById(rootView, id);
      if (removePatient == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      // patientListItem is a separate view that was found below the root by ID.
      return new LeftPanelPatientItemBinding((ConstraintLayout) rootView, languageIcon,
          patientDelimiter, patientListItem, patientName, removePatient);
    }
    // Reached only through a break, so id is the required view that was not found. getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
