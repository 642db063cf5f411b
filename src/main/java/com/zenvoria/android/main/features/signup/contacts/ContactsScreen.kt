/*
 * Runs the sign-up step that asks for a phone number and a yes/no choice about a clinician's
 * recommendation, and shows clinician email and location fields only after yes. onFinishInflate
 * binds the views, restores the choice and phone number from the key's AdditionalInfo page, and
 * routes every change through a BehaviorSubject whose subscriber writes the page back to the key.
 * Visible strings come from one of two string holders, picked by the sign-up locale that
 * changeLanguageIfNecessary stores in SharedPrefHelper and the translate toggle switches. next()
 * posts the answers behind a loading dialog, then shows server errors on the fields, in an alert
 * or on the account step, or moves on.
 */
package com.zenvoria.android.main.features.signup.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.zenvoria.android.dialog.ConfirmationDialog
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.setHtml
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder
import com.zenvoria.android.main.databinding.SignupContactsAndTherapistScreenBinding
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.account.AccountKey
import com.zenvoria.android.main.features.user.ErrorResponse
import com.zenvoria.android.main.features.user.UpdateClinicianBody
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.signup.v3.api.AdditionalInfo
import com.zenvoria.android.signup.v3.api.Page
import com.zenvoria.android.signup.v3.api.SignupFieldError
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.SharedPrefHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.RxTextView

import butterknife.ButterKnife

import flow.Direction
import flow.Flow
import flow.History

import java.util.Locale

import androidx.core.widget.NestedScrollView

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.subscribeWith
import rx.subjects.BehaviorSubject

class ContactsScreen(context: Context, attrs: AttributeSet) : SignupScreen<ContactsKey>(context, attrs) {

    private lateinit var binding: SignupContactsAndTherapistScreenBinding

    private lateinit var phoneNumberLabel: TextView

    lateinit var phoneLayout: CtTextInputLayout

    lateinit var phoneEdit: TextInputEditText

    private lateinit var didClinicianRecommend: TextView

    lateinit var positiveButton: Button

    lateinit var negativeButton: Button

    private lateinit var therapistError: TextView

    private lateinit var clinicianLocation: TextView

    private lateinit var locationLayout: CtTextInputLayout

    private lateinit var locationEdit: TextInputEditText

    private lateinit var clinicianLocationError: TextView

    private lateinit var userIdClinicianEmail: TextView

    lateinit var emailLayout: CtTextInputLayout

    private lateinit var emailEdit: TextInputEditText

    private lateinit var clinicianEmailError: TextView

    /**
     * Maps server field names to their input layouts, so a SignupFieldError can be routed to its
     * input by its field() value; filled in onFinishInflate after the layouts are bound.
     */
    lateinit var inputs: Map<String, Errorable>

    /**
     * Holds only the latest AdditionalInfo and hands it to a new subscriber on subscribe, so
     * values emitted before the subscription at the end of onFinishInflate collapse to the last
     * one rather than being lost.
     */
    private val additionalInfoSubject: BehaviorSubject<AdditionalInfo> = BehaviorSubject()
    
    lateinit var details: Observable<String>

    /**
     * Root of the enabled-therapist text block; both yes and no hide it.
     */
    lateinit var therapistEnabledText: View

    private lateinit var therapistEnabledClinicianEmail: View

    private lateinit var therapistEnabledClinicianLocation: View

    private lateinit var emailConsequence: TextView

    private lateinit var therapistAction: TextView

    private lateinit var nestedScroll: NestedScrollView

    private lateinit var contactScreenTitle: TextView

    lateinit var backButton: Button

    lateinit var nextButton: Button

