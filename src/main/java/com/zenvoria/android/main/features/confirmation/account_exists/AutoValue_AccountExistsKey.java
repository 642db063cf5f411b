/*
 * Concrete AccountExistsKey with no fields; toString always gives "AccountExistsKey{}".
 */
package com.zenvoria.android.main.features.confirmation.account_exists;

final class AutoValue_AccountExistsKey extends AccountExistsKey {

  AutoValue_AccountExistsKey() {
  }

  @Override
  public String toString() {
    return "AccountExistsKey{"
        + "}";
  }

}
