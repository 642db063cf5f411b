/*
 * Concrete Account that passes its five values up to $AutoValue_Account. It overrides toString so
 * the password and email values never appear in the string.
 */
package com.zenvoria.services.signup.v3.api;

final class AutoValue_Account extends $AutoValue_Account {
  AutoValue_Account(
          String username,
          String password,
          String email,
          Account.Type accountType,
          Boolean acceptedEula) {
    super(username, password, email, accountType, acceptedEula);
  }

  @Override
  public final String toString() {
    // Password and email show as a fixed marker when set and as null when absent; username, type
    // and EULA are printed as they are. For example, a patient account gives accountType=patient.
    StringBuilder sb = new StringBuilder()
            .append("Account{")
            .append("username=").append(username() != null ? username() : null).append(", ")
            .append("password=").append(password() != null ? "██" : null).append(", ")
            .append("email=").append(email() != null ? "██" : null).append(", ")
            .append("accountType=").append(accountType() != null ? accountType() : null).append(", ")
            .append("acceptedEula=").append(acceptedEula() != null ? acceptedEula() : null);
    return sb.append('}').toString();
  }
}
