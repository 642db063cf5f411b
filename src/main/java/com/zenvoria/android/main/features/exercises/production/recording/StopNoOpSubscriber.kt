/*
 * Empty onNext action; subscribing with it just activates the stream's side effects.
 */
package com.zenvoria.android.main.features.exercises.production.recording

object StopNoOpSubscriber : Function1<Void?, Unit> {
  override fun invoke(v: Void?) {}
}
