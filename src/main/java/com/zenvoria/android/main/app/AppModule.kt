/*
 * Dagger module that builds the app's long-lived objects: the Application, one shared
 * RxSharedPreferences, analytics singletons, the SQLDelight Database and Retrofit service
 * interfaces, and it also pulls in the bindings of DataModule, ViewModelBuilderModule and
 * ViewModelModule. Every provider is @Singleton, so Dagger calls each one at most once per
 * component and hands the same object to every consumer. The Retrofit providers depend on Retrofit
 * instances marked @ApiRetrofit, @PortalRetrofit or @ApiSignup, which this module does not create.
 * The preference-backed values all read the one file opened by the prefs field.
 */
package com.zenvoria.android.main.app

import android.app.Application
import android.content.Context

import com.zenvoria.android.homescreen.HomeScreensResource
import com.zenvoria.android.homescreen.patientsettings.model.PatientSettingsResource
import com.zenvoria.android.main.Database
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.viewmodelhelpers.ViewModelBuilderModule
import com.zenvoria.android.main.data.DataModule
import com.zenvoria.android.main.data.InstallSource
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsLogger
import com.zenvoria.android.main.data.network.services.AnalyticsService
import com.zenvoria.android.main.data.analytics.AnalyticsSink
import com.zenvoria.android.main.data.analytics.logger.CtApiAnalyticsLogger
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.ApiRetrofit
import com.zenvoria.android.main.data.network.ApiSignup
import com.zenvoria.android.main.data.network.PortalRetrofit
import com.zenvoria.android.main.data.network.values.ServiceDashboard
import com.zenvoria.android.main.features.dashboard.Dashboards
import com.zenvoria.android.main.features.tasktypes.Scores
import com.zenvoria.android.main.features.tasktypes.Tasktypes
import com.zenvoria.android.main.features.tasktypes.Tasktypesnew
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupResource
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetupUserResource
import com.zenvoria.android.main.features.reports.ReportsResource
import com.zenvoria.android.main.features.splash.HasSeenWelcome
import com.zenvoria.android.main.features.tasks.TaskResource
import com.zenvoria.android.main.features.user.PortalResource
import com.zenvoria.android.main.features.user.UserResource
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.Users
import com.zenvoria.android.main.ui.IsPortrait
import com.zenvoria.android.main.ui.ShowTabletUi
import com.zenvoria.android.scoring.SessionResource
import com.zenvoria.android.scoring.SessionSummaryResource
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import dagger.Module
import dagger.Provides

import java.io.IOException

import javax.inject.Singleton

import retrofit2.Retrofit

import com.fasterxml.jackson.core.JsonProcessingException

@Module(includes = [DataModule::class, ViewModelBuilderModule::class, ViewModelModule::class])
class AppModule(val app: App) {

  /**
   * Created once per module instance; prefs(), appSource() and, through injection, welcome() all
   * read the same "ZenvoRia" preferences file.
   */
  private val prefs: RxSharedPreferences =
    RxSharedPreferences.create(app.getSharedPreferences("ZenvoRia", Context.MODE_PRIVATE))

  @Provides @Singleton fun app(): Application {
    return app
  }

  /**
   * Returns the field instead of calling RxSharedPreferences.create again, so injected consumers
   * and this module's own preference providers share one wrapper.
   */
  @Provides @Singleton fun prefs(): RxSharedPreferences {
    return prefs
  }

  @Provides @Singleton fun sharedPrefsProvider(app: Application): SharedPrefsHelperProvider {
    return SharedPrefsHelperProvider.getInstance()
  }

  @Provides @Singleton fun analyticsBus(): AnalyticsBus {
    return AnalyticsBus.instance
  }

  @Provides @Singleton fun firebaseLogger(): FirebaseAnalytics {
    return FirebaseAnalytics.getInstance(app)
  }

  /**
   * The result comes from CtApiAnalyticsLogger.getInstance(); Dagger still resolves
   * AnalyticsService and UserStore before calling this, so both must be bindable in the graph.
   */
  @Provides @Singleton fun apiAnalyticsLogger(
    analyticsResource: AnalyticsService,
    userStore: UserStore
  ): AnalyticsLogger {
    return CtApiAnalyticsLogger.getInstance()
  }

  @Provides @Singleton fun analyticsSink(
    app: Application,
    bus: AnalyticsBus,
    ctApiLogger: AnalyticsLogger
  ): AnalyticsSink {
    return AnalyticsSink(app)
  }

  /**
   * When the "InstallSource" key has never been written, reading this Preference yields the
   * default string given here.
   */
  @Provides @Singleton @InstallSource fun appSource(): Preference<String> {
    return prefs.getString("InstallSource", "android/508003")
  }

  @Provides @Singleton @ShowTabletUi fun showTabletUi(): Boolean {
    return app.resources.getBoolean(R.bool.show_tablet_ui)
  }

