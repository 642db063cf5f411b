/*
 * Drives a user who already has an account through the signup screens they still lack, then sends
 * them to the patient home screen. Callers first call init with an activity and two services,
 * assign setupData (typically built by getContinueAccountSetupDataFrom) and set
 * isContinueSetupInProgress. canHandle then accepts a screen key, and handle decides the next
 * screen from the setupData flags. Some screens first need a server update through serverCall;
 * when it succeeds, setupData is updated and handle runs again with the same key. Finishing or
 * aborting resets the shared setupData and progress flag, and clear cancels any server calls still
 * pending.
 */
package com.zenvoria.android.main.features.login.continueaccountsetup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver

import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.data.network.api.NetworkException
import com.zenvoria.android.main.data.network.services.ContinueAccountSetupService
import com.zenvoria.android.main.data.network.services.ContinueAccountSetupUserService
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.login.continueaccountsetup.data.UpdateEmailData
import com.zenvoria.android.main.features.signup.SignupKey
import com.zenvoria.android.main.features.signup.findPage
import com.zenvoria.android.main.features.signup.acceptEula.AcceptEulaKey
import com.zenvoria.android.main.features.signup.account.AccountKey
import com.zenvoria.android.main.features.signup.baseline.BaselineFirstKey
import com.zenvoria.android.main.features.signup.contacts.ContactsKey
import com.zenvoria.android.main.features.signup.deficit.SkillKey
import com.zenvoria.android.main.features.signup.demographics.DemographicsKey
import com.zenvoria.android.main.features.signup.language.LanguageKey
import com.zenvoria.android.main.features.signup.since.SinceKey
import com.zenvoria.android.main.features.signup.subscription.GreetingKey
import com.zenvoria.android.main.features.signup.subscription.SubscriptionKey
import com.zenvoria.android.main.features.user.User
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.signup.v3.api.Demographics
import com.zenvoria.android.signup.v3.api.Diagnosis
import com.zenvoria.android.signup.v3.api.SignupFields
import com.zenvoria.android.signup.v3.api.SignupForm
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.DevConstants

import flow.ClassKey

import java.lang.ref.WeakReference

import retrofit2.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

object ContinueAccountSetup : LifecycleObserver {

    /**
     * Tag for every Timber log line written by this object.
     */
    val TAG = ContinueAccountSetup::class.simpleName

    /**
     * Both services stay null until init runs, and canHandle returns false while either is null.
     */
    private var continueAccountSetupService: ContinueAccountSetupService? = null
    private var continueAccountUserSetupService: ContinueAccountSetupUserService? = null
    /**
     * Held weakly so this singleton does not keep the activity alive; if the activity has been
     * collected, finishContinueAccountSetup cannot navigate.
     */
    private var activity: WeakReference<AppCompatActivity>? = null

    /**
     * Stores the activity and services without changing setupData or the progress flag, which it
     * only logs.
     */
    fun init(
        activity: AppCompatActivity, continueAccountSetupService: ContinueAccountSetupService,
        continueAccountUserSetupService: ContinueAccountSetupUserService
    ) {
        this.activity = WeakReference(activity)
        this.continueAccountSetupService = continueAccountSetupService
        this.continueAccountUserSetupService = continueAccountUserSetupService
        Timber.tag(TAG).d("[ContinueAccountSetup] init(), setupData: $setupData")
        Timber.tag(TAG).d("[ContinueAccountSetup] isContinueSetupInProgress: $isContinueSetupInProgress")
    }

    /**
     * While this is null, the public handle does nothing. onFinishAccountSetup sets it back to
     * null.
     */
    var setupData: ContinueAccountSetupData? = null
    /**
     * Reports false when no setup data is present.
     */
    val isNpeEnabled: Boolean get() = setupData?.managedByNpe ?: false
    /**
     * Unlike isNpeEnabled, this reports true when no setup data is present.
     */
    fun haveSkills(): Boolean = setupData?.haveSkills ?: true
    /**
     * Set by callers and reset to false by onFinishAccountSetup.
     */
    var isContinueSetupInProgress: Boolean = false

