/*
 * DaggerService for production exercises whose setup binds nothing into the services binder and
 * whose teardown does nothing.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

class ProductionExerciseService : DaggerService {
  override fun setup(services: Services.Binder) {

  }

  override fun teardown() {

  }
}
