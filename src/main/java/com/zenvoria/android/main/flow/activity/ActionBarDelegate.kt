package com.zenvoria.android.main.flow.activity

import android.view.Menu
import android.view.MenuItem

/** Interface to delegate responsibility for tool bar options menu construction to a child view. */
interface ActionBarDelegate {

  fun onCreateOptionsMenu(menu: Menu): Boolean

  fun onPrepareOptionsMenu(menu: Menu): Boolean

  /**
   * Returns true when the item was handled here, as the Activity callback does.
   */
  fun onOptionsItemSelected(item: MenuItem): Boolean
}
