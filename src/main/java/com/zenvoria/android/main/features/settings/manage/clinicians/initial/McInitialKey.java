/*
 * Tree navigation key whose only state is its ManageCliniciansKey parent; getParentKey exposes
 * that parent, and Parceler saves and restores it by field.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.initial;

import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansKey;
import com.zenvoria.android.main.flow.dialog.WithDialog;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@WithDialog(McInitialDialogFactory.class)
@Parcel(Parcel.Serialization.FIELD)
public abstract class McInitialKey extends ClassKey implements TreeKey {
  @ParcelProperty("parent") ManageCliniciansKey parent;

  /**
   * Parceler's reader rebuilds keys through this factory. No check is made on parent, so a null
   * parent is stored and later returned by getParentKey.
   */
  @ParcelFactory
  public static McInitialKey create(ManageCliniciansKey parent) {
    McInitialKey key = new AutoValue_McInitialKey();
    key.parent = parent;
    return key;
  }
  @Override public Object getParentKey() {
    return parent;
  }
}
