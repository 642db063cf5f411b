/*
 * Flow key for a main screen plus an optional dialog, parceled through DialogScreenConverter.
 */
package com.zenvoria.android.main.flow

import flow.MultiKey

import org.parceler.Parcel

@Parcel(converter = DialogScreenConverter::class)
data class DialogScreen(val main: Any = Any(), val dialog: Any? = null)
    : MultiKey {
  override fun getKeys(): List<Any?> = listOf(main, dialog)
}
