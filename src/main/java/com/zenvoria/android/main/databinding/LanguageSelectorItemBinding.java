/*
 * Binds language_selector_item, a ConstraintLayout row with a check-mark image, a locale name text
 * and a selector view. bind looks up those three children by ID and reuses the root as
 * languageItemHolder, so that field and getRoot give one object. Any missing child makes bind
 * throw a NullPointerException that names it, and both inflate overloads end in bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LanguageSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMarkImage;

  @NonNull
  public final ConstraintLayout languageItemHolder;

  @NonNull
  public final TextView localeName;

  @NonNull
  public final View selectorView;

  private LanguageSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMarkImage, @NonNull ConstraintLayout languageItemHolder,
      @NonNull TextView localeName, @NonNull View selectorView) {
    this.rootView = rootView;
    this.checkMarkImage = checkMarkImage;
    this.languageItemHolder = languageItemHolder;
    this.localeName = localeName;
    this.selectorView = selectorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row itself as the returned view. Attachment happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.language_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorItemBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID and the block is left.
    int id;
    missingId: {
      id = R.id.checkMarkImage;
      ImageView checkMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImage == null) {
        break missingId;
      }

      // The cast needs no null check and sits between lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, after checkMarkImage was already found.
      ConstraintLayout languageItemHolder = (ConstraintLayout) rootView;

      id = R.id.locale_name;
      TextView localeName = ViewBindings.findChildViewById(rootView, id);
      if (localeName == null) {
        break missingId;
      }

      id = R.id.selectorView;
      // Typed as plain View, so any widget carrying this ID is accepted.
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      return new LanguageSelectorItemBinding((ConstraintLayout) rootView, checkMarkImage,
          languageItemHolder, localeName, selectorView);
    }
    // id names the first child whose lookup returned null, expanded by getResourceName to
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
