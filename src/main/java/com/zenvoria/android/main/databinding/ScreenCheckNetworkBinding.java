/*
 * Gives typed access to six TextViews of the screen_check_network layout, rooted in a
 * CheckNetworkScreen view. Both inflate overloads inflate the layout and call bind, and bind can
 * also wrap a root inflated elsewhere. All six IDs must resolve beneath the root. Otherwise bind
 * throws a NullPointerException naming the first that does not, so a layout lacking any of them
 * fails here rather than when a field is used.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.check_network.CheckNetworkScreen;

public final class ScreenCheckNetworkBinding implements ViewBinding {
  @NonNull
  private final CheckNetworkScreen rootView;

  @NonNull
  public final TextView networkTestInternetTitle;

  @NonNull
  public final TextView networkTestTypeTitle;

  @NonNull
  public final TextView textDeviceDatetime;

  @NonNull
  public final TextView textInternetStatus;

  @NonNull
  public final TextView textNetworkType;

  @NonNull
  public final TextView textServerStatus;

  /**
   * Private; reached only from bind once all six text views were found.
   */
  private ScreenCheckNetworkBinding(@NonNull CheckNetworkScreen rootView,
      @NonNull TextView networkTestInternetTitle, @NonNull TextView networkTestTypeTitle,
      @NonNull TextView textDeviceDatetime, @NonNull TextView textInternetStatus,
      @NonNull TextView textNetworkType, @NonNull TextView textServerStatus) {
    this.rootView = rootView;
    this.networkTestInternetTitle = networkTestInternetTitle;
    this.networkTestTypeTitle = networkTestTypeTitle;
    this.textDeviceDatetime = textDeviceDatetime;
    this.textInternetStatus = textInternetStatus;
    this.textNetworkType = textNetworkType;
    this.textServerStatus = textServerStatus;
  }

  @Override
  @NonNull
  public CheckNetworkScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCheckNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCheckNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, so bind always gets the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_check_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCheckNetworkBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so each of these
      // IDs must belong to a descendant.
      id = R.id.networkTestInternetTitle;
      TextView networkTestInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTestInternetTitle == null) {
        break missingId;
      }

      id = R.id.networkTestTypeTitle;
      TextView networkTestTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTestTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_device_datetime;
      TextView textDeviceDatetime = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceDatetime == null) {
        break missingId;
      }

      id = R.id.text_internet_status;
      TextView textInternetStatus = ViewBindings.findChildViewById(rootView, id);
      if (textInternetStatus == null) {
        break missingId;
      }

      id = R.id.text_network_type;
      TextView textNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkType == null) {
        break missingId;
      }

      id = R.id.text_server_status;
      TextView textServerStatus = ViewBindings.findChildViewById(rootView, id);
      if (textServerStatus == null) {
        break missingId;
      }

      // Casting requires the layout root to be a CheckNetworkScreen; any other root throws
      // ClassCastException.
      return new ScreenCheckNetworkBinding((CheckNetworkScreen) rootView,
          networkTestInternetTitle, networkTestTypeTitle, textDeviceDatetime, textInternetStatus,
          textNetworkType, textServerStatus);
    }
    // If text_device_datetime is absent while both title views are present, id equals
    // R.id.text_device_datetime here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
