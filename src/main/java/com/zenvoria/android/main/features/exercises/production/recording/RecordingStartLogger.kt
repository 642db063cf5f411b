/*
 * Writes "start" through the i method of RecordingPresenter's logger, ignoring its nullable Void
 * argument.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.app.logger

object RecordingStartLogger: (Void?) -> Unit {
  override fun invoke(v: Void?) =
    RecordingPresenter.logger().i("start")
}