    /**
     * activity is checked as a WeakReference, so this can return true after the activity itself is
     * gone. A LanguageKey passes this check but reaches the else branch in handle, which finishes
     * setup.
     */
    fun canHandle(key: ClassKey): Boolean {
        return isContinueSetupInProgress == true && (
                (key is LanguageKey ||
                        key is AccountKey ||
                        key is ContactsKey ||
                        key is LandingKey ||
                        key is AcceptEulaKey ||
                        key is SubscriptionKey ||
                        key is GreetingKey ||
                        key is SinceKey
                        )
                && activity != null &&
                continueAccountSetupService != null &&
                continueAccountUserSetupService != null)
    }
    /**
     * If setupData is null, nextScreenAction is never invoked.
     */
    fun handle(
        currentKey: ClassKey, form: SignupForm,
        nextScreenAction: (ClassKey?, Exception?) -> Unit
    ) {
        setupData?.let { handle(it, currentKey, form, nextScreenAction) }
    }

    /**
     * Reports the result through the callback with a next key and a null exception, or with a null
     * key and the server error. When setup finishes, the home activity is launched instead and the
     * callback is not invoked. Example: LandingKey with email, EULA, a leadSource, no
     * subscription, no subscription screen, haveSkills true and haveClinician true finishes setup.
     */
    private fun handle(
        setupData: ContinueAccountSetupData, currentKey: ClassKey, form: SignupForm,
        nextScreenAction: (ClassKey?, Exception?) -> Unit
    ) {
        Timber.tag(TAG).d(">>> request handle for '${currentKey::class.java.simpleName}', setupData: $setupData")

        // Wraps the caller's callback so that every outcome is logged before it is forwarded.
        val action: (ClassKey?, Exception?) -> Unit = { key, exception ->
            Timber.tag(TAG).d("<<< nextAction: '${key?.javaClass?.simpleName}', exception: $exception")
            nextScreenAction(key, exception)
        }

        when (currentKey) {
            is LandingKey -> {
                // A missing email or unaccepted EULA sends the user to demographics first.
                // AccountKey later saves both through updateEmail.
                if (setupData.haveEmail && setupData.acceptedEula) {
                    // Without a lead source, the contacts screen comes next, whatever the
                    // subscription state is.
                    if (setupData.leadSource == null) {
                        action(ContactsKey.create(SignupKey.create(form, Account.Type.patient, null)), null)
                    } else {
                        // The subscribed case goes to the greeting screen unless skills exist and
                        // no clinician is set.
                        if (!isSubscribed) {
                            if (setupData.shouldShowSubscriptionScreen == true) {
                                action(SubscriptionKey.create(SignupKey.create(form, Account.Type.patient, null)), null)
                            } else {
                                if(setupData.haveSkills == false || setupData.haveClinician == false ) {
                                    action(GreetingKey.create(SignupKey.create(form, Account.Type.patient, null)), null)
                                } else {
                                    // skip unnecessary account setup
                                    finishContinueAccountSetup()
                                }
                            }
                        } else {
                            if (setupData.haveSkills == true && setupData.haveClinician == false) {
                                // skip unnecessary account setup
                                finishContinueAccountSetup()
                            } else {
                                action(GreetingKey.create(SignupKey.create(form, Account.Type.patient, null)), null)
                            }
                        }
                    }
                } else {
                    action(DemographicsKey.create(SignupKey.create(form, Account.Type.patient, null)), null)
                }
            }
            is AccountKey -> {
                // When email or EULA is missing, updateEmail saves them and marks both true. The
                // rerun with the same AccountKey then takes this first branch.
                if (setupData.haveEmail && setupData.acceptedEula) {
                    if (setupData.haveClinician == false) {
                        action(ContactsKey.create(currentKey.signup), null)
                    } else {
                        if (setupData.shouldShowSubscriptionScreen == true) {
                            // Before showing the subscription screen, stores a copy of the data
                            // with subscriptionStatus set to an empty string.
                            updateSetupData(setupData.copy(subscriptionStatus = ""))
                            action(SubscriptionKey.create(currentKey.signup), null)
                        } else if (setupData.haveSkills == false) {
                            action(GreetingKey.create(currentKey.signup), null)
                        } else {
                            // This point is reached only when haveClinician is not false, so only
                            // a value that is neither true nor false ends setup here.
                            if (setupData.haveClinician == true) {
                                action(GreetingKey.create(currentKey.signup), null)
                            } else {
                                // skip unnecessary account setup
                                finishContinueAccountSetup()
                            }
                        }
                    }
                } else {
                    // saves the email and acceptedEula
                    updateEmail(currentKey, form, action)
                }
            }
            is ContactsKey -> {
                // The contacts screen uses the same order as the other screens: subscription
                // screen, then greeting if skills are missing, then greeting or finish depending
                // on the clinician flag.
                if (setupData.shouldShowSubscriptionScreen == true) {
                    action(SubscriptionKey.create(currentKey.signup), null)
                } else if (setupData.haveSkills == false) {
                    action(GreetingKey.create(currentKey.signup), null)
                } else {
                    if (setupData.haveClinician == true) {
                        action(GreetingKey.create(currentKey.signup), null)
                    } else {
                        // skip unnecessary account setup
                        finishContinueAccountSetup()
                    }
                }
            }
            is AcceptEulaKey -> {
                // updateEula marks acceptedEula true when it succeeds. The rerun with the same
                // AcceptEulaKey then takes the else branch.
                if (setupData.acceptedEula == false) {
                    updateEula(currentKey, form, action)
                } else {
                    if (setupData.shouldShowSubscriptionScreen == true) {
                        updateSetupData(setupData.copy(subscriptionStatus = ""))
                        action(SubscriptionKey.create(currentKey.signup), null)
                    } else if (setupData.haveSkills == false) {
                        action(GreetingKey.create(currentKey.signup), null)
                    } else if (setupData.haveClinician == false) {
                        finishContinueAccountSetup()
                    } else {
                        if (setupData.haveClinician == true) {
                            action(GreetingKey.create(currentKey.signup), null)
                        } else {
                            // skip unnecessary account setup
                            finishContinueAccountSetup()
                        }
                    }
                }
            }
            is SubscriptionKey -> {
                // The subscription screen never leads back to itself. Only greeting or finish can
                // follow.
                if (setupData.haveSkills == false) {
                    action(GreetingKey.create(currentKey.signup), null)
                } else if (setupData.haveClinician == false) {
                    finishContinueAccountSetup()
                } else {
                    if (setupData.haveClinician == true) {
                        action(GreetingKey.create(currentKey.signup), null)
                    } else {
                        // skip unnecessary account setup
                        finishContinueAccountSetup()
                    }
                }
            }
            is GreetingKey -> {
                // The greeting screen is followed by the skill screen only when skills are
                // missing. Otherwise setup ends.
                if (setupData.haveSkills == false) {
                    action(SkillKey.create(currentKey.signup), null)
                } else {
                    finishContinueAccountSetup()
                }
            }
            is SinceKey -> {
                // updateSkillsAndDiagnosis sets haveSkills true when it succeeds and reruns with
                // SinceKey, so the second pass takes the else branch.
                if (setupData.haveSkills == false) {
                    // saves the skills and diagnosis
                    updateSkillsAndDiagnosis(currentKey, form, action)
                } else {
                    // Resets only the setup state, without launching the home screen. Signup
                    // continues to the baseline screen with a new SignupKey built from the form.
                    onFinishAccountSetup()
                    action(BaselineFirstKey.create(SignupKey.create(form, Account.Type.patient, null)), null)
                }
            }
            else -> {
                // Any key without its own branch, such as LanguageKey, ends setup.
                finishContinueAccountSetup()
            }
        }
    }

