package com.zenvoria.android.main.flow

import android.animation.Animator
import android.content.Context
import android.os.Bundle

/** A Container provides a flexible interface to go back in Flow's History. */
interface Container : Animator.AnimatorListener {
  /** When a view reports that it can "go back" it must implement this. */
  fun goBack() : Boolean
  /**
   * Same signature as View.getContext, so a View implementing Container already satisfies it.
   */
  fun getContext() : Context

  /**
   * Both default to doing nothing; override them to persist state.
   */
  fun saveState(outState: Bundle) {}

  fun restoreState(inState: Bundle) {}
}
