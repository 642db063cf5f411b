/*
 * Runs account signup: begin builds a starting SignupForm and moves the Flow navigator to the
 * first screen for the chosen account type. The validate methods check pages on the client and
 * return Observables that are already complete, while eula, privacyPolicy, create, complete,
 * completeClinicianSignup and updatePhoneAndAssistance call NetworkRepo services on the io
 * scheduler and wrap results with tryCall. A successful patient create stores the token and
 * records id and token in fields. updateDiagnosis reads that id, and saveState and restoreState
 * carry both fields across a Bundle. Callers reach the one shared instance through the companion
 * object.
 */
package com.zenvoria.android.main.features.signup

import android.content.Context
import android.os.Bundle

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.CtPreferences
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.app.uuid
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccount
import com.zenvoria.android.main.features.signup.clinician.ClinicianAccountKey
import com.zenvoria.android.main.features.signup.clinician.ClinicianDetailsKey
import com.zenvoria.android.main.features.signup.clinician.ClinicianSignupCompleteResponse
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity
import com.zenvoria.android.main.features.signup.subscription.GoogleIAPHelper
import com.zenvoria.android.main.features.signup.subscription.isPlayStoreInstalled
import com.zenvoria.android.main.features.user.CreateResponse
import com.zenvoria.android.main.features.user.DiagnosisResponse
import com.zenvoria.android.main.features.user.UpdateClinicianBody
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.main.features.user.ValidateResponse
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.signup.v3.api.Demographics
import com.zenvoria.android.signup.v3.api.Diagnosis
import com.zenvoria.android.signup.v3.api.Language
import com.zenvoria.android.signup.v3.api.LeadsourceInfo
import com.zenvoria.android.signup.v3.api.Page
import com.zenvoria.android.signup.v3.api.SignupFieldError
import com.zenvoria.android.signup.v3.api.SignupFields
import com.zenvoria.android.signup.v3.api.SignupForm
import com.zenvoria.android.signup.v3.api.SignupResponse
import com.zenvoria.services.signup.v3.api.validation.CtValidator
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.AppsFlyerSdkHelper
import com.zenvoria.android.util.ACCOUNT_TYPE
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.DevConstants
import com.zenvoria.android.util.FirebaseAnalyticsHelper
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.SharedPrefHelper

import flow.ClassKey
import flow.Direction
import flow.Flow
import flow.History

import retrofit2.Call

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The constructor is private, so companion's instance is the only instance, and the services and
 * controllers below are fetched once when it is built.
 */
class SignupController private constructor() {

  private val userService = NetworkRepo.userService
  private val signUpService = NetworkRepo.signUpService
  private val clinicianSignUpService = NetworkRepo.clinicianSignUpService
  private val ctPreference = CtPreferences.appSource()
  private val loginController = LoginController.getInstance()
  private val ctValidator = CtValidator()
  private val userController = UserController.instance

  // Temporarily keeping track of the userId
  private var id: Int? = null
  /**
   * Set together with id only by create, on a patient response that carries a token. saveState and
   * restoreState move it through a Bundle.
   */
  private var token: String? = null