    /**
     * Order matters here: the binding and initViewBinding must run before any lateinit view field
     * is touched, the key must hold a page before it is read, and changeLanguageIfNecessary must
     * store the sign-up locale before enableTranslateToEnglishFeature and the back button read it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SignupContactsAndTherapistScreenBinding.bind(this)
        initViewBinding()
        ButterKnife.bind(this)

        // Gives the key an empty AdditionalInfo page on first entry, so initialKey.page() below
        // always has a page to read.
        if (!initialKey.hasPage()) {
            initialKey.setPage(AdditionalInfo.builder().build())
        }

        // Stops the parent from intercepting touches that start inside the nested scroll view so
        // the inner list can scroll; returning false lets the scroll view still handle the event
        // itself.
        nestedScroll.setOnTouchListener { v: View?, event: MotionEvent? ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.signupContactsAndTherapistBody.containerLayout.setOnClickListener { _: View? ->
            this.hideKeyboard()
        }
        // A touch elsewhere in the sign-up body clears the flag set above, so outer scrolling
        // works again.
        binding.signupBody.setOnTouchListener { v: View?, event: MotionEvent? ->
            nestedScroll.requestDisallowInterceptTouchEvent(false)
            false
        }

        // Keys must match the field names the server returns, since next() looks up field errors
        // in this map by name.
        inputs = mapOf(
            Pair("phoneNumber", phoneLayout),
            Pair("clinician location", locationLayout),
            Pair("clinician email", emailLayout)
        )
        // Yes selects itself, deselects no and reveals the clinician email and location blocks,
        // then publishes a page built from the current selection and phone text.
        positiveButton.setOnClickListener {
            positiveButton.isSelected = true
            negativeButton.isSelected = false
            therapistEnabledText.hide()
            therapistEnabledClinicianEmail.show()
            therapistEnabledClinicianLocation.show()

            additionalInfoSubject.onNext(
                AdditionalInfo.create(
                    Page.ADDITIONAL_INFO,
                    positiveButton.isSelected,
                    phoneEdit.text.toString()
                )
            )

            analyticsEventForTherapistHelp(positiveButton)
        }
        // No mirrors the yes handler but hides the clinician blocks; the page is still built from
        // positiveButton.isSelected, which is now false.
        negativeButton.setOnClickListener {
            positiveButton.isSelected = false
            negativeButton.isSelected = true
            therapistEnabledText.hide()
            therapistEnabledClinicianEmail.hide()
            therapistEnabledClinicianLocation.hide()

            additionalInfoSubject.onNext(
                AdditionalInfo.create(
                    Page.ADDITIONAL_INFO,
                    positiveButton.isSelected,
                    phoneEdit.text.toString()
                )
            )

            analyticsEventForTherapistHelp(negativeButton)
        }

        // RxBinding emits the current text on subscription and again on every edit, so the page
        // always carries the latest phone number together with the yes selection state at that
        // moment.
        RxTextView.textChanges(phoneEdit).subscribe{ text ->
            this.additionalInfoSubject.onNext(
                AdditionalInfo.create(
                    Page.ADDITIONAL_INFO,
                    positiveButton.isSelected,
                    text.toString()
                )
            )
        }

        val existingPage = initialKey.page()
        // hasTherapist() can be null on a fresh page; then neither button is selected and the
        // clinician blocks keep their layout visibility.
        when (existingPage.hasTherapist()) {
            true -> {
                positiveButton.isSelected = true
                therapistEnabledText.hide()
                therapistEnabledClinicianEmail.show()
                therapistEnabledClinicianLocation.show()
            }
            false -> {
                negativeButton.isSelected = true
                therapistEnabledText.hide()
                therapistEnabledClinicianEmail.hide()
                therapistEnabledClinicianLocation.hide()
            }
            else -> {}
        }
        // Setting the text fires the text-change stream above, publishing a page whose flag
        // reflects the selection just restored.
        phoneEdit.setText(
            existingPage.phoneNumber() ?: "",
            TextView.BufferType.EDITABLE
        )

        // With no stored choice and a blank phone, this replaces the last published value with a
        // false flag and an empty phone, so the key ends up holding that value once the subscriber
        // below attaches.
        if ((existingPage.hasTherapist() == null &&
                    existingPage.phoneNumber().isNullOrBlank())
        ) additionalInfoSubject.onNext(
            AdditionalInfo.create(Page.ADDITIONAL_INFO, false, "")
        )

        // Subscribing here receives the latest value held by the subject right away, then every
        // later change; each one overwrites the key's page so the answers survive navigating away
        // and back.
        subscriptions.add(additionalInfoSubject.subscribeWith {
            onNext {
                initialKey.setPage(it)
            }
            onError {
                this.logger().e(it)
            }
        })
        // A stored sign-up locale wins over the user's account locale; with neither set, the
        // non-null assertion below throws.
        val postSignupLocale = (
                SharedPrefHelper.getSelectedSignupLocale(activity)
                    ?: CTUser.getInstance().locale
                )
        if (postSignupLocale == "en-US") {
            changeLanguageIfNecessary("en-US")
        } else {
            changeLanguageIfNecessary(postSignupLocale!!)
        }
        // Must follow the call above, because the toggle label depends on the locale that call
        // just stored.
        enableTranslateToEnglishFeature()
        disableBackAction()

        // Back acts as logout here: it asks for confirmation in the current sign-up language, and
        // on confirm logs out and replaces the whole history with the landing screen, animated as
        // going backward.
        backButton.setOnClickListener {
            val logoutText: String =
                if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                    PostSignUpEngDataHolder.getString(
                        activity, "are_you_sure_you_want_to_logout"
                    )
                } else {
                    PostSignUpDataHolder.getString(
                        activity, "are_you_sure_you_want_to_logout"
                    )
                }
            val dialog = ConfirmationDialog.getInstance(logoutText, null, false, {
                controller.logout()
                Flow.get(this).setHistory(
                    History.single(
                        DialogScreen(
                            LandingKey(),
                            null
                        )
                    ),
                    Direction.BACKWARD
                )
            }, null)

            dialog.show(
                activity.supportFragmentManager,
                this.getString(R.string.logout_dialog)
            )
        }
    }

    /**
     * Shows the language toggle only when the account language is not English, e.g. locale "es-ES"
     * gives code "es" and reveals it, while "en-GB" gives "en" and leaves it as laid out. The
     * label names the language the user can switch to: the English label when the screen is in the
     * user's language, the user's own language when it shows "en-US".
     */
    private fun enableTranslateToEnglishFeature() {

        val language = CTUser.getInstance().locale
        val languageCode = language.split("-")[0].trim()
        if (languageCode != "en") {
            binding.signupContactsAndTherapistBody.trLanguage.visibility = View.VISIBLE
            binding.signupContactsAndTherapistBody.translateTo.visibility = View.VISIBLE
            var text = activity.getString(R.string.english)
            if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                text = CTUser.getInstance().language
            }
            binding.signupContactsAndTherapistBody.trLanguage.text = text

            // Both toggle views do the same flip: from "en-US" back to the account locale,
            // otherwise to "en-US"; each flip re-labels the whole screen and stores the new
            // choice.
            binding.signupContactsAndTherapistBody.trLanguage.setOnClickListener {
                if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                    changeLanguageIfNecessary(CTUser.getInstance().locale)
                } else {
                    changeLanguageIfNecessary("en-US")
                }
            }

