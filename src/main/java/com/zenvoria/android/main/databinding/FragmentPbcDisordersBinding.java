/*
 * Binds the fragment_pbc_disorders layout, which holds a title and an included section whose views
 * are exposed through a nested SelectablesTwoContainersContainerBinding. bind finds the title,
 * then finds the root of the included section by ID and hands it to the nested binding's bind.
 * Callers reach the inner views through that field rather than directly.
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
 * A view binding class for the layout fragment_pbc_disorders.
 */
@SuppressWarnings("unused")
public final class FragmentPbcDisordersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView disordersTitle;

  /**
   * Holds another binding, not a view; its views are reached through
   * selectablesTwoContainersContainer and then that binding's own fields.
   */
  @NonNull
  public final SelectablesTwoContainersContainerBinding selectablesTwoContainersContainer;

  private FragmentPbcDisordersBinding(@NonNull ScrollView rootView,
      @NonNull TextView disordersTitle,
      @NonNull SelectablesTwoContainersContainerBinding selectablesTwoContainersContainer) {
    this.rootView = rootView;
    this.disordersTitle = disordersTitle;
    this.selectablesTwoContainersContainer = selectablesTwoContainersContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbcDisordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbcDisordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, so bind still gets
    // the ScrollView root.
    View root = inflater.inflate(R.layout.fragment_pbc_disorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbcDisordersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disordersTitle;
      TextView disordersTitle = ViewBindings.findChildViewById(rootView, id);
      if (disordersTitle == null) {
        break missingId;
      }

      id = R.id.selectables_two_containers_container;
      // Looked up as a plain View because only its ID is checked here; the nested bind on the next
      // step works with its contents.
      View selectablesTwoContainersContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectablesTwoContainersContainer == null) {
        break missingId;
      }
      // Runs only after the null check. Any exception from the nested bind propagates out of this
      // method instead of reaching the missing-ID message below.
      SelectablesTwoContainersContainerBinding binding_selectablesTwoContainersContainer = SelectablesTwoContainersContainerBinding.bind(selectablesTwoContainersContainer);

      return new FragmentPbcDisordersBinding((ScrollView) rootView, disordersTitle,
          binding_selectablesTwoContainersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
