/*
 * Keeps one process-wide controller whose interceptor follows domain updates from the message bus.
 * At construction it subscribes to the bus and feeds the value of each UpdateResourceDomain event
 * into the interceptor, which starts out with null.
 */
package com.zenvoria.android.main.data.resource

import android.net.Uri
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.UriSelectionInterceptor
import com.zenvoria.android.main.data.network.api.MessageBus
import com.zenvoria.android.main.data.network.values.UpdateResourceDomain
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

class ResourceHostController private constructor() {

    companion object {
        private val resourceHostController = ResourceHostController()

        val instance: ResourceHostController get() = resourceHostController
    }

    val interceptor = UriSelectionInterceptor(null)
    private val messageBus = MessageBus.instance
    val subscriptions = CompositeSubscription()

    init {
        // Errors are logged, then retry() resubscribes, so one failure doesn't stop the listening.
        messageBus.toObservable()
                .filter { e -> e is UpdateResourceDomain }
                .cast(UpdateResourceDomain::class.java)
                .map { it.value }
                .doOnError { this.logger().e(it) }
                .retry()
                .subscribeWith {
                    onNext {
                        // Each domain string is parsed into a Uri that replaces the interceptor's
                        // current one.
                        interceptor.setUri(Uri.parse(it))
                    }
                }
        .let(subscriptions::add)
    }
}
