/*
 * Runs the signed-in user's lifecycle and wraps the user-related network calls that screens use.
 * init starts five long-lived streams: two on UserBus messages and three on user data. Login
 * messages fetch and save the user, Logout messages tear down the session, and the store and
 * entity streams turn user state into further Login, Logout or update messages. The public methods
 * pass calls to UserEntity and add checks, result mapping, stale marking or merging with the
 * stored user. The bus, the entity, the store and shared preferences are process-wide singletons,
 * and this class shares state with other code only through them.
 */
package com.zenvoria.android.main.features.user

import android.app.NotificationManager
import android.content.Context
import com.zenvoria.android.R
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.BotStatusResponse
import com.zenvoria.android.main.data.network.values.ChangePasswordObject
import com.zenvoria.android.main.data.network.values.ClinicianHomeScreen
import com.zenvoria.android.main.data.network.values.DynamicScreenListObject
import com.zenvoria.android.main.data.network.values.IsLeftHandedResponse
import com.zenvoria.android.main.data.network.values.PostSignUpData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PrefResponse
import com.zenvoria.android.main.data.network.values.ServiceResetPassword
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.net.HttpURLConnection

/**
 * Only the companion's instance exists. Its bus reactions start only after init has been called.
 */
class UserController private constructor() {

  private val userStore = UserStore.instance

  /**
   * Each stream below ends in retry, so an error resubscribes it instead of ending it. The handles
   * are kept in subscriptions.
   */
  fun init() {
    subscriptions.add(logIns())
    subscriptions.add(logOuts())
    subscriptions.add(currentUser())
    subscriptions.add(checkPatientLogin())
    subscriptions.add(accountTypeErrors())
  }

  // Watch for login messages and save the fetched user locally.
  private fun logIns(): Subscription =
    userBus.toObservable()
      .observeOn(AndroidSchedulers.mainThread())
      .ofType(UserMessage.Login::class.java)
      .doOnNext { this.loginLogoutLog("Login(token=${it.token}) in UserController#logIns()") }
      .flatMap { login ->
        with(userEntity) {
          // fetchUser runs with userEntity as the receiver. The result is then shaped by
          // LoginResponseUser together with the triggering Login message.
          fetchUser(login.token)
        }.map { LoginResponseUser(this, login)(it) }
      }.doOnNext {
        this.loginLogoutLog("UserController#logIns() after fetchUser it.response=${it.response},it.response.ctdata=${it.response?.ctdata}")
        it.response?.ctdata?.let {
          this.loginLogoutLog("UserController#logIns() saving user=$it")

          // Runs before the user is saved, so the Update message and the token cleanup happen even
          // when saving waits on the post-signup request below.
          continueSetupLogic(it)

          if (isClinicianApp()) {
            userEntity.saveUser(it)
          } else {
            // Clients that are not the clinician app save the user only after the post-signup data
            // arrives. If that request fails, the user is saved without it.
            userEntity.getPostSignupData(it.accessToken()!!, it.locale()!!)
              .subscribeOn(Schedulers.io())
              .subscribeWith {
                onNext { nt: NetworkTry<PostSignUpData> ->
                  PostSignUpDataHolder.instance.postSignUpData = nt.response
                  userEntity.saveUser(it)
                }
                onError { err ->
                  this.logger().e(err)
                  userEntity.saveUser(it)
                }
              }
          }
        }
          ?: {
            // This lambda is invoked right away. It runs when the let block yields null, which
            // includes a response without ctdata: the sign-up is cleared and a Fetch error
            // carrying the server's error text goes to the bus.
            this.loginLogoutLog("UserController#logIns() clearing signUp, sending Fetch")
            userEntity.clearSignUp()
            userBus.send(UserError.Fetch(IllegalStateException(it.response?.error)))
          }()
      }.doOnError { this.logger().e(it) }
      .retry()
      .subscribe()

