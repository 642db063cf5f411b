/*
 * Plain holder of six nullable strings; as a data class it gets equality, hashing and copy.
 */
package com.zenvoria.android.main.data.network.values

data class ScreenComponents(
        val txtEmail: String?,
        val lblEmail: String?,
        val lblEmailSubtext: String?,
        val cpnPatientCoupon: String?,
        val lblTitle: String?,
        val imgDischargeClient: String?)
