package com.zenvoria.android.firebase

import com.zenvoria.android.main.app.Utils
import com.zenvoria.android.util.SharedPrefHelper
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class CtFirebaseInstanceIdService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()

        val refreshedToken = FirebaseInstanceId.getInstance().token

        Utils.logger(this).e("onTokenRefresh, $refreshedToken")

        SharedPrefHelper.setFirebaseToken(this, refreshedToken)
    }
}
