/*
 * Single shared slot for PreSignupData; it stays null until a caller assigns it.
 */
package com.zenvoria.android.main.data.network.values

class PreSignupDataHolder private constructor() {

    var preSignupData: PreSignupData? = null

    companion object {
        val instance = PreSignupDataHolder()
    }
}
