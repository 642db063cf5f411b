/*
 * Keeps one lazily built Dagger subcomponent per screen, so the objects injected into that screen
 * come from a single graph until the screen's clear method drops it. Most subcomponents are
 * created from the application-wide AppComponent. The add-patient, remove-patient and
 * patient-selection ones are created from the cached advanced-mode subcomponent, so that one must
 * exist first. The single instance lives in the companion object. init has to run once with the
 * AppComponent before any getInstance call, and every plus/clear pair then works on that shared
 * instance's fields.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.advancedmode.AdvancedMode
import com.zenvoria.android.advancedmode.AdvancedModeComponent
import com.zenvoria.android.advancedmode.AdvancedModeModule
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientComponent
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientMVP
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientModule
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionComponent
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionMVP
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionModule
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientComponent
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientMVP
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientModule
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupComponent
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupMVP
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupModule
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupComponent
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupMVP
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupModule
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainComponent
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainMVP
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainModule
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePage
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageComponent
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageModule
import com.zenvoria.android.advancedmode.summary.SummaryPage
import com.zenvoria.android.advancedmode.summary.SummaryPageComponent
import com.zenvoria.android.advancedmode.summary.SummaryPageModule
import com.zenvoria.android.advancedmode.tasks.TasksPageComponent
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramComponent
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramMVP
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramModule
import com.zenvoria.android.main.features.settings.password.ChangePasswordComponentNew
import com.zenvoria.android.main.features.settings.password.ChangePasswordMVP
import com.zenvoria.android.main.features.settings.password.ChangePasswordModule
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountComponent
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountMVP
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountModule
import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupMvp
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupComponent
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupModule
import com.zenvoria.android.scoring.SessionSummaryComponent
import com.zenvoria.android.scoring.SessionSummaryMVP
import com.zenvoria.android.scoring.SessionSummaryModule

/**
 * Wraps the AppComponent passed to init; the private constructor leaves the companion object as
 * the only place an instance is built.
 */
class InjectionManager private constructor(val component: AppComponent) {
    /**
     * Each nullable field caches one subcomponent; null means none has been built yet or it was
     * cleared, and the next matching plus call builds a new one.
     */
    private var sessionSummaryComponent: SessionSummaryComponent? = null
    private var updateAccountComponent: UpdateAccountComponent? = null
    private var addPatientComponent: AddPatientComponent? = null
    private var changePasswordComponent: ChangePasswordComponentNew? = null
    private var advancedModeComponent: AdvancedModeComponent? = null
    private var exerciseComponentComponent: ExerciseProgramComponent? = null
    private var removePatientComponent: RemovePatientComponent? = null
    private var patientSelectionComponent: PatientSelectionComponent? = null
    private var transferMainComponent: TransferMainComponent? = null
    private var transferEmailSetupComponent: TransferEmailSetupComponent? = null
    private var transferPasswordSetupComponent: TransferPasswordSetupComponent? = null
    private var tasksPageComponent: TasksPageComponent? = null
    private var summaryPageComponent: SummaryPageComponent? = null
    private var reportsPageComponent: ProgressNotePageComponent? = null
    private var pbcSignupComponent: PbcSignupComponent? = null

    /**
     * Returns the cached subcomponent if one exists, so the view given here only reaches
     * AdvancedModeModule on the first call after a clear; for example, calling with view A and
     * then view B returns the graph built around A. Every plus method below follows the same
     * pattern.
     */
    fun plusAdvancedModeComponent(view: AdvancedMode.View): AdvancedModeComponent {
        if (advancedModeComponent == null) {
            advancedModeComponent = component.plusAdvancedModeComponent(AdvancedModeModule(view))
        }
        return advancedModeComponent!!
    }

    /**
     * Drops only the advanced-mode graph; the add-patient, remove-patient and patient-selection
     * subcomponents built from it stay cached until their own clear methods run.
     */
    fun clearAdvancedModeComponent() {
        advancedModeComponent = null
    }

    /**
     * Lets callers check that the advanced-mode graph exists before asking for one of its child
     * subcomponents, whose plus methods depend on it.
     */
    fun hasAdvancedModeComponent(): Boolean {
        return advancedModeComponent != null
    }

    /**
     * Built from the AppComponent rather than the advanced-mode graph, although
     * clearAdvancedModeFragmentsComponents also resets this cache.
     */
    fun plusReportsPageComponent(view: ProgressNotePage.IProgressNotePageView): ProgressNotePageComponent {
        if (reportsPageComponent == null) {
            reportsPageComponent = component!!.plusReportsPageComponent(ProgressNotePageModule(view))
        }
        return reportsPageComponent!!
    }

    fun clearReportsPageComponent() {
        reportsPageComponent = null
    }

    fun plusSummaryPageComponent(view: SummaryPage.ISummaryPageView): SummaryPageComponent {
        if (summaryPageComponent == null) {
            summaryPageComponent = component!!.plusSummaryPageComponent(SummaryPageModule(view))
        }
        return summaryPageComponent!!
    }

    fun clearSummaryPageComponent() {
        summaryPageComponent = null
    }

    /**
     * Resets the tasks, reports and summary page caches together while leaving the advanced-mode
     * subcomponent itself in place.
     */
    fun clearAdvancedModeFragmentsComponents() {
        tasksPageComponent = null
        reportsPageComponent = null
        summaryPageComponent = null
    }