  /**
   * Puts the fresh user on the bus as an Update, built from its access token and the user wrapped
   * in a NetworkTry. It then clears the stored log-in token, resets the sign-up flag, registers
   * the Firebase token, and copies the left-handed setting into preferences.
   */
  private fun continueSetupLogic(it: User) {
    val nt = NetworkTry(it)
    val update = UserStore.State(it.accessToken(), nt)
    userBus.send(UserMessage.Update(update))

    this.loginLogoutLog("UserController#logIns() clearing logInToken from SP")
    userEntity.clearLogInToken()

    // The flag is written only when it is currently set.
    if (userEntity.signUpToken.isSet) {
      userEntity.signUpToken.set(false)
    }

    // Firebase token registration is skipped on Windows and Kindle devices.
    if (!Helper.isWindows() && !Helper.isKindle()) {
      val fireBaseToken = SharedPrefsHelperProvider.getInstance().fireBaseToken
      this.loginLogoutLog("UserController#logIns() firebase token=$fireBaseToken")
      userEntity.registerFirebaseToken(it.id().toString(), it.accessToken()!!, fireBaseToken).subscribe()
    }
    SharedPrefsHelperProvider.getInstance().useLeftHandedLayoutEnabled = it.isLeftHanded()
  }

  /**
   * Reacts to each Logout in a fixed order: cancel every notification, release the Firebase token
   * when the logout is not an auth error, clear the log-in token, log out the current user, then
   * abort any continue-account-setup in progress.
   */
  private fun logOuts(): Subscription =
    userBus.toObservable()
      .ofType(UserMessage.Logout::class.java)
      .doOnNext { this.loginLogoutLog("UserController#logOuts() caught Logout(${it.authError})") }
      .doOnNext {
        this.logger().d("Logging out")
      }
      .doOnNext { _ ->
        this.loginLogoutLog("UserController#logOuts() cancelling all notifications")
        val manager = AndroidResources.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
      }
      .doOnNext {

        // Both null and false pass this check. For example, Logout(false) from accountTypeErrors
        // releases the Firebase token, while Logout(true) skips it.
        if (it.authError != true) {
          // Waits for the first non-null user the store yields and cancels that user's Firebase
          // token. take(1) ends this inner stream after one result. The stream is not added to
          // subscriptions.
          userStore
            .subject
            .map { UserFromStateSelector(it) }
            .filterNotNull()
            .switchMap {
              this.loginLogoutLog("UserController#logOuts() calling fcmLogout")
              CancelFirebaseTokenForUser(this)(it)
            }
            .take(1)
            .subscribe()
        }
      }
      .doOnNext{
          this.loginLogoutLog("UserController#logOuts() calling clearLoginToken)")
          userEntity.clearLogInToken()
        }
        .doOnNext{
          this.loginLogoutLog("UserController#logOuts() calling logOutCurrentUser)")
          userEntity.logOutCurrentUser()
      }
      .doOnNext{
        if (ContinueAccountSetup.isContinueSetupInProgress) {
          this.loginLogoutLog("UserController#logOuts() aborting CAS)")
          ContinueAccountSetup.abortContinueAccountSetup()
        }
      }
      .doOnError { this.logger().e(it) }
      .retry()
      .subscribe()

  /**
   * When EulaResult yields null, the default error string is emitted in place of the EULA text.
   */
  fun eula(): Observable<String> = userEntity
    .eula()
    .subscribeOn(Schedulers.io())
    .map { EulaResult(it) ?: AndroidResources.getString(R.string.err_default) }

