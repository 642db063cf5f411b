/*
 * Wraps a traversal callback, logging when a traversal starts and when it completes, then forwards
 * completion.
 */
package com.zenvoria.android.main.flow

import com.zenvoria.android.main.app.logger

import flow.TraversalCallback

class LoggingTraversal(val wrapped: TraversalCallback) : TraversalCallback {
  init {
    logger().i("onTraversalStarted")
  }

  override fun onTraversalCompleted() {
    logger().i("onTraversalCompleted")
    wrapped.onTraversalCompleted()
  }
}
