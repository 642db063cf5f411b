/*
 * Ties the login presenter to this screen's lifecycle: setup looks up the base service, then hands
 * LoginKey to the presenter; teardown releases it.
 */
package com.zenvoria.android.main.features.login.screen

import com.zenvoria.android.main.flow.service.DaggerService
import flow.Services

class LoginScreenService : DaggerService {

    val presenter: LoginPresenter = LoginPresenter.getInstance()

    override fun setup(services: Services.Binder) {
        services.getService<Any>("BaseService")
        presenter.setup(services.getKey<LoginKey>())
    }

    override fun teardown() {
        presenter.teardown()
    }
}
