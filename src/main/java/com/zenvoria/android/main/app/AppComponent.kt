/*
 * Root Dagger component of the app, built from AppModule and scoped @Singleton. It has three kinds
 * of entry points. Zero-argument methods hand graph objects, such as Picasso, the buses and the
 * controllers, to code that holds the component. Methods that take a module instance create child
 * subcomponents that inherit these bindings. One-argument inject methods fill the @Inject members
 * of activities, fragments, dialogs, screens, the service and helpers. Those members are set only
 * after the matching inject method has run, so it must be called before they are read.
 */
package com.zenvoria.android.main.app

import android.app.Application

import com.zenvoria.android.advancedmode.AdvancedModeComponent
import com.zenvoria.android.advancedmode.AdvancedModeModule
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupComponent
import com.zenvoria.android.advancedmode.clinician.transferToDirect.emailSetup.TransferEmailSetupModule
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupComponent
import com.zenvoria.android.advancedmode.clinician.transferToDirect.passwordSetup.TransferPasswordSetupModule
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainComponent
import com.zenvoria.android.advancedmode.clinician.transferToDirect.transferMain.TransferMainModule
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageComponent
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePageModule
import com.zenvoria.android.advancedmode.summary.SummaryPageComponent
import com.zenvoria.android.advancedmode.summary.SummaryPageModule
import com.zenvoria.android.advancedmode.tasks.TasksPageFragment
import com.zenvoria.android.assessment.ActionButtonHandler
import com.zenvoria.android.assessment.Baseline04Activity
import com.zenvoria.android.assessment.Baseline07Activity
import com.zenvoria.android.assessment.Baseline07aActivity
import com.zenvoria.android.assessment.ClinicianTaskSummaryActivity
import com.zenvoria.android.assessment.TaskSummaryActivity
import com.zenvoria.android.homescreen.HomeScreensResource
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.homescreen.patientsettings.SettingsAccountInfoFragment
import com.zenvoria.android.homescreen.patientsettings.SettingsChangePasswordFragment
import com.zenvoria.android.homescreen.patientsettings.SettingsParentFragment
import com.zenvoria.android.homescreen.patientsettings.dialog.AddTherapistDialogFragment
import com.zenvoria.android.homescreen.patientsettings.dialog.RemoveTherapistDialogFragment
import com.zenvoria.android.homescreen.screen.HomeErrorFragment
import com.zenvoria.android.homescreen.screen.HomeNewSkillFragment
import com.zenvoria.android.homescreen.screen.HomeNormal01Fragment
import com.zenvoria.android.homescreen.screen.HomeNormal02Fragment
import com.zenvoria.android.homescreen.screen.HomeSubscribe01Fragment
import com.zenvoria.android.homescreen.screen.HomeSubscribe02Fragment
import com.zenvoria.android.homescreen.screen.HomeSubscribe03Fragment
import com.zenvoria.android.main.BaselineActivity
import com.zenvoria.android.main.SplashScreenActivity
import com.zenvoria.android.main.app.viewmodelhelpers.ViewModelFactory
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.network.api.MessageBus
import com.zenvoria.android.main.data.resource.ResourceComponent
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.app_version.AppVersionScreen
import com.zenvoria.android.main.features.check_network.CheckNetworkComponent
import com.zenvoria.android.main.features.check_network.CheckNetworkScreen
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramComponent
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramModule
import com.zenvoria.android.main.features.forgot.ForgotPopup
import com.zenvoria.android.main.features.help.HelpScreen
import com.zenvoria.android.main.features.landing.LandingComponent
import com.zenvoria.android.main.features.landing.clinician.ClinicianLandingComponent
import com.zenvoria.android.main.features.login.LoginComponent
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.settings.password.ChangePasswordComponentNew
import com.zenvoria.android.main.features.settings.password.ChangePasswordModule
import com.zenvoria.android.main.features.settings.therapysettings.TherapySettingsDialog
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountComponent
import com.zenvoria.android.main.features.settings.updateAccount.UpdateAccountModule
import com.zenvoria.android.main.features.signup.SignupComponent
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaScreen
import com.zenvoria.android.main.features.signup.baseline.BaselineSecondScreen
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupComponent
import com.zenvoria.android.main.features.signup.patientByClinician.di.PbcSignupModule
import com.zenvoria.android.main.features.splash.SplashComponent
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity
import com.zenvoria.android.main.features.tasks.TaskComponent
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserComponent
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInComponent
import com.zenvoria.android.main.features.welcome.WelcomeComponent
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.main.ui.IsPortrait
import com.zenvoria.android.main.ui.ShowTabletUi
import com.zenvoria.android.scoring.SessionSummaryComponent
import com.zenvoria.android.scoring.SessionSummaryModule
import com.zenvoria.android.service.SyncService
import com.zenvoria.android.util.LoginOnAnotherDeviceHandler
import com.squareup.picasso.Picasso

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class)])
interface AppComponent {

