package com.zenvoria.android.main.flow.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

/**
 * Builds Dialog instances for their corresponding keys. Any key that claims responsibility via @WithDialog()
 * must name a corresponding DialogFactory class there.
 */
interface DialogFactory<in T : Any> {
  /**
   * dialog() creates implementations by reflection, so each needs exactly one public constructor,
   * with no arguments.
   */
  fun dialog (container: ViewGroup, incoming: Context, key: T): Dialog
}
