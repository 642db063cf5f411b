/*
 * Wraps the dropword_frame layout, a RelativeLayout root holding a TextView and a CTTextView, in
 * typed fields. It uses the taskWord id also used by the drag-word layouts, but findChildViewById
 * searches only under the given root, so each binding resolves the view inside its own layout.
 * Both inflate overloads delegate to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class DropwordFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellNumberText;

  @NonNull
  public final CTTextView taskWord;

  private DropwordFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellNumberText, @NonNull CTTextView taskWord) {
    this.rootView = rootView;
    this.cellNumberText = cellNumberText;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropwordFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropwordFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back. It is added to the
    // parent below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dropword_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropwordFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // cellNumberText is checked first, so if both children are missing the error names
    // cellNumberText.
    missingId: {
      id = R.id.cellNumberText;
      TextView cellNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cellNumberText == null) {
        break missingId;
      }

      id = R.id.taskWord;
      CTTextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DropwordFrameBinding((RelativeLayout) rootView, cellNumberText, taskWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
