/*
 * Wraps the drawing_fragment layout, a FrameLayout root holding a FreehandDrawView and two
 * TextViews, in typed fields. Both inflate overloads end in bind. bind looks up the three children
 * in order and returns an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.FreehandDrawView;

public final class DrawingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FreehandDrawView drawingView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView outlineCueTextView;

  private DrawingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FreehandDrawView drawingView, @NonNull TextView hintTextView,
      @NonNull TextView outlineCueTextView) {
    this.rootView = rootView;
    this.drawingView = drawingView;
    this.hintTextView = hintTextView;
    this.outlineCueTextView = outlineCueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done below, and only when asked,
    // so the value handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.drawing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is drawing_view, hint_text_view, outline_cue_text_view. If hint_text_view
    // is missing, outline_cue_text_view is never checked and the error names hint_text_view.
    missingId: {
      id = R.id.drawing_view;
      FreehandDrawView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.outline_cue_text_view;
      TextView outlineCueTextView = ViewBindings.findChildViewById(rootView, id);
      if (outlineCueTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DrawingFragmentBinding((FrameLayout) rootView, drawingView, hintTextView,
          outlineCueTextView);
    }
    // getResourceName resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
