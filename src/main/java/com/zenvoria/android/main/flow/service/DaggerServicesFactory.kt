/*
 * Builds the services a key lists in WithDaggerServices when that key's services are bound, and
 * tears them down with it. Each service is created, set up, bound under its class simple name, and
 * recorded in owners against the binder's key. Teardown only reaches services whose recorded owner
 * is that same key object.
 */
package com.zenvoria.android.main.flow.service

import com.zenvoria.android.main.app.climbToNotAutoValue
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.flow.DialogScreen
import flow.Services
import flow.ServicesFactory
import java.util.IdentityHashMap

object DaggerServicesFactory : ServicesFactory() {
    /**
     * Compared by identity, so a service found by name but created for another key is left alone
     * at teardown.
     */
    private val owners = IdentityHashMap<DaggerService, Any?>()
    override fun bindServices(services: Services.Binder) {
        val scoped = services.getKey<Any?>() ?: return
        if (scoped is DialogScreen) return

        bindServices(services, scoped)
    }

    fun bindServices(services: Services.Binder, key: Any) {
        this.logger().i("Binding services for $key")

        val c = climbToNotAutoValue(key.javaClass)

        // Names that already resolve to a service are skipped. newInstance is called with no
        // arguments, so the first constructor must take none.
        c.annotations.filterIsInstance<WithDaggerServices>().flatMap { it.services.asList() }
                .map { it.value.java }
                .filter { services.getService<Any?>(it.simpleName) == null }
                .map { daggerServiceClass ->
                    daggerServiceClass.constructors.first()
                            .newInstance() as DaggerService
                }.forEach {
                    DaggerServicesFactory.logger().i("setup and bind for $it")
                    it.setup(services)
                    services.bind(it.javaClass.simpleName, it)
                    // The owner is the binder's key, not the key argument, because teardown
                    // compares against services.getKey.
                    owners[it] = services.getKey<Any?>()
                }

        // A bare WithDaggerService annotation is rejected, but only after the listed services have
        // been bound.
        if (c.annotations.any { it is WithDaggerService }) {
            throw IllegalStateException("use WithDaggerServices instead")
        }
    }

    override fun tearDownServices(services: Services) {
        val scoped = services.getKey<Any?>() ?: return

        climbToNotAutoValue(scoped.javaClass).annotations
                .filterIsInstance<WithDaggerServices>()
                .flatMap { it.services.asList() }
                .map { it.value.java }
                .map { services.getService(it.simpleName) as DaggerService? }
                .filterNotNull()
                .filter { owners[it] === scoped }
                .forEach { daggerService ->
                    owners.remove(daggerService)
                    DaggerServicesFactory.logger().i("teardown $daggerService")
                    daggerService.teardown()
                }
    }

}
