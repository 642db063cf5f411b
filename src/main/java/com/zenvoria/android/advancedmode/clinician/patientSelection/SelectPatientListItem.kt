/*
 * Row kinds for the patient selection list: a patient row carrying username and nickname, plus
 * single-instance header, empty-state and two button rows.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

sealed class SelectPatientListItem {
    class PatientsHolderItem(val username : String, val nickname : String) : SelectPatientListItem()
    object PatientsHeaderItem : SelectPatientListItem()
    object EmptyStateItem : SelectPatientListItem()
    object ConnectToClientButton : SelectPatientListItem()
    object NewClientButton : SelectPatientListItem()
}
