/*
 * A process-wide singleton that connects the user feature to the REST services, shared preferences
 * and the local SQLDelight user table. Each network call is wrapped as an RxJava Observable
 * subscribed on the io scheduler and mapped into a NetworkTry, either by tryCall or by a per-call
 * mapper; several calls also cut the stream to one emission with first() or take(1). The temporary
 * access token and the sign-up flag live in RxSharedPreferences, while the logged-in user row is
 * read live from the database and written back by saveUser or saveUserUpdate, which also post the
 * new state on UserBus. getFreshCopyOfUser and the mergeWithFreshCopyOfUser extension tie these
 * pieces together by fetching a user, merging in a token, and then saving or broadcasting the
 * result before starting follow-up requests.
 */
package com.zenvoria.android.main.features.user

import android.content.Context

import com.zenvoria.android.main.Database
import com.zenvoria.android.main.SplashScreenActivity
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.CtPreferences
import com.zenvoria.android.main.app.GlobalData
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.services.PortalService
import com.zenvoria.android.main.data.network.services.UserService
import com.zenvoria.android.main.data.network.services.Windows11Service
import com.zenvoria.android.main.data.network.values.AppData
import com.zenvoria.android.main.data.network.values.BotStatusResponse
import com.zenvoria.android.main.data.network.values.ChangePasswordObject
import com.zenvoria.android.main.data.network.values.CheckLoginResponse
import com.zenvoria.android.main.data.network.values.ClinicianHomeScreen
import com.zenvoria.android.main.data.network.values.DynamicScreenListObject
import com.zenvoria.android.main.data.network.values.IsLeftHandedResponse
import com.zenvoria.android.main.data.network.values.Locale
import com.zenvoria.android.main.data.network.values.PostSignUpData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder
import com.zenvoria.android.main.data.network.values.PreSignupData
import com.zenvoria.android.main.data.network.values.PrefResponse
import com.zenvoria.android.main.data.network.values.ServiceLogIn
import com.zenvoria.android.main.data.network.values.ServiceResetPassword
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.data.network.values.SubscriptionStatus
import com.zenvoria.android.main.data.network.values.UserTypeResponse
import com.zenvoria.android.main.features.login.CommonRequestData
import com.zenvoria.android.main.features.login.TypeOfUserData
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.login.mfa.MfaResponseObject
import com.zenvoria.android.main.features.signup.subscription.PubSubMessage
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionDetails
import com.zenvoria.android.main.features.subscribe.GoogleBundleResponse
import com.zenvoria.android.main.features.subscribe.RVSRequestBody
import com.zenvoria.android.main.features.subscribe.RVSResponse
import com.zenvoria.android.main.features.subscribe.win11.Windows11SubscriptionsResponse
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.f2prateek.rx.preferences.Preference
import com.f2prateek.rx.preferences.RxSharedPreferences

import java.io.IOException
import java.util.concurrent.TimeUnit

import retrofit2.adapter.rxjava.Result

import app.cash.sqldelight.Query
import rx.Emitter
import rx.Observable
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

/**
 * The constructor is private, so the only instance is the one the companion object creates.
 * Because init reads GlobalData and NetworkRepo, they must be ready before anything first touches
 * UserEntity.instance.
 */
class UserEntity private constructor() {
    /**
     * The target of every State that saveUser and saveUserUpdate send after writing to the
     * database.
     */
    private val userBus = UserBus.instance
    val database: Database
    private val userService: UserService
    private val portalService: PortalService
    private val ctPreferences: RxSharedPreferences
    private val windows11Service: Windows11Service
    /**
     * Streams the "AccessToken" preference. persistLoginToken writes this key, clearLogInToken
     * deletes it, and getFreshCopyOfUser deletes it once the user is stored.
     */
    val logInToken: Observable<String>
    /**
     * Handle on the "SignUpTrigger" preference. completeSignUp sets it to true, clearSignUp
     * deletes it, and getFreshCopyOfUser resets it to false only when it is already stored.
     */
    val signUpToken: Preference<Boolean>

    init {
        this.database = GlobalData.getDatabaseInstance()
        this.userService = NetworkRepo.userService
        this.portalService = NetworkRepo.portalService
        this.ctPreferences = CtPreferences.getInstance()
        this.windows11Service = NetworkRepo.windows11Service

        // The log runs before distinctUntilChanged, so every preference emission is logged while
        // subscribers see only changes. The log records only whether the token is empty, never its
        // value.
        this.logInToken = this.ctPreferences.getString("AccessToken").asObservable().doOnNext {
            this.loginLogoutLog(
                "UserEntity#logInToken() is ${if (it.isNullOrEmpty()) "empty" else "set"}")
        }.distinctUntilChanged()
        this.signUpToken = this.ctPreferences.getBoolean("SignUpTrigger")
    }