    /**
     * True when the subscription user id stored for the current patient id is equal to that same
     * patient id.
     */
    private val isSubscribed: Boolean
        get() = CTUser.getInstance().patientIdForDisplay.equals(
            SharedPrefsHelperProvider.getInstance()
                .getSubscriptionUserId(CTUser.getInstance().patientIdForDisplay)
        )

    /**
     * Resets the state and clears the saved signup locale. If the activity still exists, it opens
     * the patient home in the logged-in context and finishes that activity. If not, only the reset
     * and locale clearing happen.
     */
    private fun finishContinueAccountSetup() {
        onFinishAccountSetup()
        SharedPrefsHelperProvider.getInstance().signUpLocale = null
        activity?.get()?.apply {
            startActivity(PatientHomeActivity.createIntent(this, NavigationContext.LOGGED_IN))
            finish()
        }
    }

    /**
     * Unlike finishing, this only resets state, leaving preferences and navigation untouched.
     */
    fun abortContinueAccountSetup() {
        onFinishAccountSetup()
    }

    /**
     * Logs the abort message even when finishContinueAccountSetup or the SinceKey branch calls it.
     */
    private fun onFinishAccountSetup() {
        Timber.tag(TAG).d("abortContinueAccountSetup()")
        setupData = null
        isContinueSetupInProgress = false
    }

