/*
 * Binds a layout whose FrameLayout root holds one required ImageButton with the ID imgAudio.
 * inflate loads R.layout.fragment_task_addition_big_instuctions and calls bind. bind finds the
 * button, then either constructs the binding or throws a NullPointerException naming the ID. The
 * root must be a FrameLayout for the cast in bind to succeed.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentTaskAdditionBigInstuctionsBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout; it is the view a caller attaches or returns as the
   * screen's content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton imgAudio;

  /**
   * Private, so imgAudio is non-null in every instance, because bind checks it before
   * construction.
   */
  private FragmentTaskAdditionBigInstuctionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton imgAudio) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAdditionBigInstuctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAdditionBigInstuctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the explicit addView below does the attaching and needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_addition_big_instuctions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAdditionBigInstuctionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only break path reports imgAudio; a successful lookup returns
    // straight from the block.
    missingId: {
      id = R.id.imgAudio;
      ImageButton imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentTaskAdditionBigInstuctionsBinding((FrameLayout) rootView, imgAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
