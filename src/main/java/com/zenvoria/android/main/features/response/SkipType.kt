/*
 * Scopes of a skip, whose title strings match their constant names exactly.
 */
package com.zenvoria.android.main.features.response

enum class SkipType(val title: String){
    NONE("NONE"),
    SINGLE_ITEM("SINGLE_ITEM"),
    SKIP_ALL("SKIP_ALL")
}
