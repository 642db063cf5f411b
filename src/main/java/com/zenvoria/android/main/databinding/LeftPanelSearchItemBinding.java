/*
 * Binds the left_panel_search_item layout: a RelativeLayout root with an ImageView and an EditText
 * found below it by ID. inflate builds the tree and hands it to bind. bind checks both views and
 * throws a NullPointerException naming the first one not found, so any returned binding holds all
 * three references.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class LeftPanelSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final EditText searchClients;

  private LeftPanelSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearSearch, @NonNull EditText searchClients) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.searchClients = searchClients;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftPanelSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView after inflation, not by the inflater. With attachToParent
   * true, a null parent throws.
   */
  @NonNull
  public static LeftPanelSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_panel_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftPanelSearchItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // clearSearch is looked up before searchClients, so when both are absent the error names
      // clearSearch.
      id = R.id.clearSearch;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.searchClients;
      EditText searchClients = ViewBindings.findChildViewById(rootView, id);
      if (searchClients == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a RelativeLayout.
      return new LeftPanelSearchItemBinding((RelativeLayout) rootView, clearSearch, searchClients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
