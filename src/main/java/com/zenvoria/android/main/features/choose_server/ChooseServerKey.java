/*
 * Navigation key for a server-choice step that is shown as a dialog built by
 * ChooseServerDialogFactory. It carries no state, so Parceler saves it as a bare identity and
 * restores it through create(). Its Flow parent is a BaseKey, and getParentKey makes a new one
 * from BaseKey.create() on each call.
 */
package com.zenvoria.android.main.features.choose_server;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.flow.dialog.WithDialog;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(Parcel.Serialization.FIELD)
@WithDialog(ChooseServerDialogFactory.class)
public abstract class ChooseServerKey extends ClassKey implements TreeKey {

  @ParcelFactory
  public static ChooseServerKey create() {
    return new AutoValue_ChooseServerKey();
  }

  @Override
  public Object getParentKey() {
    return BaseKey.create();
  }
}
