/*
 * Binds each non-dialog key to itself under INITIAL_KEY_SERVICE so it can be looked up by that
 * name; teardown does nothing.
 */
package com.zenvoria.android.main.flow.service

import com.zenvoria.android.main.flow.DialogScreen
import flow.Services
import flow.ServicesFactory

object InitialKeyServiceFactory : ServicesFactory() {
    const val INITIAL_KEY_SERVICE = "INITIAL_KEY_SERVICE"

    override fun bindServices(services: Services.Binder) {
        val key = services.getKey<Any?>() ?: return
        if (key is DialogScreen) return
        services.bind(INITIAL_KEY_SERVICE, key)
    }

    override fun tearDownServices(services: Services) {
    }
}
