/*
 * Holds the QR image and invitation link returned for a patient.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.qr

data class PatientQRObject(
    val qrCode: QrCode,
    val invitationUrl: String
)