  /**
   * Like showTabletUi, the orientation flag is captured once; after a rotation, consumers still
   * see the value from the first injection.
   */
  @Provides @Singleton @IsPortrait fun isPortrait(): Boolean {
    return app.resources.getBoolean(R.bool.is_portrait)
  }

  /**
   * The driver opens or creates the "ct.db" file and uses the generated schema to create it; the
   * column adapters below convert Kotlin types to SQLite storage types for the matching tables.
   */
  @Provides @Singleton fun db(): Database {

    val schema = Database.schema
    val context = app.applicationContext
    val driver = AndroidSqliteDriver(schema, context, "ct.db")

    // Stores dashboards as JSON bytes
    val blobAdapter = object : ColumnAdapter<ServiceDashboard, ByteArray> {
      override fun encode(`value`: ServiceDashboard): ByteArray {
        // A serialization failure is logged and rethrown unchecked, so the insert or update that
        // triggered it fails instead of storing a partial blob.
        try {
          return JacksonConfig.MAPPER.writeValueAsBytes(`value`)
        } catch (e: JsonProcessingException) {
          this.logger().e(e)
          throw RuntimeException(e)
        }
      }

      override fun decode(databaseValue: ByteArray): ServiceDashboard {
        // Decoding happens on every read of the column; a blob Jackson cannot parse makes that
        // query throw rather than return a null dashboard.
        try {
          return JacksonConfig.MAPPER.readValue(databaseValue, ServiceDashboard::class.java)
        } catch (e: IOException) {
          this.logger().e(e)
          throw RuntimeException(e)
        }
      }
    }

    // Adapter arguments are positional and must follow the parameter order of the generated
    // Database constructor and each table's Adapter, for example the four IntColumnAdapters for
    // the four integer columns of Tasktypes.
    return Database(
      driver,
      Dashboards.Adapter(EnumColumnAdapter(), blobAdapter),
      Scores.Adapter(IntColumnAdapter),
      Tasktypes.Adapter(IntColumnAdapter, IntColumnAdapter, IntColumnAdapter, IntColumnAdapter),
      Tasktypesnew.Adapter(IntColumnAdapter, IntColumnAdapter, IntColumnAdapter, IntColumnAdapter),
      Users.Adapter(EnumColumnAdapter())
    )
  }

  /**
   * Uses the injected RxSharedPreferences, which is the prefs() singleton, so it reads the same
   * "ZenvoRia" file; before the key is first set it reads false.
   */
  @Provides @Singleton @HasSeenWelcome fun welcome(prefs: RxSharedPreferences): Preference<Boolean> {
    return prefs.getBoolean("HasSeenWelcome", false)
  }

  /**
   * Retrofit.create returns a proxy implementing the interface; the qualifier on the parameter
   * decides which configured Retrofit instance, and so which base URL and converters, the calls
   * use.
   */
  @Provides @Singleton fun userResource(@ApiRetrofit retro: Retrofit): UserResource {
    return retro.create(UserResource::class.java)
  }

  @Provides @Singleton fun analyticsResource(@ApiRetrofit retro: Retrofit): AnalyticsService {
    return retro.create(AnalyticsService::class.java)
  }

  @Provides @Singleton fun portalResource(@PortalRetrofit retro: Retrofit): PortalResource {
    return retro.create(PortalResource::class.java)
  }

  @Provides @Singleton fun taskResource(@ApiRetrofit retro: Retrofit): TaskResource {
    return retro.create(TaskResource::class.java)
  }

  @Provides @Singleton
  fun reportsResource(@ApiRetrofit retro: Retrofit): ReportsResource {
    return retro.create(ReportsResource::class.java)
  }

  @Provides @Singleton
  fun sessionSummaryResource(@ApiRetrofit retro: Retrofit): SessionSummaryResource {
    return retro.create(SessionSummaryResource::class.java)
  }

  @Provides @Singleton
  fun homeScreensResource(@ApiRetrofit retro: Retrofit): HomeScreensResource {
    return retro.create(HomeScreensResource::class.java)
  }

  @Provides @Singleton
  fun patientSettingsResource(@ApiRetrofit retro: Retrofit): PatientSettingsResource {
    return retro.create(PatientSettingsResource::class.java)
  }

  @Provides @Singleton
  fun sessionResource(@ApiRetrofit retro: Retrofit): SessionResource {
    return retro.create(SessionResource::class.java)
  }

  @Provides @Singleton
  fun continueAccountSetupResource(@ApiSignup retro: Retrofit): ContinueAccountSetupResource{
    return retro.create(ContinueAccountSetupResource::class.java)
  }

  @Provides @Singleton
  fun continueAccountSetupUserResource(@ApiRetrofit retro: Retrofit): ContinueAccountSetupUserResource{
    return retro.create(ContinueAccountSetupUserResource::class.java)
  }

  @Provides @Singleton @IsClinicianApp fun isClinicianApp(): Boolean {
    return true
  }

}