    /**
     * Writes the same key that logInToken watches, so logInToken subscribers receive the new
     * token.
     */
    fun persistLoginToken(token: String) {
        this.ctPreferences.getString("AccessToken").set(token)
    }

    fun persistId(id: Int) {
        this.ctPreferences.getInteger("Id").set(id)
    }

    /**
     * Writes the same preference key that signUpToken wraps.
     */
    fun completeSignUp() {
        this.logger().i("Completed sign up")
        this.ctPreferences.getBoolean("SignUpTrigger").set(true)
    }

    /**
     * delete removes the key entirely, so signUpToken.isSet becomes false. Setting it to false
     * would leave the key stored.
     */
    fun clearSignUp() {
        this.ctPreferences.getBoolean("SignUpTrigger").delete()
    }

    /**
     * Turns the logged_in_user query into a live stream. It emits the current row, or null when
     * there is none, once on subscribe and again on every query notification.
     * BackpressureMode.LATEST keeps only the newest row when downstream is slow. Each emission is
     * converted by UsersToUser, and the work is subscribed on the io scheduler.
     */
    fun loggedInUser(): Observable<User?> =
        Observable.create<Users?>({ emitter ->
            // A live query: the row is read again each time the users table changes.
            val query = this.database.userQueries.logged_in_user()
            // The listener runs the query again on whatever thread SQLDelight notifies from, and
            // pushes the result.
            val listener = Query.Listener { emitter.onNext(query.executeAsOneOrNull()) }
            query.addListener(listener)
            // Unsubscribing detaches the listener. Without this, the query would keep a reference
            // to the emitter after the subscriber is gone.
            emitter.setCancellation { query.removeListener(listener) }
            // This first emission happens after the listener is attached. Without it, a subscriber
            // would see nothing until the table next changed.
            emitter.onNext(query.executeAsOneOrNull())
        }, Emitter.BackpressureMode.LATEST)
            .map { UsersToUser(it) }
            .subscribeOn(Schedulers.io())

    fun clearLogInToken() {
        this.loginLogoutLog(
            "UserEntity#clearLogInToken() removing token from SharedPrefs")
        this.logger().i("Clearing temporary token")
        this.ctPreferences.getString("AccessToken").delete()
    }

    fun loginCall(username: String, password: String, ctx: Context): Observable<NetworkTry<ServiceResponse<ServiceLogIn>>> {
        return this.commonLogin(username, password, ctx)
    }

    /**
     * Sends a request built from the credentials and keeps only the first response through
     * take(1). That response is turned into a NetworkTry by tryCall, which also receives ctx.
     */
    private fun commonLogin(username: String, password: String, ctx: Context): Observable<NetworkTry<ServiceResponse<ServiceLogIn>>> {
        return this.userService
            .commonLogin(
                CommonRequestData.create(username, password)
            )
            .take(1)
            .subscribeOn(Schedulers.io())
            // map network response into network try
            .map {
                tryCall(it, ctx)
            }
    }

    fun checkStatusResponse(username: String): Observable<NetworkTry<UserTypeResponse>> {
        // first() makes the result single-shot. If the service completes without emitting,
        // subscribers get an error instead of an empty stream.
        return this.userService.checkStatus(TypeOfUserData(username)).doOnNext {
            this.loginLogoutLog(
                "UserEntity#userTypeResponse()")
        }.first().map { tryCall(it) }
    }

    fun checkLoginResponse(token: String): Observable<NetworkTry<CheckLoginResponse>> {
        return this.userService.checkLogin(token).doOnNext {
            this.loginLogoutLog(
                "UserEntity#userTypeResponse()")
        }.first().map { tryCall(it) }
    }

    /**
     * Same single-shot pattern, but the result is mapped by MfaValidationMapper rather than
     * tryCall. resetMFA below uses ResetMfaTry in the same way.
     */
    fun validateMFA(userId: String, otp: String): Observable<NetworkTry<MfaResponseObject>> {
        return this.userService.validateMFA(userId, otp).doOnNext {
            this.loginLogoutLog("UserEntity#fetchCurrentUser()")
        }.subscribeOn(Schedulers.io()).first().map { MfaValidationMapper(it) }
    }

