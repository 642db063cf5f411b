/*
 * Binds the selectables_two_containers_container layout, whose LinearLayout root holds two child
 * LinearLayouts looked up by id. bind requires both children in order, first then second, and
 * exposes the root both through getRoot and as selectablesContainersContainer.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SelectablesTwoContainersContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectablesContainerFirst;

  @NonNull
  public final LinearLayout selectablesContainerSecond;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout selectablesContainersContainer;

  private SelectablesTwoContainersContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectablesContainerFirst,
      @NonNull LinearLayout selectablesContainerSecond,
      @NonNull LinearLayout selectablesContainersContainer) {
    this.rootView = rootView;
    this.selectablesContainerFirst = selectablesContainerFirst;
    this.selectablesContainerSecond = selectablesContainerSecond;
    this.selectablesContainersContainer = selectablesContainersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectablesTwoContainersContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectablesTwoContainersContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and is added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.selectables_two_containers_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectablesTwoContainersContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectablesContainerFirst;
      LinearLayout selectablesContainerFirst = ViewBindings.findChildViewById(rootView, id);
      if (selectablesContainerFirst == null) {
        break missingId;
      }

      id = R.id.selectablesContainerSecond;
      LinearLayout selectablesContainerSecond = ViewBindings.findChildViewById(rootView, id);
      if (selectablesContainerSecond == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; a different root type throws
      // ClassCastException after both children were found.
      LinearLayout selectablesContainersContainer = (LinearLayout) rootView;

      return new SelectablesTwoContainersContainerBinding((LinearLayout) rootView,
          selectablesContainerFirst, selectablesContainerSecond, selectablesContainersContainer);
    }
    // Reached only when a lookup broke out; id then still holds whichever of the two container ids
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
