/*
 * Starts registration through the object from AndroidResources.getADM(), but only while
 * App.isAmazonDevice is true.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.App

object AmazonRegistration : (String) -> Unit {

    override fun invoke(token: String) {

        if (App.isAmazonDevice) {

            AndroidResources.getADM().startRegister()
        }
    }
}
