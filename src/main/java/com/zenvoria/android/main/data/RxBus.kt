/*
 * Base for typed event buses: send logs each value, then pushes it through a serialized publish
 * relay, so concurrent senders reach subscribers one at a time.
 */
package com.zenvoria.android.main.data

import com.zenvoria.android.main.app.logger
import com.jakewharton.rxrelay.PublishRelay
import com.jakewharton.rxrelay.SerializedRelay
import rx.Observable

abstract class RxBus<T> {

    private val bus: SerializedRelay<T, T> = PublishRelay.create<T>().toSerialized()

    fun send(a: T) {
        this.logger().i("%s", a)
        bus.call(a)
    }

    /**
     * Subscribers get only values sent after they subscribe.
     */
    fun toObservable(): Observable<T> = bus

    fun hasObservers(): Boolean = bus.hasObservers()
}
