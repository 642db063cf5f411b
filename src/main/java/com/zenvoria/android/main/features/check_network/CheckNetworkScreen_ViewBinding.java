/*
 * Binds the TextView fields of a CheckNetworkScreen to views found by resource id, and clears them
 * on unbind. The one-argument constructor uses the screen itself as the view to search. Every
 * lookup must succeed while the binding is constructed, and unbind works only once.
 */
package com.zenvoria.android.main.features.check_network;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class CheckNetworkScreen_ViewBinding implements Unbinder {
  private CheckNetworkScreen target;

  public CheckNetworkScreen_ViewBinding(CheckNetworkScreen target) {
    this(target, target);
  }

  public CheckNetworkScreen_ViewBinding(CheckNetworkScreen target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, naming the
    // field in the message, so a missing view shows up when the screen binds.
    target.textNetworkType = Utils.findRequiredViewAsType(source, R.id.text_network_type, "field 'textNetworkType'", TextView.class);
    target.textInternet = Utils.findRequiredViewAsType(source, R.id.text_internet_status, "field 'textInternet'", TextView.class);
    target.textServer = Utils.findRequiredViewAsType(source, R.id.text_server_status, "field 'textServer'", TextView.class);
    target.textDatetime = Utils.findRequiredViewAsType(source, R.id.text_device_datetime, "field 'textDatetime'", TextView.class);
    target.networkTestTypeTitle = Utils.findRequiredViewAsType(source, R.id.networkTestTypeTitle, "field 'networkTestTypeTitle'", TextView.class);
    target.networkTestInternetTitle = Utils.findRequiredViewAsType(source, R.id.networkTestInternetTitle, "field 'networkTestInternetTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckNetworkScreen target = this.target;
    // The first unbind nulls target, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the screen's view references so nothing uses them after unbind.
    target.textNetworkType = null;
    target.textInternet = null;
    target.textServer = null;
    target.textDatetime = null;
    target.networkTestTypeTitle = null;
    target.networkTestInternetTitle = null;
  }
}
