/*
 * Binds the fullscreen exercise program dialog layout, whose only exposed view is its root: bind
 * does no child lookups and stores the same LinearLayout as both rootView and dimmedBackground.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class DialogExerciseProgramFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dimmedBackground;

  private DialogExerciseProgramFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dimmedBackground) {
    this.rootView = rootView;
    this.dimmedBackground = dimmedBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseProgramFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseProgramFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true is handled by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_exercise_program_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseProgramFullscreenBinding bind(@NonNull View rootView) {
    // Explicit check because no child lookup would otherwise reject a null root; casting null
    // succeeds in Java, so without this a binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root rather than searching for a child; throws ClassCastException if the root is
    // not a LinearLayout.
    LinearLayout dimmedBackground = (LinearLayout) rootView;

    return new DialogExerciseProgramFullscreenBinding((LinearLayout) rootView, dimmedBackground);
  }
}