    fun resetMFA(userId: String, resetToken: String): Observable<NetworkTry<MfaResponseObject>> {
        return this.userService.resetMFA(userId, resetToken).doOnNext {
            this.loginLogoutLog("UserEntity#fetchCurrentUser()")
        }.subscribeOn(Schedulers.io()).first().map { ResetMfaTry(it) }
    }

    /**
     * Takes no token argument, unlike fetchUser(token), which getFreshCopyOfUser and
     * mergeWithFreshCopyOfUser call with an explicit token.
     */
    fun fetchCurrentUser(): Observable<NetworkTry<ServiceResponse<User>>> {
        return this.userService
            .fetchUser()
            .doOnNext { this.loginLogoutLog("UserEntity#fetchCurrentUser()") }
            .subscribeOn(Schedulers.io())
            .first()
            .map { tryCall(it) }
    }

    fun fetchUser(token: String): Observable<NetworkTry<ServiceResponse<User>>> {
        return this.userService.fetchUser(token).doOnNext {
            this.loginLogoutLog(
                "UserEntity#fetchUser()")
        }.subscribeOn(Schedulers.io()).first().map { tryCall(it) }
    }

    fun fetchUserSubscriptionStatus(userId: String, token: String): Observable<NetworkTry<SubscriptionStatusHolder>> {
        return this.userService.fetchUserSubscriptionStatus(userId, token).doOnNext {
            this.loginLogoutLog(
                "UserEntity#fetchUserSubscriptionStatus()")
        }.subscribeOn(Schedulers.io()).first().map { tryCall(it) }
    }

    /**
     * app defaults to "Therapy". Note that the service receives it before userLocale, so the
     * argument order here differs from the service call.
     */
    fun fetchUserSubscriptionDetails(userId: String, token: String, showTrial: Boolean, userLocale: String, app: String = "Therapy"): Observable<NetworkTry<SubscriptionDetails>> {
        return this.userService.fetchUserSubscriptionDetails(userId, token, showTrial, app, userLocale).doOnNext {
            this.loginLogoutLog(
                "UserEntity#fetchUserSubscriptionDetails()")
        }.subscribeOn(Schedulers.io()).first().map { tryCall(it) }
    }

    /**
     * The log line includes both arguments verbatim.
     */
    fun fetchWindows11SubscriptionDetails(emailOrUsername: String, referrerPage: String): Observable<NetworkTry<Windows11SubscriptionsResponse>> {
        return this.windows11Service.getWindows11Subscriptions(emailOrUsername, referrerPage).doOnNext {
            this.loginLogoutLog(
                "UserEntity#fetchUserSubscriptionDetails(${emailOrUsername}, ${referrerPage})"
            )
        }.subscribeOn(Schedulers.io()).first().map { tryCall(it) }
    }

    /**
     * Returns the raw retrofit Result with no NetworkTry mapping, so callers must inspect its
     * error and response themselves.
     */
    fun fetchUserById(userId: String): Observable<Result<User>> {
        return this.userService
            .fetchUserById(userId)
            .subscribeOn(Schedulers.io())
            .first()
    }

    /**
     * The only call that goes through portalService.
     */
    fun subscriptionStatus(token: String): Observable<NetworkTry<SubscriptionStatus>> {
        return  this.portalService.subscriptionStatus(token).subscribeOn(Schedulers.io()).first().map { SubscriptionStatusMapper(it) }
    }

    /**
     * The getter builds a new Observable on every read, so each subscription to a fresh read sends
     * its own request. preSignupData and locale below behave the same way.
     */
    val appData: Observable<NetworkTry<AppData>>
        get() = this.userService.appData.subscribeOn(Schedulers.io()).first()
            .map { tryCall(it) }

    val preSignupData: Observable<NetworkTry<PreSignupData>>
        get() = this.userService.preSignupData.subscribeOn(Schedulers.io()).first()
            .map { PreSignupDataTry(it) }

    val locale: Observable<NetworkTry<List<Locale>>>
        get() = this.userService.locales.subscribeOn(Schedulers.io()).first()
            .map { GetLocaleTry(it) }

    /**
     * Called by both getFreshCopyOfUser and mergeWithFreshCopyOfUser after they load a user.
     */
    fun getPostSignupData(token: String, locale: String): Observable<NetworkTry<PostSignUpData>> =
        this.userService.getPostSignUp(token, locale).subscribeOn(Schedulers.io()).first()
            .map { PostSignupDataTry(it) }

