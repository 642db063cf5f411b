/*
 * Binds the fragment_drag_matching_simple_body layout: two draggable FrameLayout items, each with
 * an image and a text label. inflate builds the view tree and hands its root to bind. bind
 * resolves all six views by id in field order and fails fast on the first one absent, so the
 * private constructor only ever receives non-null views.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentDragMatchingSimpleBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dragItemFirst;

  @NonNull
  public final FrameLayout dragItemSecond;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final TextView tvDragFirst;

  @NonNull
  public final TextView tvDragSecond;

  /**
   * Reached only from bind, once all six lookups have returned views.
   */
  private FragmentDragMatchingSimpleBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dragItemFirst, @NonNull FrameLayout dragItemSecond,
      @NonNull ImageView imgFirst, @NonNull ImageView imgSecond, @NonNull TextView tvDragFirst,
      @NonNull TextView tvDragSecond) {
    this.rootView = rootView;
    this.dragItemFirst = dragItemFirst;
    this.dragItemSecond = dragItemSecond;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.tvDragFirst = tvDragFirst;
    this.tvDragSecond = tvDragSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragMatchingSimpleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragMatchingSimpleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot false keeps
    // the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_drag_matching_simple_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragMatchingSimpleBodyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that failed.
    int id;
    // Any break jumps past the constructor call straight to the throw. Completing all six lookups
    // returns from inside the block.
    missingId: {
      id = R.id.dragItemFirst;
      FrameLayout dragItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (dragItemFirst == null) {
        break missingId;
      }

      id = R.id.dragItemSecond;
      FrameLayout dragItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (dragItemSecond == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.tvDragFirst;
      TextView tvDragFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDragFirst == null) {
        break missingId;
      }

      id = R.id.tvDragSecond;
      TextView tvDragSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDragSecond == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is another view
      // type.
      return new FragmentDragMatchingSimpleBodyBinding((ConstraintLayout) rootView, dragItemFirst,
          dragItemSecond, imgFirst, imgSecond, tvDragFirst, tvDragSecond);
    }
    // For example, if only tvDragSecond cannot be found, five lookups pass, id ends as
    // R.id.tvDragSecond, and the message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
