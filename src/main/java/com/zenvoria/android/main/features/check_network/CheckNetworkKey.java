/*
 * Navigation key for the network-check dialog, linked to CheckNetworkDialogFactory and a
 * CheckNetworkService Dagger service. Because it has no parceled fields, only its identity is
 * stored when it is parceled.
 */
package com.zenvoria.android.main.features.check_network;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback;
import com.zenvoria.android.main.flow.dialog.WithDialog;
import com.zenvoria.android.main.flow.service.WithDaggerService;
import com.zenvoria.android.main.flow.service.WithDaggerServices;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Transient;

@WithDialog(CheckNetworkDialogFactory.class)
@WithDaggerServices(
    services = {
        @WithDaggerService(CheckNetworkService.class)
    }
)
@Parcel(Parcel.Serialization.FIELD)
public abstract class CheckNetworkKey extends ClassKey implements TreeKey {

  @ParcelFactory
  public static CheckNetworkKey create() {
    return new AutoValue_CheckNetworkKey();
  }

  // This and the two fields below are Transient, so a key restored from a parcel has null
  // callbacks and openedByUser false.
  @Transient
  public CheckNetworkCallback callback;

  @Transient
  public ConfirmationCallback confirmationCallback;

  @Transient
  public boolean openedByUser = false;

  // Places this key under the key from BaseKey.create in the Flow tree, building a new parent key
  // on each call.
  @Override
  public Object getParentKey() {
    return BaseKey.create();
  }
}