    /**
     * Takes one snapshot of the logged-in row. A null row is dropped by filterNotNull, so with no
     * user nothing happens. Otherwise a copy with isLoggedIn false and an empty access token goes
     * through saveUserUpdate, which writes it to the database and posts it on UserBus. The work is
     * asynchronous on io, so the method returns before the update lands, and errors are ignored.
     */
    fun logOutCurrentUser() {
        loggedInUser().first().doOnNext {
            this.loginLogoutLog(
                "UserEntity#logOutCurrentUser(), user=$it")
        }
            .filterNotNull().subscribe(
                {
                    this.logger().i("Updating isLoggedIn to false")
                    UserEntity
                        .instance
                        .saveUserUpdate(
                            it.toBuilder().isLoggedIn(false).accessToken("").build()
                        )
                },
                {

                }
            )
    }

    /**
     * Uses the same single-snapshot pattern, but runs clear_db only when a logged-in row exists.
     * With no such row, the database is left untouched.
     */
    fun clearDBUser() {
        loggedInUser().first().doOnNext {
            this.loginLogoutLog(
                "UserEntity#logOutCurrentUser(), user=$it")
        }
            .filterNotNull().subscribe(
                {
                    this.logger().i("clearing DB from local")
                    this.database
                        .userQueries
                        .clear_db()
                },
                {

                }
            )
    }

    /**
     * First normalises the user with sanitizeNullChecks, then upserts the Users row built by
     * getDbUsers. After that it sends UserBus a State holding the sanitised user's token and a
     * NetworkTry wrapping the user.
     */
    fun saveUser(user: User) {
        var userNonNullChecked = User.sanitizeNullChecks(user)
        this.loginLogoutLog(
            "UserEntity#saveUser() user=$userNonNullChecked; inserting to DB")

        this.logger().d("Saving token")

        this.database
            .userQueries
            .insert_update_user(
                this.getDbUsers(userNonNullChecked)
            )
        this.userBus.send(
            UserMessage.EntityToControllerToPresenter(
                UserStore.State(
                    userNonNullChecked.accessToken(), NetworkTry(userNonNullChecked)
                )
            )
        )
    }

    /**
     * Follows the same write-then-broadcast path as saveUser. The only difference is that the log
     * message prints the user as passed in, not the sanitised copy.
     */
    fun saveUserUpdate(user: User) {
        var userNonNullChecked = User.sanitizeNullChecks(user)

        this.loginLogoutLog(
            "UserEntity#saveUserUpdate() id=$user updating in DB;")

        this.database
            .userQueries
            .insert_update_user(
                this.getDbUsers(userNonNullChecked)
            )
        this.userBus.send(
            UserMessage.EntityToControllerToPresenter(
                UserStore.State(
                    userNonNullChecked.accessToken(), NetworkTry(userNonNullChecked)
                )
            )
        )
    }

    /**
     * Builds the row positionally, so the argument order must match the Users column order.
     * Several neighbouring columns are Booleans, so a reordering would compile and silently store
     * values in the wrong fields.
     */
    private fun getDbUsers(user: User): Users {
        return Users(
            user.id(),
            user.username(),
            user.firstName(),
            user.lastName(),
            user.nickname(),
            user.email(),
            user.age(),
            user.phoneNumber(),
            user.type(),
            user.acceptedEULA(),
            user.isDemo(),
            user.promptChangePassword(),
            user.isLeftHanded(),
            user.isAccountActive(),
            user.doNotContact(),
            user.isLoggedIn(),
            user.accessToken(),
            user.managedByNPE(),
            user.haveClinician(),
            user.haveSkills(),
            user.customerStatus()
        )
    }

    fun userUpdateCall(user: User): Observable<NetworkTry<ServiceSimple>> {
        // The user's id, converted to a String, is the path key, and the whole User object is the
        // body. Mapping happens before first(), so only the first mapped result is emitted.
        return this.userService.updateCurrentUser(user.id().toString(), user)
            .doOnNext {
                this.loginLogoutLog(
                    "UserEntity#userUpdateCall() user=$user")
            }
            .subscribeOn(Schedulers.io())
            .map { UserUpdateCallMapper(it) }
            .first()
    }

    /**
     * Returns the service stream unchanged, with no scheduler and no NetworkTry mapping.
     */
    fun eula(): Observable<Result<String>> = this.userService.eulaText

    /**
     * Has no first(), so it emits as many results as the service emits. The same holds for the
     * preference, bot, Firebase and clinician calls below.
     */
    fun acceptEula(): Observable<NetworkTry<ServiceSimple>> {
        return this.userService.acceptEula().subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }

