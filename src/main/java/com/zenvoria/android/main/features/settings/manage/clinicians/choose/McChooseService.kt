/*
 * Service for one navigation key that forwards setup and teardown to the shared clinician-choosing
 * presenter.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose

import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

class McChooseService : DaggerService {
    val presenter = McChoosePresenter.getInstance()

    override fun setup(services: Services.Binder) {
        // The key must be a McChooseKey; any other key type fails the cast with
        // ClassCastException.
        presenter.setup(services.getKey<Any>() as McChooseKey)
    }

    override fun teardown() {
        presenter.teardown()
    }
}
