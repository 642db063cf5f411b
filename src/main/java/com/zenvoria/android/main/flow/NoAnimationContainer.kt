/*
 * Gives Container implementers empty animator callbacks, so they need to supply only goBack and
 * getContext.
 */
package com.zenvoria.android.main.flow

import android.animation.Animator

/** A [Container] whose [Animator.AnimatorListener] methods do nothing. */
interface NoAnimationContainer : Container {
  override fun onAnimationRepeat(animation: Animator) {}
  override fun onAnimationEnd(animation: Animator) {}
  override fun onAnimationCancel(animation: Animator) {}
  override fun onAnimationStart(animation: Animator) {}
}
