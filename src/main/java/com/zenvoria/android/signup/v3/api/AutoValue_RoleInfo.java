/*
 * Wraps a single required Role under the Parcel key "role". The package-private constructor throws
 * NullPointerException on null, so equals and hashCode dereference role directly. There is no
 * builder and no JSON property name.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;

import org.parceler.ParcelProperty;

final class AutoValue_RoleInfo extends RoleInfo {

    private final Role role;

    AutoValue_RoleInfo(
        Role role) {
        // Enforcing non-null here is what keeps role.equals and role.hashCode below from failing.
        if (role == null) {
            throw new NullPointerException("Null role");
        }
        this.role = role;
    }

    @NotNull(message = "You can't leave this empty")
    @ParcelProperty("role")
    @Override
    public Role role() {
        return role;
    }

    @Override
    public String toString() {
        return "RoleInfo{"
            + "role=" + role
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoleInfo) {
            RoleInfo that = (RoleInfo) o;
            return (this.role.equals(that.role()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A single step: 1000003 XOR role.hashCode().
        h ^= this.role.hashCode();
        return h;
    }

}
