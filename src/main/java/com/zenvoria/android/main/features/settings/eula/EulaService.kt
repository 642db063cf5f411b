/*
 * Ties the service lifecycle to the shared EulaPresenter singleton: setup passes it the current
 * EulaKey, and teardown ends it.
 */
package com.zenvoria.android.main.features.settings.eula

import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

class EulaService: DaggerService {

    val presenter:EulaPresenter = EulaPresenter.instance

    override fun setup(services: Services.Binder) {
        val key: EulaKey = services.getKey<EulaKey>()
        presenter.setup(key)
    }

    override fun teardown() {
        presenter.teardown()
    }
}
