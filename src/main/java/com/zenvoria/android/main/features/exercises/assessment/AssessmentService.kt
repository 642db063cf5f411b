package com.zenvoria.android.main.features.exercises.assessment

import com.zenvoria.android.main.flow.service.DaggerService

import flow.Services

/**
 * Manages lifecycle events for the assessment
 */
class AssessmentService : DaggerService {
  val presenter = AssessmentPresenter.instance

  override fun setup(services: Services.Binder) {
    // not used for this screen
  }

  override fun teardown() {
    // The presenter is a shared instance; its teardown happens here, and setup does nothing.
    presenter.teardown()
  }
}
