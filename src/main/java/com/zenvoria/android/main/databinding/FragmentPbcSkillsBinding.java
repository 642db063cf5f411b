/*
 * Binds the fragment_pbc_skills layout, whose only required child is an included section
 * represented by a SelectablesTwoContainersContainerBinding. bind finds the root of the included
 * section by ID, builds the nested binding from it and wraps that binding together with the
 * ScrollView root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

/**
 * A view binding class for the layout fragment_pbc_skills.
 */
@SuppressWarnings("unused")
public final class FragmentPbcSkillsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only field besides the root; all inner views are reached through this nested binding.
   */
  @NonNull
  public final SelectablesTwoContainersContainerBinding selectablesTwoContainersContainer;

  private FragmentPbcSkillsBinding(@NonNull ScrollView rootView,
      @NonNull SelectablesTwoContainersContainerBinding selectablesTwoContainersContainer) {
    this.rootView = rootView;
    this.selectablesTwoContainersContainer = selectablesTwoContainersContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbcSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbcSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the ScrollView itself; a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_pbc_skills, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbcSkillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectables_two_containers_container;
      View selectablesTwoContainersContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectablesTwoContainersContainer == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate directly rather than going through the
      // missing-ID message.
      SelectablesTwoContainersContainerBinding binding_selectablesTwoContainersContainer = SelectablesTwoContainersContainerBinding.bind(selectablesTwoContainersContainer);

      return new FragmentPbcSkillsBinding((ScrollView) rootView, binding_selectablesTwoContainersContainer);
    }
    // With a single lookup in the block, id here is always
    // R.id.selectables_two_containers_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