            binding.signupContactsAndTherapistBody.translateTo.setOnClickListener {
                if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                    changeLanguageIfNecessary(CTUser.getInstance().locale)
                } else {
                    changeLanguageIfNecessary("en-US")
                }
            }
        }
    }

    /**
     * Re-labels every text on the screen in one pass, always replacing all of them regardless of
     * the current language. "en-US" reads from PostSignUpEngDataHolder, and any other value reads
     * from PostSignUpDataHolder. Either branch stores selectedLanguage as the sign-up locale,
     * which the back button, the toggle and the next call read.
     */
    private fun changeLanguageIfNecessary(selectedLanguage: String) {
        val letUsHelpYouGetMostFromTherapy: String
        val therapistPhoneLabel: String
        val therapistGuideTherapy: String
        val therapistClinicianLocationLabel: String
        val clinicianEmailLabelText: String
        val therapyChoiceError: String
        val consequenceHint: String
        val therapistActionHint: String
        val yes: String
        val no: String
        val logout: String
        val next: String
        val trLanguage: String

        if (selectedLanguage == "en-US") {
            letUsHelpYouGetMostFromTherapy = PostSignUpEngDataHolder.getString(
                activity, "let_us_help_you_get_the_most_from_therapy"
            )
            therapistPhoneLabel = PostSignUpEngDataHolder.getString(
                activity, "an_contacts_screen_therapist_phone_label"
            )
            therapistGuideTherapy = PostSignUpEngDataHolder.getString(
                activity, "an_contacts_screen_therapist_guide_therapy"
            )
            therapistClinicianLocationLabel = PostSignUpEngDataHolder.getString(
                activity, "an_contacts_screen_therapist_location_label"
            )
            clinicianEmailLabelText = PostSignUpEngDataHolder.getString(
                activity, "an_contacts_screen_clinician_email_label_text"
            )
            therapyChoiceError = PostSignUpEngDataHolder.getString(
                activity, "an_contacts_screen_therapy_choice_error"
            )
            consequenceHint = PostSignUpEngDataHolder.getString(
                activity, "an_contacts_screen_consequence_hint"
            )
            therapistActionHint = PostSignUpEngDataHolder.getString(
                activity, "an_contacts_screen_therapist_action_hint"
            )
            yes = PostSignUpEngDataHolder.getString(
                activity, "yes"
            )
            no = PostSignUpEngDataHolder.getString(
                activity, "no"
            )
            logout = PostSignUpEngDataHolder.getString(
                activity, "logout"
            )
            next = PostSignUpEngDataHolder.getString(
                activity, "next"
            )
            // In English mode the toggle offers the user's own language, so its label is that
            // language name.
            trLanguage = CTUser.getInstance().language
            SharedPrefHelper.setSelectedSignupLocale(activity, "en-US")
        } else {
            letUsHelpYouGetMostFromTherapy = PostSignUpDataHolder.getString(
                activity, "let_us_help_you_get_the_most_from_therapy"
            )
            therapistPhoneLabel = PostSignUpDataHolder.getString(
                activity, "an_contacts_screen_therapist_phone_label"
            )
            therapistGuideTherapy = PostSignUpDataHolder.getString(
                activity, "an_contacts_screen_therapist_guide_therapy"
            )
            therapistClinicianLocationLabel = PostSignUpDataHolder.getString(
                activity, "an_contacts_screen_therapist_location_label"
            )
            clinicianEmailLabelText = PostSignUpDataHolder.getString(
                activity, "an_contacts_screen_clinician_email_label_text"
            )
            therapyChoiceError = PostSignUpDataHolder.getString(
                activity, "an_contacts_screen_therapy_choice_error"
            )
            consequenceHint = PostSignUpDataHolder.getString(
                activity, "an_contacts_screen_consequence_hint"
            )
            therapistActionHint = PostSignUpDataHolder.getString(
                activity, "an_contacts_screen_therapist_action_hint"
            )
            yes = PostSignUpDataHolder.getString(
                activity, "yes"
            )
            no = PostSignUpDataHolder.getString(
                activity, "no"
            )
            logout = PostSignUpDataHolder.getString(
                activity, "logout"
            )
            next = PostSignUpDataHolder.getString(
                activity, "next"
            )
            // In the user's language the toggle offers English instead.
            trLanguage = activity.getString(R.string.english)
            SharedPrefHelper.setSelectedSignupLocale(activity, selectedLanguage)
        }

        // Strips literal backslashes from the label strings before they are passed to setHtml;
        // e.g. a label holding backslash-escaped quotes loses the backslashes and keeps the
        // quotes.
        val therapistPhoneLabelHtml = therapistPhoneLabel.replace("\\", "")
        val therapistGuideTherapyHtml = therapistGuideTherapy.replace("\\", "")
        val therapistClinicianLocationLabelHtml = therapistClinicianLocationLabel.replace("\\", "")
        val clinicianEmailLabelHtml = clinicianEmailLabelText.replace("\\", "")

        contactScreenTitle.text = letUsHelpYouGetMostFromTherapy
        backButton.text = logout
        nextButton.text = next

        phoneNumberLabel.setHtml(therapistPhoneLabelHtml)
        didClinicianRecommend.setHtml(therapistGuideTherapyHtml)
        clinicianLocation.setHtml(therapistClinicianLocationLabelHtml)
        userIdClinicianEmail.setHtml(clinicianEmailLabelHtml)

        emailConsequence.text = consequenceHint
        therapistAction.text = therapistActionHint
        // All three error views get the same therapy-choice message as their default text; next()
        // overwrites the email and location ones with server messages when it has them.
        therapistError.text = therapyChoiceError
        clinicianLocationError.text = therapyChoiceError
        clinicianEmailError.text = therapyChoiceError

        positiveButton.text = yes
        negativeButton.text = no
        binding.signupContactsAndTherapistBody.trLanguage.text = trLanguage
    }

    /**
     * Copies each view out of the nested binding blocks into the fields used elsewhere; the email
     * and location block roots double as the views that yes and no show or hide.
     */
    private fun initViewBinding() {
        phoneNumberLabel =
            binding.signupContactsAndTherapistBody.contactsAndTherapistPhoneInputBlock.phoneNumberLabel
        phoneLayout =
            binding.signupContactsAndTherapistBody.contactsAndTherapistPhoneInputBlock.signupAdditionalInfoPhoneLayout
        phoneEdit =
            binding.signupContactsAndTherapistBody.contactsAndTherapistPhoneInputBlock.signupAdditionalInfoPhoneEdit
        didClinicianRecommend =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistBlock.didClinicianRecommend
        positiveButton =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistBlock.therapistPositiveButton
        negativeButton =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistBlock.therapistNegativeButton
        therapistError =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistBlock.therapistError
        clinicianLocation =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianLocationBlock.clinicianLocation
        locationLayout =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianLocationBlock.signupAdditionalInfoClinicianLocationLayout
        locationEdit =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianLocationBlock.signupAdditionalInfoClinicianLocationEdit
        clinicianLocationError =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianLocationBlock.clinicianLocationError
        userIdClinicianEmail =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianEmailBlock.userIdClinicianEmail
        emailLayout =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianEmailBlock.signupAdditionalInfoClinicianEmailLayout
        emailEdit =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianEmailBlock.signupAdditionalInfoClinicianEmailEdit
        clinicianEmailError =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianEmailBlock.clinicianEmailError
        therapistEnabledText =
            binding.signupContactsAndTherapistBody.contactsAndTherapistEnabledTherapistTextBlock.root
        therapistEnabledClinicianEmail =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianEmailBlock.root
        therapistEnabledClinicianLocation =
            binding.signupContactsAndTherapistBody.contactsAndTherapistSpeechTherapistClinicianLocationBlock.root
        emailConsequence =
            binding.signupContactsAndTherapistBody.contactsAndTherapistEnabledTherapistTextBlock.emailConsequence
        therapistAction =
            binding.signupContactsAndTherapistBody.contactsAndTherapistEnabledTherapistTextBlock.therapistAction
        nestedScroll =
            binding.signupContactsAndTherapistBody.nestedScroll
        contactScreenTitle =
            binding.signupContactsAndTherapistBody.contactsAndTherapistTitleBlock.contactsAndTherapistTitle
        backButton =
            binding.signupContactsAndTherapistBody.contactsAndTherapistBackAndNextButtons.backButton
        nextButton =
            binding.signupContactsAndTherapistBody.contactsAndTherapistBackAndNextButtons.nextButton

        nextButton.setOnClickListener { next() }
    }

    /**
     * Sends a tap event for yes or no, telling them apart by view id. The object label comes from
     * the app's own yes/no resources, upper-cased with Locale.ROOT so "Yes" is sent as "YES",
     * independent of the language the screen shows.
     */
    private fun analyticsEventForTherapistHelp(button: Button) {
        val subtype: AnalyticsEvent.Subtype =
            if (button.id == R.id.therapist_positive_button) {
                AnalyticsEvent.Types.UserTap.Subtypes.ONBOARDING_PHONE_THERAPIST_YES
            } else {
                AnalyticsEvent.Types.UserTap.Subtypes.ONBOARDING_PHONE_THERAPIST_NO
            }
        val eventButton =
            if (button.id == R.id.therapist_positive_button)
                context.getString(R.string.yes) else context.getString(R.string.no)
        val eventData =
            mapOf(
                Pair(
                    AnalyticsEvent.Data.ObjectType,
                    "button"
                ),
                Pair(AnalyticsEvent.Data.Object, eventButton.uppercase(Locale.ROOT))
            )

        activity.analyticsBus.send(
            AnalyticsEvent(
                AnalyticsEvent.Types.UserTap,
                subtype,
                eventData
            )
        )
    }

    /**
     * Disables next for the whole request so it cannot be sent twice, and pushes a loading dialog
     * over the top main screen. Every error path pops the loading dialog and re-enables the
     * button; the success path pops it and moves on with the button still disabled.
     */
    fun next() {
        this.hideKeyboard()
        nextButton.isEnabled = false

        // Saves the current choice as an int on the key (0 yes, 1 no, -1 none) before the request.
        initialKey.isAssisted = isAssisted()

        flow.set(
            DialogScreen(
                flow.history.topMain(), LoadingKey.create(null, null)
            ))

        // Tracks whether the loading dialog is still on top: onNext clears it first, so an error
        // arriving after a result does not pop a second screen.
        var loadingShown = true
        // Phone, email and location are sent only when yes is selected; otherwise each is an empty
        // string, as the getters at the end of this class show.
        subscriptions.add(controller.updatePhoneAndAssistance(
            UpdateClinicianBody(getPhoneNumber(), isAssisted(), getEmail(), getLocation()),
            CTUser.getInstance().userId,
            CTUser.getInstance().accessToken
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onError {
                    this.logger().e(it)
                    if (loadingShown) flow.goBack()
                    nextButton.isEnabled = true
                }
                onNext { result ->
                    loadingShown = false
                    // Branches are tried in order: API exception, network exception, response with
                    // field errors, then a clean response; each branch first pops the loading
                    // dialog.
                    when {
                        result.apiException != null -> {
                            flow.goBack()
                            // The API exception message is parsed as a JSON ErrorResponse; only
                            // the "clinician email" and "clinician location" entries are shown,
                            // under their fields, and other field names are ignored.
                            val errorResponse = Gson().fromJson(
                                result.apiException.exceptionMessage, ErrorResponse::class.java
                            )

                            errorResponse.errors?.let { errorList ->
                                errorList.forEach {
                                    when {
                                        it.field == "clinician email" -> {
                                            clinicianEmailError.text = it.error
                                            clinicianEmailError.visibility = View.VISIBLE
                                        }
                                        it.field == "clinician location" -> {
                                            clinicianLocationError.text = it.error
                                            clinicianLocationError.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                            // With no field errors to show, the email error is hidden and a
                            // generic sign-up error alert is shown instead.
                            if (errorResponse.errors.isNullOrEmpty()){
                                clinicianEmailError.visibility = View.GONE
                                val contactNumberMessage = PostSignUpDataHolder.getString(
                                    activity, "please_contact_support@constant-therapycom")
                                val okayMessage = PostSignUpDataHolder.getString(
                                    activity, "an_action_dismiss")
                                val errorTitle = PostSignUpDataHolder.getString(
                                    activity, "an_signup_error_title")

                                val screen = DialogScreen(
                                    flow.history.topMain(),
                                    AlertKey.builder()
                                        .title(errorTitle)
                                        .message(contactNumberMessage)
                                        .cancelString(okayMessage)
                                        .cancelable(true)
                                        .build()
                                )
                                flow.set(screen)
                            }
                            nextButton.isEnabled = true
                        }
                        // Network failures get a connection alert whose message comes from app
                        // resources rather than the sign-up string holder.
                        result.netException != null -> {
                            flow.goBack()
                            val okayMessage = PostSignUpDataHolder.getString(
                                activity, "an_action_dismiss")
                            val errorTitle = PostSignUpDataHolder.getString(
                                activity, "an_signup_error_title")
                            val connectionMessage = context.getString(
                                R.string.error_connection)

                            val screen = DialogScreen(
                                flow.history.topMain(),
                                AlertKey.builder()
                                    .title(errorTitle)
                                    .message(connectionMessage)
                                    .cancelString(okayMessage)
                                    .cancelable(true)
                                    .build()
                            )
                            flow.set(screen)

                            nextButton.isEnabled = true
                        }
                        result.response != null && !result.response.errors().isNullOrEmpty() -> {
                            flow.goBack()
                            // Errors that belong to the Account page send the user to an account
                            // screen built from this key's parent and those errors, so they can be
                            // fixed there.
                            val signupError =
                                result.response.errors()?.filter {
                                    it.page() == "Account"
                                }

                            if (!signupError.isNullOrEmpty()) {
                                val key = key()
                                val dialogScreen = DialogScreen(
                                    AccountKey.create(key.parent, signupError!!),
                                    null
                                )
                                flow.set(dialogScreen)
                            }

                            // Every field error, including Account ones, is also shown on its
                            // input when its field name is a key of inputs; other names are
                            // skipped by the null-safe call.
                            result.response.errors()?.forEach { fieldError: SignupFieldError ->
                                inputs[fieldError.field()]?.setError(fieldError.error())
                            }
                            nextButton.isEnabled = true
                        }
                        // A response with no errors pops the loading dialog and hands the inputs
                        // to nextScreen to continue the flow.
                        result.response != null && result.response.errors().isNullOrEmpty() -> {
                            flow.goBack()
                            nextScreen(inputs, true).connect()
                        }
                    }
                }
            })
    }

    /**
     * Yes maps to 0, no to 1, and no selection to -1; the server receives this value as the
     * assistance flag.
     */
    private fun isAssisted(): Int {
        return when {
            positiveButton.isSelected -> 0
            negativeButton.isSelected -> 1
            else -> -1
        }
    }

    /**
     * Only a yes selection returns the typed phone number; no, or no choice at all, gives an empty
     * string, e.g. yes with "5551234" returns "5551234" and no returns "".
     */
    private fun getPhoneNumber() : String {
        return when {
            positiveButton.isSelected -> phoneEdit.text.toString()
            negativeButton.isSelected -> ""
            else -> ""
        }
    }

    /**
     * Same rule as the phone number: the clinician email is returned only when yes is selected.
     */
    private fun getEmail() : String {
        return when {
            positiveButton.isSelected -> emailEdit.text.toString()
            negativeButton.isSelected -> ""
            else -> ""
        }
    }

    /**
     * Same rule again for the clinician location, which is empty unless yes is selected.
     */
    private fun getLocation() : String {
        return when {
            positiveButton.isSelected -> locationEdit.text.toString()
            negativeButton.isSelected -> ""
            else -> ""
        }
    }
}
