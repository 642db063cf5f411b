/*
 * Binds the fragment_home_subscribe_02 layout to typed references for its image, guideline, two
 * text views, button and view4. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Callers then read the public final fields
 * and hand getRoot() to whatever hosts the layout.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class FragmentHomeSubscribe02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor. It is never null in a constructed binding, because bind throws
   * rather than build one with a missing view.
   */
  @NonNull
  public final ImageView cathyImage;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView messageText1;

  @NonNull
  public final CTTextView messageText2;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final View view4;

  private FragmentHomeSubscribe02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cathyImage, @NonNull Guideline guideline2,
      @NonNull TextView messageText1, @NonNull CTTextView messageText2,
      @NonNull Button primaryButton, @NonNull View view4) {
    this.rootView = rootView;
    this.cathyImage = cathyImage;
    this.guideline2 = guideline2;
    this.messageText1 = messageText1;
    this.messageText2 = messageText2;
    this.primaryButton = primaryButton;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSubscribe02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSubscribe02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from it. Attachment is left to the
    // step below so that inflate returns the layout root rather than parent, and bind receives
    // that root.
    View root = inflater.inflate(R.layout.fragment_home_subscribe_02, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSubscribe02Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id holds the lookup that failed. For
    // example, if messageText1 and view4 are both absent, only messageText1 is reported, because
    // the lookups stop at the first miss.
    missingId: {
      id = R.id.cathyImage;
      ImageView cathyImage = ViewBindings.findChildViewById(rootView, id);
      if (cathyImage == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.messageText1;
      TextView messageText1 = ViewBindings.findChildViewById(rootView, id);
      if (messageText1 == null) {
        break missingId;
      }

      id = R.id.messageText2;
      CTTextView messageText2 = ViewBindings.findChildViewById(rootView, id);
      if (messageText2 == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHomeSubscribe02Binding((ConstraintLayout) rootView, cathyImage, guideline2,
          messageText1, messageText2, primaryButton, view4);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/primaryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
