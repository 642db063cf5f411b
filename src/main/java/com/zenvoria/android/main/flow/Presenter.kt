package com.zenvoria.android.main.flow

import android.view.View

/** Backs a flow key, manages views, subscriptions. */
interface Presenter<T> : KeyScoped<T> {
  /**
   * Starts backing [view].
   * Be sure to unsubscribe subscriptions (WRT the view) in [dropView].
   */
  fun takeView(view: View)

  /**
   * Stops backing [view].
   * Be sure to unsubscribe subscriptions (WRT the view) here.
   */
  fun dropView(view: View)
}
