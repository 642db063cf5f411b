package com.zenvoria.android.main.flow

import android.view.View

import androidx.collection.ArrayMap

import rx.subscriptions.CompositeSubscription

/** Tracks subscriptions for the presenter's own lifetime and for each view it backs. */
abstract class BasePresenter<T> : Presenter<T> {

  /** Subscriptions that live until [teardown]. */
  protected val lifeSubs = CompositeSubscription()

  /** Tracks the lifetime of each view this presenter is backing. */
  protected var viewSubs: Map<View, CompositeSubscription> = ArrayMap()

  override fun takeView(view: View) {
    // The property is a read-only Map, so += assigns a new map holding a fresh
    // CompositeSubscription for the view.
    viewSubs += (view to CompositeSubscription())
  }

  override fun dropView(view: View) {
    // Clearing unsubscribes the view's subscriptions; a view never taken is a no-op.
    viewSubs[view]?.clear()
    viewSubs -= view
  }

  override fun teardown() {
    // Only lifeSubs are cleared; per-view subscriptions end in dropView.
    lifeSubs.clear()
  }
}
