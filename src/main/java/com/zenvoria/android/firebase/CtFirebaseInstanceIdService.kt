/*
 * Firebase instance ID service that runs each time the token is refreshed. It reads the current
 * token from FirebaseInstanceId, logs it and stores it through SharedPrefHelper.
 */
package com.zenvoria.android.firebase

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.util.SharedPrefHelper
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class CtFirebaseInstanceIdService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()

        val refreshedToken = FirebaseInstanceId.getInstance().token

        this.logger().e("onTokenRefresh, $refreshedToken")

        SharedPrefHelper.setFirebaseToken(this, refreshedToken)
    }
}
