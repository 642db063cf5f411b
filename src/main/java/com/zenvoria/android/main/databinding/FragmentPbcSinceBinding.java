/*
 * Binds the fragment_pbc_since layout: a title plus an included choices section wrapped in its own
 * PbcSinceFragmentChoicesContainerBinding. bind resolves the included section first and the title
 * second, and this order decides which failure a caller sees when both are broken.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A view binding class for the layout fragment_pbc_since.
 */
@SuppressWarnings("unused")
public final class FragmentPbcSinceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included section; its views are reached through this object's fields.
   */
  @NonNull
  public final PbcSinceFragmentChoicesContainerBinding pbcSinceFragmentChoicesContainer;

  @NonNull
  public final TextView sinceTitle;

  private FragmentPbcSinceBinding(@NonNull ScrollView rootView,
      @NonNull PbcSinceFragmentChoicesContainerBinding pbcSinceFragmentChoicesContainer,
      @NonNull TextView sinceTitle) {
    this.rootView = rootView;
    this.pbcSinceFragmentChoicesContainer = pbcSinceFragmentChoicesContainer;
    this.sinceTitle = sinceTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbcSinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbcSinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the ScrollView root. If attaching is requested, it
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pbc_since, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbcSinceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbc_since_fragment_choices_container;
      // Found as a plain View and handed to the nested bind, which does its own lookups.
      View pbcSinceFragmentChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pbcSinceFragmentChoicesContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates at once, so a broken included section
      // is reported before sinceTitle is even searched for.
      PbcSinceFragmentChoicesContainerBinding binding_pbcSinceFragmentChoicesContainer = PbcSinceFragmentChoicesContainerBinding.bind(pbcSinceFragmentChoicesContainer);

      id = R.id.sinceTitle;
      TextView sinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sinceTitle == null) {
        break missingId;
      }

      return new FragmentPbcSinceBinding((ScrollView) rootView, binding_pbcSinceFragmentChoicesContainer, sinceTitle);
    }
    // Only reached through a break, with id set to whichever of the two lookups above returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