    /**
     * Returns the Application bound in the graph, for code that holds the component but is not
     * injected itself.
     */
    fun app(): Application

    /**
     * The qualifier decides which Boolean binding is returned. Without it, Dagger would look for
     * an unqualified Boolean, which is a separate binding.
     */
    @IsPortrait
    fun isPortrait(): Boolean

    @ShowTabletUi
    fun showTabletUi(): Boolean

    fun picasso(): Picasso

    fun userBus(): UserBus

    fun analytics(): AnalyticsBus

    fun viewModelFactory(): ViewModelFactory

    fun resourceManager(): ResourceManager

    fun loginController(): LoginController

    fun userController(): UserController

    fun userStore(): UserStore

    fun mediaPlayer(): MediaPlayerPool

    fun serviceMessageBus(): MessageBus

    fun signup(): SignupComponent

    fun landing(): LandingComponent

    fun clinicianLanding(): ClinicianLandingComponent

    fun tasks(): TaskComponent

    fun checkNetwork(): CheckNetworkComponent

    fun splash(): SplashComponent

    fun loggedIn(): LoggedInComponent

    fun login(): LoginComponent

    fun user(): UserComponent

    fun welcome(): WelcomeComponent

    fun resource(): ResourceComponent

    // PUBLICLY EXPOSED SUBCOMPONENTS
    fun homeScreensResource(): HomeScreensResource

    /**
     * Methods that take a module are subcomponent factory methods. Each call creates a fresh
     * child, and the module instance passed in supplies its constructor-held values, such as a
     * view, to that child only. The child still sees every binding of this component.
     */
    fun plusUpdateAccountComponent(module: UpdateAccountModule): UpdateAccountComponent

    fun plusExerciseProgramComponent(module: ExerciseProgramModule): ExerciseProgramComponent

    fun plusSummaryPageComponent(summaryPageModule: SummaryPageModule): SummaryPageComponent

    fun plusReportsPageComponent(module: ProgressNotePageModule): ProgressNotePageComponent

    fun plusSessionSummaryComponent(module: SessionSummaryModule): SessionSummaryComponent

    fun plusAdvancedModeComponent(module: AdvancedModeModule): AdvancedModeComponent

    fun plusTransferMainComponent(module: TransferMainModule): TransferMainComponent

    fun plusTransferEmailSetupComponent(module: TransferEmailSetupModule): TransferEmailSetupComponent

    fun plusTransferPasswordSetupComponent(module: TransferPasswordSetupModule): TransferPasswordSetupComponent

    fun plusPbcSignupComponent(module: PbcSignupModule): PbcSignupComponent

    fun plusChangeAccountComponent(module: ChangePasswordModule): ChangePasswordComponentNew

    // app views
    fun inject(activity: BaselineActivity)

    fun inject(activity: PatientSignUpActivity)

    fun inject(activity: TaskSummaryActivity)

    fun inject(activity: ClinicianTaskSummaryActivity)

    fun inject(activity: PatientHomeActivity)

    fun inject(activity: Baseline04Activity)

    fun inject(activity: Baseline07Activity)

    fun inject(activity: Baseline07aActivity)

    fun inject(activity: SplashScreenActivity)

    fun inject(fragment: HomeNormal01Fragment)

    fun inject(fragment: HomeNormal02Fragment)

    fun inject(fragment: HomeSubscribe01Fragment)

    fun inject(fragment: HomeSubscribe02Fragment)

    fun inject(fragment: HomeSubscribe03Fragment)

    fun inject(fragment: HomeNewSkillFragment)

    fun inject(fragment: HomeErrorFragment)

    fun inject(screen: TherapySettingsDialog)

    fun inject(helpScreen: HelpScreen)

    fun inject(forgotPopup: ForgotPopup)

    /**
     * App is passed in already constructed, so Dagger fills only its members and does not create
     * it.
     */
    fun inject(app: App)

    fun inject(activity: SubscriptionActivity)

    fun inject(screen: AppVersionScreen)

    fun inject(screen: CheckNetworkScreen)

    fun inject(eulaScreen: AcceptEulaScreen)

    fun inject(baselineSecondScreen: BaselineSecondScreen)

    fun inject(fragment: SettingsAccountInfoFragment)

    fun inject(fragment: SettingsChangePasswordFragment)

    /**
     * SyncService is injected the same way, so the call has to happen after the service object
     * exists and before its injected fields are read.
     */
    fun inject(service: SyncService)

    fun inject(actionButtonHandler: ActionButtonHandler)

    fun inject(fragment: SettingsParentFragment)

    fun inject(fragment: AddTherapistDialogFragment)

    fun inject(fragment: RemoveTherapistDialogFragment)

    fun inject(handler: LoginOnAnotherDeviceHandler)

    fun inject(tasksPageFragment: TasksPageFragment)
}
