/*
 * Abstract dialog key for the EULA web dialog, carrying a link and a body. @WithDialog names
 * EulaWebDialogFactory as its dialog factory. create builds the AutoValue_EulaWebDialogKey
 * implementation and is the @ParcelFactory that Parceler calls when restoring the key. Its parent
 * key is whatever BaseKey.create() returns.
 */
package com.zenvoria.android.main.features.eula;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.flow.dialog.WithDialog;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithDialog(EulaWebDialogFactory.class)
@Parcel(Parcel.Serialization.FIELD)
public abstract class EulaWebDialogKey extends ClassKey implements TreeKey {

  @ParcelProperty(value = "link")
  public abstract String link();
  @ParcelProperty(value = "body")
  public abstract String body();
  @ParcelFactory
  public static EulaWebDialogKey create(String link, String body) {
    return new AutoValue_EulaWebDialogKey(link, body);
  }

  @Override public Object getParentKey() {
    return BaseKey.create();
  }
}
