/*
 * Holds a QR image string together with its type and encoding labels.
 */
package com.zenvoria.android.advancedmode.clinician.patientList.qr

data class QrCode(
    val image: String,
    val type: String,
    val encoding: String
)