    /**
     * Collects the in-flight server calls so that clear can unsubscribe them. After clear, pending
     * success or error callbacks no longer run.
     */
    private val subscriptions = CompositeSubscription()
    fun clear() {
        Timber.tag(TAG).d("ContinueAccountSetup onCleared()")
        subscriptions.clear()
    }

    /**
     * Uses the first Account and Demographics pages of the form. If either page is missing, the
     * cast of null throws, and a null firstName also throws.
     */
    private fun updateEmail(
        currentKey: ClassKey, form: SignupForm,
        nextScreenAction: (ClassKey?, Exception?) -> Unit
    ) {
        Timber.tag(TAG).d("updateEmail()")
        val account = form.pages().firstOrNull { it is Account } as Account
        val demographics = form.pages().firstOrNull { it is Demographics } as Demographics
        val signupFields: SignupFields = SignupFields.createFromPages(account, demographics, null, form)!!

        // Missing optional values are filled with defaults: empty last name and email, age 0, and
        // false for caregiver and EULA.
        val data = UpdateEmailData(
            firstName = signupFields.firstName()!!,
            lastName = signupFields.lastName().orEmpty(),
            email = signupFields.email().orEmpty(),
            age = signupFields.age() ?: 0,
            careGiven = signupFields.isCaregiver() ?: false,
            acceptedEULA = signupFields.acceptedEula() ?: false
        )
        // If init never ran, the service is null, the call is null, and serverCall reports a
        // generic exception right away.
        val call: Observable<Response<Void?>?>? = continueAccountUserSetupService?.
                    updateEmail(CTUser.getInstance().patientIdForDisplay, data)
        serverCall(call, {
            Timber.tag(TAG).d("updateEmail() - SUCCESS")
            // On success, copies the saved name and email into the current user before marking
            // email and EULA as present and rerunning handle.
            CTUser.getInstance().email = data.email
            CTUser.getInstance().firstName = data.firstName
            CTUser.getInstance().lastName = data.lastName
            // If setupData became null before the response (for example after an abort), both
            // copies give null. The data stays null, and the rerun then does nothing.
            updateSetupData(setupData?.copy(haveEmail = true)?.copy(acceptedEula = true))
            handle(currentKey, form, nextScreenAction)
        }, {
            Timber.tag(TAG).e(it,"updateEmail() - FAILURE")
            nextScreenAction(null, it)
        })
    }

    private fun updateEula(
        currentKey: ClassKey, form: SignupForm,
        nextScreenAction: (ClassKey?, Exception?) -> Unit
    ) {
        Timber.tag(TAG).d("updateEula()")
        // Unlike the other two updates, this request passes no patient id.
        val call: Observable<Response<Void?>?>? = continueAccountUserSetupService?.acceptEula()
        serverCall(call, {
            Timber.tag(TAG).d("updateEula() - SUCCESS")
            updateSetupData(setupData?.copy(acceptedEula = true))
            handle(currentKey, form, nextScreenAction)
        }, {
            Timber.tag(TAG).e(it,"updateEula() - FAILURE")
            nextScreenAction(null, it)
        })
    }

