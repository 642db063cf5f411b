/*
 * Lets a view veto back navigation, which is allowed by default.
 */
package com.zenvoria.android.main.flow

interface BackHandler {
  fun canGoBack() = true
}
