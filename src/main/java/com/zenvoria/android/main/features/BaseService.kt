/*
 * A DaggerService whose binder setup only logs through the no-argument setup and whose teardown
 * does nothing.
 */
package com.zenvoria.android.main.features

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.flow.service.DaggerService
import flow.Services

class BaseService : DaggerService {


    override fun setup(services: Services.Binder) {
        setup()
    }

    fun setup() {
        this.logger().i("setup")
    }

    override fun teardown() {
    }

}
