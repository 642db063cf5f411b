/*
 * Ties the shared ConfirmEmailPresenter to the Flow service lifecycle: setup passes the screen's
 * ConfirmEmailKey to it, and teardown releases it.
 */
package com.zenvoria.android.main.features.settings.email

import com.zenvoria.android.main.flow.service.DaggerService
import flow.Services

class ConfirmEmailService : DaggerService {

  val presenter = ConfirmEmailPresenter.instance

  override fun setup(services: Services.Binder) {
    val key = services.getKey<ConfirmEmailKey>()
    presenter.setup(key)
  }

  override fun teardown() {
    presenter.teardown()
  }
}
