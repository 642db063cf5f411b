/*
 * Signup page value holding a single role; create serves as the Parceler factory.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@AutoValue
public abstract class RoleInfo extends Page {

    /**
     * Validation marks an empty role with this message.
     */
    @NotNull(message = "You can't leave this empty")
    @ParcelProperty("role")
    public abstract Role role();

    @ParcelFactory
    public static RoleInfo create(Role role) {
        return new AutoValue_RoleInfo(role);
    }

}
