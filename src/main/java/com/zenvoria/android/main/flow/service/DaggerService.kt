package com.zenvoria.android.main.flow.service

import flow.Services

/**
 * A service that is created and bound to a key when that key's services are
 * bound, and torn down when they are torn down.
 *
 * Keys list their services with [WithDaggerServices]; each service is bound
 * under the simple name of its class.
 */
interface DaggerService {
    /**
     * Runs before this service is bound under its class's simple name.
     */
    fun setup(services: Services.Binder)
    fun teardown()
}
