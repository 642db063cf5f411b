/*
 * Binds the fragment_drop_simple_body layout, whose root FrameLayout is also the drop target,
 * together with an image, a CTTextView hint and a TextView inside it. bind casts the root, looks
 * up the three inner views by id and throws on the first absent one. As a result, the constructor
 * receives only non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class FragmentDropSimpleBodyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDrop;

  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final CTTextView tvDropHint;

  @NonNull
  public final TextView tvTempDrop;

  private FragmentDropSimpleBodyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDrop,
      @NonNull ImageView imgDrop, @NonNull CTTextView tvDropHint, @NonNull TextView tvTempDrop) {
    this.rootView = rootView;
    this.flDrop = flDrop;
    this.imgDrop = imgDrop;
    this.tvDropHint = tvDropHint;
    this.tvTempDrop = tvTempDrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropSimpleBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropSimpleBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's FrameLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_drop_simple_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropSimpleBodyBinding bind(@NonNull View rootView) {
    // The root FrameLayout doubles as the flDrop view.
    FrameLayout rootView_ = (FrameLayout) rootView;
    // The FrameLayout cast above runs before any lookup, so a root of another type throws
    // ClassCastException even when all child views exist.
    int id;
    missingId: {
      // Only three lookups run here, because flDrop is the root itself and is not searched for.
      id = R.id.imgDrop;
      ImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.tv_drop_hint;
      CTTextView tvDropHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDropHint == null) {
        break missingId;
      }

      id = R.id.tvTempDrop;
      TextView tvTempDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDrop == null) {
        break missingId;
      }

      // The same FrameLayout fills both rootView and flDrop, so getRoot() and flDrop return one
      // object.
      return new FragmentDropSimpleBodyBinding(rootView_, rootView_, imgDrop, tvDropHint,
          tvTempDrop);
    }
    // Example: if imgDrop exists but tv_drop_hint does not, id holds R.id.tv_drop_hint, and its
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