  /**
   * Accepts the EULA, refetches the user, and merges the fetched user with the stored one before
   * saving. withLatestFrom emits only after the store has emitted at least once. The caller
   * receives the raw fetch result, not the merged user.
   */
  fun acceptEula(): Observable<NetworkTry<ServiceResponse<User>>> = userEntity
    .acceptEula()
    .flatMap { userEntity.fetchCurrentUser() }
    .withLatestFrom(userStore.subject.map { UserFromStateSelector(it) }) { fetched, stored -> Pair(fetched, stored) }
    .doOnNext { (it, stored) ->
      it.response?.ctdata?.let { userEntity.saveUserUpdate(UserMerger(it)(it, stored)) } ?: {
        this.loginLogoutLog("UserController#acceptEula() sending Fetch error")
        userBus.send(UserError.Fetch(IllegalStateException(it.response?.error)))
      }()
    }
    .map { it.first }

  /**
   * Runs the response check, maps the result to users and stores them. Each emission also sets the
   * global UsersComparator.samePatientEquality to samePatientEqualitySample.
   */
  fun fetchClinicianPatients(clinicianId: Long): Observable<List<User>> = userEntity
    .fetchPatientsForClinician(clinicianId)
    .doOnNext { FetchClinicianPatientsCheck(it) }
    .map { FetchClinicianPatientsResponse(it) }
    .doOnNext { FetchClinicianPatientsStore(it) }
    .doOnNext{ UsersComparator.samePatientEquality = UsersComparator::samePatientEqualitySample }

  /**
   * The check sees the raw response before FetchClinicianHomeScreenResponse maps it.
   */
  fun fetchClinicianHomeScreen(clinicianId: Long, page: Int, pageSize: Int): Observable<ClinicianHomeScreen> =
    userEntity.fetchClinicianHomeData(clinicianId, page, pageSize)
      .doOnNext { FetchClinicianHomeScreenCheck(it) }
      .map { FetchClinicianHomeScreenResponse(it) }

  /**
   * The access token is read from CTUser when this method is called.
   */
  fun addExistingPatient(clinicianId: Long, patientName: String, patientPassword: String, nickname: String): Observable<NetworkTry<ServiceSimple>> =
    userEntity.addExistingPatient(clinicianId, patientName, patientPassword, nickname, CTUser.getInstance().accessToken)

  /**
   * A successful removal marks the cached user stale. RemovePatientErrorChecker is called for its
   * effect before ServiceSimpleFromResult builds the value.
   */
  fun removePatientFromCare(clinicianId: Long, patientId: Long): Observable<ServiceSimple> =
    userEntity.removePatientFromCare(clinicianId, patientId, CTUser.getInstance().accessToken)
      .doOnNext {
        if (!it.isError) {
          UserEntity.instance.markUserStale()
        }
      }
      .map { RemovePatientErrorChecker(it); ServiceSimpleFromResult(it) }

  /**
   * Steps run strictly in sequence: update the patient's profile, set the username and password,
   * check that result, request the transfer, then mark the user stale on success and check again
   * before mapping.
   */
  fun transferPatientToDirect(clinicianId: Long, patient: User, isCareGiver: Boolean, invitationEmail: String?, password: String): Observable<ServiceSimple> =
    userEntity.userUpdateCall(patient)
      .flatMap { userEntity.updateUsernameAndPassword(clinicianId.toString(), patient.id().toString(), ChangePasswordObject(patient.username(), password)) }
      .doOnNext { TransferPatientErrorChecker(it) }
      .flatMap { userEntity.transferPatientToDirect(clinicianId, patient.id(), isCareGiver, invitationEmail, CTUser.getInstance().accessToken) }
      .doOnNext {
        if (!it.isError) {
          UserEntity.instance.markUserStale()
        }
      }
      .map { TransferPatientErrorChecker(it); TransferPatientServiceResult(it) }

  fun updateUsernameAndPassword(clinicianId: String, patientId: String, changePasswordObject: ChangePasswordObject): Observable<NetworkTry<ServiceSimple>> =
    userEntity.updateUsernameAndPassword(clinicianId, patientId, changePasswordObject)

