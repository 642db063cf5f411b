/*
 * Wraps a single Setting under the Parcel key "setting". The package-private constructor accepts
 * null, so equals and hashCode treat a null setting as a valid value.
 */
package com.zenvoria.android.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;

import org.parceler.ParcelProperty;

final class AutoValue_SettingInfo extends SettingInfo {

    private final Setting setting;

    AutoValue_SettingInfo(
        Setting setting) {
        this.setting = setting;
    }

    @NotNull(message = "You can't leave this empty")
    @ParcelProperty("setting")
    @Override
    public Setting setting() {
        return setting;
    }

    @Override
    public String toString() {
        return "SettingInfo{"
            + "setting=" + setting
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SettingInfo) {
            SettingInfo that = (SettingInfo) o;
            // Two instances with null settings are equal; a null and a non-null setting are not.
            return (this.setting == null) ? (that.setting() == null) : this.setting.equals(that.setting());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null setting gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (setting == null) ? 0 : this.setting.hashCode();
        return h;
    }

}
