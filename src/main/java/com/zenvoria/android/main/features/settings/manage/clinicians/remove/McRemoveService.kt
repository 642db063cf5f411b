/*
 * Ties the presenter to the Flow service lifecycle, passing it the current key on setup and
 * releasing it on teardown.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.remove

import com.zenvoria.android.main.flow.service.DaggerService
import flow.Services

class McRemoveService : DaggerService {
    val presenter: McRemovePresenter = McRemovePresenter.getInstance()

    override fun setup(services: Services.Binder) {
        // The cast throws if the key is not McRemoveKey.
        presenter.setup(services.getKey<Any>() as McRemoveKey)
    }

    override fun teardown() {
        presenter.teardown()
    }
}
