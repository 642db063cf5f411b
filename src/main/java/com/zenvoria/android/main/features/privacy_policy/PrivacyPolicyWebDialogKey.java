/*
 * Flow navigation key for a dialog that carries a privacy policy link and body text; the dialog
 * itself comes from PrivacyPolicyWebDialogFactory. Parceler rebuilds it through create, and its
 * parent in the key tree is BaseKey.
 */
package com.zenvoria.android.main.features.privacy_policy;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.flow.dialog.WithDialog;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel(value = Parcel.Serialization.FIELD)
@WithDialog(PrivacyPolicyWebDialogFactory.class)
public abstract class PrivacyPolicyWebDialogKey extends ClassKey implements TreeKey {

  @ParcelProperty("link")
  public abstract String link();
  @ParcelProperty("body")
  public abstract String body();

  /**
   * The only construction path shown, used both by callers and by the parcel reader; both values
   * are fixed once built.
   */
  @ParcelFactory
  public static PrivacyPolicyWebDialogKey create(String link, String body) {
    return new AutoValue_PrivacyPolicyWebDialogKey(link, body);
  }

  @Override
  public Object getParentKey() {
    return BaseKey.create();
  }

}
