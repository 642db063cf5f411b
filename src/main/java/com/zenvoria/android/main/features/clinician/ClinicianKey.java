/*
 * Navigation key for the clinician area, placed beneath a LoggedInKey in the Flow tree. Its only
 * state is that parent, which Parceler saves under the name parent and passes back through create
 * when restoring.
 */
package com.zenvoria.android.main.features.clinician;

import com.zenvoria.android.main.features.user.loggedin.LoggedInKey;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
public abstract class ClinicianKey extends ClassKey implements TreeKey {

  /**
   * Package-visible so the parcelable can read it directly; getParentKey returns it unchanged,
   * including null if create was given null.
   */
  @ParcelProperty("parent") LoggedInKey parent;

  @ParcelFactory
  public static ClinicianKey create(LoggedInKey parent) {
    ClinicianKey key = new com.zenvoria.android.main.features.clinician.AutoValue_ClinicianKey();
    key.parent = parent;
    return key;
  }

  @Override public Object getParentKey() {
    return parent;
  }
}
