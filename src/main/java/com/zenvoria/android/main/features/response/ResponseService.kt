/*
 * A DaggerService whose setup and teardown overrides are both empty, so it adds nothing to
 * Services.Binder.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.flow.service.DaggerService
import flow.Services

class ResponseService : DaggerService {
    override fun setup(services: Services.Binder) {
    }

    override fun teardown() {
    }
}