  /**
   * fromLogin is read only in the patient branch when ContinueAccountSetup cannot handle the
   * landing key. When it is true, the current back stack is kept rather than replaced.
   */
  fun begin(
    context: Context,
    type: Account.Type,
    fromLogin: Boolean = false
  ) {
    // If a helper instance is null, the ?. call skips that event.
    AppsFlyerSdkHelper.instance?.logEvent("ct_start_signup", null)
    FirebaseAnalyticsHelper.instance?.logEvent("ct_start_signup", null)
    val flow = Flow.get(context)
    val requestId = uuid()
    // The !! throws a NullPointerException if no app source has been stored.
    val appSource = ctPreference.get()!!

    // Demographics
    val demographicsBuilder = Demographics
      .builder()
      .gender(Demographics.Gender.Other)

    // Account
    val accountBuilder = Account.builder().accountType(type)

    // With the dev flag on, the prefilled email embeds whole minutes since the epoch, so 1,200,000
    // ms gives "-20@". Starts within the same minute therefore get the same address.
    if (DevConstants.PRE_FILL_INPUT_FIELDS) {
      demographicsBuilder.firstName("Prefilled Name").age(99)

      accountBuilder
        .acceptedEula(true)
        .email("prefilledEmail-" + System.currentTimeMillis() / 60000 + "@mailinator.com")
        .password("p")
    } else {
      // Fields start as empty strings and a false EULA, so validate reports email and acceptedEula
      // as empty until the user fills them in.
      accountBuilder
        .email("")
        .password("")
        .acceptedEula(false)

      demographicsBuilder.firstName("").age(0)
    }

    // Later code finds pages by type, not by position, so the order of this list does not matter
    // to create or complete.
    val signupForm = SignupForm
      .builder()
      .requestId(requestId)
      .source(appSource)
      .platform(SignupForm.Platform.android)
      .pages(listOf(demographicsBuilder.build(), accountBuilder.build()))
      .build()

    when (type) {
      // The clinician path does not use signupForm. It starts from an empty ClinicianAccount
      // inside a DialogScreen.
      Account.Type.clinician -> {
        val signupKey = ClinicianAccountKey.create(
          SignupKey.create(null, Account.Type.clinician, ClinicianAccount()), null)
        flow.set(DialogScreen(signupKey, null))
      }

      Account.Type.patient -> {
        // The callback ignores its Exception argument. If no continuation key comes back, it falls
        // back to the demographics screen with the form built here.
        if (ContinueAccountSetup.canHandle(LandingKey())) {
          ContinueAccountSetup.handle(LandingKey(), signupForm)
          { continueFlowKey: ClassKey?, _: Exception? ->

            val signupFlowKey = continueFlowKey ?: DemographicsKey.create(
                    SignupKey.create(signupForm, Account.Type.patient, null))

            val dialogScreen = DialogScreen(signupFlowKey, null)
            val history = History.single(dialogScreen)
            // The history is reset to just this dialog, then set shows it.
            flow.setHistory(history, Direction.FORWARD)
            flow.set(dialogScreen)
          }
        } else {
          val key = DemographicsKey.create(
                  SignupKey.create(signupForm, Account.Type.patient, null))
          val dialogScreen = DialogScreen(key, null)
          // Coming from login leaves the existing history in place, so Back can return there.
          if (!fromLogin) {
            val history = History.single(dialogScreen)
            flow.setHistory(history, Direction.FORWARD)
          }
          flow.set(dialogScreen)
        }
      }

      // This account type always throws here.
      Account.Type.clinician_setup -> {
        throw UnsupportedOperationException(
            "Clinician setup moved to separate activity - "
                + "${PatientByClinicianSignupActivity::class.simpleName}. Please use it.")
      }

      else -> {}
    }
  }

  /**
   * Needs no network for a blank email, which gives a local error with success false. An address
   * equal to the current CTUser's email returns success with the valid_email string. Any other
   * address is sent to the service on io and delivered on the main thread.
   */
  fun validateEmail(page: Account, ctx: Context):
    Observable<NetworkTry<SignupResponse<String>>> {
    var errors = listOf<SignupFieldError>()

    // Do robust validation on the client

    // First test emptiness
    if (page.email().isNullOrBlank()) {
      errors += SignupFieldError.create("",
        "email",
        "You can't leave this empty")
    }

    if (errors.isEmpty() && page.email() == CTUser.getInstance().email) {
      val response = SignupResponse.create<String>(true, ctx.getString(R.string.valid_email), errors, null)
      return Observable.just(NetworkTry(
        response, null, null))
    } else {
      return if (errors.isEmpty()) {
        signUpService
          .validateEmail(page)
          .subscribeOn(Schedulers.io())
          .map { response ->
            tryCall(response, ctx)
          }
          .observeOn(AndroidSchedulers.mainThread())
      } else {
        Observable.just(NetworkTry(SignupResponse.create(false, null, errors, null), null, null))
      }
    }
  }

  /**
   * The key's type picks the rule set: ClinicianAccountKey runs the account-page checks,
   * ClinicianDetailsKey runs the details checks, and any other key yields no errors.
   */
  fun validateClinicianAccount(
    context: Context,
    currentKey: Any,
    data: ClinicianAccount)
    : Observable<NetworkTry<SignupResponse<ValidateResponse>>>
  {
    var errors = listOf<SignupFieldError>()

    // Do robust validation on the client
    if (currentKey is ClinicianAccountKey) {
      val linkedAuthsErrors = validateClinicianAccountPage(context, data)

      errors += linkedAuthsErrors.map { violation ->
        SignupFieldError.create("", violation.name, violation.message)
      }
    }

    if (currentKey is ClinicianDetailsKey) {
      val clinicianDetailsErrors = validateClinicianDetailsPage(data)

      errors += clinicianDetailsErrors.map { violation ->
        SignupFieldError.create("", violation.name, violation.message)
      }
    }

    // The success flag is always true here; failures appear only in the error list, so callers
    // must inspect errors.
    val response = SignupResponse.create<ValidateResponse>(true, null, errors, null)
    return Observable.just(NetworkTry(response, null, null))
  }

