/*
 * Flow key that is shown through AccountExistsDialogFactory, as named by @WithDialog, and placed
 * under a freshly created BaseKey in the key tree.
 */
package com.zenvoria.android.main.features.confirmation.account_exists;

import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.confirmation.ConfirmationCallback;
import com.zenvoria.android.main.flow.dialog.WithDialog;

import flow.ClassKey;
import flow.TreeKey;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Transient;

@WithDialog(AccountExistsDialogFactory.class)
@Parcel(Parcel.Serialization.FIELD)
public abstract class AccountExistsKey extends ClassKey implements TreeKey {

    @ParcelFactory
    public static AccountExistsKey create() {
        return new AutoValue_AccountExistsKey();
    }

    @Transient public ConfirmationCallback callback;

    @Override
    public Object getParentKey() {
        return BaseKey.create();
    }

}