  /**
   * ValidateEmailErrorChecker inspects the raw response before ValidateEmailResult maps it.
   */
  fun validateUserEmail(email: String): Observable<ValidateEmailResponse> =
    userEntity.validateUserEmail(email)
      .doOnNext { ValidateEmailErrorChecker(it) }
      .map { ValidateEmailResult(it) }

  fun resetPassword(email: String): Observable<NetworkTry<ServiceResetPassword>> = userEntity.resetPassword(email)

  fun testServerAvailability(): Observable<NetworkTry<ServiceSimple>> = userEntity.testServerAvailability()

  fun getUserPreference(userId: Int, key: String): Observable<NetworkTry<PrefResponse<String>>> = userEntity.getUserPreference(userId, key)

  fun setUserPreference(userId: Int, key: String, value: String): Observable<NetworkTry<PrefResponse<String>>> = userEntity.setUserPreference(userId, key, value)

  fun getAudioSpeedPreference(userId: Int): Observable<NetworkTry<PrefResponse<String>>> =
    userEntity.getAudioSpeedPreference(userId)

  fun getAllAudioSpeedMap() : Observable<NetworkTry<HashMap<String, String>>> = userEntity.getAllAudioSpeedMap()

  fun setUserIsRightHanded(userId: Int, isRightHanded: Boolean): Observable<NetworkTry<IsLeftHandedResponse>> = userEntity.setUserIsRightHanded(userId, isRightHanded)

  /**
   * When LeftHandedFetchCheck yields null, the value already in preferences is used. Preferences
   * are written back only for the signed-in user: with a current user ID of 42, "42" updates the
   * stored value and "7" does not.
   */
  fun checkIfUserLeftHanded(userId: String):Observable<Boolean> = userEntity.fetchUserById(userId).map {
    (LeftHandedFetchCheck(userId)(it) ?: SharedPrefsHelperProvider.getInstance().useLeftHandedLayoutEnabled).also { isLeftHanded ->
      if(CTUser.getInstance().userId.toString() == userId) {
        SharedPrefsHelperProvider.getInstance().useLeftHandedLayoutEnabled = isLeftHanded
      }
    }
  }

  fun getBotStatus(userId: Int): Observable<NetworkTry<BotStatusResponse>> = userEntity.getBotStatus(userId)

  fun setBotEnabledPreference(userId: Int, enable: Boolean): Observable<NetworkTry<ServiceSimple>> = userEntity.setBotEnabledPreference(userId, enable)

  /**
   * Fire-and-forget: no value is returned to the caller.
   */
  fun logFirebaseNotificationClick(messageId: String) {
    userEntity.logFirebaseClick(CTUser.getInstance().userId.toString(), messageId).onErrorDefault()
      .subscribe()
  }

  /**
   * Emits a Logout(false) whenever the stored user exists, passes AccountTypeErrorsInactive and is
   * logged in. Because authError is false, logOuts also releases that user's Firebase token.
   */
  private fun accountTypeErrors(): Subscription = userStore
    .subject
    .map { AccountTypeErrorsUser(it) }
    .filterNotNull()
    .filter { AccountTypeErrorsInactive(it) }
    .filter { AccountTypeErrorsLoggedIn(it) == true }
    .doOnNext { userBus.send(UserMessage.Logout(false)) }
    .doOnError { this.logger().e(it) }
    .retry()
    .subscribe()

  /**
   * After the update, the user is marked stale and refetched. If the fetch has no ctdata, the
   * passed user is merged with the stored one instead, and the merged user is saved and emitted.
   */
  fun updateCurrentUser(user: User): Observable<User> = userEntity.userUpdateCall(user)
    .doOnNext { this.loginLogoutLog("UserController#updateCurrentUser() user=$it)") }
    .doOnNext { UserEntity.instance.markUserStale() }
    .flatMap { userEntity.fetchCurrentUser() }
    .map { it.response?.ctdata }
    .withLatestFrom(userStore.subject.map { UserFromStateSelector(it) }) { fetched, stored ->
      UserMerger(fetched ?: user)(fetched ?: user, stored)
    }
    .doOnNext { userEntity.saveUserUpdate(it!!) }