    fun changePassword(
        username: String,
        oldPassword: String,
        newPassword: String
    ): Observable<NetworkTry<ServiceSimple>> {
        // The user id comes from CTUser, not from the username argument. The body uses the
        // homescreen.password ChangePasswordObject, which is a different class from the imported
        // one used by updateUsernameAndPassword.
        return this.userService
            .changePassword(CTUser.getInstance().userId, com.zenvoria.android.homescreen.password.ChangePasswordObject(username, oldPassword, newPassword))
            .subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }

    fun resetPassword(account: String): Observable<NetworkTry<ServiceResetPassword>> {
        return this.userService
            .forgotPassword(account)
            .subscribeOn(Schedulers.io()).map { ResetPasswordTry(it) }.first()
    }

    fun setChangePasswordFlag(flag: Boolean): Observable<NetworkTry<ServiceSimple>> {
        return this.userService
            .setChangePasswordFlag(flag).subscribeOn(Schedulers.io())
            .map { ChangePasswordFlagMapper(it) }
    }

    fun testServerAvailability(): Observable<NetworkTry<ServiceSimple>> {
        return this.userService
            .testServerAvailability().subscribeOn(Schedulers.io())
            .map { ServerAvailabilityMapper(it) }
    }

    fun getUserPreference(userId: Int, key: String): Observable<NetworkTry<PrefResponse<String>>> {
        return this.userService
            .getUserPreference(userId, key).subscribeOn(Schedulers.io())
            .map { UserPreferenceMapper(it) }
    }

    fun getAudioSpeedPreference(userId: Int): Observable<NetworkTry<PrefResponse<String>>> {
        return this.userService
            .getAudioSpeedPreference(userId).subscribeOn(Schedulers.io())
            .map { UserPreferenceMapper(it) }
    }

    fun getAllAudioSpeedMap(): Observable<NetworkTry<HashMap<String, String>>> {
        return this.userService
            .getAllAudioSpeedPreferences().subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }

    fun setUserPreference(
        userId: Int,
        key: String,
        value: String
    ): Observable<NetworkTry<PrefResponse<String>>> {
        return this.userService
            .setUserPreference(userId, key, value).subscribeOn(Schedulers.io())
            .map { UserPreferenceTry(it) }
    }

    /**
     * The service stores left-handedness, so the flag is inverted before sending. For example,
     * isRightHanded = true sends isLeftHanded = false.
     */
    fun setUserIsRightHanded(
        userId: Int,
        isRightHanded: Boolean
    ): Observable<NetworkTry<IsLeftHandedResponse>> {
        return this.userService
            .setUserIsLeftHanded(userId, !isRightHanded).subscribeOn(Schedulers.io())
            .map { UserIsRightHandedMapper(it) }
    }

    fun getBotStatus(userId: Int): Observable<NetworkTry<BotStatusResponse>> {
        return this.userService
            .getBotStatus(userId).subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }

    fun setBotEnabledPreference(
        userId: Int,
        enable: Boolean
    ): Observable<NetworkTry<ServiceSimple>> {
        // A true value adds the patient to the bot and a false value removes them. Each branch
        // uses its own mapper.
        return if (enable)
            userService.addPatientToBot(userId).subscribeOn(Schedulers.io())
                .map { SetBotEnabledPreferenceTry(it) }
        else
            userService.removePatientFromBot(userId).subscribeOn(Schedulers.io())
                .map { BotEnabledPreferenceMapper(it) }
    }

    fun registerFirebaseToken(
        userId: String,
        authToken: String,
        firebaseToken: String
    ): Observable<NetworkTry<ServiceSimple>> {
        // Notification permission is read when this method is called, not when the request is
        // subscribed, so a later change is not reflected in this request.
        return this.userService
            .registerFirebaseToken(
                userId,
                authToken,
                AndroidResources.areNotificationsEnabled(),
                firebaseToken
            ).subscribeOn(Schedulers.io())
            .map { RegisterFirebaseTokenTry(it) }
    }

    fun cancelFirebaseToken(userId: String): Observable<NetworkTry<ServiceSimple>> {
        return this.userService
            .cancelFirebaseToken(userId).subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }

