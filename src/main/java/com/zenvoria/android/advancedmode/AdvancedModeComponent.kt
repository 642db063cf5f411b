/*
 * Declares the activity-scoped Dagger subcomponent for the advanced mode screen. It injects
 * AdvancedModeActivity and takes the view binding from AdvancedModeModule. It also creates child
 * subcomponents for patient selection, adding and removing patients, and the tasks, progress note
 * and summary pages. Each plus method takes the child's module, so callers supply per-screen
 * inputs when they create the child.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientComponent
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientModule
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionComponent
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionModule
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientComponent
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientModule
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageComponent
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageModule
import com.zenvoria.android.advancedmode.summary.SummaryPageComponent
import com.zenvoria.android.advancedmode.summary.SummaryPageModule
import com.zenvoria.android.advancedmode.tasks.TasksPageComponent
import com.zenvoria.android.advancedmode.tasks.TasksPageModule
import com.zenvoria.android.main.app.ActivityScope

import dagger.Subcomponent

/**
 * With ActivityScope, each scoped binding has one instance per component, and the child components
 * created here can use it too.
 */
@ActivityScope
@Subcomponent(
    modules = [
        AdvancedModeModule::class
    ]
)
interface AdvancedModeComponent {
    fun inject(activity: AdvancedModeActivity)
    fun plusPatientSelectionComponent(module: PatientSelectionModule): PatientSelectionComponent
    fun plusAddPatientComponent(module: AddPatientModule): AddPatientComponent
    fun plusRemovePatientComponent(module: RemovePatientModule): RemovePatientComponent
    fun plusTasksPageComponent(module: TasksPageModule): TasksPageComponent
    fun plusReportsPageComponent(module: ProgressNotePageModule): ProgressNotePageComponent
    fun plusSummaryPageComponent(module: SummaryPageModule): SummaryPageComponent
}