  /**
   * Account pages go through validatePatientAccountPage, with validatePassword passed on. Every
   * other page is checked by autoValidate against its runtime class. The manual checks below then
   * append more errors.
   */
  fun validate(context: Context, page: Page, validatePassword: Boolean = true):
    Observable<NetworkTry<SignupResponse<ValidateResponse>>>
  {
    val isAccount = page is Account
    var errors = if (page is Account) {
      validatePatientAccountPage(context, page, validatePassword)
        .map { violation -> SignupFieldError.create("", violation.name, violation.message) }
    } else {
      autoValidate(page, page.javaClass, ctValidator)
        .map { violation -> SignupFieldError.create("", violation.name, violation.message) }
    }

    // Do robust validation on the client

    // First test emptiness
    if (isAccount && (page as Account).email().isNullOrBlank()) {
      errors += SignupFieldError.create("",
          "email",
          "You can't leave this empty")
    }
    // The error is added only for an explicit false value.
    if (isAccount && (page as Account).acceptedEula() == false) {
      errors += SignupFieldError.create("",
          "acceptedEula",
          "You can't leave this empty")
    }

    if (page is Demographics) {
      if (page.firstName().isNullOrBlank()) {
        errors +=
            SignupFieldError.create("", "firstName", "You can't leave this empty")
      }
    }

    // A present referrer is validated as its own object, and its violations are merged with the
    // page's.
    if (page is LeadsourceInfo) {
      if (page.referrer() != null) {
        val referrer = page.referrer()
        errors += autoValidate(referrer!!, referrer.javaClass, ctValidator)
          .map { violation ->
            SignupFieldError.create("", violation.name, violation.message)
          }
      }
    }

    val response = SignupResponse.create<ValidateResponse>(true, null, errors, null)
    return Observable.just(NetworkTry(response, null, null))
  }

  /**
   * No observeOn is applied, so results arrive on an io thread unless the caller switches
   * schedulers. privacyPolicy behaves the same way.
   */
  fun eula(): Observable<NetworkTry<String>> {
    return userService
        .getEulaText()
        .subscribeOn(Schedulers.io())
        .map { response -> tryCall(response) }
  }

  fun privacyPolicy(): Observable<NetworkTry<String>> {
    return userService
        .getPrivacyPolicyText()
        .subscribeOn(Schedulers.io())
        .map { response -> tryCall(response) }
  }

  fun logout() {
    loginController.logOut(false)
  }

  /**
   * The request always uses the patient type string whatever accountType says. The local side
   * effects run only for patient accounts with a non-blank token. A form lacking an Account,
   * Demographics or Language page throws at these casts.
   */
  fun create(form: SignupForm, context: Context):
    Observable<NetworkTry<SignupResponse<CreateResponse>>> {
    val accountType = (form.pages().find { it is Account } as Account).accountType()
    return signUpService
        .create(
            Account.Type.patient.toString(),
            SignupFields.createFromPages(
                form.pages().find { it is Account } as Account,
                form.pages().find { it is Demographics } as Demographics,
                form.pages().find { it is Language } as Language,
                form))
        .subscribeOn(Schedulers.io())
        .map { response -> tryCall(response) }
        .doOnNext { response ->
          if (response.response != null &&
                  !response.response.data()?.token.isNullOrBlank() &&
                  accountType == Account.Type.patient) {
            // The token is stored before id is kept for later audio, diagnosis and saveState use.
            loginController.token(response.response.data()!!.token!!, context)

            // reference these so when the user logs in we can set the audio preferences
            id = response.response.data()!!.id
            token = response.response.data()!!.token
            id?.let { userController.updateAllAudioPreferences(it) }

            // The Play Store check wins. On a Kindle without it the Amazon listener gets the id,
            // and on any other device no purchase user id is set.
            if (context.isPlayStoreInstalled()) {
              GoogleIAPHelper.instance.setUserId(id.toString())
            } else if (Helper.isKindle()) {
              //Amazon extra steps
              App.amzPurchaseListener.setCtUserId(id.toString())
            }
          }
        }
  }