    /**
     * Runs its work once on io as a fire-and-forget call. On Amazon devices it unregisters from
     * ADM. On all other devices it clears the stored Firebase token and calls
     * SplashScreenActivity.initFirebase, and an IOException there is only logged. After a
     * three-second delay, the completion is logged.
     */
    fun revokeFirebaseToken() {
        this.logger().i("Revoking current firebase token")
        (Observable
                .just("")
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    if (App.isAmazonDevice()) {
                        val adm = AndroidResources.getADM()
                        val amazonToken = adm.registrationId
                        // When there is no ADM registration id, or it is blank, there is nothing
                        // to unregister, so the step is skipped.
                        if (amazonToken == null || amazonToken.isNullOrBlank()) return@doOnNext
                        adm.startUnregister()
                    } else {
                        try {
                            // clear the stored token and request a new one
                            SharedPrefsHelperProvider.getInstance().fireBaseToken = ""
                            SplashScreenActivity.initFirebase()
                        } catch (ioe : IOException) {
                            this.logger().e(ioe, "Can't delete instanceId for Firebase")
                        }
                    }
                }).onErrorDefault()
            .delay(3, TimeUnit.SECONDS)
            .subscribe { revokeFirebaseTokenDone(it) }
    }

    /**
     * done is the placeholder string emitted by Observable.just.
     */
    private fun revokeFirebaseTokenDone(@Suppress("UNUSED_PARAMETER") done: String) {
        this.logger().i("Revoked current firebase token")
    }

    fun logFirebaseClick(
        userId: String,
        messageId: String
    ): Observable<NetworkTry<ServiceSimple>> {
        return this.userService
            .logFirebaseNotificationClick(userId, messageId)
            .subscribeOn(Schedulers.io())
            .map { LogFirebaseClickTry(it) }
    }

    fun fetchPatientsForClinician(clinicianId: Long): Observable<NetworkTry<List<User>>> {
        return this.userService
            .fetchPatientsForClinician(clinicianId)
            .subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }

    /**
     * The server changed what the user holds (a patient was removed or handed over, or the user
     * was updated), so a clinician's patient list kept on CTUser is fetched again.
     */
    fun markUserStale() {
        val ctUser = CTUser.getInstance()
        // Returns straight away for anyone who is not a clinician, so no request is sent for
        // patient accounts. For clinicians, a non-null patient list is passed to
        // FetchClinicianPatientsStore, and errors are logged.
        if (!ctUser.isUserTypeClinician) return
        fetchPatientsForClinician(ctUser.userId)
            .subscribe({ nt -> nt.response?.let { FetchClinicianPatientsStore(it) } }, { this.logger().e(it) })
    }

    fun fetchClinicianHomeData(
        clinicianId: Long,
        page: Int,
        pageSize: Int
    ): Observable<NetworkTry<ClinicianHomeScreen>> {
        // page and pageSize are forwarded unchanged, so the service defines how they are numbered.
        return this.userService.fetchClinicianHomeScreenData(clinicianId,page,pageSize)
            .subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }


    fun addExistingPatient(
        clinicianId: Long,
        patientName: String,
        patientPassword: String,
        nickname: String,
        accessToken: String
    ): Observable<NetworkTry<ServiceSimple>> {
        // The access token travels inside the request body together with the patient's credentials
        // and nickname.
        return this.userService
            .addExistingPatient(clinicianId,AddPatientByClinicianRequestBody(accessToken, patientName,patientPassword,nickname)).subscribeOn(Schedulers.io())
            .map { tryCall(it) }
    }

    fun removePatientFromCare(
        clinicianId:Long,
        patientId: Long,
        accessToken: String
    ): Observable<NetworkTry<ServiceSimple>> {


        // This and transferPatientToDirect share dischargePatient. Removal sends false for both
        // flags and no invitation email, while transfer sends isCareGiver and an optional
        // invitationEmail.
        return this.userService
            .dischargePatient(clinicianId,patientId, DischargePatientRequest(accessToken,false,false)).subscribeOn(Schedulers.io())
            .map { RemovePatientFromCareTry(it) }
    }

    fun transferPatientToDirect(
        clinicianId:Long,
        patientId:Long,
        isCareGiver:Boolean,
        invitationEmail:String?,
        accessToken: String
    ): Observable<NetworkTry<ServiceSimple>> {


        return this.userService
            .dischargePatient(clinicianId,patientId,  DischargePatientRequest(accessToken,false,isCareGiver,invitationEmail)).subscribeOn(Schedulers.io())
            .map { TransferPatientToDirectMapper(it) }
    }

    fun updateUsernameAndPassword(clinicianId: String,
                                  patientId: String,
                                  changePasswordObject: ChangePasswordObject): Observable<NetworkTry<ServiceSimple>> {
        return this.userService.updateUsernameAndPassword(clinicianId,patientId,changePasswordObject).subscribeOn(Schedulers.io()).map { UsernameAndPasswordMapper(it) }
    }

    fun validateUserEmail(email : String): Observable<NetworkTry<ValidateEmailResponse>> {
        return this.userService.validateEmail(email).subscribeOn(Schedulers.io()).map { UserEmailValidationMapper(it) }
    }

    fun initiateRVS(body: RVSRequestBody
    ): Observable<NetworkTry<RVSResponse>> {
        return this.userService
            .initiateRVS(body).subscribeOn(Schedulers.io())
            .map { InitiateRvsTry(it) }
    }

    fun sendGoogleBundle(
        body: PubSubMessage,
        token : String
        ): Observable<NetworkTry<GoogleBundleResponse>> {
        return this.userService
            .sendGoogleBundle(body, token).subscribeOn(Schedulers.io())
            .map { SendGoogleBundleTry(it) }
    }

    // Fetches the user with the given token, stores it as the logged-in user and refreshes related state
    fun getFreshCopyOfUser(clinicianToken: String): Observable<User?> {
        // Any NetworkTry that reaches map carries either an exception or a response.
        return fetchUser(clinicianToken).doOnNext {
            this.loginLogoutLog("UserEntity#getFreshCopyOfUser() fetching user")
        }.map {
            // The exceptions are thrown inside map, so they reach subscribers as onError.
            // netException is checked first, so it wins if both are set.
            if (it.netException != null) {
                this.loginLogoutLog("UserEntity#getFreshCopyOfUser() throwing netException")
                throw it.netException
            }
            if (it.apiException != null) {
                this.loginLogoutLog("UserEntity#getFreshCopyOfUser() throwing apiException")
                throw it.apiException
            }
            // If the response or its ctdata is null, user is null: nothing is saved and null is
            // emitted. Otherwise the token is replaced by clinicianToken and isLoggedIn is forced
            // to true.
            val response: ServiceResponse<User>? = it.response
            val user = response?.ctdata?.toBuilder()?.
                accessToken(clinicianToken)?.
                isLoggedIn(true)?.build()
            this.loginLogoutLog("UserEntity#getFreshCopyOfUser() updating with fresh copy, mergedUser=${user}")
            this.loginLogoutLog("UserEntity#getFreshCopyOfUser() saving user=${user}")
            if (user != null) {
                saveUser(user)
                // Post-sign-up data is fetched only outside the clinician app, and both its result
                // and its errors are discarded here.
                if (!isClinicianApp()){
                    getPostSignupData(user.accessToken(), user.locale()).
                    subscribeOn(Schedulers.io()).
                            subscribe(
                                {
                                },
                                {

                                }
                            )
                }

                this.loginLogoutLog("UserEntity#getFreshCopyOfUser() clearing logInToken from SP")
                // saveUser runs first, so the token is already in the database row before the
                // temporary preference copy is deleted.
                this.clearLogInToken()

                // The flag is checked first, so it is written only when it already exists.
                // set(false) keeps the key, unlike clearSignUp.
                if (this.signUpToken.isSet) {
                    this.signUpToken.set(false)
                }
                val firebaseToken = SharedPrefsHelperProvider.getInstance().fireBaseToken
                this.loginLogoutLog("UserController#logIns() firebase token=${firebaseToken}")
                // Firebase registration is skipped on Windows and Kindle builds.
                if (!Helper.isWindows() && ! Helper.isKindle()) {
                    registerFirebaseToken(user.id().toString(), user.accessToken(), firebaseToken)
                        .subscribe()
                }
                // Keeps the layout preference in line with the left-handed setting of the freshly
                // fetched user.
                SharedPrefsHelperProvider.getInstance().useLeftHandedLayoutEnabled = user.isLeftHanded()
            }
            // The user is emitted after all the side effects have been started. The asynchronous
            // ones may still be running at this point.
            user
        }
    }

    /**
     * Every subscription sends a new fetchScreens request, and the result is mapped by tryCall.
     */
    fun getDynamicScreens(): Observable<NetworkTry<DynamicScreenListObject>> =
        userService.fetchScreens().subscribeOn(Schedulers.io())
            .map {
                tryCall(it)
            }

    companion object {
        /**
         * Created when the companion object initialises, which is the first time
         * UserEntity.instance is used.
         */
        internal val userEntity = UserEntity()

        val instance: UserEntity
            get() = userEntity
    }

}

