/*
 * Binds the odd_one_out_drop_item layout, exposing its two text views and its RelativeLayout root
 * under typed fields. inflate creates the view tree and hands it to bind. bind checks dropTarget
 * and then filledText, and throws with the missing id's resource name if either is absent. getRoot
 * and the public root field both return the same view.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class OddOneOutDropItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dropTarget;

  @NonNull
  public final TextView filledText;

  /**
   * Holds the same instance as rootView, assigned from the cast root in bind, under a public name.
   */
  @NonNull
  public final RelativeLayout root;

  private OddOneOutDropItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dropTarget,
      @NonNull TextView filledText, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.dropTarget = dropTarget;
    this.filledText = filledText;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OddOneOutDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OddOneOutDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching is left to the check below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.odd_one_out_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OddOneOutDropItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.dropTarget;
      TextView dropTarget = ViewBindings.findChildViewById(rootView, id);
      if (dropTarget == null) {
        break missingId;
      }

      // Reached only after dropTarget was found, so a failure at this lookup names filledText.
      id = R.id.filledText;
      TextView filledText = ViewBindings.findChildViewById(rootView, id);
      if (filledText == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new OddOneOutDropItemBinding((RelativeLayout) rootView, dropTarget, filledText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
