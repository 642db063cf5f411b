/*
 * Defines the contract between the patient selection presenter and its view. The view receives
 * panel items with users, a patient list, or a fetch error.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import com.zenvoria.android.main.features.user.User

interface PatientSelectionMVP {
    interface Presenter {
        fun fetchPatients()
        fun fetchLeftPanelItems(searchFlag: Boolean)
    }

    interface View {
        fun setLeftPanel(
            users: List<User>,
            leftPanelItems: List<LeftPanelItem>,
            showLocaleIcons: Boolean
        )

        fun setPatientList(users: List<User>, showLocaleIcons: Boolean)
        fun errorFetchingLeftPanelItems(throwable: Throwable)
    }
}
