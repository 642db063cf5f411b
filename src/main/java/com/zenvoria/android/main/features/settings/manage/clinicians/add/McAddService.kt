/*
 * Ties the shared add-clinician presenter to the Flow service lifecycle, handing it the screen key
 * on setup and tearing it down afterwards.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.add

import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

class McAddService : DaggerService {

    val presenter = McAddPresenter.instance

    override fun setup(services: Services.Binder) {
        presenter.setup(services.getKey<McAddKey>())
    }

    override fun teardown() {
        presenter.teardown()
    }
}