    /**
     * Built as a child of the advanced-mode subcomponent: if no add-patient graph is cached and
     * plusAdvancedModeComponent has not run since the last clearAdvancedModeComponent, the !!
     * throws a NullPointerException.
     */
    fun plusAddPatientComponent(view: AddPatientMVP.View): AddPatientComponent {
        if (addPatientComponent == null) {
            addPatientComponent = advancedModeComponent!!.plusAddPatientComponent(AddPatientModule(view))
        }
        return addPatientComponent!!
    }

    fun clearAddPatientComponent() {
        addPatientComponent = null
    }

    /**
     * Same parent rule as plusAddPatientComponent: a live advanced-mode subcomponent is needed
     * whenever this has to build a new graph.
     */
    fun plusRemovePatientComponent(view: RemovePatientMVP.View): RemovePatientComponent {
        if (removePatientComponent == null) {
            removePatientComponent = advancedModeComponent!!.plusRemovePatientComponent(RemovePatientModule(view))
        }
        return removePatientComponent!!
    }

    fun clearRemovePatientComponent() {
        removePatientComponent = null
    }

    /**
     * Also a child of the advanced-mode subcomponent, so it needs plusAdvancedModeComponent to
     * have run before its first build.
     */
    fun plusPatientSelectionComponent(view: PatientSelectionMVP.View): PatientSelectionComponent {
        if (patientSelectionComponent == null) {
            patientSelectionComponent = advancedModeComponent!!.plusPatientSelectionComponent(PatientSelectionModule(view))
        }
        return patientSelectionComponent!!
    }

    fun clearPatientSelectionComponent() {
        patientSelectionComponent = null
    }

    fun plusTransferMainComponent(view: TransferMainMVP.View): TransferMainComponent {
        if (transferMainComponent == null) {
            transferMainComponent = component.plusTransferMainComponent(TransferMainModule(view))
        }
        return transferMainComponent!!
    }

    /**
     * Clears the cached transfer-main subcomponent, so the next plusTransferMainComponent call
     * builds a fresh one around the view it receives.
     */
    fun clearDisableReasonsComponent() {
        transferMainComponent = null
    }

    /**
     * Builds the transfer email-setup subcomponent from the AppComponent;
     * clearTransferDetailsComponent is the matching reset.
     */
    fun plusTransferDetailsComponent(view: TransferEmailSetupMVP.View): TransferEmailSetupComponent {
        if (transferEmailSetupComponent == null) {
            transferEmailSetupComponent = component.plusTransferEmailSetupComponent(TransferEmailSetupModule(view))
        }
        return transferEmailSetupComponent!!
    }

    fun clearTransferDetailsComponent() {
        transferEmailSetupComponent = null
    }

    /**
     * Builds the transfer password-setup subcomponent from the AppComponent;
     * clearEditUserDetailsComponent is the matching reset.
     */
    fun plusEditUserDetailsComponent(view: TransferPasswordSetupMVP.View): TransferPasswordSetupComponent {
        if (transferPasswordSetupComponent == null) {
            transferPasswordSetupComponent = component.plusTransferPasswordSetupComponent(TransferPasswordSetupModule(view))
        }
        return transferPasswordSetupComponent!!
    }

    fun clearEditUserDetailsComponent() {
        transferPasswordSetupComponent = null
    }

    fun plusExerciseProgramComponent(view: ExerciseProgramMVP.View): ExerciseProgramComponent {
        if (exerciseComponentComponent == null) {
            exerciseComponentComponent = component.plusExerciseProgramComponent(ExerciseProgramModule(view))
        }

        return exerciseComponentComponent!!
    }

    fun clearExerciseProgramComponent() {
        exerciseComponentComponent = null
    }

    fun plusUpdateAccountComponent(view: UpdateAccountMVP.View): UpdateAccountComponent {
        if (updateAccountComponent == null) {
            updateAccountComponent = component.plusUpdateAccountComponent(UpdateAccountModule(view))
        }

        return updateAccountComponent!!
    }

    fun clearUpdateAccountComponent() {
        updateAccountComponent = null
    }

    /**
     * Uses the AppComponent factory plusChangeAccountComponent, which takes the
     * ChangePasswordModule and yields the ChangePasswordComponentNew cached here.
     */
    fun plusChangePasswordComponent(view: ChangePasswordMVP.View): ChangePasswordComponentNew {
        if (changePasswordComponent == null) {
            changePasswordComponent = component.plusChangeAccountComponent(ChangePasswordModule(view))
        }
        return changePasswordComponent!!
    }

    fun clearChangePasswordComponent() {
        changePasswordComponent = null
    }

    /**
     * Hangs off the AppComponent, so building it does not depend on the advanced-mode graph.
     */
    fun plusSessionSummaryComponent(view: SessionSummaryMVP.View): SessionSummaryComponent {
        if (sessionSummaryComponent == null) {
            sessionSummaryComponent = component.plusSessionSummaryComponent(SessionSummaryModule(view))
        }
        return sessionSummaryComponent!!
    }

    fun clearSessionSummaryComponent() {
        sessionSummaryComponent = null
    }

    fun plusPbcSignupComponent(view: PbcSignupMvp.View): PbcSignupComponent {
        if (pbcSignupComponent == null) {
            pbcSignupComponent = component.plusPbcSignupComponent(PbcSignupModule(view))
        }
        return pbcSignupComponent!!
    }

    fun clearPbcSignupComponent() {
        pbcSignupComponent = null
    }

    companion object {
        /**
         * Set only by init; reading it through getInstance before init has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var manager: InjectionManager

        /**
         * Calling init again replaces the manager with a new one whose caches are all empty, so
         * subcomponents held by the old instance are no longer returned.
         */
        fun init(component: AppComponent) {
            manager = InjectionManager(component)
        }

        @JvmStatic
        fun getInstance(): InjectionManager = manager
    }
}
