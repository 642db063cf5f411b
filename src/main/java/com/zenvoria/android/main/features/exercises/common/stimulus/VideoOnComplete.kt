/*
 * No-op singleton callback; invoking it does nothing and just returns Unit.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object VideoOnComplete : () -> Unit {
  override fun invoke() {

  }
}
