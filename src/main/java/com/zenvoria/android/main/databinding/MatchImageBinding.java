/*
 * Gives typed access to the match_image layout, whose root is a NoCrashOnDetachViewFlipper holding
 * three ImageView children. bind finds those three children by id, takes the flipper from the root
 * itself, and returns the holder. inflate just creates the layout and calls bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.NoCrashOnDetachViewFlipper;

public final class MatchImageBinding implements ViewBinding {
  @NonNull
  private final NoCrashOnDetachViewFlipper rootView;

  @NonNull
  public final ImageView dummyImage;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final ImageView taskSound;

  /**
   * This is the same object as rootView, exposed as a public field so callers can use the flipper
   * without calling getRoot.
   */
  @NonNull
  public final NoCrashOnDetachViewFlipper viewFlipper;

  private MatchImageBinding(@NonNull NoCrashOnDetachViewFlipper rootView,
      @NonNull ImageView dummyImage, @NonNull ImageView taskImage, @NonNull ImageView taskSound,
      @NonNull NoCrashOnDetachViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.dummyImage = dummyImage;
    this.taskImage = taskImage;
    this.taskSound = taskSound;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public NoCrashOnDetachViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the flipper itself, which bind needs
    // for its cast. When attaching is asked for, it is done afterwards by addView.
    View root = inflater.inflate(R.layout.match_image, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchImageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in the order dummyImage, taskImage, taskSound. If both taskImage and taskSound
      // are missing, the message names taskImage.
      id = R.id.dummyImage;
      ImageView dummyImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyImage == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskSound;
      ImageView taskSound = ViewBindings.findChildViewById(rootView, id);
      if (taskSound == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so missing children are reported before a root of
      // the wrong class. The flipper is not looked up because findChildViewById skips the view it
      // starts from.
      NoCrashOnDetachViewFlipper viewFlipper = (NoCrashOnDetachViewFlipper) rootView;

      return new MatchImageBinding((NoCrashOnDetachViewFlipper) rootView, dummyImage, taskImage,
          taskSound, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