    private fun updateSkillsAndDiagnosis(
        currentKey: ClassKey, form: SignupForm,
        nextScreenAction: (ClassKey?, Exception?) -> Unit
    ) {
        Timber.tag(TAG).d("updateSkillsAndDiagnosis()")
        // The Diagnosis page taken from the form is sent as the request body for skills and
        // diagnosis.
        val diagnosis = findPage(form, Diagnosis::class.java)
        val call: Observable<Response<Void?>?>? =
            continueAccountSetupService?.updateSkillsAndDiagnosis(CTUser.getInstance().patientIdForDisplay, diagnosis)
        serverCall(call, {
            Timber.tag(TAG).d("updateSkillsAndDiagnosis() - SUCCESS")
            updateSetupData(setupData?.copy(haveSkills = true))
            handle(currentKey, form, nextScreenAction)
            // Runs only after handle returns, so the routing in that rerun still sees the stored
            // subscription user id.
            SharedPrefsHelperProvider.getInstance().removeSubscriptionUserId(CTUser.getInstance().patientIdForDisplay)
        }, {
            Timber.tag(TAG).e(it,"updateSkillsAndDiagnosis() - FAILURE")
            nextScreenAction(null, it)
        })
    }

    /**
     * A null observable fails at once on the caller's thread. Otherwise the request runs on the io
     * scheduler and the callbacks run on the Android main thread.
     */
    private fun serverCall(
        call: Observable<Response<Void?>?>?,
        onSuccess: () -> Unit, onError: (Exception) -> Unit
    ) {
        if (call != null) {
            val modifier = FunctionSubscriberModifier(subscriber<Response<Void?>?>())
            modifier.onNext {
                // A response that is not successful becomes a generic exception. Transport errors
                // from onError are wrapped in NetworkException.
                if (it!!.isSuccessful)
                    onSuccess()
                else
                    onError(Exception("Something went wrong"))
            }
            modifier.onError { onError(NetworkException(it)) }
            // Adding the subscription to subscriptions lets clear cancel it.
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(modifier.subscriber)
                .addTo(subscriptions)
        } else {
            onError(Exception("Something went wrong"))
        }
    }


    /**
     * Passing null clears the data.
     */
    private fun updateSetupData(data: ContinueAccountSetupData?) {
        Timber.tag(TAG).d("updateSetupData(), new data: $data")
        setupData = data
    }

    /**
     * Only builds the data; the caller must assign it to setupData. A null user gives DEFAULT.
     * With the mock flag set, fixed data with an unaccepted EULA is returned.
     */
    fun getContinueAccountSetupDataFrom(user: User?): ContinueAccountSetupData {
        user ?: return ContinueAccountSetupData.DEFAULT

        if (DevConstants.USE_MOCK_FOR_CONTINUE_ACCOUNT_SETUP) {
            return ContinueAccountSetupData(
                acceptedEula = false,
                haveEmail = true,
                managedByNpe = false,
                haveClinician = true,
                haveSkills = true,
                subscriptionStatus = "clinician_setup",
                age = 100,
                leadSource = null
            )
        } else {
            // haveSkills, haveClinician, managedByNPE, acceptedEULA and customerStatus must be
            // non-null here, or the `!!` operators throw.
            val haveSkills = user.haveSkills()!!
            val acceptedEula = user.acceptedEULA()
            val haveClinician = user.haveClinician()!!
            // A null or blank email counts as having no email.
            val haveEmail = !user.email().isNullOrBlank()
            val managedByNpe = user.managedByNPE()!!
            val customerStatus = user.customerStatus()
            // A missing age stays null instead of defaulting.
            val age = user.age()?.toInt()
            val leadSource = user.leadSource()
            return ContinueAccountSetupData(
                acceptedEula = acceptedEula!!, haveEmail = haveEmail,
                managedByNpe = managedByNpe, haveClinician = haveClinician, haveSkills = haveSkills,
                subscriptionStatus = customerStatus!!, age = age, leadSource = leadSource
            )
        }
    }
}
