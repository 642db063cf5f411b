/*
 * Names the user action sent along with each next-activity request.
 */
package com.zenvoria.android.homescreen

enum class NavigationContext {
    COMPLETED_SIGNUP,
    LOGGED_IN,
    TAPPED_HOMESCREEN_BUTTON,
    TAPPED_HOME_IN_TASK,
    SELECTED_DO_LATER
}
