/*
 * Signup page value holding one Setting; create is the factory Parceler calls to rebuild it.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@AutoValue
public abstract class SettingInfo extends Page {

    /**
     * Validation rejects an empty setting and reports this message.
     */
    @NotNull(message = "You can't leave this empty")
    @ParcelProperty("setting")
    public abstract Setting setting();

    @ParcelFactory
    public static SettingInfo create(Setting setting) {
        return new AutoValue_SettingInfo(setting);
    }
}
