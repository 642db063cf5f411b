/*
 * Stateless singleton function that ignores its nullable Void argument and always returns 1.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object OnePartialAudioCueClick : (Void?) -> Int {
  override fun invoke(u: Void?): Int {
    return 1
  }
}
