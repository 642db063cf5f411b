/*
 * Does the same for patient login: setup looks up the base service and passes the PatientLoginKey
 * to its presenter, and teardown delegates to the presenter.
 */
package com.zenvoria.android.main.features.login.screen

import com.zenvoria.android.main.flow.service.DaggerService
import flow.Services

class PatientLoginScreenService : DaggerService {

    val presenter: PatientLoginPresenter = PatientLoginPresenter.getInstance()

    override fun setup(services: Services.Binder) {
        services.getService<Any>("BaseService")
        presenter.setup(services.getKey<PatientLoginKey>())
    }

    override fun teardown() {
        presenter.teardown()
    }
}
