/*
 * Concrete SignupKey with no fields of its own, whose toString shows only the type name and no
 * field values.
 */
package com.zenvoria.android.main.features.signup;

final class AutoValue_SignupKey extends SignupKey {
    AutoValue_SignupKey() {
        super();
    }

    @Override
    public String toString() {
        return "SignupKey{}";
    }
}
