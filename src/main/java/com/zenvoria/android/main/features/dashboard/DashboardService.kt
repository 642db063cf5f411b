/*
 * Links a dashboard key to shared presenter, controller, store and bus instances. setup gets the
 * key and LoggedInService from the Flow binder and sets up the presenter and controller. It then
 * resends any dashboard already on the key to the bus, and copies each dashboard the store emits
 * back into key.service. teardown reverses this and ends the store subscription.
 */
package com.zenvoria.android.main.features.dashboard

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.user.loggedin.LoggedInService
import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore")
class DashboardService: DaggerService {

  val presenter = DashboardPresenter.instance
  val controller = DashboardController.instance
  val store = DashboardStore.instance
  val bus = DashboardBus.instance
  private val subs = CompositeSubscription()

  override fun setup(services: Services.Binder) {
    this.logger().i("setup")
    @Suppress("UNCHECKED_CAST")
    val key = services.getKey<DashboardKey>()
    // The !! throws if no service is bound under this name.
    val loggedIn: LoggedInService = services.getService("LoggedInService")!!
    setup(key, loggedIn)
  }

  fun setup(key: DashboardKey, loggedIn: LoggedInService) {
    presenter.setup(key)
    controller.setup(key)

    if(key.service != null) bus.send(DashboardMessage.Update(key.service))

    subs.add(store.subject.map {
      it.dashboard
    }.subscribeWith {
      onError { this.logger().e(it) }
      onNext { key.service = it }
    })
  }

  override fun teardown() {
    presenter.teardown()
    store.teardown()
    controller.teardown()
    subs.unsubscribe()
  }
}
