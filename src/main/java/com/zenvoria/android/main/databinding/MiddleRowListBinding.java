/*
 * Binds the middle_row_list layout, with a RelativeLayout root, to typed references for an
 * ImageView, a ProgressBar and four TextViews. The inflate overloads create the views and pass
 * them to bind, which looks each child up by id in a fixed order. bind returns a binding only when
 * all six are found; otherwise it throws naming the first missing id. The constructor is private,
 * so every instance comes through bind with non-null references.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class MiddleRowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Declared as ProgressBar, so the view with this id may be a ProgressBar or any subclass of it.
   */
  @NonNull
  public final ProgressBar seekBar1;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvPercent;

  private MiddleRowListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ProgressBar seekBar1, @NonNull TextView tvItem, @NonNull TextView tvLevel,
      @NonNull TextView tvMins, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.seekBar1 = seekBar1;
    this.tvItem = tvItem;
    this.tvLevel = tvLevel;
    this.tvMins = tvMins;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleRowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* XML attributes do not
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddleRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, only supplies the root's
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.middle_row_list, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddleRowListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first failed lookup breaks out here, so the lookups after it are skipped, and only a run
    // where all six are found builds the binding.
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      ProgressBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and throws ClassCastException otherwise,
      // even when all six children were found.
      return new MiddleRowListBinding((RelativeLayout) rootView, imageIcon, seekBar1, tvItem,
          tvLevel, tvMins, tvPercent);
    }
    // id still names the lookup that failed. If tvLevel and tvPercent are both missing, only
    // tvLevel is reported, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
