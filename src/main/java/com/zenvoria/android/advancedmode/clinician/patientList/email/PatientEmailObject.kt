/*
 * Holds one patient's id, email and optional coupon code as a single value.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.email

data class PatientEmailObject(val patientId: String, val patientEmail: String, val couponCode: String?)
