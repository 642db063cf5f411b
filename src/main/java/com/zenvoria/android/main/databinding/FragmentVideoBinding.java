/*
 * Binds the fragment_video layout, whose root is a PercentFrameLayout holding a required
 * CTVideoView. The root also fills the audioFragFrame field, so that field and getRoot return the
 * same object. bind throws naming ct_video_view when that child is absent.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTVideoView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final PercentFrameLayout audioFragFrame;

  @NonNull
  public final CTVideoView ctVideoView;

  private FragmentVideoBinding(@NonNull PercentFrameLayout rootView,
      @NonNull PercentFrameLayout audioFragFrame, @NonNull CTVideoView ctVideoView) {
    this.rootView = rootView;
    this.audioFragFrame = audioFragFrame;
    this.ctVideoView = ctVideoView;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The root view itself is the frame, so this cast runs before any lookup and throws
    // ClassCastException if the root is another type.
    PercentFrameLayout audioFragFrame = (PercentFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.ct_video_view;
      CTVideoView ctVideoView = ViewBindings.findChildViewById(rootView, id);
      if (ctVideoView == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both arguments are the same instance.
      return new FragmentVideoBinding((PercentFrameLayout) rootView, audioFragFrame, ctVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
