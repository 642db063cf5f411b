/*
 * Binds the layout named dialog, rooted in a RelativeLayout, to three typed fields: one Button and
 * two CTTextViews. Callers inflate through either inflate overload or pass an existing tree to
 * bind. bind looks up the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btncancel;

  @NonNull
  public final CTTextView etsearch;

  @NonNull
  public final CTTextView tv;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btncancel,
      @NonNull CTTextView etsearch, @NonNull CTTextView tv) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.etsearch = etsearch;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's LayoutParams. If attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups, checked in order. If etsearch is absent, id equals R.id.etsearch at the
    // break, btncancel has already been found, and the last lookup is skipped.
    missingId: {
      id = R.id.btncancel;
      Button btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.etsearch;
      CTTextView etsearch = ViewBindings.findChildViewById(rootView, id);
      if (etsearch == null) {
        break missingId;
      }

      id = R.id.tv;
      CTTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogBinding((RelativeLayout) rootView, btncancel, etsearch, tv);
    }
    // getResourceName expands the failing id into its package:id/entry form, which is appended to
    // the message on the next line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
