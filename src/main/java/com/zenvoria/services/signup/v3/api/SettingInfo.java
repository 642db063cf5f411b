/*
 * Sign-up page holding a single setting, registered with Jackson under the type name "Setting" and
 * rebuilt by Parceler through create. The setting carries a NotNull rule with a user-facing
 * message but is declared Nullable.
 */
package com.zenvoria.services.signup.v3.api;

import com.zenvoria.services.signup.v3.api.validation.NotNull;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.google.auto.value.AutoValue;

import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.ParcelProperty;

@Parcel
@AutoValue
@JsonSubTypes({
    @JsonSubTypes.Type(name = "Setting", value = AutoValue_SettingInfo.class)
})
public abstract class SettingInfo extends Page {

  @NotNull(message = "You can't leave this empty")
  @ParcelProperty("setting")
  @Nullable
  public abstract Setting setting();

  // Parceler's rebuild entry point, which passes the setting straight to the AutoValue
  // constructor.
  @ParcelFactory
  public static SettingInfo create(Setting setting) {
    return new AutoValue_SettingInfo(setting);
  }
}
