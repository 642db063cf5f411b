/*
 * Exposes the radiogroup_servers RadioGroup of the screen_choose_server layout, whose root is a
 * ChooseServerScreen view. inflate inflates the layout and calls bind. bind throws a
 * NullPointerException naming radiogroup_servers if the group is absent, and otherwise casts the
 * root and builds the binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.choose_server.ChooseServerScreen;

public final class ScreenChooseServerBinding implements ViewBinding {
  @NonNull
  private final ChooseServerScreen rootView;

  @NonNull
  public final RadioGroup radiogroupServers;

  private ScreenChooseServerBinding(@NonNull ChooseServerScreen rootView,
      @NonNull RadioGroup radiogroupServers) {
    this.rootView = rootView;
    this.radiogroupServers = radiogroupServers;
  }

  @Override
  @NonNull
  public ChooseServerScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens through addView, so bind gets the new
    // root and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_choose_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseServerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    // With a single lookup the labeled block has one break, so a failed bind always reports
    // radiogroup_servers.
    missingId: {
      id = R.id.radiogroup_servers;
      RadioGroup radiogroupServers = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupServers == null) {
        break missingId;
      }

      // The cast requires a ChooseServerScreen root; any other root throws ClassCastException.
      return new ScreenChooseServerBinding((ChooseServerScreen) rootView, radiogroupServers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
