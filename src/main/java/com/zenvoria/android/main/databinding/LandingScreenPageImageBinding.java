/*
 * Binds landing_screen_page_image, a CardView that contains an ImageView. bind looks up that image
 * by ID and fails if it is absent, and the inflate overloads feed freshly inflated views into
 * bind. LandingScreenContentBinding also calls bind to wrap the image block nested in its layout.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LandingScreenPageImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView landingPageImage;

  private LandingScreenPageImageBinding(@NonNull CardView rootView,
      @NonNull ImageView landingPageImage) {
    this.rootView = rootView;
    this.landingPageImage = landingPageImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingScreenPageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingScreenPageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The optional addView attaches it
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.landing_screen_page_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingScreenPageImageBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      id = R.id.landing_page_image;
      // A null result means no child carries landing_page_image. After the break, id still holds
      // that ID for the error message.
      ImageView landingPageImage = ViewBindings.findChildViewById(rootView, id);
      if (landingPageImage == null) {
        break missingId;
      }

      // The root must be a CardView. Any other type ends in ClassCastException rather than the
      // missing-view message.
      return new LandingScreenPageImageBinding((CardView) rootView, landingPageImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
