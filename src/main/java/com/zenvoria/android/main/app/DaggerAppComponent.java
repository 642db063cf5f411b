/*
 * Builds and holds the application's object graph with Dagger. The Builder collects four modules,
 * and the private constructor wires every Provider and MembersInjector field once in initialize.
 * The AppComponent methods then either return an object from a Provider or fill an object's fields
 * through a MembersInjector. Bindings wrapped in DoubleCheck are created on the first get() and
 * reused for the life of this component; the rest build a new object on each request. Each
 * subcomponent method returns a new inner-class instance that reads the root's provider fields
 * directly and may add its own, so objects scoped inside a subcomponent live only as long as that
 * instance.
 */
package com.zenvoria.android.main.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.zenvoria.android.advancedmode.AdvancedMode;
import com.zenvoria.android.advancedmode.AdvancedModeActivity;
import com.zenvoria.android.advancedmode.AdvancedModeActivity_MembersInjector;
import com.zenvoria.android.advancedmode.AdvancedModeComponent;
import com.zenvoria.android.advancedmode.AdvancedModeModule;
import com.zenvoria.android.advancedmode.AdvancedModeModule_ProvideAdvancedModeViewFactory;
import com.zenvoria.android.advancedmode.AdvancedModePresenter;
import com.zenvoria.android.advancedmode.AdvancedModePresenter_Factory;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddExistingPatientActivity;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddExistingPatientActivity_MembersInjector;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientComponent;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientMVP;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientModule;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientModule_ProvideAddPatientViewFactory;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientPresenter;
import com.zenvoria.android.advancedmode.clinician.addPatient.AddPatientPresenter_Factory;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionComponent;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionFragment;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionFragment_MembersInjector;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionMVP;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionModule;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionModule_ProvidePatientSelectionViewFactory;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionPresenter;
import com.zenvoria.android.advancedmode.clinician.patientSelection.PatientSelectionPresenter_Factory;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientActivity;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientActivity_MembersInjector;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientComponent;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientMVP;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientModule;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientModule_ProvideRemovePatientViewFactory;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientPresenter;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientPresenter_Factory;
import com.zenvoria.android.advancedmode.clinician.settings.CheckInternetConnectionViewModel;
import com.zenvoria.android.advancedmode.clinician.settings.CheckInternetConnectionViewModel_Factory;
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianSettingsViewModel;
import com.zenvoria.android.advancedmode.clinician.settings.ClinicianSettingsViewModel_Factory;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupComponent;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupFragment;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupFragment_MembersInjector;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupMVP;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupModule;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupModule_ProvideDisableReasonsViewFactory;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupPresenter;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupPresenter_Factory;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupComponent;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupFragment;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupFragment_MembersInjector;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupMVP;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupModule;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupModule_ProvideDisableReasonsViewFactory;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupPresenter;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupPresenter_Factory;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainComponent;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainFragment;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainFragment_MembersInjector;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainMVP;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainModule;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainModule_ProvideDisableReasonsViewFactory;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainPresenter;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainPresenter_Factory;
import com.zenvoria.android.advancedmode.progressNote.ProgressNoteFragment;
import com.zenvoria.android.advancedmode.progressNote.ProgressNoteFragment_MembersInjector;
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePage;
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageComponent;
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageModule;
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageModule_ProvideProgressNotePageViewFactory;
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePagePresenter;
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePagePresenter_Factory;
import com.zenvoria.android.advancedmode.summary.SummaryFragment;
import com.zenvoria.android.advancedmode.summary.SummaryFragment_MembersInjector;
import com.zenvoria.android.advancedmode.summary.SummaryPage;
import com.zenvoria.android.advancedmode.summary.SummaryPageComponent;
import com.zenvoria.android.advancedmode.summary.SummaryPageModule;
import com.zenvoria.android.advancedmode.summary.SummaryPageModule_ProvideSummaryPageViewFactory;
import com.zenvoria.android.advancedmode.summary.SummaryPagePresenter;
import com.zenvoria.android.advancedmode.summary.SummaryPagePresenter_Factory;
import com.zenvoria.android.advancedmode.tasks.TasksBus;
import com.zenvoria.android.advancedmode.tasks.TasksBus_Factory;
import com.zenvoria.android.advancedmode.tasks.TasksPageComponent;
import com.zenvoria.android.advancedmode.tasks.TasksPageFragment;
import com.zenvoria.android.advancedmode.tasks.TasksPageFragment_MembersInjector;
import com.zenvoria.android.advancedmode.tasks.TasksPageModule;
import com.zenvoria.android.assessment.ActionButtonHandler;
import com.zenvoria.android.assessment.ActionButtonHandler_MembersInjector;
import com.zenvoria.android.assessment.Baseline04Activity;
import com.zenvoria.android.assessment.Baseline04Activity_MembersInjector;
import com.zenvoria.android.assessment.Baseline07Activity;
import com.zenvoria.android.assessment.Baseline07Activity_MembersInjector;
import com.zenvoria.android.assessment.Baseline07aActivity;
import com.zenvoria.android.assessment.Baseline07aActivity_MembersInjector;
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity;
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity_MembersInjector;
import com.zenvoria.android.assessment.TaskSummaryActivity;
import com.zenvoria.android.assessment.TaskSummaryActivity_MembersInjector;
import com.zenvoria.android.homescreen.ChangePasswordViewModel;
import com.zenvoria.android.homescreen.ChangePasswordViewModel_Factory;
import com.zenvoria.android.homescreen.HomeScreensResource;
import com.zenvoria.android.homescreen.HomeScreensViewModel;
import com.zenvoria.android.homescreen.HomeScreensViewModel_Factory;
import com.zenvoria.android.homescreen.PatientHomeActivity;
import com.zenvoria.android.homescreen.PatientHomeActivity_MembersInjector;
import com.zenvoria.android.homescreen.patientsettings.SettingsAccountInfoFragment;
import com.zenvoria.android.homescreen.patientsettings.SettingsAccountInfoFragment_MembersInjector;
import com.zenvoria.android.homescreen.patientsettings.SettingsChangePasswordFragment;
import com.zenvoria.android.homescreen.patientsettings.SettingsChangePasswordFragment_MembersInjector;
import com.zenvoria.android.homescreen.patientsettings.SettingsParentFragment;
import com.zenvoria.android.homescreen.patientsettings.SettingsParentFragment_MembersInjector;
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel;
import com.zenvoria.android.homescreen.patientsettings.SettingsViewModel_Factory;
import com.zenvoria.android.homescreen.patientsettings.dialog.AddTherapistDialogFragment;
import com.zenvoria.android.homescreen.patientsettings.dialog.RemoveTherapistDialogFragment;
import com.zenvoria.android.homescreen.patientsettings.model.PatientSettingsResource;
import com.zenvoria.android.homescreen.screen.HomeErrorFragment;
import com.zenvoria.android.homescreen.screen.HomeErrorFragment_MembersInjector;
import com.zenvoria.android.homescreen.screen.HomeNewSkillFragment;
import com.zenvoria.android.homescreen.screen.HomeNewSkillFragment_MembersInjector;
import com.zenvoria.android.homescreen.screen.HomeNormal01Fragment;
import com.zenvoria.android.homescreen.screen.HomeNormal01Fragment_MembersInjector;
import com.zenvoria.android.homescreen.screen.HomeNormal02Fragment;
import com.zenvoria.android.homescreen.screen.HomeNormal02Fragment_MembersInjector;
import com.zenvoria.android.homescreen.screen.HomeSubscribe01Fragment;
import com.zenvoria.android.homescreen.screen.HomeSubscribe01Fragment_MembersInjector;
import com.zenvoria.android.homescreen.screen.HomeSubscribe02Fragment;
import com.zenvoria.android.homescreen.screen.HomeSubscribe02Fragment_MembersInjector;
import com.zenvoria.android.homescreen.screen.HomeSubscribe03Fragment;
import com.zenvoria.android.homescreen.screen.HomeSubscribe03Fragment_MembersInjector;
import com.zenvoria.android.main.BaselineActivity;
import com.zenvoria.android.main.BaselineActivity_MembersInjector;
import com.zenvoria.android.main.Database;
import com.zenvoria.android.main.SplashScreenActivity;
import com.zenvoria.android.main.app.viewmodelhelpers.ViewModelFactory;
import com.zenvoria.android.main.app.viewmodelhelpers.ViewModelFactory_Factory;
import com.zenvoria.android.main.data.DataModule;
import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.analytics.AnalyticsLogger;
import com.zenvoria.android.main.data.network.services.AnalyticsService;
import com.zenvoria.android.main.data.analytics.AnalyticsSink;
import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.audio.MediaPlayerPool_Factory;
import com.zenvoria.android.main.data.network.NetworkModule;
import com.zenvoria.android.main.data.network.NetworkModule_ApiHttpClientFactory;
import com.zenvoria.android.main.data.network.NetworkModule_ApiRetrofitFactory;
import com.zenvoria.android.main.data.network.NetworkModule_ApiSignupFactory;
import com.zenvoria.android.main.data.network.NetworkModule_PortalHttpClientFactory;
import com.zenvoria.android.main.data.network.NetworkModule_PortalRetrofitFactory;
import com.zenvoria.android.main.data.network.api.AuthInterceptor;
import com.zenvoria.android.main.data.network.api.AuthInterceptor_Factory;
import com.zenvoria.android.main.data.network.api.MessageBus;
import com.zenvoria.android.main.data.network.api.MessageBusInterceptor;
import com.zenvoria.android.main.data.network.api.MessageBusInterceptor_Factory;
import com.zenvoria.android.main.data.network.api.MessageBus_Factory;
import com.zenvoria.android.main.data.network.url.UrlModule;
import com.zenvoria.android.main.data.network.url.UrlModule_ApiUrlFactory;
import com.zenvoria.android.main.data.network.url.UrlModule_PortalUrlFactory;
import com.zenvoria.android.main.data.network.url.UrlModule_SignupUrlFactory;
import com.zenvoria.android.main.data.resource.ResourceBundleService;
import com.zenvoria.android.main.data.resource.ResourceBundleService_MembersInjector;
import com.zenvoria.android.main.data.resource.ResourceComponent;
import com.zenvoria.android.main.data.resource.ResourceHostController;
import com.zenvoria.android.main.data.resource.ResourceHostController_Factory;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.data.resource.ResourceManager_Factory;
import com.zenvoria.android.main.data.resource.ResourceModule;
import com.zenvoria.android.main.data.resource.ResourceModule_DefaultResourceBaseUrlFactory;
import com.zenvoria.android.main.data.resource.ResourceModule_PicassoFactory;
import com.zenvoria.android.main.data.resource.ResourceModule_ResourceBundleVersionFactory;
import com.zenvoria.android.main.data.resource.ResourceModule_ResourceOkHttpFactory;
import com.zenvoria.android.main.data.resource.ResourceModule_ResourceServiceFactory;
import com.zenvoria.android.main.data.resource.ResourceService;
import com.zenvoria.android.main.features.app_version.AppVersionScreen;
import com.zenvoria.android.main.features.app_version.AppVersionScreen_MembersInjector;
import com.zenvoria.android.main.features.check_network.CheckNetworkComponent;
import com.zenvoria.android.main.features.check_network.CheckNetworkScreen;
import com.zenvoria.android.main.features.check_network.CheckNetworkScreen_MembersInjector;
import com.zenvoria.android.main.features.check_network.CheckNetworkService;
import com.zenvoria.android.main.features.dashboard.DashboardBus;
import com.zenvoria.android.main.features.dashboard.DashboardBus_Factory;
import com.zenvoria.android.main.features.dashboard.DashboardComponent;
import com.zenvoria.android.main.features.dashboard.DashboardController;
import com.zenvoria.android.main.features.dashboard.DashboardController_Factory;
import com.zenvoria.android.main.features.dashboard.DashboardPresenter;
import com.zenvoria.android.main.features.dashboard.DashboardPresenter_Factory;
import com.zenvoria.android.main.features.dashboard.DashboardScreen;
import com.zenvoria.android.main.features.dashboard.DashboardScreen_MembersInjector;
import com.zenvoria.android.main.features.dashboard.DashboardService;
import com.zenvoria.android.main.features.dashboard.DashboardService_MembersInjector;
import com.zenvoria.android.main.features.dashboard.DashboardStore;
import com.zenvoria.android.main.features.dashboard.DashboardStore_Factory;
import com.zenvoria.android.main.features.dashboard.assessment.AssessmentStartScreen;
import com.zenvoria.android.main.features.dashboard.assessment.AssessmentStartScreen_MembersInjector;
import com.zenvoria.android.main.features.dashboard.graph.GraphView;
import com.zenvoria.android.main.features.dashboard.graph.GraphView_MembersInjector;
import com.zenvoria.android.main.features.dashboard.homework.HomeworkResultsView;
import com.zenvoria.android.main.features.dashboard.homework.HomeworkResultsView_MembersInjector;
import com.zenvoria.android.main.features.dashboard.pie.PieView;
import com.zenvoria.android.main.features.dashboard.pie.PieView_MembersInjector;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramComponent;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramDialog;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramDialog_MembersInjector;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramMVP;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramModule;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramModule_ProvideAddPatientViewFactory;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramPresenter;
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramPresenter_Factory;
import com.zenvoria.android.main.features.exercises.ExerciseComponent;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentComponent;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentPresenter;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentPresenter_Factory;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentScreen;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentScreen_MembersInjector;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentService;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentService_MembersInjector;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus_Factory;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter_Factory;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusView;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusView_MembersInjector;
import com.zenvoria.android.main.features.exercises.production.ProductionBus;
import com.zenvoria.android.main.features.exercises.production.ProductionBus_Factory;
import com.zenvoria.android.main.features.exercises.production.ProductionComponent;
import com.zenvoria.android.main.features.exercises.production.ProductionExerciseService;
import com.zenvoria.android.main.features.exercises.production.ProductionExerciseService_MembersInjector;
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter;
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter_Factory;
import com.zenvoria.android.main.features.exercises.production.ProductionScreen;
import com.zenvoria.android.main.features.exercises.production.ProductionScreen_MembersInjector;
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter;
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter_Factory;
import com.zenvoria.android.main.features.exercises.production.recording.RecordingView;
import com.zenvoria.android.main.features.exercises.production.recording.RecordingView_MembersInjector;
import com.zenvoria.android.main.features.forgot.ForgotPopup;
import com.zenvoria.android.main.features.forgot.ForgotPopup_MembersInjector;
import com.zenvoria.android.main.features.help.HelpScreen;
import com.zenvoria.android.main.features.help.HelpScreen_MembersInjector;
import com.zenvoria.android.main.features.landing.LandingComponent;
import com.zenvoria.android.main.features.landing.LandingScreen;
import com.zenvoria.android.main.features.landing.LandingScreen_MembersInjector;
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingComponent;
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingScreen;
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingScreen_MembersInjector;
import com.zenvoria.android.main.features.login.LoginComponent;
import com.zenvoria.android.main.features.login.LoginController;
import com.zenvoria.android.main.features.login.LoginController_Factory;
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupResource;
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupUserResource;
import com.zenvoria.android.main.features.login.screen.LoginPresenter;
import com.zenvoria.android.main.features.login.screen.LoginPresenter_Factory;
import com.zenvoria.android.main.features.login.screen.LoginScreen;
import com.zenvoria.android.main.features.login.screen.LoginScreenComponent;
import com.zenvoria.android.main.features.login.screen.LoginScreen_MembersInjector;
import com.zenvoria.android.main.features.login.screen.PatientLoginPresenter;
import com.zenvoria.android.main.features.login.screen.PatientLoginPresenter_Factory;
import com.zenvoria.android.main.features.login.screen.PatientLoginScreen;
import com.zenvoria.android.main.features.login.screen.PatientLoginScreenComponent;
import com.zenvoria.android.main.features.login.screen.PatientLoginScreen_MembersInjector;
import com.zenvoria.android.main.features.reports.ReportsController;
import com.zenvoria.android.main.features.reports.ReportsController_Factory;
import com.zenvoria.android.main.features.reports.ReportsEntity;
import com.zenvoria.android.main.features.reports.ReportsEntity_Factory;
import com.zenvoria.android.main.features.reports.ReportsResource;
import com.zenvoria.android.main.features.response.ResponseController;
import com.zenvoria.android.main.features.response.ResponseController_Factory;
import com.zenvoria.android.main.features.response.ResponseEntity;
import com.zenvoria.android.main.features.response.ResponseEntity_Factory;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailComponent;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailPresenter;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailPresenter_Factory;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailScreen;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailScreen_MembersInjector;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailService;
import com.zenvoria.android.main.features.settings.email.ConfirmEmailService_MembersInjector;
import com.zenvoria.android.main.features.settings.eula.EulaComponent;
import com.zenvoria.android.main.features.settings.eula.EulaPresenter;
import com.zenvoria.android.main.features.settings.eula.EulaPresenter_Factory;
import com.zenvoria.android.main.features.settings.eula.EulaScreen;
import com.zenvoria.android.main.features.settings.eula.EulaScreen_MembersInjector;
import com.zenvoria.android.main.features.settings.eula.EulaService;
import com.zenvoria.android.main.features.settings.eula.EulaService_MembersInjector;
import com.zenvoria.android.main.features.settings.manage.clinicians.ManageCliniciansComponent;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddComponent;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddPresenter;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddPresenter_Factory;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddScreen;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddScreen_MembersInjector;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddService;
import com.zenvoria.android.main.features.settings.manage.clinicians.add.McAddService_MembersInjector;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseComponent;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChoosePresenter;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChoosePresenter_Factory;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseScreen;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseScreen_MembersInjector;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseService;
import com.zenvoria.android.main.features.settings.manage.clinicians.choose.McChooseService_MembersInjector;
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveComponent;
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemovePresenter;
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemovePresenter_Factory;
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveScreen;
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveScreen_MembersInjector;
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveService;
import com.zenvoria.android.main.features.settings.manage.clinicians.remove.McRemoveService_MembersInjector;
import com.zenvoria.android.main.features.settings.password.ChangePasswordComponentNew;
import com.zenvoria.android.main.features.settings.password.ChangePasswordController;
import com.zenvoria.android.main.features.settings.password.ChangePasswordController_Factory;
import com.zenvoria.android.main.features.settings.password.ChangePasswordDialog;
import com.zenvoria.android.main.features.settings.password.ChangePasswordDialog_MembersInjector;
import com.zenvoria.android.main.features.settings.password.ChangePasswordMVP;
import com.zenvoria.android.main.features.settings.password.ChangePasswordModule;
import com.zenvoria.android.main.features.settings.password.ChangePasswordModule_ProvideAddPatientViewFactory;
import com.zenvoria.android.main.features.settings.password.ChangePasswordPresenterNew;
import com.zenvoria.android.main.features.settings.password.ChangePasswordPresenterNew_Factory;
import com.zenvoria.android.main.features.settings.therapysettings.TherapySettingsDialog;
import com.zenvoria.android.main.features.settings.therapysettings.TherapySettingsDialog_MembersInjector;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountBus;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountBus_Factory;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountComponent;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountDialog;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountMVP;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountModule;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountModule_ProvideAddPatientViewFactory;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountPresenter;
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountPresenter_Factory;
import com.zenvoria.android.main.features.signup.SignupComponent;
import com.zenvoria.android.main.features.signup.SignupController;
import com.zenvoria.android.main.features.signup.SignupController_Factory;
import com.zenvoria.android.main.features.signup.SignupModule;
import com.zenvoria.android.main.features.signup.SignupModule_ClinicianResourceFactory;
import com.zenvoria.android.main.features.signup.SignupModule_CtValidatorFactory;
import com.zenvoria.android.main.features.signup.SignupModule_ResourceFactory;
import com.zenvoria.android.main.features.signup.SignupModule_SignupRetrofitFactory;
import com.zenvoria.android.main.features.signup.SignupScreen;
import com.zenvoria.android.main.features.signup.SignupService;
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaScreen;
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaScreen_MembersInjector;
import com.zenvoria.android.main.features.signup.api.ClinicianSignupResource;
import com.zenvoria.android.main.features.signup.api.SignupResource;
import com.zenvoria.android.main.features.signup.baseline.BaselineSecondScreen;
import com.zenvoria.android.main.features.signup.baseline.BaselineSecondScreen_MembersInjector;
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity;
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity_MembersInjector;
import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupMvp;
import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupPresenter;
import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupPresenter_Factory;
import com.zenvoria.android.main.features.signup.patientByClinician.PbcSignupResource;
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupComponent;
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupModule;
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupModule_ProvideAdvancedModeViewFactory;
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupModule_ResourceFactory;
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupModule_SignupRetrofitFactory;
import com.zenvoria.android.main.features.splash.SplashComponent;
import com.zenvoria.android.main.features.splash.SplashScreen;
import com.zenvoria.android.main.features.splash.SplashScreen_MembersInjector;
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity;
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity_MembersInjector;
import com.zenvoria.android.main.features.tasks.TaskComponent;
import com.zenvoria.android.main.features.tasks.TaskController;
import com.zenvoria.android.main.features.tasks.TaskController_Factory;
import com.zenvoria.android.main.features.tasks.TaskEntity;
import com.zenvoria.android.main.features.tasks.TaskEntity_Factory;
import com.zenvoria.android.main.features.tasks.TaskResource;
import com.zenvoria.android.main.features.user.PortalResource;
import com.zenvoria.android.main.features.user.UserBus;
import com.zenvoria.android.main.features.user.UserBus_Factory;
import com.zenvoria.android.main.features.user.UserComponent;
import com.zenvoria.android.main.features.user.UserController;
import com.zenvoria.android.main.features.user.UserController_Factory;
import com.zenvoria.android.main.features.user.UserEntity;
import com.zenvoria.android.main.features.user.UserEntity_Factory;
import com.zenvoria.android.main.features.user.UserResource;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.features.user.UserStore_Factory;
import com.zenvoria.android.main.features.user.loggedin.LoggedInComponent;
import com.zenvoria.android.main.features.user.loggedin.LoggedInModule;
import com.zenvoria.android.main.features.user.loggedin.LoggedInModule_PatientResourceFactory;
import com.zenvoria.android.main.features.user.patient.PatientEntity;
import com.zenvoria.android.main.features.user.patient.PatientEntity_Factory;
import com.zenvoria.android.main.features.user.patient.PatientResource;
import com.zenvoria.android.main.features.welcome.WelcomeComponent;
import com.zenvoria.android.main.features.welcome.WelcomeScreen;
import com.zenvoria.android.main.features.welcome.WelcomeScreen_MembersInjector;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity_MembersInjector;
import com.zenvoria.android.main.ui.Vibrator;
import com.zenvoria.android.main.ui.Vibrator_Factory;
import com.zenvoria.android.parade.AssessmentParade;
import com.zenvoria.android.parade.AssessmentParade_MembersInjector;
import com.zenvoria.android.parade.ProductionParade;
import com.zenvoria.android.parade.ProductionParade_MembersInjector;
import com.zenvoria.android.scoring.SessionResource;
import com.zenvoria.android.scoring.SessionSummaryActivity;
import com.zenvoria.android.scoring.SessionSummaryActivity_MembersInjector;
import com.zenvoria.android.scoring.SessionSummaryComponent;
import com.zenvoria.android.scoring.SessionSummaryEntity;
import com.zenvoria.android.scoring.SessionSummaryEntity_Factory;
import com.zenvoria.android.scoring.SessionSummaryMVP;
import com.zenvoria.android.scoring.SessionSummaryModule;
import com.zenvoria.android.scoring.SessionSummaryModule_ProvideSessionSummaryViewFactory;
import com.zenvoria.android.scoring.SessionSummaryPresenter;
import com.zenvoria.android.scoring.SessionSummaryPresenter_Factory;
import com.zenvoria.android.scoring.SessionSummaryResource;
import com.zenvoria.android.service.SyncService;
import com.zenvoria.android.service.SyncService_MembersInjector;
import com.zenvoria.android.util.LoginOnAnotherDeviceHandler;
import com.zenvoria.android.util.LoginOnAnotherDeviceHandler_MembersInjector;
import com.zenvoria.services.signup.v3.api.validation.CtValidator;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The double casts from typed providers to Provider<ViewModel> in initialize are unchecked
 * conversions. This annotation, repeated on each initialize method, keeps the compiler from
 * warning about them.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<AcceptEulaScreen> acceptEulaScreenMembersInjector;

  private MembersInjector<ActionButtonHandler> actionButtonHandlerMembersInjector;

  /**
   * Scoped AnalyticsBus. The same instance is returned by analytics(), feeds the analytics sink
   * that App receives, and is passed to every screen injector that takes an analytics dependency.
   */
  private Provider<AnalyticsBus> analyticsBusProvider;

  /**
   * AnalyticsService built from the main API Retrofit. It is read only by
   * apiAnalyticsLoggerProvider, so its single instance exists only once the analytics sink is
   * first requested.
   */
  private Provider<AnalyticsService> analyticsResourceProvider;

  private Provider<AnalyticsSink> analyticsSinkProvider;

  /**
   * Logger built from the analytics service and the UserStore. analyticsSinkProvider is the only
   * binding given this provider.
   */
  private Provider<AnalyticsLogger> apiAnalyticsLoggerProvider;

  /**
   * OkHttpClient for the main API, built with both the message-bus and auth interceptors. The main
   * API Retrofit, the signup Retrofits and SyncService all receive this same client, so requests
   * through any of them pass the same interceptor instances.
   */
  private Provider<OkHttpClient> apiHttpClientProvider;

  /**
   * Retrofit bound to apiUrlProvider on the API client. Most resource providers (user, tasks,
   * reports, sessions, analytics, home screens, patient settings) are created from this one
   * Retrofit.
   */
  private Provider<Retrofit> apiRetrofitProvider;

  /**
   * A second Retrofit that shares the API OkHttpClient but targets signupUrlProvider. In this
   * class it feeds only continueAccountSetupResourceProvider.
   */
  private Provider<Retrofit> apiSignupProvider;

  private Provider<HttpUrl> apiUrlProvider;

  /**
   * Fills App's fields with the scoped analytics sink when inject(App) is called.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * The Application object from AppModule, scoped. Context-needing bindings take it from here:
   * Picasso, ResourceManager, MediaPlayerPool, the shared-prefs helper, the analytics sink and the
   * LoggedIn response objects.
   */
  private Provider<Application> appProvider;

  private Provider<Preference<String>> appSourceProvider;

  private MembersInjector<AppVersionScreen> appVersionScreenMembersInjector;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private MembersInjector<Baseline04Activity> baseline04ActivityMembersInjector;

  private MembersInjector<Baseline07Activity> baseline07ActivityMembersInjector;

  private MembersInjector<Baseline07aActivity> baseline07aActivityMembersInjector;

  private MembersInjector<BaselineActivity> baselineActivityMembersInjector;

  private MembersInjector<BaselineSecondScreen> baselineSecondScreenMembersInjector;

  /**
   * Scoped, so the settings password fragment, DashboardPresenter and every
   * ChangePasswordComponentNew instance all get one ChangePasswordController.
   */
  private Provider<ChangePasswordController> changePasswordControllerProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  /**
   * Holds the same object as changePasswordViewModelProvider, typed as Provider<ViewModel> so it
   * can be a value in the view-model map. The fields viewModelProvider through viewModelProvider5
   * follow this pattern, one per ViewModel class.
   */
  private Provider<ViewModel> viewModelProvider5;

  private Provider<CheckInternetConnectionViewModel> checkInternetConnectionViewModelProvider;

  private Provider<ViewModel> viewModelProvider3;

  private MembersInjector<CheckNetworkScreen> checkNetworkScreenMembersInjector;

  private Provider<ClinicianSettingsViewModel> clinicianSettingsViewModelProvider;

  private Provider<ViewModel> viewModelProvider2;

  private MembersInjector<ClinicianTaskSummaryActivity>
      clinicianTaskSummaryActivityMembersInjector;

  /**
   * Built from apiSignupProvider, so its calls go to the signup URL rather than the main API URL.
   */
  private Provider<ContinueAccountSetupResource> continueAccountSetupResourceProvider;

  /**
   * Built from the main API Retrofit. It sits beside continueAccountSetupResourceProvider, whose
   * calls go to the signup URL instead.
   */
  private Provider<ContinueAccountSetupUserResource> continueAccountSetupUserResourceProvider;

  /**
   * Scoped Database from AppModule. UserEntity, TaskEntity, ResponseEntity and PatientEntity all
   * receive this one instance.
   */
  private Provider<Database> dbProvider;

  /**
   * Scoped base URL string from ResourceModule. The resource OkHttpClient, ResourceService and
   * ResourceManager each receive it, so all three see the same value.
   */
  private Provider<String> defaultResourceBaseUrlProvider;

  private MembersInjector<ForgotPopup> forgotPopupMembersInjector;

  private MembersInjector<HelpScreen> helpScreenMembersInjector;

  private MembersInjector<HomeErrorFragment> homeErrorFragmentMembersInjector;

  private MembersInjector<HomeNewSkillFragment> homeNewSkillFragmentMembersInjector;

  private MembersInjector<HomeNormal01Fragment> homeNormal01FragmentMembersInjector;

  private MembersInjector<HomeNormal02Fragment> homeNormal02FragmentMembersInjector;

  /**
   * Scoped resource created from the main API Retrofit. homeScreensResource() returns it, and it
   * is given to the home view model and to several activity injectors.
   */
  private Provider<HomeScreensResource> homeScreensResourceProvider;

  private Provider<HomeScreensViewModel> homeScreensViewModelProvider;

  private Provider<ViewModel> viewModelProvider4;

  private MembersInjector<HomeSubscribe01Fragment> homeSubscribe01FragmentMembersInjector;

  private MembersInjector<HomeSubscribe02Fragment> homeSubscribe02FragmentMembersInjector;

  private MembersInjector<HomeSubscribe03Fragment> homeSubscribe03FragmentMembersInjector;

  /**
   * Scoped Boolean from AppModule. It is computed on the first get() and then fixed for this
   * component, and LoginController and both login presenters read it.
   */
  private Provider<Boolean> isClinicianAppProvider;

  /**
   * Scoped like showTabletUiProvider, so isPortrait() returns whatever the module produced on its
   * first call for the rest of the component's life.
   */
  private Provider<Boolean> isPortraitProvider;

  private Provider<LoginController> loginControllerProvider;

  private MembersInjector<LoginOnAnotherDeviceHandler> loginOnAnotherDeviceHandlerMembersInjector;

  /**
   * Map from ViewModel class to the unscoped provider for that class. It is filled with five
   * entries in initialize and handed to ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped MediaPlayerPool shared by the session summary, tasks page, login, dashboard, stimulus,
   * production and recording bindings.
   */
  private Provider<MediaPlayerPool> mediaPlayerPoolProvider;

  private Provider<MessageBusInterceptor> messageBusInterceptorProvider;

  /**
   * Scoped MessageBus. The HTTP interceptor, ResourceHostController, the advanced-mode and
   * dashboard presenters, the login presenters and serviceMessageBus() all get this one instance.
   */
  private Provider<MessageBus> messageBusProvider;

  private MembersInjector<PatientHomeActivity> patientHomeActivityMembersInjector;

  private Provider<PatientSettingsResource> patientSettingsResourceProvider;

  private MembersInjector<PatientSignUpActivity> patientSignUpActivityMembersInjector;

  private Provider<Picasso> picassoProvider;

  private Provider<OkHttpClient> portalHttpClientProvider;

  private Provider<PortalResource> portalResourceProvider;

  private Provider<Retrofit> portalRetrofitProvider;

  private Provider<HttpUrl> portalUrlProvider;

  /**
   * Scoped RxSharedPreferences from AppModule. The bundle-version and welcome preferences, and
   * UserEntity, are built from it.
   */
  private Provider<RxSharedPreferences> prefsProvider;

  private Provider<ReportsController> reportsControllerProvider;

  private Provider<ReportsEntity> reportsEntityProvider;

  private Provider<ReportsResource> reportsResourceProvider;

  /**
   * String preference built from prefsProvider. ResourceManager and ResourceBundleService read the
   * same Preference object.
   */
  private Provider<Preference<String>> resourceBundleVersionProvider;

  private Provider<ResourceHostController> resourceHostControllerProvider;

  /**
   * Scoped ResourceManager, the most widely shared binding here. It reaches home fragments,
   * baseline and summary activities, the tasks page, exercise presenters and the splash and
   * resource services.
   */
  private Provider<ResourceManager> resourceManagerProvider;

  /**
   * OkHttpClient for resource downloads, built from the default base URL. It is kept apart from
   * the API clients and so has neither of their interceptors.
   */
  private Provider<OkHttpClient> resourceOkHttpProvider;

  private Provider<ResourceService> resourceServiceProvider;

  private Provider<SessionResource> sessionResourceProvider;

  /**
   * Unscoped. Each get(), including each injection into a summary activity or action button
   * handler, builds a new SessionSummaryEntity over the one scoped SessionSummaryResource.
   */
  private Provider<SessionSummaryEntity> sessionSummaryEntityProvider;

  private Provider<SessionSummaryResource> sessionSummaryResourceProvider;

  private MembersInjector<SettingsAccountInfoFragment> settingsAccountInfoFragmentMembersInjector;

  private MembersInjector<SettingsChangePasswordFragment>
      settingsChangePasswordFragmentMembersInjector;

  private MembersInjector<SettingsParentFragment> settingsParentFragmentMembersInjector;

  /**
   * Unscoped factory, so each get() through the view-model map constructs a new SettingsViewModel
   * wired to the scoped user objects.
   */
  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<ViewModel> viewModelProvider;

  /**
   * Scoped SharedPrefsHelperProvider, built from the Application. SettingsViewModel is the only
   * binding in this class that receives it.
   */
  private Provider<SharedPrefsHelperProvider> sharedPrefsProvider;

  private Provider<Boolean> showTabletUiProvider;

  /**
   * Scoped signup URL. The apiSignup Retrofit and the per-instance signup Retrofits in
   * SignupComponentImpl and PbcSignupComponentImpl all target it.
   */
  private Provider<HttpUrl> signupUrlProvider;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private MembersInjector<SubscriptionActivity> subscriptionActivityMembersInjector;

  private MembersInjector<SyncService> syncServiceMembersInjector;

  /**
   * Scoped TaskController. TaskComponent.controller() and every TasksPageFragment injection
   * receive this same object.
   */
  private Provider<TaskController> taskControllerProvider;

  /**
   * Scoped TaskEntity over the task resource and the Database. The dashboard controller, baseline
   * and summary activities, and ActionButtonHandler share it.
   */
  private Provider<TaskEntity> taskEntityProvider;

  private Provider<TaskResource> taskResourceProvider;

  private MembersInjector<TaskSummaryActivity> taskSummaryActivityMembersInjector;

  private Provider<TasksBus> tasksBusProvider;

  private MembersInjector<TasksPageFragment> tasksPageFragmentMembersInjector;

  private MembersInjector<TherapySettingsDialog> therapySettingsDialogMembersInjector;

  /**
   * Scoped UserBus, created before almost everything else because the store, interceptors, entity
   * and controllers all take it.
   */
  private Provider<UserBus> userBusProvider;

  private Provider<UserController> userControllerProvider;

  /**
   * Scoped UserEntity. It can only be created after both HTTP stacks and the Database, because it
   * takes the user and portal resources.
   */
  private Provider<UserEntity> userEntityProvider;

  private Provider<UserResource> userResourceProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<Vibrator> vibratorProvider;

  /**
   * Scoped ViewModelFactory, so viewModelFactory() returns one factory that holds the single
   * view-model map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Scoped Boolean preference read from prefsProvider. The welcome, landing, clinician landing and
   * splash screens receive the same Preference object.
   */
  private Provider<Preference<Boolean>> welcomeProvider;

  /**
   * Private, so Builder.build() is the only way to get an instance. initialize has finished before
   * build() returns, so no accessor can see an unset field.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here; appModule(...) must be called on the returned Builder before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires bindings in dependency order. Each create(...) call captures the current value of the
   * provider fields it is given, so a field must be assigned above any line that passes it;
   * swapping the userBus and userStore lines, for example, would hand UserStore_Factory a null. No
   * application object is constructed here; objects are built lazily on the first get() or
   * injectMembers call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes: the module factory runs on the first get() and that same
    // result is returned afterwards, with locking so two threads cannot both create it.
    this.showTabletUiProvider =
        DoubleCheck.provider(AppModule_ShowTabletUiFactory.create(builder.appModule));
    this.isPortraitProvider = DoubleCheck.provider(AppModule_IsPortraitFactory.create(builder.appModule));
    this.analyticsBusProvider =
        DoubleCheck.provider(AppModule_AnalyticsBusFactory.create(builder.appModule));
    // The noOp members injector means the factory sets no fields after calling the UserBus
    // constructor.
    this.userBusProvider =
        DoubleCheck.provider(UserBus_Factory.create(MembersInjectors.<UserBus>noOp()));
    // Assigned right after userBusProvider because it takes that field. Both are scoped, so the
    // store always receives the one UserBus of this component.
    this.userStoreProvider = DoubleCheck.provider(UserStore_Factory.create(userBusProvider));
    this.dbProvider = DoubleCheck.provider(AppModule_DbFactory.create(builder.appModule));
    this.prefsProvider = DoubleCheck.provider(AppModule_PrefsFactory.create(builder.appModule));
    // Created before the HTTP clients because MessageBusInterceptor, passed to both clients, wraps
    // this provider.
    this.messageBusProvider =
        DoubleCheck.provider(MessageBus_Factory.create(MembersInjectors.<MessageBus>noOp()));
    // Scoped interceptor holding the shared MessageBus. The API and portal clients receive this
    // same interceptor instance.
    this.messageBusInterceptorProvider =
        DoubleCheck.provider(MessageBusInterceptor_Factory.create(messageBusProvider));
    // Needs both the user bus and the store, so it must follow both lines above. Both HTTP clients
    // then receive this one interceptor.
    this.authInterceptorProvider =
        DoubleCheck.provider(AuthInterceptor_Factory.create(userBusProvider, userStoreProvider));
    // Adds the message-bus and auth interceptors to the main API client. Both providers must
    // already be set, or the factory would capture null.
    this.apiHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ApiHttpClientFactory.create(
                builder.networkModule,
                messageBusInterceptorProvider,
                authInterceptorProvider));
    this.apiUrlProvider = DoubleCheck.provider(UrlModule_ApiUrlFactory.create(builder.urlModule));
    // Combines the API client and URL. Each resource below that passes apiRetrofitProvider depends
    // on this line running first.
    this.apiRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ApiRetrofitFactory.create(
                builder.networkModule, apiHttpClientProvider, apiUrlProvider));
    this.userResourceProvider =
        DoubleCheck.provider(AppModule_UserResourceFactory.create(builder.appModule, apiRetrofitProvider));
    // A separate client for the portal, built with the same two interceptor instances as the API
    // client, so auth and message handling match across both.
    this.portalHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_PortalHttpClientFactory.create(
                builder.networkModule,
                messageBusInterceptorProvider,
                authInterceptorProvider));
    this.portalUrlProvider =
        DoubleCheck.provider(UrlModule_PortalUrlFactory.create(builder.urlModule));
    // Portal Retrofit from the portal client and URL. It is used only by portalResourceProvider.
    this.portalRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_PortalRetrofitFactory.create(
                builder.networkModule, portalHttpClientProvider, portalUrlProvider));
    this.portalResourceProvider =
        DoubleCheck.provider(AppModule_PortalResourceFactory.create(builder.appModule, portalRetrofitProvider));
    // UserEntity takes six providers, so every one of them, including both the API and the portal
    // stacks, has to be assigned above this line.
    this.userEntityProvider =
        DoubleCheck.provider(
            UserEntity_Factory.create(
                userBusProvider,
                dbProvider,
                prefsProvider,
                userResourceProvider,
                portalResourceProvider,
                userStoreProvider));
    // Scoped controller over the user bus, store and entity plus analytics. Most clinician-side
    // presenters and several screen injectors receive it.
    this.userControllerProvider =
        DoubleCheck.provider(
            UserController_Factory.create(
                userBusProvider, userStoreProvider, userEntityProvider, analyticsBusProvider));
    // Read by LoginController and both login presenters; the scoped Boolean is fixed after its
    // first read.
    this.isClinicianAppProvider = DoubleCheck.provider(AppModule_IsClinicianAppFactory.create(builder.appModule));
    // Scoped LoginController over the user bus, entity, store and the clinician flag.
    // loginController() and LoginComponent.controller() return the same object.
    this.loginControllerProvider =
        DoubleCheck.provider(
            LoginController_Factory.create(
                userBusProvider, userEntityProvider, userStoreProvider, isClinicianAppProvider));
    this.patientSettingsResourceProvider =
        DoubleCheck.provider(
            AppModule_PatientSettingsResourceFactory.create(builder.appModule, apiRetrofitProvider));
    // Assigned here because the shared-prefs helper on the next line is the first binding that
    // needs it. Every later user of the Application depends on this order.
    this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(builder.appModule));
    this.sharedPrefsProvider =
        DoubleCheck.provider(
            AppModule_SharedPrefsProviderFactory.create(builder.appModule, appProvider));
    // Unscoped: each request creates a new SettingsViewModel. The collaborators it is given are
    // all scoped, so each new view model shares the same controllers and resources.
    this.settingsViewModelProvider =
        SettingsViewModel_Factory.create(
            MembersInjectors.<SettingsViewModel>noOp(),
            userControllerProvider,
            userStoreProvider,
            loginControllerProvider,
            patientSettingsResourceProvider,
            sharedPrefsProvider);
    // Provider is invariant in its type argument, so Provider<SettingsViewModel> cannot be
    // assigned to Provider<ViewModel>. The cast through the raw type does it without a check, and
    // the object stays the same factory.
    this.viewModelProvider =
        (Provider<ViewModel>) (Provider) settingsViewModelProvider;
    // Scoped base URL, assigned before the three resource bindings that take it.
    this.defaultResourceBaseUrlProvider =
        DoubleCheck.provider(ResourceModule_DefaultResourceBaseUrlFactory.create(builder.resourceModule));
    // Resource OkHttpClient derived from the base URL. Picasso and ResourceService receive this
    // same client.
    this.resourceOkHttpProvider =
        DoubleCheck.provider(
            ResourceModule_ResourceOkHttpFactory.create(
                builder.resourceModule, defaultResourceBaseUrlProvider));
    // Scoped Picasso instance on the resource client. picasso() returns it, and it goes to every
    // home fragment injector that loads images.
    this.picassoProvider =
        DoubleCheck.provider(
            ResourceModule_PicassoFactory.create(
                builder.resourceModule, appProvider, resourceOkHttpProvider));
    this.resourceServiceProvider =
        DoubleCheck.provider(
            ResourceModule_ResourceServiceFactory.create(
                builder.resourceModule, resourceOkHttpProvider, defaultResourceBaseUrlProvider));
    // Needs prefsProvider, which was set much earlier, so this line can stay anywhere below it.
    this.resourceBundleVersionProvider =
        DoubleCheck.provider(
            ResourceModule_ResourceBundleVersionFactory.create(
                builder.resourceModule, prefsProvider));
    // ResourceManager takes the Application, Picasso, ResourceService, bundle version and base
    // URL. All five must be set above, so it sits after the whole resource block.
    this.resourceManagerProvider =
        DoubleCheck.provider(
            ResourceManager_Factory.create(
                appProvider,
                picassoProvider,
                resourceServiceProvider,
                resourceBundleVersionProvider,
                defaultResourceBaseUrlProvider));
    // Unscoped view model over the scoped ResourceManager, typed for the map on the next lines.
    this.clinicianSettingsViewModelProvider =
        ClinicianSettingsViewModel_Factory.create(
            MembersInjectors.<ClinicianSettingsViewModel>noOp(), resourceManagerProvider);
    this.viewModelProvider2 =
        (Provider<ViewModel>) (Provider) clinicianSettingsViewModelProvider;
    // Unscoped view model over the scoped UserController.
    this.checkInternetConnectionViewModelProvider =
        CheckInternetConnectionViewModel_Factory.create(
            MembersInjectors.<CheckInternetConnectionViewModel>noOp(), userControllerProvider);
    this.viewModelProvider3 =
        (Provider<ViewModel>) (Provider) checkInternetConnectionViewModelProvider;
    // Scoped, so the home view model, PatientHomeActivity, the baseline and summary activities and
    // ActionButtonHandler all use one HomeScreensResource.
    this.homeScreensResourceProvider =
        DoubleCheck.provider(AppModule_HomeScreensResourceFactory.create(builder.appModule, apiRetrofitProvider));
    // Unscoped view model built over the scoped home screens resource above.
    this.homeScreensViewModelProvider =
        HomeScreensViewModel_Factory.create(
            MembersInjectors.<HomeScreensViewModel>noOp(), homeScreensResourceProvider);
    this.viewModelProvider4 =
        (Provider<ViewModel>) (Provider) homeScreensViewModelProvider;
    // Unscoped view model over the scoped UserStore.
    this.changePasswordViewModelProvider =
        ChangePasswordViewModel_Factory.create(
            MembersInjectors.<ChangePasswordViewModel>noOp(), userStoreProvider);
    this.viewModelProvider5 =
        (Provider<ViewModel>) (Provider) changePasswordViewModelProvider;
    // Map with five entries, keyed by the ViewModel class. Each value is an unscoped provider, so
    // calling get() on any of them builds a new view model. The builder is sized for exactly these
    // five puts, so a new view model means both a new put and a larger count.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
            .put(SettingsViewModel.class, viewModelProvider)
            .put(ClinicianSettingsViewModel.class, viewModelProvider2)
            .put(CheckInternetConnectionViewModel.class, viewModelProvider3)
            .put(HomeScreensViewModel.class, viewModelProvider4)
            .put(ChangePasswordViewModel.class, viewModelProvider5)
            .build();
    // Scoped, so one ViewModelFactory holds the single map built just above.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // A MembersInjector keeps the providers and calls get() on each only when injectMembers runs.
    // Scoped values are therefore shared across injections and unscoped ones are new each time.
    // SyncService gets the same API OkHttpClient that backs the main Retrofit.
    this.syncServiceMembersInjector = SyncService_MembersInjector.create(apiHttpClientProvider);
    // AppVersionScreen only needs the scoped UserEntity.
    this.appVersionScreenMembersInjector =
        AppVersionScreen_MembersInjector.create(userEntityProvider);
    this.checkNetworkScreenMembersInjector =
        CheckNetworkScreen_MembersInjector.create(userControllerProvider);
    // The therapy settings dialog receives the scoped controller, store and bus, so it sees the
    // same user state as the rest of the app.
    this.therapySettingsDialogMembersInjector =
        TherapySettingsDialog_MembersInjector.create(
            userControllerProvider,
            userStoreProvider,
            userBusProvider);
    // HelpScreen gets the shared ResourceManager and AnalyticsBus.
    this.helpScreenMembersInjector =
        HelpScreen_MembersInjector.create(resourceManagerProvider, analyticsBusProvider);
    // Scoped task resource on the main API Retrofit. TaskEntity on the next line needs it.
    this.taskResourceProvider =
        DoubleCheck.provider(AppModule_TaskResourceFactory.create(builder.appModule, apiRetrofitProvider));
    // Scoped TaskEntity combining the task resource with the Database.
    this.taskEntityProvider =
        DoubleCheck.provider(TaskEntity_Factory.create(taskResourceProvider, dbProvider));
    // Needs taskEntityProvider, so it must stay below the line that assigns it.
    this.baselineSecondScreenMembersInjector =
        BaselineSecondScreen_MembersInjector.create(
            taskEntityProvider,
            analyticsBusProvider);
    // SubscriptionActivity receives the store, the analytics bus and the scoped UserResource.
    this.subscriptionActivityMembersInjector =
        SubscriptionActivity_MembersInjector.create(
            userStoreProvider,
            analyticsBusProvider,
            userResourceProvider);
    this.settingsAccountInfoFragmentMembersInjector =
        SettingsAccountInfoFragment_MembersInjector.create(
            userControllerProvider,
            userStoreProvider);
    // Scoped, and it needs the user entity, resource and store. It is placed above the settings
    // fragment injector that is the first to use it.
    this.changePasswordControllerProvider =
        DoubleCheck.provider(
            ChangePasswordController_Factory.create(
                userEntityProvider, userResourceProvider, userStoreProvider));
    this.settingsChangePasswordFragmentMembersInjector =
        SettingsChangePasswordFragment_MembersInjector.create(changePasswordControllerProvider);
    // MediaPlayerPool is built from ResourceManager and the Application, so it must follow both.
    this.mediaPlayerPoolProvider =
        DoubleCheck.provider(MediaPlayerPool_Factory.create(resourceManagerProvider, appProvider));
    // PatientHomeActivity gets the shared user entity, home screens resource and analytics bus.
    this.patientHomeActivityMembersInjector =
        PatientHomeActivity_MembersInjector.create(
            userEntityProvider,
            homeScreensResourceProvider,
            analyticsBusProvider);
    // SplashScreenActivity takes its collaborators from their shared instances and has no
    // injected members.
    this.splashScreenActivityMembersInjector = MembersInjectors.<SplashScreenActivity>noOp();
    // Same three providers as the three numbered baseline activity injectors below, so all four
    // activities see identical shared objects.
    this.baselineActivityMembersInjector =
        BaselineActivity_MembersInjector.create(
            resourceManagerProvider,
            homeScreensResourceProvider,
            taskEntityProvider);
    // Scoped session summary resource on the main API Retrofit.
    this.sessionSummaryResourceProvider =
        DoubleCheck.provider(
            AppModule_SessionSummaryResourceFactory.create(builder.appModule, apiRetrofitProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new entity. Two summary activities
    // injected in turn therefore get two different SessionSummaryEntity objects over one resource.
    this.sessionSummaryEntityProvider =
        SessionSummaryEntity_Factory.create(sessionSummaryResourceProvider);
    // Patient and clinician task summary activities receive the same four providers.
    this.taskSummaryActivityMembersInjector =
        TaskSummaryActivity_MembersInjector.create(
            resourceManagerProvider,
            homeScreensResourceProvider,
            taskEntityProvider,
            sessionSummaryEntityProvider);
    this.clinicianTaskSummaryActivityMembersInjector =
        ClinicianTaskSummaryActivity_MembersInjector.create(
            resourceManagerProvider,
            homeScreensResourceProvider,
            taskEntityProvider,
            sessionSummaryEntityProvider);
    // The three numbered baseline activities each receive ResourceManager, the home screens
    // resource and TaskEntity.
    this.baseline04ActivityMembersInjector =
        Baseline04Activity_MembersInjector.create(
            resourceManagerProvider,
            homeScreensResourceProvider,
            taskEntityProvider);
    this.baseline07ActivityMembersInjector =
        Baseline07Activity_MembersInjector.create(
            resourceManagerProvider,
            homeScreensResourceProvider,
            taskEntityProvider);
    this.baseline07aActivityMembersInjector =
        Baseline07aActivity_MembersInjector.create(
            resourceManagerProvider,
            homeScreensResourceProvider,
            taskEntityProvider);
    // Of the home fragments, only the 01 and new-skill variants also receive the AnalyticsBus; the
    // rest get Picasso and ResourceManager alone.
    this.homeNormal01FragmentMembersInjector =
        HomeNormal01Fragment_MembersInjector.create(
            picassoProvider,
            resourceManagerProvider,
            analyticsBusProvider);
    this.homeNormal02FragmentMembersInjector =
        HomeNormal02Fragment_MembersInjector.create(picassoProvider, resourceManagerProvider);
    this.homeNewSkillFragmentMembersInjector =
        HomeNewSkillFragment_MembersInjector.create(
            picassoProvider,
            resourceManagerProvider,
            analyticsBusProvider);
    this.homeSubscribe01FragmentMembersInjector =
        HomeSubscribe01Fragment_MembersInjector.create(picassoProvider, resourceManagerProvider);
    this.homeSubscribe02FragmentMembersInjector =
        HomeSubscribe02Fragment_MembersInjector.create(picassoProvider, resourceManagerProvider);
    this.homeSubscribe03FragmentMembersInjector =
        HomeSubscribe03Fragment_MembersInjector.create(picassoProvider, resourceManagerProvider);
    // HomeErrorFragment needs only ResourceManager.
    this.homeErrorFragmentMembersInjector =
        HomeErrorFragment_MembersInjector.create(resourceManagerProvider);
    this.signupUrlProvider =
        DoubleCheck.provider(UrlModule_SignupUrlFactory.create(builder.urlModule));
    // Signup Retrofit on the API client, so signup calls carry the same interceptors as main API
    // calls.
    this.apiSignupProvider =
        DoubleCheck.provider(
            NetworkModule_ApiSignupFactory.create(
                builder.networkModule, apiHttpClientProvider, signupUrlProvider));
    // Must follow apiSignupProvider because it captures that field.
    this.continueAccountSetupResourceProvider =
        DoubleCheck.provider(
            AppModule_ContinueAccountSetupResourceFactory.create(builder.appModule, apiSignupProvider));
    this.continueAccountSetupUserResourceProvider =
        DoubleCheck.provider(
            AppModule_ContinueAccountSetupUserResourceFactory.create(
                builder.appModule, apiRetrofitProvider));
    // PatientSignUpActivity gets both continue-account-setup resources, so it can call the signup
    // URL and the main API URL.
    this.patientSignUpActivityMembersInjector =
        PatientSignUpActivity_MembersInjector.create(
            userEntityProvider,
            continueAccountSetupResourceProvider,
            continueAccountSetupUserResourceProvider,
            resourceManagerProvider);
    // AcceptEulaScreen receives the user and login controllers.
    this.acceptEulaScreenMembersInjector =
        AcceptEulaScreen_MembersInjector.create(userControllerProvider, loginControllerProvider);
    // The handler receives only the UserBus.
    this.loginOnAnotherDeviceHandlerMembersInjector =
        LoginOnAnotherDeviceHandler_MembersInjector.create(userBusProvider);
    // Scoped, so TaskController and every TasksPageFragment share one TasksBus.
    this.tasksBusProvider =
        DoubleCheck.provider(TasksBus_Factory.create(MembersInjectors.<TasksBus>noOp()));
    // TaskController wraps the scoped TaskEntity and the TasksBus assigned just above.
    this.taskControllerProvider =
        DoubleCheck.provider(TaskController_Factory.create(taskEntityProvider, tasksBusProvider));
    // TasksPageFragment gets the shared ResourceManager, MediaPlayerPool, TaskController and
    // TasksBus. TasksPageComponentImpl reuses this same injector.
    this.tasksPageFragmentMembersInjector =
        TasksPageFragment_MembersInjector.create(
            resourceManagerProvider,
            mediaPlayerPoolProvider,
            taskControllerProvider,
            tasksBusProvider);
    // Gets a fresh SessionSummaryEntity on each injection, since that provider is unscoped.
    this.actionButtonHandlerMembersInjector =
        ActionButtonHandler_MembersInjector.create(
            taskEntityProvider,
            homeScreensResourceProvider,
            sessionSummaryEntityProvider,
            analyticsBusProvider);
    // Analytics service on the main API Retrofit. The logger below is its only consumer.
    this.analyticsResourceProvider =
        DoubleCheck.provider(
            AppModule_AnalyticsResourceFactory.create(builder.appModule, apiRetrofitProvider));
    this.apiAnalyticsLoggerProvider =
        DoubleCheck.provider(
            AppModule_ApiAnalyticsLoggerFactory.create(
                builder.appModule, analyticsResourceProvider, userStoreProvider));
    // The sink ties the Application, the AnalyticsBus and the API logger together. It is scoped,
    // so App gets one sink for the component's life.
    this.analyticsSinkProvider =
        DoubleCheck.provider(
            AppModule_AnalyticsSinkFactory.create(
                builder.appModule,
                appProvider,
                analyticsBusProvider,
                apiAnalyticsLoggerProvider));
    // Must follow analyticsSinkProvider, since it captures that field.
    this.appMembersInjector = App_MembersInjector.create(analyticsSinkProvider);
    // ForgotPopup gets UserController and the analytics bus.
    this.forgotPopupMembersInjector =
        ForgotPopup_MembersInjector.create(userControllerProvider, analyticsBusProvider);
    this.settingsParentFragmentMembersInjector =
        SettingsParentFragment_MembersInjector.create(analyticsBusProvider);
    // Scoped host controller on the shared MessageBus. It is used by ResourceBundleService
    // injection.
    this.resourceHostControllerProvider =
        DoubleCheck.provider(ResourceHostController_Factory.create(messageBusProvider));
    // Welcome flag built from prefsProvider, so it always reads the same preferences store as
    // UserEntity.
    this.welcomeProvider =
        DoubleCheck.provider(AppModule_WelcomeFactory.create(builder.appModule, prefsProvider));
    this.appSourceProvider =
        DoubleCheck.provider(AppModule_AppSourceFactory.create(builder.appModule));
    this.vibratorProvider = DoubleCheck.provider(Vibrator_Factory.create(appProvider));
    // Scoped session resource. LoggedInComponent.sessionResource() returns this root instance, so
    // every logged-in component shares it.
    this.sessionResourceProvider =
        DoubleCheck.provider(
            AppModule_SessionResourceFactory.create(builder.appModule, apiRetrofitProvider));
    // Scoped reports resource, then the entity and controller chain below. All three are scoped,
    // so one ReportsController serves every progress note page.
    this.reportsResourceProvider =
        DoubleCheck.provider(
            AppModule_ReportsResourceFactory.create(builder.appModule, apiRetrofitProvider));
    this.reportsEntityProvider =
        DoubleCheck.provider(ReportsEntity_Factory.create(reportsResourceProvider));
    this.reportsControllerProvider =
        DoubleCheck.provider(ReportsController_Factory.create(reportsEntityProvider));
  }

  /**
   * Unboxes the Boolean cached by the scoped provider, so repeated calls return the first computed
   * value.
   */
  @Override
  public boolean showTabletUi() {
    return showTabletUiProvider.get();
  }

  @Override
  public boolean isPortrait() {
    return isPortraitProvider.get();
  }

  @Override
  public AnalyticsBus analytics() {
    return analyticsBusProvider.get();
  }

  /**
   * Returns the single scoped factory built over the view-model map.
   */
  @Override
  public ViewModelFactory viewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  /**
   * Sets SyncService's injectable fields. Calling it again re-reads the providers, which hand back
   * the same scoped client.
   */
  @Override
  public void inject(SyncService syncService) {
    syncServiceMembersInjector.injectMembers(syncService);
  }

  @Override
  public void inject(AppVersionScreen appVersionScreen) {
    appVersionScreenMembersInjector.injectMembers(appVersionScreen);
  }

  @Override
  public void inject(CheckNetworkScreen checkNetworkScreen) {
    checkNetworkScreenMembersInjector.injectMembers(checkNetworkScreen);
  }

  @Override
  public void inject(TherapySettingsDialog therapySettingsDialog) {
    therapySettingsDialogMembersInjector.injectMembers(therapySettingsDialog);
  }

  @Override
  public void inject(HelpScreen helpScreen) {
    helpScreenMembersInjector.injectMembers(helpScreen);
  }

  @Override
  public void inject(BaselineSecondScreen baselineSecondScreen) {
    baselineSecondScreenMembersInjector.injectMembers(baselineSecondScreen);
  }

  @Override
  public void inject(SubscriptionActivity subscriptionActivity) {
    subscriptionActivityMembersInjector.injectMembers(subscriptionActivity);
  }

  @Override
  public void inject(SettingsAccountInfoFragment settingsAccountInfoFragment) {
    settingsAccountInfoFragmentMembersInjector.injectMembers(settingsAccountInfoFragment);
  }

  @Override
  public void inject(SettingsChangePasswordFragment settingsChangePasswordFragment) {
    settingsChangePasswordFragmentMembersInjector.injectMembers(settingsChangePasswordFragment);
  }

  /**
   * Same ResourceManager instance that screens receive through their injectors.
   */
  @Override
  public ResourceManager resourceManager() {
    return resourceManagerProvider.get();
  }

  @Override
  public HomeScreensResource homeScreensResource() {
    return homeScreensResourceProvider.get();
  }

  @Override
  public Picasso picasso() {
    return picassoProvider.get();
  }

  /**
   * The single UserBus of this component; subcomponents and interceptors hold the same one.
   */
  @Override
  public UserBus userBus() {
    return userBusProvider.get();
  }

  /**
   * Returns the MessageBus that MessageBusInterceptor also holds, so events the interceptor
   * publishes reach holders of this bus.
   */
  @Override
  public MessageBus serviceMessageBus() {
    return messageBusProvider.get();
  }

  @Override
  public UserStore userStore() {
    return userStoreProvider.get();
  }

  @Override
  public UserController userController() {
    return userControllerProvider.get();
  }

  @Override
  public LoginController loginController() {
    return loginControllerProvider.get();
  }

  /**
   * Returns the scoped MediaPlayerPool shared by all presenters that play audio.
   */
  @Override
  public MediaPlayerPool mediaPlayer() {
    return mediaPlayerPoolProvider.get();
  }

  /**
   * Returns the Application supplied by AppModule, memoized after the first call.
   */
  @Override
  public Application app() {
    return appProvider.get();
  }

  @Override
  public void inject(PatientHomeActivity patientHomeActivity) {
    patientHomeActivityMembersInjector.injectMembers(patientHomeActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    // Delegates to a noOp injector, so the activity's fields are left as they are.
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  @Override
  public void inject(BaselineActivity baselineActivity) {
    baselineActivityMembersInjector.injectMembers(baselineActivity);
  }

  @Override
  public void inject(TaskSummaryActivity taskSummaryActivity) {
    taskSummaryActivityMembersInjector.injectMembers(taskSummaryActivity);
  }

  @Override
  public void inject(ClinicianTaskSummaryActivity clinicianTaskSummaryActivity) {
    clinicianTaskSummaryActivityMembersInjector.injectMembers(clinicianTaskSummaryActivity);
  }

  @Override
  public void inject(Baseline04Activity baseline04Activity) {
    baseline04ActivityMembersInjector.injectMembers(baseline04Activity);
  }

  @Override
  public void inject(Baseline07Activity baseline07Activity) {
    baseline07ActivityMembersInjector.injectMembers(baseline07Activity);
  }

  @Override
  public void inject(Baseline07aActivity baseline07aActivity) {
    baseline07aActivityMembersInjector.injectMembers(baseline07aActivity);
  }

  @Override
  public void inject(HomeNormal01Fragment homeNormal01Fragment) {
    homeNormal01FragmentMembersInjector.injectMembers(homeNormal01Fragment);
  }

  @Override
  public void inject(HomeNormal02Fragment homeNormal02Fragment) {
    homeNormal02FragmentMembersInjector.injectMembers(homeNormal02Fragment);
  }

  @Override
  public void inject(HomeNewSkillFragment homeNewSkillFragment) {
    homeNewSkillFragmentMembersInjector.injectMembers(homeNewSkillFragment);
  }

  @Override
  public void inject(HomeSubscribe01Fragment homeSubscribe01Fragment) {
    homeSubscribe01FragmentMembersInjector.injectMembers(homeSubscribe01Fragment);
  }

  @Override
  public void inject(HomeSubscribe02Fragment homeSubscribe02Fragment) {
    homeSubscribe02FragmentMembersInjector.injectMembers(homeSubscribe02Fragment);
  }

  @Override
  public void inject(HomeSubscribe03Fragment homeSubscribe03Fragment) {
    homeSubscribe03FragmentMembersInjector.injectMembers(homeSubscribe03Fragment);
  }

  @Override
  public void inject(HomeErrorFragment homeErrorFragment) {
    homeErrorFragmentMembersInjector.injectMembers(homeErrorFragment);
  }

  /**
   * The noOp injector sets nothing; the call exists so the interface can be called uniformly for
   * this fragment type.
   */
  @Override
  public void inject(AddTherapistDialogFragment addTherapistDialogFragment) {
    MembersInjectors.<AddTherapistDialogFragment>noOp().injectMembers(addTherapistDialogFragment);
  }

  /**
   * Same as the add-therapist variant: no fields are set on the fragment.
   */
  @Override
  public void inject(RemoveTherapistDialogFragment removeTherapistDialogFragment) {
    MembersInjectors.<RemoveTherapistDialogFragment>noOp()
        .injectMembers(removeTherapistDialogFragment);
  }

  @Override
  public void inject(PatientSignUpActivity patientSignUpActivity) {
    patientSignUpActivityMembersInjector.injectMembers(patientSignUpActivity);
  }

  @Override
  public void inject(AcceptEulaScreen acceptEulaScreen) {
    acceptEulaScreenMembersInjector.injectMembers(acceptEulaScreen);
  }

  @Override
  public void inject(LoginOnAnotherDeviceHandler loginOnAnotherDeviceHandler) {
    loginOnAnotherDeviceHandlerMembersInjector.injectMembers(loginOnAnotherDeviceHandler);
  }

  @Override
  public void inject(TasksPageFragment tasksPageFragment) {
    tasksPageFragmentMembersInjector.injectMembers(tasksPageFragment);
  }

  @Override
  public void inject(ActionButtonHandler actionButtonHandler) {
    actionButtonHandlerMembersInjector.injectMembers(actionButtonHandler);
  }

  /**
   * Gives App its scoped analytics sink; see the analyticsSinkProvider wiring.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(ForgotPopup forgotPopup) {
    forgotPopupMembersInjector.injectMembers(forgotPopup);
  }

  @Override
  public void inject(SettingsParentFragment settingsParentFragment) {
    settingsParentFragmentMembersInjector.injectMembers(settingsParentFragment);
  }

  /**
   * Each call builds a new ResourceComponentImpl, but its injector only wraps root providers, so
   * every instance hands out the same scoped objects.
   */
  @Override
  public ResourceComponent resource() {
    return new ResourceComponentImpl();
  }

  /**
   * A new splash component per call. It wraps only root providers, so there is no per-instance
   * state to share or lose.
   */
  @Override
  public SplashComponent splash() {
    return new SplashComponentImpl();
  }

  @Override
  public LandingComponent landing() {
    return new LandingComponentImpl();
  }

  @Override
  public ClinicianLandingComponent clinicianLanding() {
    return new ClinicianLandingComponentImpl();
  }

  /**
   * New LoginComponentImpl per call; it holds no fields of its own and reads the root login
   * controller.
   */
  @Override
  public LoginComponent login() {
    return new LoginComponentImpl();
  }

  @Override
  public WelcomeComponent welcome() {
    return new WelcomeComponentImpl();
  }

  /**
   * Each call builds a new SignupComponentImpl with its own scoped signup Retrofit, resources,
   * validator and controller; two calls do not share them.
   */
  @Override
  public SignupComponent signup() {
    return new SignupComponentImpl();
  }

  /**
   * Stateless view over root providers. Any number of instances return the same scoped entity,
   * controller, store and bus.
   */
  @Override
  public UserComponent user() {
    return new UserComponentImpl();
  }

  /**
   * Stateless view returning the scoped TaskEntity and TaskController.
   */
  @Override
  public TaskComponent tasks() {
    return new TaskComponentImpl();
  }

  /**
   * Each call creates a new LoggedInComponentImpl with its own PatientResource, ResponseEntity,
   * ResponseController and PatientEntity. Callers that need one ResponseController across screens
   * must keep and reuse the returned component.
   */
  @Override
  public LoggedInComponent loggedIn() {
    return new LoggedInComponentImpl();
  }

  @Override
  public CheckNetworkComponent checkNetwork() {
    return new CheckNetworkComponentImpl();
  }

  /**
   * The module must be non-null; Preconditions.checkNotNull in the constructor throws before any
   * wiring happens. Each call gets its own view and presenter providers.
   */
  @Override
  public AdvancedModeComponent plusAdvancedModeComponent(AdvancedModeModule module) {
    return new AdvancedModeComponentImpl(module);
  }

  /**
   * Builds a transfer main component around the given module; its presenter is built from the view
   * and the root UserController.
   */
  @Override
  public TransferMainComponent plusTransferMainComponent(TransferMainModule module) {
    return new TransferMainComponentImpl(module);
  }

  @Override
  public TransferEmailSetupComponent plusTransferEmailSetupComponent(TransferEmailSetupModule module) {
    return new TransferEmailSetupComponentImpl(module);
  }

  @Override
  public TransferPasswordSetupComponent plusTransferPasswordSetupComponent(
      TransferPasswordSetupModule module) {
    return new TransferPasswordSetupComponentImpl(module);
  }

  /**
   * Each call builds its own signup Retrofit and PbcSignupResource on the shared client.
   */
  @Override
  public PbcSignupComponent plusPbcSignupComponent(PbcSignupModule module) {
    return new PbcSignupComponentImpl(module);
  }

  @Override
  public ExerciseProgramComponent plusExerciseProgramComponent(ExerciseProgramModule module) {
    return new ExerciseProgramComponentImpl(module);
  }

  @Override
  public UpdateAccountComponent plusUpdateAccountComponent(UpdateAccountModule module) {
    return new UpdateAccountComponentImpl(module);
  }

  /**
   * Builds ChangePasswordComponentNewImpl; the module's view feeds the presenter wired there.
   */
  @Override
  public ChangePasswordComponentNew plusChangeAccountComponent(ChangePasswordModule module) {
    return new ChangePasswordComponentNewImpl(module);
  }

  @Override
  public SessionSummaryComponent plusSessionSummaryComponent(SessionSummaryModule module) {
    return new SessionSummaryComponentImpl(module);
  }

  /**
   * Builds the root ProgressNotePageComponentImpl; the advanced-mode subcomponent has its own
   * nested class of the same name.
   */
  @Override
  public ProgressNotePageComponent plusReportsPageComponent(ProgressNotePageModule module) {
    return new ProgressNotePageComponentImpl(module);
  }

  @Override
  public SummaryPageComponent plusSummaryPageComponent(SummaryPageModule module) {
    return new SummaryPageComponentImpl(module);
  }

  /**
   * View provider is scoped per component and the presenter is not. Each SummaryFragment injected
   * through one instance therefore gets a new presenter wrapping the one view the module returned.
   */
  private final class SummaryPageComponentImpl implements SummaryPageComponent {
    private Provider<SummaryPage.ISummaryPageView> provideSummaryPageViewProvider;

    private MembersInjector<SummaryFragment> summaryFragmentMembersInjector;

    private Provider<SummaryPagePresenter> summaryPagePresenterProvider;

    private final SummaryPageModule summaryPageModule;

    private SummaryPageComponentImpl(SummaryPageModule module) {
      // Rejects a null module with NullPointerException before initialize can pass it to a
      // factory.
      this.summaryPageModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoizes the module's view for this component instance, so repeated presenter creation
      // reuses it.
      this.provideSummaryPageViewProvider =
          DoubleCheck.provider(
              SummaryPageModule_ProvideSummaryPageViewFactory.create(summaryPageModule));
      // Unscoped presenter; the fragment injector below calls get() once per injection.
      this.summaryPagePresenterProvider =
          SummaryPagePresenter_Factory.create(provideSummaryPageViewProvider);
      this.summaryFragmentMembersInjector =
          SummaryFragment_MembersInjector.create(summaryPagePresenterProvider);
    }

    @Override
    public void inject(SummaryFragment summaryFragment) {
      summaryFragmentMembersInjector.injectMembers(summaryFragment);
    }
  }

  /**
   * Same shape as the summary page, with the root ReportsController added to the presenter.
   */
  private final class ProgressNotePageComponentImpl implements ProgressNotePageComponent {
    private MembersInjector<ProgressNoteFragment> progressNoteFragmentMembersInjector;

    private Provider<ProgressNotePagePresenter> progressNotePagePresenterProvider;

    private Provider<ProgressNotePage.IProgressNotePageView> provideProgressNotePageViewProvider;

    private final ProgressNotePageModule progressNotePageModule;

    private ProgressNotePageComponentImpl(ProgressNotePageModule module) {
      this.progressNotePageModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideProgressNotePageViewProvider =
          DoubleCheck.provider(
              ProgressNotePageModule_ProvideProgressNotePageViewFactory.create(progressNotePageModule));
      // The view is per component, but reportsControllerProvider is the root-scoped one, so every
      // progress note page shares its reports data source.
      this.progressNotePagePresenterProvider =
          ProgressNotePagePresenter_Factory.create(
              provideProgressNotePageViewProvider, reportsControllerProvider);
      this.progressNoteFragmentMembersInjector =
          ProgressNoteFragment_MembersInjector.create(progressNotePagePresenterProvider);
    }

    @Override
    public void inject(ProgressNoteFragment progressNoteFragment) {
      progressNoteFragmentMembersInjector.injectMembers(progressNoteFragment);
    }
  }

  /**
   * Wires a per-instance view into an unscoped presenter, together with the root session summary
   * entity and media pool.
   */
  private final class SessionSummaryComponentImpl implements SessionSummaryComponent {
    private Provider<SessionSummaryMVP.View> provideSessionSummaryViewProvider;

    private MembersInjector<SessionSummaryActivity> sessionSummaryActivityMembersInjector;

    private Provider<SessionSummaryPresenter> sessionSummaryPresenterProvider;

    private final SessionSummaryModule sessionSummaryModule;

    private SessionSummaryComponentImpl(SessionSummaryModule module) {
      this.sessionSummaryModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSessionSummaryViewProvider =
          DoubleCheck.provider(
              SessionSummaryModule_ProvideSessionSummaryViewFactory.create(sessionSummaryModule));
      // Both this presenter and sessionSummaryEntityProvider are unscoped, so each
      // SessionSummaryActivity injection gets a new presenter holding a new entity.
      this.sessionSummaryPresenterProvider =
          SessionSummaryPresenter_Factory.create(
              provideSessionSummaryViewProvider,
              sessionSummaryEntityProvider,
              mediaPlayerPoolProvider);
      this.sessionSummaryActivityMembersInjector =
          SessionSummaryActivity_MembersInjector.create(sessionSummaryPresenterProvider);
    }

    @Override
    public void inject(SessionSummaryActivity sessionSummaryActivity) {
      sessionSummaryActivityMembersInjector.injectMembers(sessionSummaryActivity);
    }
  }

  /**
   * Unlike most page components here, the presenter is scoped, so injecting two dialogs through
   * one instance gives both the same presenter.
   */
  private final class ChangePasswordComponentNewImpl implements ChangePasswordComponentNew {
    private MembersInjector<ChangePasswordDialog> changePasswordDialogMembersInjector;

    private Provider<ChangePasswordPresenterNew> changePasswordPresenterNewProvider;

    private Provider<ChangePasswordMVP.View> provideAddPatientViewProvider;

    private final ChangePasswordModule changePasswordModule;

    private ChangePasswordComponentNewImpl(ChangePasswordModule module) {
      this.changePasswordModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideAddPatientViewProvider =
          DoubleCheck.provider(
              ChangePasswordModule_ProvideAddPatientViewFactory.create(changePasswordModule));
      // Scoped within this component. The presenter and the dialog both hold the root
      // ChangePasswordController, so they act on one controller.
      this.changePasswordPresenterNewProvider =
          DoubleCheck.provider(
              ChangePasswordPresenterNew_Factory.create(
                  provideAddPatientViewProvider, changePasswordControllerProvider));
      this.changePasswordDialogMembersInjector =
          ChangePasswordDialog_MembersInjector.create(
              changePasswordPresenterNewProvider, changePasswordControllerProvider);
    }

    @Override
    public void inject(ChangePasswordDialog changePasswordDialog) {
      changePasswordDialogMembersInjector.injectMembers(changePasswordDialog);
    }
  }

  /**
   * Holds a per-instance view provider, bus and presenter; these are created lazily and only when
   * something calls get() on them.
   */
  private final class UpdateAccountComponentImpl implements UpdateAccountComponent {
    private Provider<UpdateAccountMVP.View> provideAddPatientViewProvider;

    private Provider<UpdateAccountBus> updateAccountBusProvider;

    private MembersInjector<UpdateAccountDialog> updateAccountDialogMembersInjector;

    private Provider<UpdateAccountPresenter> updateAccountPresenterProvider;

    private final UpdateAccountModule updateAccountModule;

    private UpdateAccountComponentImpl(UpdateAccountModule module) {
      this.updateAccountModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The module supplies the view; it is memoized per component instance.
      this.provideAddPatientViewProvider =
          DoubleCheck.provider(
              UpdateAccountModule_ProvideAddPatientViewFactory.create(updateAccountModule));
      // UpdateAccountBus is one shared instance, so every plusUpdateAccountComponent call gets the
      // same bus.
      this.updateAccountBusProvider =
          DoubleCheck.provider(
              UpdateAccountBus_Factory.create(MembersInjectors.<UpdateAccountBus>noOp()));
      // The dialog has no injected members; it builds its presenter itself.
      this.updateAccountPresenterProvider =
          DoubleCheck.provider(
              UpdateAccountPresenter_Factory.create());
      this.updateAccountDialogMembersInjector = MembersInjectors.<UpdateAccountDialog>noOp();
    }

    /**
     * The injector is noOp, so this call leaves every field of the dialog unchanged.
     */
    @Override
    public void inject(UpdateAccountDialog updateAccountDialog) {
      updateAccountDialogMembersInjector.injectMembers(updateAccountDialog);
    }
  }

  /**
   * Exercise program dialog wiring: a per-instance view feeds an unscoped presenter along with the
   * root ResourceManager.
   */
  private final class ExerciseProgramComponentImpl implements ExerciseProgramComponent {
    private MembersInjector<ExerciseProgramDialog> exerciseProgramDialogMembersInjector;

    private Provider<ExerciseProgramPresenter> exerciseProgramPresenterProvider;

    private Provider<ExerciseProgramMVP.View> provideAddPatientViewProvider;

    private final ExerciseProgramModule exerciseProgramModule;

    private ExerciseProgramComponentImpl(ExerciseProgramModule module) {
      this.exerciseProgramModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideAddPatientViewProvider =
          DoubleCheck.provider(
              ExerciseProgramModule_ProvideAddPatientViewFactory.create(exerciseProgramModule));
      // Unscoped, so each dialog injection creates a new presenter around the same view.
      this.exerciseProgramPresenterProvider =
          ExerciseProgramPresenter_Factory.create(
              provideAddPatientViewProvider, resourceManagerProvider);
      this.exerciseProgramDialogMembersInjector =
          ExerciseProgramDialog_MembersInjector.create(exerciseProgramPresenterProvider);
    }

    @Override
    public void inject(ExerciseProgramDialog exerciseProgramDialog) {
      exerciseProgramDialogMembersInjector.injectMembers(exerciseProgramDialog);
    }
  }

  /**
   * Patient-by-clinician signup with its own Retrofit and resource per instance. The HTTP client
   * and URL come from the root.
   */
  private final class PbcSignupComponentImpl implements PbcSignupComponent {
    private MembersInjector<PatientByClinicianSignupActivity>
        patientByClinicianSignupActivityMembersInjector;

    private Provider<PbcSignupPresenter> pbcSignupPresenterProvider;

    private Provider<PbcSignupMvp.View> provideAdvancedModeViewProvider;

    private Provider<PbcSignupResource> resourceProvider;

    private Provider<Retrofit> signupRetrofitProvider;

    private final PbcSignupModule pbcSignupModule;

    private PbcSignupComponentImpl(PbcSignupModule module) {
      // checkNotNull throws NullPointerException on a null module before initialize runs.
      this.pbcSignupModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideAdvancedModeViewProvider =
          DoubleCheck.provider(
              PbcSignupModule_ProvideAdvancedModeViewFactory.create(pbcSignupModule));
      // Reuses the root API OkHttpClient, so its interceptors apply. Each component instance still
      // builds its own Retrofit on first use.
      this.signupRetrofitProvider =
          DoubleCheck.provider(
              PbcSignupModule_SignupRetrofitFactory.create(
                  pbcSignupModule, apiHttpClientProvider, signupUrlProvider));
      // Resource created from this component's Retrofit and memoized per instance.
      this.resourceProvider =
          DoubleCheck.provider(
              PbcSignupModule_ResourceFactory.create(pbcSignupModule, signupRetrofitProvider));
      // Unscoped presenter over the view and resource; the activity injector builds one per
      // injection.
      this.pbcSignupPresenterProvider =
          PbcSignupPresenter_Factory.create(provideAdvancedModeViewProvider, resourceProvider);
      this.patientByClinicianSignupActivityMembersInjector =
          PatientByClinicianSignupActivity_MembersInjector.create(pbcSignupPresenterProvider);
    }

    @Override
    public void inject(PatientByClinicianSignupActivity patientByClinicianSignupActivity) {
      patientByClinicianSignupActivityMembersInjector.injectMembers(
          patientByClinicianSignupActivity);
    }
  }

  /**
   * Password step of the transfer flow: a per-instance view and an unscoped presenter over the
   * root UserController.
   */
  private final class TransferPasswordSetupComponentImpl
      implements TransferPasswordSetupComponent {
    private Provider<TransferPasswordSetupMVP.View> provideDisableReasonsViewProvider;

    private MembersInjector<TransferPasswordSetupFragment>
        transferPasswordSetupFragmentMembersInjector;

    private Provider<TransferPasswordSetupPresenter> transferPasswordSetupPresenterProvider;

    private final TransferPasswordSetupModule transferPasswordSetupModule;

    private TransferPasswordSetupComponentImpl(TransferPasswordSetupModule module) {
      this.transferPasswordSetupModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideDisableReasonsViewProvider =
          DoubleCheck.provider(
              TransferPasswordSetupModule_ProvideDisableReasonsViewFactory.create(
                  transferPasswordSetupModule));
      // New presenter per injection, all sharing the root UserController.
      this.transferPasswordSetupPresenterProvider =
          TransferPasswordSetupPresenter_Factory.create(
              provideDisableReasonsViewProvider, userControllerProvider);
      this.transferPasswordSetupFragmentMembersInjector =
          TransferPasswordSetupFragment_MembersInjector.create(
              transferPasswordSetupPresenterProvider);
    }

    @Override
    public void inject(TransferPasswordSetupFragment transferPasswordSetupFragment) {
      transferPasswordSetupFragmentMembersInjector.injectMembers(transferPasswordSetupFragment);
    }
  }

  /**
   * Email step of the transfer flow, wired like the password step.
   */
  private final class TransferEmailSetupComponentImpl implements TransferEmailSetupComponent {
    private Provider<TransferEmailSetupMVP.View> provideDisableReasonsViewProvider;

    private MembersInjector<TransferEmailSetupFragment> transferEmailSetupFragmentMembersInjector;

    private Provider<TransferEmailSetupPresenter> transferEmailSetupPresenterProvider;

    private final TransferEmailSetupModule transferEmailSetupModule;

    private TransferEmailSetupComponentImpl(TransferEmailSetupModule module) {
      this.transferEmailSetupModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideDisableReasonsViewProvider =
          DoubleCheck.provider(
              TransferEmailSetupModule_ProvideDisableReasonsViewFactory.create(
                  transferEmailSetupModule));
      this.transferEmailSetupPresenterProvider =
          TransferEmailSetupPresenter_Factory.create(
              provideDisableReasonsViewProvider, userControllerProvider);
      this.transferEmailSetupFragmentMembersInjector =
          TransferEmailSetupFragment_MembersInjector.create(transferEmailSetupPresenterProvider);
    }

    @Override
    public void inject(TransferEmailSetupFragment transferEmailSetupFragment) {
      transferEmailSetupFragmentMembersInjector.injectMembers(transferEmailSetupFragment);
    }
  }

  /**
   * Main transfer screen, wired like the email and password steps.
   */
  private final class TransferMainComponentImpl implements TransferMainComponent {
    private Provider<TransferMainMVP.View> provideDisableReasonsViewProvider;

    private MembersInjector<TransferMainFragment> transferMainFragmentMembersInjector;

    private Provider<TransferMainPresenter> transferMainPresenterProvider;

    private final TransferMainModule transferMainModule;

    private TransferMainComponentImpl(TransferMainModule module) {
      this.transferMainModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideDisableReasonsViewProvider =
          DoubleCheck.provider(
              TransferMainModule_ProvideDisableReasonsViewFactory.create(transferMainModule));
      this.transferMainPresenterProvider =
          TransferMainPresenter_Factory.create(
              provideDisableReasonsViewProvider, userControllerProvider);
      this.transferMainFragmentMembersInjector =
          TransferMainFragment_MembersInjector.create(transferMainPresenterProvider);
    }

    @Override
    public void inject(TransferMainFragment transferMainFragment) {
      transferMainFragmentMembersInjector.injectMembers(transferMainFragment);
    }
  }

  /**
   * Parent of several nested components. Classes nested here can read both this instance's fields
   * and the root's fields.
   */
  private final class AdvancedModeComponentImpl implements AdvancedModeComponent {
    private MembersInjector<AdvancedModeActivity> advancedModeActivityMembersInjector;

    private Provider<AdvancedModePresenter> advancedModePresenterProvider;

    private Provider<AdvancedMode.View> provideAdvancedModeViewProvider;

    private final AdvancedModeModule advancedModeModule;

    private AdvancedModeComponentImpl(AdvancedModeModule module) {
      this.advancedModeModule = Preconditions.checkNotNull(module);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized per instance, so the presenter and any later presenter built from this component
      // get the same view.
      this.provideAdvancedModeViewProvider =
          DoubleCheck.provider(
              AdvancedModeModule_ProvideAdvancedModeViewFactory.create(advancedModeModule));
      // Unscoped presenter combining the view with four root-scoped collaborators, including the
      // shared MessageBus.
      this.advancedModePresenterProvider =
          AdvancedModePresenter_Factory.create(
              provideAdvancedModeViewProvider,
              resourceManagerProvider,
              userControllerProvider,
              userBusProvider,
              messageBusProvider);
      // AdvancedModeActivity receives the root UserEntity and AnalyticsBus plus a new presenter
      // per injection.
      this.advancedModeActivityMembersInjector =
          AdvancedModeActivity_MembersInjector.create(
              userEntityProvider, advancedModePresenterProvider, analyticsBusProvider);
    }

    @Override
    public void inject(AdvancedModeActivity advancedModeActivity) {
      advancedModeActivityMembersInjector.injectMembers(advancedModeActivity);
    }

    /**
     * The returned component adds nothing of its own; fragments injected through it receive the
     * root's dependencies.
     */
    @Override
    public TasksPageComponent plusTasksPageComponent(TasksPageModule module) {
      return new TasksPageComponentImpl(module);
    }

    /**
     * Java resolves this name to the ProgressNotePageComponentImpl nested in this class, which
     * shadows the root class of the same name. Both wire the same view, presenter and root
     * ReportsController.
     */
    @Override
    public ProgressNotePageComponent plusReportsPageComponent(ProgressNotePageModule module) {
      return new ProgressNotePageComponentImpl(module);
    }

    /**
     * Resolves to the nested SummaryPageComponentImpl; its wiring matches the root class of the
     * same name.
     */
    @Override
    public SummaryPageComponent plusSummaryPageComponent(SummaryPageModule module) {
      return new SummaryPageComponentImpl(module);
    }

    @Override
    public AddPatientComponent plusAddPatientComponent(AddPatientModule module) {
      return new AddPatientComponentImpl(module);
    }

    @Override
    public RemovePatientComponent plusRemovePatientComponent(RemovePatientModule module) {
      return new RemovePatientComponentImpl(module);
    }

    @Override
    public PatientSelectionComponent plusPatientSelectionComponent(PatientSelectionModule module) {
      return new PatientSelectionComponentImpl(module);
    }

    /**
     * Patient selection: a per-instance view and an unscoped presenter over the root
     * UserController.
     */
    private final class PatientSelectionComponentImpl implements PatientSelectionComponent {
      private MembersInjector<PatientSelectionFragment> patientSelectionFragmentMembersInjector;

      private Provider<PatientSelectionPresenter> patientSelectionPresenterProvider;

      private Provider<PatientSelectionMVP.View> providePatientSelectionViewProvider;

      private final PatientSelectionModule patientSelectionModule;

      private PatientSelectionComponentImpl(PatientSelectionModule module) {
        this.patientSelectionModule = Preconditions.checkNotNull(module);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.providePatientSelectionViewProvider =
            DoubleCheck.provider(
                PatientSelectionModule_ProvidePatientSelectionViewFactory.create(
                    patientSelectionModule));
        // New presenter per fragment injection; the view is shared within this component instance.
        this.patientSelectionPresenterProvider =
            PatientSelectionPresenter_Factory.create(
                providePatientSelectionViewProvider, userControllerProvider);
        this.patientSelectionFragmentMembersInjector =
            PatientSelectionFragment_MembersInjector.create(patientSelectionPresenterProvider);
      }

      @Override
      public void inject(PatientSelectionFragment patientSelectionFragment) {
        patientSelectionFragmentMembersInjector.injectMembers(patientSelectionFragment);
      }
    }

    /**
     * Remove-patient wiring, the same shape as patient selection.
     */
    private final class RemovePatientComponentImpl implements RemovePatientComponent {
      private Provider<RemovePatientMVP.View> provideRemovePatientViewProvider;

      private MembersInjector<RemovePatientActivity> removePatientActivityMembersInjector;

      private Provider<RemovePatientPresenter> removePatientPresenterProvider;

      private final RemovePatientModule removePatientModule;

      private RemovePatientComponentImpl(RemovePatientModule module) {
        this.removePatientModule = Preconditions.checkNotNull(module);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.provideRemovePatientViewProvider =
            DoubleCheck.provider(
                RemovePatientModule_ProvideRemovePatientViewFactory.create(removePatientModule));
        this.removePatientPresenterProvider =
            RemovePatientPresenter_Factory.create(
                provideRemovePatientViewProvider, userControllerProvider);
        this.removePatientActivityMembersInjector =
            RemovePatientActivity_MembersInjector.create(removePatientPresenterProvider);
      }

      @Override
      public void inject(RemovePatientActivity removePatientActivity) {
        removePatientActivityMembersInjector.injectMembers(removePatientActivity);
      }
    }

    /**
     * Add-patient wiring, the same shape as patient selection.
     */
    private final class AddPatientComponentImpl implements AddPatientComponent {
      private MembersInjector<AddExistingPatientActivity> addExistingPatientActivityMembersInjector;

      private Provider<AddPatientPresenter> addPatientPresenterProvider;

      private Provider<AddPatientMVP.View> provideAddPatientViewProvider;

      private final AddPatientModule addPatientModule;

      private AddPatientComponentImpl(AddPatientModule module) {
        this.addPatientModule = Preconditions.checkNotNull(module);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.provideAddPatientViewProvider =
            DoubleCheck.provider(
                AddPatientModule_ProvideAddPatientViewFactory.create(addPatientModule));
        this.addPatientPresenterProvider =
            AddPatientPresenter_Factory.create(
                provideAddPatientViewProvider, userControllerProvider);
        this.addExistingPatientActivityMembersInjector =
            AddExistingPatientActivity_MembersInjector.create(addPatientPresenterProvider);
      }

      @Override
      public void inject(AddExistingPatientActivity addExistingPatientActivity) {
        addExistingPatientActivityMembersInjector.injectMembers(addExistingPatientActivity);
      }
    }

    /**
     * Nested copy of the root summary page component. A SummaryFragment injected through either
     * gets the same kind of presenter.
     */
    private final class SummaryPageComponentImpl implements SummaryPageComponent {
      private Provider<SummaryPage.ISummaryPageView> provideSummaryPageViewProvider;

      private MembersInjector<SummaryFragment> summaryFragmentMembersInjector;

      private Provider<SummaryPagePresenter> summaryPagePresenterProvider;

      private final SummaryPageModule summaryPageModule;

      private SummaryPageComponentImpl(SummaryPageModule module) {
        this.summaryPageModule = Preconditions.checkNotNull(module);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.provideSummaryPageViewProvider =
            DoubleCheck.provider(
                SummaryPageModule_ProvideSummaryPageViewFactory.create(summaryPageModule));
        this.summaryPagePresenterProvider =
            SummaryPagePresenter_Factory.create(provideSummaryPageViewProvider);
        this.summaryFragmentMembersInjector =
            SummaryFragment_MembersInjector.create(summaryPagePresenterProvider);
      }

      @Override
      public void inject(SummaryFragment summaryFragment) {
        summaryFragmentMembersInjector.injectMembers(summaryFragment);
      }
    }

    /**
     * Nested copy of the root progress note page component, reading the same root-scoped
     * ReportsController.
     */
    private final class ProgressNotePageComponentImpl implements ProgressNotePageComponent {
      private MembersInjector<ProgressNoteFragment> progressNoteFragmentMembersInjector;

      private Provider<ProgressNotePagePresenter> progressNotePagePresenterProvider;

      private Provider<ProgressNotePage.IProgressNotePageView> provideProgressNotePageViewProvider;

      private final ProgressNotePageModule progressNotePageModule;

      private ProgressNotePageComponentImpl(ProgressNotePageModule module) {
        this.progressNotePageModule = Preconditions.checkNotNull(module);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.provideProgressNotePageViewProvider =
            DoubleCheck.provider(
                ProgressNotePageModule_ProvideProgressNotePageViewFactory.create(
                    progressNotePageModule));
        // The reports controller is the root one, so progress note pages reached from advanced
        // mode and from the root share it.
        this.progressNotePagePresenterProvider =
            ProgressNotePagePresenter_Factory.create(
                provideProgressNotePageViewProvider, reportsControllerProvider);
        this.progressNoteFragmentMembersInjector =
            ProgressNoteFragment_MembersInjector.create(progressNotePagePresenterProvider);
      }

      @Override
      public void inject(ProgressNoteFragment progressNoteFragment) {
        progressNoteFragmentMembersInjector.injectMembers(progressNoteFragment);
      }
    }

    /**
     * Has no providers of its own; injection goes straight to the root injector.
     */
    private final class TasksPageComponentImpl implements TasksPageComponent {
      private final TasksPageModule tasksPageModule;

      private TasksPageComponentImpl(TasksPageModule module) {
        // Only validates the module, throwing NullPointerException on null; there is no initialize
        // because nothing local needs wiring.
        this.tasksPageModule = Preconditions.checkNotNull(module);
      }

      /**
       * Injects through the root tasksPageFragmentMembersInjector, so a fragment gets the same
       * dependencies as when injected from AppComponent. That includes the one scoped TasksBus.
       */
      @Override
      public void inject(TasksPageFragment tasksPageFragment) {
        tasksPageFragmentMembersInjector.injectMembers(tasksPageFragment);
      }
    }
  }

  /**
   * No fields; both inject methods work through root-level injectors.
   */
  private final class CheckNetworkComponentImpl implements CheckNetworkComponent {
    @Override
    public void inject(CheckNetworkScreen checkNetworkScreen) {
      // Uses the root injector, so this is equivalent to AppComponent.inject(CheckNetworkScreen).
      checkNetworkScreenMembersInjector.injectMembers(checkNetworkScreen);
    }

    @Override
    public void inject(CheckNetworkService checkNetworkService) {
      // noOp, so the service's fields are not touched.
      MembersInjectors.<CheckNetworkService>noOp().injectMembers(checkNetworkService);
    }
  }

  /**
   * Logged-in scope: four scoped bindings live per instance, and nested components read them
   * together with root providers.
   */
  private final class LoggedInComponentImpl implements LoggedInComponent {
    private Provider<PatientEntity> patientEntityProvider;

    private Provider<PatientResource> patientResourceProvider;

    private Provider<ResponseController> responseControllerProvider;

    private Provider<ResponseEntity> responseEntityProvider;

    /**
     * Created here rather than passed in, so each instance has its own default LoggedInModule.
     */
    private final LoggedInModule loggedInModule = new LoggedInModule();

    private LoggedInComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Patient resource on the root API Retrofit, memoized per LoggedIn instance.
      this.patientResourceProvider =
          DoubleCheck.provider(
              LoggedInModule_PatientResourceFactory.create(loggedInModule, apiRetrofitProvider));
      // Must follow patientResourceProvider, which it captures together with root providers.
      this.responseEntityProvider =
          DoubleCheck.provider(
              ResponseEntity_Factory.create(
                  appProvider, patientResourceProvider, dbProvider, userBusProvider));
      // Built from this instance's ResponseEntity and root user objects. Exercise presenters
      // created under this component share the controller.
      this.responseControllerProvider =
          DoubleCheck.provider(
              ResponseController_Factory.create(
                  appProvider,
                  userBusProvider,
                  userStoreProvider,
                  responseEntityProvider,
                  analyticsBusProvider));
      // Patient entity from this instance's resource and the root Database. The manage-clinicians
      // presenters and DashboardController use it.
      this.patientEntityProvider =
          DoubleCheck.provider(PatientEntity_Factory.create(patientResourceProvider, dbProvider));
    }

    @Override
    public ResponseController response() {
      return responseControllerProvider.get();
    }

    @Override
    public PatientResource patientResource() {
      return patientResourceProvider.get();
    }

    /**
     * Unlike patientResource(), this returns the root-scoped instance, the same for every LoggedIn
     * component.
     */
    @Override
    public SessionResource sessionResource() {
      return sessionResourceProvider.get();
    }

    /**
     * A new dashboard per call with its own bus, store, controller and presenter; callers that
     * need shared dashboard state must keep the returned component.
     */
    @Override
    public DashboardComponent dashboard() {
      return new DashboardComponentImpl();
    }

    @Override
    public EulaComponent eula() {
      return new EulaComponentImpl();
    }

    @Override
    public ConfirmEmailComponent confirmEmail() {
      return new ConfirmEmailComponentImpl();
    }

    /**
     * New exercise component per call; its stimulus bus and presenter are scoped to that returned
     * instance.
     */
    @Override
    public ExerciseComponent exercise() {
      return new ExerciseComponentImpl();
    }

    @Override
    public ManageCliniciansComponent manageClinicians() {
      return new ManageCliniciansComponentImpl();
    }

    /**
     * Stateless factory of the add, choose and remove components; each method returns a new
     * instance.
     */
    private final class ManageCliniciansComponentImpl implements ManageCliniciansComponent {
      @Override
      public McAddComponent add() {
        return new McAddComponentImpl();
      }

      @Override
      public McChooseComponent choose() {
        return new McChooseComponentImpl();
      }

      @Override
      public McRemoveComponent remove() {
        return new McRemoveComponentImpl();
      }

      /**
       * The presenter is scoped per instance, so the screen and service injected through one
       * instance share it.
       */
      private final class McRemoveComponentImpl implements McRemoveComponent {
        private Provider<McRemovePresenter> mcRemovePresenterProvider;

        private MembersInjector<McRemoveScreen> mcRemoveScreenMembersInjector;

        private MembersInjector<McRemoveService> mcRemoveServiceMembersInjector;

        private McRemoveComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Takes patientEntityProvider from the enclosing LoggedIn instance, tying this presenter
          // to that session's patient data.
          this.mcRemovePresenterProvider =
              DoubleCheck.provider(
                  McRemovePresenter_Factory.create(
                      MembersInjectors.<McRemovePresenter>noOp(),
                      patientEntityProvider,
                      userStoreProvider));
          this.mcRemoveServiceMembersInjector =
              McRemoveService_MembersInjector.create(mcRemovePresenterProvider);
          this.mcRemoveScreenMembersInjector =
              McRemoveScreen_MembersInjector.create(mcRemovePresenterProvider);
        }

        @Override
        public void inject(McRemoveService mcRemoveService) {
          mcRemoveServiceMembersInjector.injectMembers(mcRemoveService);
        }

        @Override
        public void inject(McRemoveScreen mcRemoveScreen) {
          mcRemoveScreenMembersInjector.injectMembers(mcRemoveScreen);
        }
      }

      /**
       * Same pattern as remove: one presenter per instance, shared by its screen and service.
       */
      private final class McChooseComponentImpl implements McChooseComponent {
        private Provider<McChoosePresenter> mcChoosePresenterProvider;

        private MembersInjector<McChooseScreen> mcChooseScreenMembersInjector;

        private MembersInjector<McChooseService> mcChooseServiceMembersInjector;

        private McChooseComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.mcChoosePresenterProvider =
              DoubleCheck.provider(
                  McChoosePresenter_Factory.create(
                      MembersInjectors.<McChoosePresenter>noOp(),
                      userStoreProvider,
                      patientEntityProvider));
          this.mcChooseServiceMembersInjector =
              McChooseService_MembersInjector.create(mcChoosePresenterProvider);
          this.mcChooseScreenMembersInjector =
              McChooseScreen_MembersInjector.create(mcChoosePresenterProvider);
        }

        @Override
        public void inject(McChooseService mcChooseService) {
          mcChooseServiceMembersInjector.injectMembers(mcChooseService);
        }

        @Override
        public void inject(McChooseScreen mcChooseScreen) {
          mcChooseScreenMembersInjector.injectMembers(mcChooseScreen);
        }
      }

      /**
       * Same pattern: the screen and the service injected through one instance get one
       * McAddPresenter.
       */
      private final class McAddComponentImpl implements McAddComponent {
        private Provider<McAddPresenter> mcAddPresenterProvider;

        private MembersInjector<McAddScreen> mcAddScreenMembersInjector;

        private MembersInjector<McAddService> mcAddServiceMembersInjector;

        private McAddComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          this.mcAddPresenterProvider =
              DoubleCheck.provider(
                  McAddPresenter_Factory.create(
                      MembersInjectors.<McAddPresenter>noOp(),
                      patientEntityProvider,
                      userStoreProvider));
          this.mcAddScreenMembersInjector =
              McAddScreen_MembersInjector.create(mcAddPresenterProvider);
          this.mcAddServiceMembersInjector =
              McAddService_MembersInjector.create(mcAddPresenterProvider);
        }

        @Override
        public void inject(McAddScreen mcAddScreen) {
          mcAddScreenMembersInjector.injectMembers(mcAddScreen);
        }

        @Override
        public void inject(McAddService mcAddService) {
          mcAddServiceMembersInjector.injectMembers(mcAddService);
        }
      }
    }

    /**
     * The stimulus bus and presenter are scoped per instance. Production components created from
     * this instance read the same two providers, so they share them with its StimulusView.
     */
    private final class ExerciseComponentImpl implements ExerciseComponent {
      private Provider<StimulusBus> stimulusBusProvider;

      private Provider<StimulusPresenter> stimulusPresenterProvider;

      private MembersInjector<StimulusView> stimulusViewMembersInjector;

      private ExerciseComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Created first because both the stimulus presenter and, later, the production presenters
        // capture this field.
        this.stimulusBusProvider =
            DoubleCheck.provider(StimulusBus_Factory.create(MembersInjectors.<StimulusBus>noOp()));
        // Takes responseControllerProvider from the enclosing LoggedIn component, so recorded
        // responses go to that session's controller.
        this.stimulusPresenterProvider =
            DoubleCheck.provider(
                StimulusPresenter_Factory.create(
                    MembersInjectors.<StimulusPresenter>noOp(),
                    stimulusBusProvider,
                    resourceManagerProvider,
                    mediaPlayerPoolProvider,
                    responseControllerProvider));
        this.stimulusViewMembersInjector =
            StimulusView_MembersInjector.create(
                stimulusPresenterProvider,
                resourceManagerProvider);
      }

      @Override
      public void inject(StimulusView stimulusView) {
        stimulusViewMembersInjector.injectMembers(stimulusView);
      }

      /**
       * Each call builds new production state, but its presenters use this instance's stimulus
       * bus.
       */
      @Override
      public ProductionComponent production() {
        return new ProductionComponentImpl();
      }

      /**
       * New assessment component per call with its own scoped presenter.
       */
      @Override
      public AssessmentComponent assessment() {
        return new AssessmentComponentImpl();
      }

      private final class AssessmentComponentImpl implements AssessmentComponent {
        private MembersInjector<AssessmentParade> assessmentParadeMembersInjector;

        private Provider<AssessmentPresenter> assessmentPresenterProvider;

        private MembersInjector<AssessmentScreen> assessmentScreenMembersInjector;

        private MembersInjector<AssessmentService> assessmentServiceMembersInjector;

        private AssessmentComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // Scoped, so the service, parade and screen injected through one instance all drive the
          // same AssessmentPresenter.
          this.assessmentPresenterProvider =
              DoubleCheck.provider(
                  AssessmentPresenter_Factory.create(
                      MembersInjectors.<AssessmentPresenter>noOp(),
                      resourceManagerProvider,
                      responseControllerProvider));
          this.assessmentServiceMembersInjector =
              AssessmentService_MembersInjector.create(assessmentPresenterProvider);
          this.assessmentParadeMembersInjector =
              AssessmentParade_MembersInjector.create(assessmentPresenterProvider);
          this.assessmentScreenMembersInjector =
              AssessmentScreen_MembersInjector.create(
                  assessmentPresenterProvider, resourceManagerProvider);
        }

        @Override
        public void inject(AssessmentService assessmentService) {
          assessmentServiceMembersInjector.injectMembers(assessmentService);
        }

        @Override
        public void inject(AssessmentParade assessmentParade) {
          assessmentParadeMembersInjector.injectMembers(assessmentParade);
        }

        @Override
        public void inject(AssessmentScreen assessmentScreen) {
          assessmentScreenMembersInjector.injectMembers(assessmentScreen);
        }
      }

      /**
       * Production exercise wiring: a per-instance ProductionBus shared by the production and
       * recording presenters.
       */
      private final class ProductionComponentImpl implements ProductionComponent {
        private Provider<ProductionBus> productionBusProvider;

        private MembersInjector<ProductionExerciseService> productionExerciseServiceMembersInjector;

        private MembersInjector<ProductionParade> productionParadeMembersInjector;

        private Provider<ProductionPresenter> productionPresenterProvider;

        private MembersInjector<ProductionScreen> productionScreenMembersInjector;

        private Provider<RecordingPresenter> recordingPresenterProvider;

        private MembersInjector<RecordingView> recordingViewMembersInjector;

        private ProductionComponentImpl() {
          initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
          // One ProductionBus per production component; separate production() calls get separate
          // buses.
          this.productionBusProvider =
              DoubleCheck.provider(
                  ProductionBus_Factory.create(MembersInjectors.<ProductionBus>noOp()));
          // Gets both buses: its own production bus and the enclosing exercise's stimulus bus.
          this.productionPresenterProvider =
              DoubleCheck.provider(
                  ProductionPresenter_Factory.create(
                      MembersInjectors.<ProductionPresenter>noOp(),
                      responseControllerProvider,
                      mediaPlayerPoolProvider,
                      stimulusBusProvider,
                      productionBusProvider));
          this.productionParadeMembersInjector =
              ProductionParade_MembersInjector.create(productionPresenterProvider);
          this.productionScreenMembersInjector =
              ProductionScreen_MembersInjector.create(
                  productionPresenterProvider,
                  resourceManagerProvider);
          // Shares both buses with ProductionPresenter, so the two presenters exchange events over
          // the same instances.
          this.recordingPresenterProvider =
              DoubleCheck.provider(
                  RecordingPresenter_Factory.create(
                      MembersInjectors.<RecordingPresenter>noOp(),
                      mediaPlayerPoolProvider,
                      responseControllerProvider,
                      productionBusProvider,
                      stimulusBusProvider));
          this.recordingViewMembersInjector =
              RecordingView_MembersInjector.create(recordingPresenterProvider);
          // The service receives three presenters; the stimulus one comes from the enclosing
          // ExerciseComponentImpl.
          this.productionExerciseServiceMembersInjector =
              ProductionExerciseService_MembersInjector.create(
                  productionPresenterProvider,
                  stimulusPresenterProvider,
                  recordingPresenterProvider);
        }

        @Override
        public void inject(ProductionParade productionParade) {
          productionParadeMembersInjector.injectMembers(productionParade);
        }

        @Override
        public void inject(ProductionScreen productionScreen) {
          productionScreenMembersInjector.injectMembers(productionScreen);
        }

        @Override
        public void inject(RecordingView recordingView) {
          recordingViewMembersInjector.injectMembers(recordingView);
        }

        @Override
        public void inject(ProductionExerciseService productionExerciseService) {
          productionExerciseServiceMembersInjector.injectMembers(productionExerciseService);
        }
      }
    }

    /**
     * Presenter scoped per instance; presenter() returns the same object that its screen and
     * service receive.
     */
    private final class ConfirmEmailComponentImpl implements ConfirmEmailComponent {
      private Provider<ConfirmEmailPresenter> presenterProvider;

      private MembersInjector<ConfirmEmailScreen> confirmEmailScreenMembersInjector;

      private MembersInjector<ConfirmEmailService> confirmEmailServiceMembersInjector;

      private ConfirmEmailComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.presenterProvider =
            DoubleCheck.provider(
                ConfirmEmailPresenter_Factory.create(
                    MembersInjectors.<ConfirmEmailPresenter>noOp(),
                    loginControllerProvider,
                    userControllerProvider,
                    userStoreProvider));
        this.confirmEmailScreenMembersInjector =
            ConfirmEmailScreen_MembersInjector.create(presenterProvider);
        this.confirmEmailServiceMembersInjector =
            ConfirmEmailService_MembersInjector.create(presenterProvider);
      }

      @Override
      public ConfirmEmailPresenter presenter() {
        return presenterProvider.get();
      }

      /**
       * Returns the root-scoped UserStore, the same for every instance.
       */
      @Override
      public UserStore store() {
        return userStoreProvider.get();
      }

      @Override
      public void inject(ConfirmEmailScreen confirmEmailScreen) {
        confirmEmailScreenMembersInjector.injectMembers(confirmEmailScreen);
      }

      @Override
      public void inject(ConfirmEmailService confirmEmailService) {
        confirmEmailServiceMembersInjector.injectMembers(confirmEmailService);
      }
    }

    /**
     * Same shape as confirm email: one presenter per instance, shared by its screen, service and
     * presenter().
     */
    private final class EulaComponentImpl implements EulaComponent {
      private Provider<EulaPresenter> presenterProvider;

      private MembersInjector<EulaScreen> eulaScreenMembersInjector;

      private MembersInjector<EulaService> eulaServiceMembersInjector;

      private EulaComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Built over the root user and login controllers and the store, so EULA state matches the
        // rest of the app.
        this.presenterProvider =
            DoubleCheck.provider(
                EulaPresenter_Factory.create(
                    MembersInjectors.<EulaPresenter>noOp(),
                    userControllerProvider,
                    loginControllerProvider,
                    userStoreProvider));
        this.eulaScreenMembersInjector = EulaScreen_MembersInjector.create(presenterProvider);
        this.eulaServiceMembersInjector = EulaService_MembersInjector.create(presenterProvider);
      }

      @Override
      public void inject(EulaScreen eulaScreen) {
        eulaScreenMembersInjector.injectMembers(eulaScreen);
      }

      @Override
      public void inject(EulaService eulaService) {
        eulaServiceMembersInjector.injectMembers(eulaService);
      }

      @Override
      public EulaPresenter presenter() {
        return presenterProvider.get();
      }

      @Override
      public UserStore store() {
        return userStoreProvider.get();
      }
    }

    /**
     * Dashboard wiring. The bus, controller, store and presenter are scoped per instance, so
     * everything injected through one dashboard shares them.
     */
    private final class DashboardComponentImpl implements DashboardComponent {
      private MembersInjector<AssessmentStartScreen> assessmentStartScreenMembersInjector;

      private Provider<DashboardBus> dashboardBusProvider;

      private Provider<DashboardController> dashboardControllerProvider;

      private Provider<DashboardPresenter> dashboardPresenterProvider;

      private MembersInjector<DashboardScreen> dashboardScreenMembersInjector;

      private MembersInjector<DashboardService> dashboardServiceMembersInjector;

      private Provider<DashboardStore> dashboardStoreProvider;

      private MembersInjector<GraphView> graphViewMembersInjector;

      private MembersInjector<HomeworkResultsView> homeworkResultsViewMembersInjector;

      private MembersInjector<PieView> pieViewMembersInjector;

      private DashboardComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Created first because the controller, store, presenter and service injectors all capture
        // it.
        this.dashboardBusProvider =
            DoubleCheck.provider(DashboardBus_Factory.create(MembersInjectors.<DashboardBus>noOp()));
        // Combines root user, patient (from LoggedIn) and task data with this dashboard's bus.
        this.dashboardControllerProvider =
            DoubleCheck.provider(
                DashboardController_Factory.create(
                    appProvider,
                    userStoreProvider,
                    patientEntityProvider,
                    taskEntityProvider,
                    dashboardBusProvider));
        // Store built on the same DashboardBus as the controller, so both receive the same bus
        // instance.
        this.dashboardStoreProvider =
            DoubleCheck.provider(DashboardStore_Factory.create(dashboardBusProvider));
        // Nine collaborators; the dashboard-level ones must be assigned above, and the rest come
        // from the root or LoggedIn.
        this.dashboardPresenterProvider =
            DoubleCheck.provider(
                DashboardPresenter_Factory.create(
                    MembersInjectors.<DashboardPresenter>noOp(),
                    appProvider,
                    dashboardControllerProvider,
                    changePasswordControllerProvider,
                    userStoreProvider,
                    dashboardBusProvider,
                    dashboardStoreProvider,
                    mediaPlayerPoolProvider,
                    messageBusProvider));
        // The screen gets the shared presenter and store plus root login and user objects.
        this.dashboardScreenMembersInjector =
            DashboardScreen_MembersInjector.create(
                loginControllerProvider,
                userStoreProvider,
                dashboardPresenterProvider,
                userBusProvider,
                dashboardStoreProvider);
        this.assessmentStartScreenMembersInjector =
            AssessmentStartScreen_MembersInjector.create(
                userStoreProvider,
                dashboardPresenterProvider);
        // GraphView, PieView and HomeworkResultsView each receive only the shared DashboardStore.
        this.graphViewMembersInjector = GraphView_MembersInjector.create(dashboardStoreProvider);
        this.pieViewMembersInjector = PieView_MembersInjector.create(dashboardStoreProvider);
        this.homeworkResultsViewMembersInjector =
            HomeworkResultsView_MembersInjector.create(dashboardStoreProvider);
        // The service gets the same presenter, controller, store and bus the screens use.
        this.dashboardServiceMembersInjector =
            DashboardService_MembersInjector.create(
                dashboardPresenterProvider,
                dashboardControllerProvider,
                dashboardStoreProvider,
                dashboardBusProvider);
      }

      @Override
      public void inject(DashboardScreen dashboardScreen) {
        dashboardScreenMembersInjector.injectMembers(dashboardScreen);
      }

      @Override
      public void inject(AssessmentStartScreen assessmentStartScreen) {
        assessmentStartScreenMembersInjector.injectMembers(assessmentStartScreen);
      }

      @Override
      public void inject(GraphView graphView) {
        graphViewMembersInjector.injectMembers(graphView);
      }

      @Override
      public void inject(PieView pieView) {
        pieViewMembersInjector.injectMembers(pieView);
      }

      @Override
      public void inject(HomeworkResultsView homeworkResultsView) {
        homeworkResultsViewMembersInjector.injectMembers(homeworkResultsView);
      }

      /**
       * noOp, so the presenter's fields stay untouched.
       */
      @Override
      public void inject(SummaryPagePresenter summaryPagePresenter) {
        MembersInjectors.<SummaryPagePresenter>noOp().injectMembers(summaryPagePresenter);
      }

      @Override
      public void inject(DashboardService dashboardService) {
        dashboardServiceMembersInjector.injectMembers(dashboardService);
      }

      /**
       * The accessors below return the same scoped objects the injectors above hand to screens and
       * views.
       */
      @Override
      public DashboardPresenter presenter() {
        return dashboardPresenterProvider.get();
      }

      @Override
      public DashboardController controller() {
        return dashboardControllerProvider.get();
      }

      @Override
      public DashboardBus bus() {
        return dashboardBusProvider.get();
      }

      @Override
      public DashboardStore store() {
        return dashboardStoreProvider.get();
      }
    }
  }

  /**
   * Stateless view returning the root-scoped TaskEntity and TaskController.
   */
  private final class TaskComponentImpl implements TaskComponent {
    @Override
    public TaskEntity entity() {
      return taskEntityProvider.get();
    }

    @Override
    public TaskController controller() {
      return taskControllerProvider.get();
    }
  }

  /**
   * Stateless view returning root-scoped user objects; all instances return the same four objects.
   */
  private final class UserComponentImpl implements UserComponent {
    @Override
    public UserEntity entity() {
      return userEntityProvider.get();
    }

    @Override
    public UserController controller() {
      return userControllerProvider.get();
    }

    @Override
    public UserStore store() {
      return userStoreProvider.get();
    }

    @Override
    public UserBus bus() {
      return userBusProvider.get();
    }
  }

  /**
   * Signup wiring with its own module, Retrofit, resources, validator and controller, scoped per
   * instance.
   */
  private final class SignupComponentImpl implements SignupComponent {
    private Provider<ClinicianSignupResource> clinicianResourceProvider;

    private Provider<CtValidator> ctValidatorProvider;

    private Provider<SignupResource> resourceProvider;

    private Provider<SignupController> signupControllerProvider;

    private MembersInjector<SignupScreen.SignupHolder> signupHolderMembersInjector;

    private Provider<Retrofit> signupRetrofitProvider;

    private MembersInjector<SignupService> signupServiceMembersInjector;

    /**
     * A fresh default SignupModule per instance, never passed in from outside.
     */
    private final SignupModule signupModule = new SignupModule();

    private SignupComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Uses the root API client and signup URL; the Retrofit is memoized per instance.
      this.signupRetrofitProvider =
          DoubleCheck.provider(
              SignupModule_SignupRetrofitFactory.create(
                  signupModule, apiHttpClientProvider, signupUrlProvider));
      // The patient and clinician signup resources below are both created from this instance's one
      // Retrofit.
      this.resourceProvider =
          DoubleCheck.provider(SignupModule_ResourceFactory.create(signupModule, signupRetrofitProvider));
      this.clinicianResourceProvider =
          DoubleCheck.provider(
              SignupModule_ClinicianResourceFactory.create(signupModule, signupRetrofitProvider));
      // Validator from the module, memoized per instance.
      this.ctValidatorProvider =
          DoubleCheck.provider(SignupModule_CtValidatorFactory.create(signupModule));
      // The controller is the one shared instance; it reads its collaborators itself.
      this.signupControllerProvider =
          DoubleCheck.provider(
              SignupController_Factory.create());
      this.signupServiceMembersInjector = MembersInjectors.<SignupService>noOp();
      // SignupService and SignupHolder take the shared controller, bus and store themselves.
      this.signupHolderMembersInjector = MembersInjectors.<SignupScreen.SignupHolder>noOp();
    }

    /**
     * The injector is noOp, so the service's fields are not set here.
     */
    @Override
    public void inject(SignupService signupService) {
      signupServiceMembersInjector.injectMembers(signupService);
    }

    @Override
    public void inject(SignupScreen.SignupHolder signupHolder) {
      signupHolderMembersInjector.injectMembers(signupHolder);
    }
  }

  /**
   * Only wires the welcome preference into WelcomeScreen.
   */
  private final class WelcomeComponentImpl implements WelcomeComponent {
    private MembersInjector<WelcomeScreen> welcomeScreenMembersInjector;

    private WelcomeComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.welcomeScreenMembersInjector = WelcomeScreen_MembersInjector.create(welcomeProvider);
    }

    @Override
    public void inject(WelcomeScreen welcomeScreen) {
      welcomeScreenMembersInjector.injectMembers(welcomeScreen);
    }
  }

  /**
   * controller() returns the root LoginController; each screen method returns a new child with its
   * own presenter.
   */
  private final class LoginComponentImpl implements LoginComponent {
    @Override
    public LoginController controller() {
      return loginControllerProvider.get();
    }

    @Override
    public LoginScreenComponent screen() {
      return new LoginScreenComponentImpl();
    }

    @Override
    public PatientLoginScreenComponent patientScreen() {
      return new PatientLoginScreenComponentImpl();
    }

    /**
     * The presenter is scoped per instance; presenter() returns the object injected into a
     * PatientLoginScreen through the same instance.
     */
    private final class PatientLoginScreenComponentImpl implements PatientLoginScreenComponent {
      private Provider<PatientLoginPresenter> patientLoginPresenterProvider;

      private MembersInjector<PatientLoginScreen> patientLoginScreenMembersInjector;

      private PatientLoginScreenComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Takes the same eight collaborators as LoginPresenter, all root-scoped, including the
        // clinician flag.
        this.patientLoginPresenterProvider =
            DoubleCheck.provider(
                PatientLoginPresenter_Factory.create(
                    MembersInjectors.<PatientLoginPresenter>noOp(),
                    mediaPlayerPoolProvider,
                    userStoreProvider,
                    loginControllerProvider,
                    userEntityProvider,
                    messageBusProvider,
                    userBusProvider,
                    isClinicianAppProvider));
        this.patientLoginScreenMembersInjector =
            PatientLoginScreen_MembersInjector.create(
                patientLoginPresenterProvider,
                userStoreProvider);
      }

      @Override
      public void inject(PatientLoginScreen patientLoginScreen) {
        patientLoginScreenMembersInjector.injectMembers(patientLoginScreen);
      }

      @Override
      public PatientLoginPresenter presenter() {
        return patientLoginPresenterProvider.get();
      }
    }

    /**
     * Same shape as the patient login component: one LoginPresenter per instance, returned by
     * presenter() and injected into LoginScreen.
     */
    private final class LoginScreenComponentImpl implements LoginScreenComponent {
      private Provider<LoginPresenter> presenterProvider;

      private MembersInjector<LoginScreen> loginScreenMembersInjector;

      private LoginScreenComponentImpl() {
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.presenterProvider =
            DoubleCheck.provider(
                LoginPresenter_Factory.create(
                    MembersInjectors.<LoginPresenter>noOp(),
                    mediaPlayerPoolProvider,
                    userStoreProvider,
                    loginControllerProvider,
                    userEntityProvider,
                    messageBusProvider,
                    userBusProvider,
                    isClinicianAppProvider));
        this.loginScreenMembersInjector =
            LoginScreen_MembersInjector.create(
                presenterProvider,
                userStoreProvider);
      }

      @Override
      public void inject(LoginScreen loginScreen) {
        loginScreenMembersInjector.injectMembers(loginScreen);
      }

      @Override
      public LoginPresenter presenter() {
        return presenterProvider.get();
      }
    }
  }

  /**
   * Wires only the welcome preference into ClinicianLandingScreen.
   */
  private final class ClinicianLandingComponentImpl implements ClinicianLandingComponent {
    private MembersInjector<ClinicianLandingScreen> clinicianLandingScreenMembersInjector;

    private ClinicianLandingComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.clinicianLandingScreenMembersInjector =
          ClinicianLandingScreen_MembersInjector.create(welcomeProvider);
    }

    @Override
    public void inject(ClinicianLandingScreen clinicianLandingScreen) {
      clinicianLandingScreenMembersInjector.injectMembers(clinicianLandingScreen);
    }
  }

  /**
   * Wires only the welcome preference into LandingScreen.
   */
  private final class LandingComponentImpl implements LandingComponent {
    private MembersInjector<LandingScreen> landingScreenMembersInjector;

    private LandingComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.landingScreenMembersInjector = LandingScreen_MembersInjector.create(welcomeProvider);
    }

    @Override
    public void inject(LandingScreen landingScreen) {
      landingScreenMembersInjector.injectMembers(landingScreen);
    }
  }

  /**
   * SplashScreen gets the welcome flag, the user store and ResourceManager from the root.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private MembersInjector<SplashScreen> splashScreenMembersInjector;

    private SplashComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.splashScreenMembersInjector =
          SplashScreen_MembersInjector.create(
              welcomeProvider,
              userStoreProvider,
              resourceManagerProvider);
    }

    @Override
    public void inject(SplashScreen splashScreen) {
      splashScreenMembersInjector.injectMembers(splashScreen);
    }
  }

  /**
   * Wires root resource bindings into ResourceBundleService.
   */
  private final class ResourceComponentImpl implements ResourceComponent {
    private MembersInjector<ResourceBundleService> resourceBundleServiceMembersInjector;

    private ResourceComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The bundle version preference, host controller, service and manager are all root-scoped,
      // so every ResourceComponent injects the same objects.
      this.resourceBundleServiceMembersInjector =
          ResourceBundleService_MembersInjector.create(
              resourceBundleVersionProvider,
              resourceHostControllerProvider,
              resourceServiceProvider,
              resourceManagerProvider);
    }

    @Override
    public void inject(ResourceBundleService resourceBundleService) {
      resourceBundleServiceMembersInjector.injectMembers(resourceBundleService);
    }
  }

  /**
   * Collects the modules; only appModule is required, and the rest fall back to default
   * constructors in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private ResourceModule resourceModule;

    private UrlModule urlModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming AppModule when it was never set. Defaults are stored
     * into this Builder, so a second build() call reuses the same default modules for its new
     * component.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (urlModule == null) {
        this.urlModule = new UrlModule();
      }
      if (resourceModule == null) {
        this.resourceModule = new ResourceModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException right away on null, instead of build() reporting a
     * missing module later.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Replaces the default NetworkModule that build() would otherwise create; null throws
     * NullPointerException.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder urlModule(UrlModule urlModule) {
      this.urlModule = Preconditions.checkNotNull(urlModule);
      return this;
    }

    public Builder resourceModule(ResourceModule resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }
  }
}