  /**
   * Uses the id kept by create or restoreState, which may be null. The returned Call is not
   * executed here.
   */
  fun updateDiagnosis(diagnosis: Diagnosis):
    Call<SignupResponse<DiagnosisResponse>> {
    return signUpService.diagnosis(id, diagnosis)
  }


  /**
   * Takes userId and accessToken as arguments rather than the fields stored by create.
   */
  fun updatePhoneAndAssistance(
    updateClinicianBody: UpdateClinicianBody,
    userId: Long,
    accessToken: String):
    Observable<NetworkTry<SignupResponse<DiagnosisResponse>>> {
    return signUpService
      .addClinician(userId, accessToken, updateClinicianBody)
      .subscribeOn(Schedulers.io())
      .map { response -> tryCall(response) }
  }

  /**
   * For patients it sends the same request as create, but on success it runs finishRegistration
   * instead and leaves the id and token fields unchanged. Other account types post the whole form
   * to createPatientByClinician with no local side effects.
   */
  fun complete(form: SignupForm, context: Context):
    Observable<NetworkTry<SignupResponse<CreateResponse>>> {
    val accountType = (form.pages().find { it is Account } as Account).accountType()
    return if (accountType == Account.Type.patient) {
        signUpService
            .create(
                Account.Type.patient.toString(),
                SignupFields.createFromPages(
                    form.pages().find { it is Account } as Account,
                    form.pages().find { it is Demographics } as Demographics,
                    form.pages().find { it is Language } as Language,
                    form))
            .subscribeOn(Schedulers.io())
            .map { response -> tryCall(response) }
            .doOnNext { response ->
              if (response.response != null &&
                      !response.response.data()?.token.isNullOrBlank() &&
                      accountType == Account.Type.patient) {
                finishRegistration(response.response.data()!!, context);
              }
            }
    } else {
      signUpService
          .createPatientByClinician(form)
          .subscribeOn(Schedulers.io())
          .map { response -> tryCall(response) }
     }
  }

  /**
   * A response with token "abc" but no id becomes CreateResponse(-1, "abc") through NO_ID before
   * finishRegistration.
   */
  fun completeClinicianSignup(clinicianAccount: ClinicianAccount, context: Context)
      : Observable<NetworkTry<ClinicianSignupCompleteResponse>> {
    return clinicianSignUpService
      .createClinicianAccount(clinicianAccount)
      .subscribeOn(Schedulers.io())
      .map { response -> tryCall(response)}
      .doOnNext { response ->
        if (response.response != null && !response.response.data?.token.isNullOrBlank()) {
          finishRegistration(
            CreateResponse(response.response.data?.id ?: NO_ID, response.response.data?.token),
            context)
        }
      }
  }

  /**
   * Both callers check for a non-blank token first. A null id still throws at the !! below before
   * any login state is written.
   */
  private fun finishRegistration(createResponse: CreateResponse, context: Context) {
    loginController.completeSignup()
    val token = createResponse.token!!
    val id = createResponse.id!!
    this.loginLogoutLog(
        "SignupController#finishRegistration() "
            + "id=$id")
    // completeSignup runs before the token and id are handed to the login controller.
    loginController.token(token, context)
    loginController.id(id)

    if (context.isPlayStoreInstalled()) {
      GoogleIAPHelper.instance.setUserId(createResponse.id.toString())
    } else if (Helper.isKindle()) {
      //Amazon extra steps
      App.amzPurchaseListener.setCtUserId(createResponse.id.toString())
    }
    // Marks the device save flag as on for the newly registered user.
    SharedPrefHelper.setSaveOnDeviceFlag(context, true)
  }

  /**
   * Each key is written only when its field is set, so restoreState can tell a missing id from a
   * stored one.
   */
  fun saveState(bundle: Bundle) {
    if (id != null) {
      bundle.putInt("patientId", id!!)
    }

    if (token != null) {
      bundle.putString("accessToken", token)
    }
  }

  fun restoreState(bundle: Bundle) {
    // When "patientId" was never saved, id is null after a restore.
    id = if (bundle.containsKey("patientId")) bundle.getInt("patientId") else null
    // getString returns null when "accessToken" was never saved.
    token = bundle.getString("accessToken")
  }

  fun tearDown() {

  }

  companion object {
    /**
     * Built eagerly when the companion initialises and shared by every caller of instance.
     */
    private val signupController: SignupController = SignupController()
    val instance: SignupController get() = signupController
    /**
     * Stands in for a missing id in completeClinicianSignup.
     */
    const val NO_ID = -1
  }
}