  /**
   * Forwards each logged-in user from the entity to the bus as a CurrentUserUpdate message.
   */
  private fun currentUser(): Subscription = userEntity
    .loggedInUser()
    .doOnNext { this.loginLogoutLog("UserController#currentUser()") }
    .map { CurrentUserUpdate(it) }
    .doOnNext {
      this.loginLogoutLog("UserController#currentUser() sending user update $it, token=${it.user?.token}")
      userBus.send(it!!)
    }
    .doOnError { this.logger().e(it) }
    .retry()
    .subscribe()

  /**
   * Looks for a logged-in, active non-clinician user from bus messages, merged with a fresh copy
   * from the entity. first() stops after one match, so this fires at most once per init. If the
   * stream completes with no match, first() reports an error, which is only logged.
   */
  private fun checkPatientLogin(): Subscription = userBus.toObservable()
    .ofType(UserMessage.EntityToControllerToPresenter::class.java)
    .map { CheckPatientLoginUser(it) }
    .mergeWithFreshCopyOfUser(userEntity)
    .filterNotNull()
    .filter { CheckPatientLoginNotClinician(it) }
    .filter { CheckPatientLoginActive(it) == true }
    .filter { CheckPatientLoginLoggedIn(it) == true }
    .first()
    .subscribeWith {
      onError { this.logger().e(it) }
      // The Login message is picked up by logIns, which fetches and saves this user.
      onNext { userBus.send(UserMessage.Login(it.accessToken())) }
    }

  fun getDynamicScreens(): Observable<NetworkTry<DynamicScreenListObject>> {
    return userEntity.getDynamicScreens()
  }

  /**
   * Starts four independent preference requests, and each writes its own value to shared
   * preferences when it arrives. The requests can finish in any order.
   */
  fun updateAllAudioPreferences(userId: Int) {

    // Preferences change only when the server returns a value.
    getUserPreference(userId, "repeat_instr_count").onErrorDefault().subscribe {
      val audioRepeats = it.response?.value
      if (audioRepeats != null) {
        SharedPrefsHelperProvider.getInstance().repeatVoiceInstructionsCount = audioRepeats.toInt()
      }
    }

    getUserPreference(userId, "greeting_audio").onErrorDefault().subscribe {

      // The feedback preference is requested only once a greeting value has arrived. toBoolean is
      // true only for "true" in any letter case.
      it.response?.value?.toBoolean()?.let {isGreetingEnabled ->

        getUserPreference(userId, "feedback_audio").onErrorDefault().subscribe {

          // This uses a plain let, so a missing feedback value still reaches the block and makes
          // the flag true. For example, greeting "false" with feedback "false" gives false, and
          // with feedback absent gives true.
          it.response?.value?.toBoolean().let{isFeedBackEnabled ->

              SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled = if (isFeedBackEnabled != null) (isGreetingEnabled || isFeedBackEnabled) else true
          }

        }
      }
    }

    // A missing value leaves the stored alert setting unchanged.
    getUserPreference(userId, "feedback_sound").onErrorDefault().subscribe {

      it.response?.value?.let { sound->
        SharedPrefsHelperProvider.getInstance().audioAlertFeedback = sound.toBoolean()
      }
    }

    // The speed preference's value is the playback rate the players read.
    getAudioSpeedPreference(userId).onErrorDefault().subscribe { AudioSpeedUpdater(it) }
  }

  companion object {
    /**
     * Created eagerly when the companion is first loaded.
     */
    val instance = UserController()
  }

  internal val userEntity = UserEntity.instance
  internal val userBus = UserBus.instance
  /**
   * Holds the subscriptions created by init, and nothing in this class unsubscribes them.
   */
  private val subscriptions = CompositeSubscription()
}
