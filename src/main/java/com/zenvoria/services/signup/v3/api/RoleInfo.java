/*
 * Sign-up page holding a single role, registered with Jackson under the type name "Role" and
 * rebuilt by Parceler through create. The role carries a NotNull rule but is declared Nullable.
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
    @JsonSubTypes.Type(name = "Role", value = AutoValue_RoleInfo.class)
})
public abstract class RoleInfo extends Page {

  @ParcelProperty("role")
  @NotNull(message = "You can't leave this empty")
  @Nullable
  public abstract Role role();

  // Parceler's rebuild entry point, which passes the role straight to the AutoValue constructor.
  @ParcelFactory
  public static RoleInfo create(Role role) {
    return new AutoValue_RoleInfo(role);
  }

}
