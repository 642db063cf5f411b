/*
 * Pairs an optional user with an itemType code from the companion constants; when diffing, only
 * PATIENT_ITEM entries are matched by user id.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import com.zenvoria.android.main.features.user.User

data class LeftPanelItem(val user: User?, val itemType: Int) {

    companion object {
        const val CREATE_NEW_CLIENT = 1
        const val CONNECT_TO_A_CLIENT = 2
        const val START_A_CLIENT_WITH_HOMEWORK = 3
        const val DISCHARGE_A_CLIENT = 4
        const val SELECT_CLIENT_TO_WORK_WITH_HEADER = 5
        const val SEARCH_CLIENT = 6
        const val PATIENT_ITEM = 7
        const val EMPTY_PATIENT_LIST = 8
    }
}
