/*
 * Binds fragment_active_sentences_completion_drop, whose root is a
 * CompleteSentencesDropGridLayout. bind makes no child lookups, so gridLayout and getRoot return
 * that same root instance.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CompleteSentencesDropGridLayout;

public final class FragmentActiveSentencesCompletionDropBinding implements ViewBinding {
  @NonNull
  private final CompleteSentencesDropGridLayout rootView;

  @NonNull
  public final CompleteSentencesDropGridLayout gridLayout;

  private FragmentActiveSentencesCompletionDropBinding(
      @NonNull CompleteSentencesDropGridLayout rootView,
      @NonNull CompleteSentencesDropGridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public CompleteSentencesDropGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSentencesCompletionDropBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSentencesCompletionDropBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root without attaching it; attaching is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_active_sentences_completion_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSentencesCompletionDropBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the grid itself; a root of any other type fails here with ClassCastException
    // before a holder is built.
    CompleteSentencesDropGridLayout gridLayout = (CompleteSentencesDropGridLayout) rootView;

    return new FragmentActiveSentencesCompletionDropBinding((CompleteSentencesDropGridLayout) rootView,
        gridLayout);
  }
}
