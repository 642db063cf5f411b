/*
 * A Throwable whose only payload is the AccountMismatchErrorData for the mismatch screen.
 */
package com.zenvoria.android.main.features.login.mismatchAccount

class PatientAndClinicianMismatchError(val accountMismatchErrorData: AccountMismatchErrorData) : Throwable() {
}
