/*
 * Concrete ClinicianKey with no fields of its own; the parent is set after construction by
 * ClinicianKey.create.
 */
package com.zenvoria.android.main.features.clinician;

final class AutoValue_ClinicianKey extends ClinicianKey {

    AutoValue_ClinicianKey() {
        super();

    }


    @Override
    public String toString() {
        return "ClinicianKey{}";
    }

}
