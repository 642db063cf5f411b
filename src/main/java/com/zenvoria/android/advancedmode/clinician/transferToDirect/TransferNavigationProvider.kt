/*
 * Lets transfer fragments obtain navigation from their host activity.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect

interface TransferNavigationProvider {
    val transferNavigation: TransferNavigation
}