/**
 * For each cached user that has an access token, fetches the server copy and keeps the cached
 * token and isLoggedIn flag. Users without a token, including a null user, are passed through
 * unchanged. Unlike getFreshCopyOfUser, this does not write to the database; it only broadcasts on
 * UserBus. Because it uses flatMap, every upstream emission starts its own fetch, and those
 * fetches can overlap.
 */
fun Observable<User?>.mergeWithFreshCopyOfUser(userEntity: UserEntity): Observable<User?> {
    return this.flatMap { cachedUser ->
        val accessToken = cachedUser?.accessToken()
        this@mergeWithFreshCopyOfUser.loginLogoutLog("UserEntity#mergeWithFreshCopyOfUser() cachedUser=${cachedUser}, accessToken=${accessToken}")
        // A null cachedUser gives a null accessToken, so it takes the else branch and is emitted
        // as null.
        if (accessToken != null) {
            userEntity.fetchUser(accessToken).doOnNext {
                this@mergeWithFreshCopyOfUser.loginLogoutLog("UserEntity#mergeWithFreshCopyOfUser() fetching user")
            }.map { networkTry ->
                if (networkTry.netException != null) {
                    this@mergeWithFreshCopyOfUser.loginLogoutLog("UserEntity#mergeWithFreshCopyOfUser() throwing netException")
                    // The exception is thrown inside map, so it ends the returned stream with
                    // onError.
                    throw networkTry.netException
                } else if (networkTry.apiException != null) {
                    this@mergeWithFreshCopyOfUser.loginLogoutLog("UserEntity#mergeWithFreshCopyOfUser() throwing apiException")
                    throw networkTry.apiException
                }

                // Get user response
                val freshCopyOfUserFromResponse = networkTry.response?.ctdata

                // Merge into a single User instance
                val mergedUser = freshCopyOfUserFromResponse?.toBuilder()
                        ?.accessToken(accessToken)
                        ?.isLoggedIn(cachedUser.isLoggedIn)
                        ?.build()

                // The broadcast and the post-sign-up fetches happen only outside the clinician
                // app. Either way, mergedUser is emitted.
                if (!isClinicianApp()) {
                    // send updated user back to each presenter
                    val networkTry = NetworkTry(mergedUser)
                    val mergedAccessToken = mergedUser?.accessToken()
                    val state = UserStore.State(mergedAccessToken, networkTry)
                    UserBus.instance.send(UserMessage.EntityToControllerToPresenter(state))

                    // The !! throws inside map when mergedUser or its locale is null, so the
                    // returned stream errors instead of emitting.
                    userEntity.getPostSignupData(accessToken, mergedUser?.locale()!!)
                            .subscribeOn(Schedulers.io())
                            .subscribeWith {
                                onNext { response ->
                                    PostSignUpDataHolder.instance.postSignUpData = response.response
                                    var localeString = freshCopyOfUserFromResponse?.locale()

                                    // if locale is other than english, get english post signup data as well.
                                    if (freshCopyOfUserFromResponse != null && localeString != null) {
                                        // For example, "fr-FR" splits into ["fr", "FR"], and "fr"
                                        // is not "en", so English data is also loaded. "en-GB"
                                        // gives "en", so it is skipped.
                                        var locale = localeString!!.split("-")
                                        var accountSetup = ContinueAccountSetup.getContinueAccountSetupDataFrom(freshCopyOfUserFromResponse)
                                        // English data is also skipped when account setup is
                                        // complete or when the customer status is
                                        // "clinician_setup".
                                        if (locale[0].trim() != "en" && !accountSetup.isSetupCompleted
                                                && freshCopyOfUserFromResponse.customerStatus() != "clinician_setup") {
                                            userEntity.getPostSignupData(freshCopyOfUserFromResponse.accessToken()!!, "en-US")
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribeWith {
                                                        onNext { response ->
                                                            PostSignUpEngDataHolder.instance.postSignUpData = response.response
                                                        }
                                                    }
                                        }
                                    }
                                }
                                // Errors from the post-sign-up request are only logged, so they
                                // never affect the merged user emitted below.
                                onError { error ->
                                    this.logger().e("Error in API response " + error)
                                }
                            }
                }

                // mergedUser may be null if the response carried no user, and that null is passed
                // downstream.
                this@mergeWithFreshCopyOfUser.loginLogoutLog("UserEntity#mergeWithFreshCopyOfUser() updating with fresh copy, mergedUser=$mergedUser")

                // Return updated user
                mergedUser
            }
        } else {
            this@mergeWithFreshCopyOfUser.loginLogoutLog("UserEntity#mergeWithFreshCopyOfUser() returning cachedUser as is ${cachedUser}")

            // If user not logged in, just return what is in the cache
            Observable.just(cachedUser)
        }
    }
}
