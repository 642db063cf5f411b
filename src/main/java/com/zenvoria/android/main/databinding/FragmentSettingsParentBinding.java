/*
 * Binds the settings container layout, which has an app bar, a title, a close button and a
 * FrameLayout host, to typed fields. inflate loads R.layout.fragment_settings_parent and defers to
 * bind. bind resolves four required children in a fixed order and passes them to the private
 * constructor. If any view is absent, binding fails with a NullPointerException that names the
 * first missing ID.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSettingsParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button settingsCloseButton;

  /**
   * A plain FrameLayout host; its children are not part of this binding, so views later placed
   * inside it need their own lookup or binding.
   */
  @NonNull
  public final FrameLayout settingsFragmentContainer;

  @NonNull
  public final TextView settingsTitle;

  private FragmentSettingsParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button settingsCloseButton,
      @NonNull FrameLayout settingsFragmentContainer, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.settingsCloseButton = settingsCloseButton;
    this.settingsFragmentContainer = settingsFragmentContainer;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; the explicit addView below attaches the root, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup writes its ID into id first, so breaking out reports exactly the view
    // that failed. Reordering the lookups changes which ID appears when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.settingsCloseButton;
      Button settingsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseButton == null) {
        break missingId;
      }

      id = R.id.settingsFragmentContainer;
      FrameLayout settingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // All four references are non-null at this point, and the cast to ConstraintLayout is the
      // only remaining way for binding to fail.
      return new FragmentSettingsParentBinding((ConstraintLayout) rootView, appBarLayout,
          settingsCloseButton, settingsFragmentContainer, settingsTitle);
    }
    // Reached only by a break; id still holds the failed lookup's resource, turned into a readable
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
