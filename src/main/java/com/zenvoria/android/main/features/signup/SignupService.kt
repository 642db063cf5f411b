/*
 * A Flow service whose teardown tells the shared SignupController to tear down; setup binds
 * nothing.
 */
package com.zenvoria.android.main.features.signup

import com.zenvoria.android.main.flow.service.DaggerService
import flow.Services

class SignupService : DaggerService {

    private val controller = SignupController.instance

    override fun teardown() {
        controller.tearDown()
    }

    override fun setup(services: Services.Binder) {
    }
}
