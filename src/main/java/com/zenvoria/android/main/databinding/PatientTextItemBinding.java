/*
 * Binds the patient_text_item layout to a client-name TextView and a language ImageView, plus a
 * parent field that is the ConstraintLayout root itself. inflate builds the tree, attaches it only
 * on request, and hands the root to bind. bind finds the two children by id and throws a
 * NullPointerException naming the first one that is missing.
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

public final class PatientTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ConstraintLayout parent;

  private PatientTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clientName,
      @NonNull ImageView languageIcon, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.clientName = clientName;
    this.languageIcon = languageIcon;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_text_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clientName;
      // clientName is checked before languageIcon, which decides the id named in the error when
      // both are absent.
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      // parent is not looked up, because findChildViewById searches only below the root. It is the
      // root cast, so parent and getRoot() return the same object.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new PatientTextItemBinding((ConstraintLayout) rootView, clientName, languageIcon,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
