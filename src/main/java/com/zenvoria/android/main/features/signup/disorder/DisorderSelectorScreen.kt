/*
 * Shows a signup step where the user ticks the conditions they have, one checkbox per disorder
 * category, and can switch the labels between their own locale and US English. Language changes go
 * through changeLanguageIfNecessary, which picks the texts, redraws the checkboxes through
 * paintingCategories and saves the chosen locale in shared preferences. Checkbox changes are
 * pushed into viewModel, whose subscriber writes the category list into
 * initialKey.signup.disorders and fills details for categories that have only one disorder. next()
 * then turns those details into the page's disorder list.
 */
package com.zenvoria.android.main.features.signup.disorder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.boxSubject
import com.zenvoria.android.main.features.signup.createCheckBox
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.ui.CtTextView
import com.zenvoria.android.signup.v3.api.Diagnosis
import com.zenvoria.android.signup.v3.api.Disorder
import com.zenvoria.android.signup.v3.api.DisorderCategory
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.SharedPrefHelper

import rx.Subscription
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.subscribeWith

class DisorderSelectorScreen(context: Context, attrs: AttributeSet) : SignupScreen<DisorderSelectorKey>(context, attrs) {
    /**
     * Disorders grouped by category display name in the language drawn last; rebuilt on every
     * repaint.
     */
    private lateinit var disorders: Map<String, List<Disorder>>
    private lateinit var categories: List<String>
    /**
     * Language of the last repaint, or null before the first; used to rename saved selections when
     * the language changes.
     */
    private var paintedLanguage: String? = null
    /**
     * Handles from the last repaint, cancelled before the next one so old checkboxes stop feeding
     * viewModel.
     */
    private var boxSubscription: Subscription? = null
    private var modelSubscription: Subscription? = null

    @BindView(R.id.signup_disorder_selector_container_left) lateinit var  checkboxContainerLeft: LinearLayout
    @BindView(R.id.signup_disorder_selector_container_right) lateinit var  checkboxContainerRight: LinearLayout
    @BindView(R.id.signup_disorder_selector_error) lateinit var error: CtTextView
    @BindView(R.id.back_button) lateinit var backButton: Button
    @BindView(R.id.next_button) lateinit var nextButton: Button
    @BindView(R.id.instructions) lateinit var instructions: TextView
    @BindView(R.id.signup_disorder_selector_title) lateinit var title: TextView
    @BindView(R.id.tr_language) lateinit var trLanguageText: TextView
    @BindView(R.id.translate_to) lateinit var translateTo: TextView



    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")
        ButterKnife.bind(this)

        // The conditions audio plays later in this method; any audio already running is stopped
        // first.
        activity.stopAudio()

        this.notInEditMode {
            val locale = SharedPrefHelper.getSelectedSignupLocale(activity)
                       ?: CTUser.getInstance().locale
            // Both branches pass the locale on, but the non-English branch asserts it is not null,
            // so a locale missing from both preferences and the user throws here.
            when (locale) {
                "en-US" -> changeLanguageIfNecessary("en-US")
                else -> changeLanguageIfNecessary(locale!!)
            }
            enableTranslateToEnglishFeature()
        }

        val activity = activity
        // The flag lives on the activity, so the audio plays only the first time this screen is
        // inflated in that activity.
        if (!activity.conditionsScreenAudioWasPlayed) {
            activity.conditionsScreenAudioWasPlayed = true
            activity.playAudio(GlobalAppData.instance.appData?.resourceURL + PostSignUpDataHolder.getAudioPath("conditions_list_path"))
        }
    }

    private fun paintingCategories(language: String) {
        // On the first call there is no earlier language, so saved names are looked up in the new
        // language itself.
        val previousLanguage = paintedLanguage ?: language
        paintedLanguage = language
        boxSubscription?.unsubscribe()
        modelSubscription?.unsubscribe()
        // Categories are keyed by their display name in the chosen language; selections saved
        // under the previously drawn language are renamed when their checkboxes are restored.
        disorders = Disorder.shortList.groupBy { it.category_display(language) }
        // The dementia stage entry never gets a checkbox; addFollowUpCategories adds it to the
        // selection after Dementia instead.
        categories = disorders.map { it.key }.filter { it != "Dementia stage" }
        if (!initialKey.hasPage()) initialKey.setPage(Diagnosis.builder().build())
        if (!AndroidResources.showTabletUi()) checkboxContainerRight.hide()
        var checkboxes = mapOf<String, CheckBox>()
        // A hidden container is not cleared, which is harmless on phones because every box goes to
        // the left one.
        if (checkboxContainerLeft.visibility == View.VISIBLE) checkboxContainerLeft.removeAllViews()
        if (checkboxContainerRight.visibility == View.VISIBLE) checkboxContainerRight.removeAllViews()

        categories.forEachIndexed { i, uid ->
            checkboxes = createCheckBox(uid, checkboxes, if (shouldMoveToLeftContainer(i, categories.size)) checkboxContainerLeft else checkboxContainerRight) { it }
        }
        // Each checkbox change replaces the selection in viewModel and re-checks whether Next may
        // be enabled.
        subscriptions.add(checkboxes.boxSubject().subscribeWith {
            onError { this.logger().e(it) }
            onNext { viewModel.onNext(it); validate() }
        }.also { boxSubscription = it })
        // Saved selections are stored as display names, so each one is matched to a disorder by
        // its name in the previous language and swapped for its name in the new one; unmatched
        // names are kept as they are.
        initialKey.signup.disorders.forEach { disorder ->
            val name = Disorder.shortList.firstOrNull { it.category_display(previousLanguage) == disorder }
                    ?.category_display(language) ?: disorder
            checkboxes[name]?.isChecked = true
        }
        subscriptions.add(viewModel.subscribeWith {
            onError { this.logger().e(it) }
            onNext {
                // Runs on every selection change, so the stored category list always includes the
                // follow-up entry after Dementia.
                val categories = addFollowUpCategories(it!!.toMutableList())
                initialKey.signup.disorders = categories
                categories.forEach {
                    // A category holding a single disorder has no further choice, so its list goes
                    // straight into details for next() to collect.
                    if (disorders[it]?.size == 1) {
                        // click on the only disorder already
                        initialKey.signup.details[it] = disorders[it]
                    }
                }
            }
        }.also { modelSubscription = it })
    }

    private fun enableTranslateToEnglishFeature() {
        val locale = CTUser.getInstance().locale!!
        val splitLocale = locale.split("-")
        // For "fr-FR" this gives "fr"; only codes other than "en" get the translate controls.
        val langSimpCode = splitLocale[0].trim()

        val useER = langSimpCode != "en"
        if (useER) {
            trLanguageText.visibility = View.VISIBLE
            translateTo.visibility = View.VISIBLE
            // The label names the language a tap would switch to: English while the native locale
            // is shown, the user's language while en-US is shown.
            var selectedLanguage = activity.getString(R.string.english)
            if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                selectedLanguage = CTUser.getInstance().language
            }
            trLanguageText.text = selectedLanguage
            // Both controls toggle the same way: from en-US back to the user's locale, or from any
            // other locale to en-US.
            trLanguageText.setOnClickListener {
                if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                    val locale = CTUser.getInstance().locale
                    changeLanguageIfNecessary(locale)
                } else {
                    changeLanguageIfNecessary("en-US")
                }
            }
            translateTo.setOnClickListener {
                if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                    val locale = CTUser.getInstance().locale
                    changeLanguageIfNecessary(locale)
                } else {
                    changeLanguageIfNecessary("en-US")
                }
            }
        }
    }

    private fun changeLanguageIfNecessary(selectedLanguage: String) {
        val titleText: String
        val backButtonText: String
        val nextButtonText: String
        val nativeLangText: String

        // English texts come from the English data holder, other locales from the regular one;
        // either way the categories are redrawn before the new locale is saved, so
        // paintingCategories still reads the previous language from paintedLanguage.
        if (selectedLanguage == "en-US") {
            titleText = PostSignUpEngDataHolder.getString(activity, "what_conditions_are_causing_these_problems")
            backButtonText = PostSignUpEngDataHolder.getString(activity, "back")
            nextButtonText = PostSignUpEngDataHolder.getString(activity, "next")
            nativeLangText = CTUser.getInstance().language
            paintingCategories("en-US")
            SharedPrefHelper.setSelectedSignupLocale(activity, "en-US")

        } else {
            titleText = PostSignUpDataHolder.getString(activity, "what_conditions_are_causing_these_problems")
            backButtonText = PostSignUpDataHolder.getString(activity, "back")
            nextButtonText = PostSignUpDataHolder.getString(activity, "next")
            nativeLangText = activity.getString(R.string.english)
            paintingCategories(selectedLanguage)
            SharedPrefHelper.setSelectedSignupLocale(activity, selectedLanguage)
        }
        title.text = titleText
        backButton.text = backButtonText
        nextButton.text = nextButtonText
        // Shows the other language, the one the toggle would switch to.
        trLanguageText.text = nativeLangText
    }

    /**
     * Starts with an empty list and holds the latest list of ticked category names.
     */
    val viewModel = BehaviorSubject<List<String>>(emptyList())

    // inserts the dementia stage question right after the dementia category
    private fun addFollowUpCategories(categories: MutableList<String>): List<String> {
        // With [Anxiety, Dementia, Depression] the result is [Anxiety, Dementia, Dementia stage,
        // Depression]; a list without Dementia is returned unchanged.
        if (categories.contains(DisorderCategory.DEMENTIA)) {
            categories.add(categories.indexOf(DisorderCategory.DEMENTIA) + 1, "Dementia stage")
        }
        return categories
    }

    private fun shouldMoveToLeftContainer(i: Int, base: Int): Boolean {
        // On phones every checkbox goes to the left container.
        if (!AndroidResources.showTabletUi()) return true
        // On tablets the left column gets the larger half: 6 categories put indices 0 to 2 on the
        // left, 7 put indices 0 to 3 on the left.
        if (base % 2 == 0) return (i < base / 2)
        return (i < base / 2 + 1)
    }

    @OnClick(R.id.next_button)
    fun next() {
        // With nothing selected the step shows an error and vibrates instead of moving on.
        if (key().signup.disorders.isNullOrEmpty()) {
            error.setError("You must select an option")
            error.visibility = View.VISIBLE
            vibrator.error()
        } else {
            // Every disorder gathered in details, across the selected categories, becomes the
            // page's disorder list before moving on.
            initialKey.setPage(initialKey.parent.page().toBuilder().disorders(initialKey.signup.details.filterKeys { it in initialKey.signup.disorders }.values.flatten().toMutableList()).build())
            // key().next() is asserted non-null, so this step must have a following key.
            flow.set(DialogScreen(key().next()!!, null))
        }
    }

    private fun validate() {
        // Next is enabled exactly when at least one category is stored as selected.
        nextButton.isEnabled = !initialKey.signup.disorders.isNullOrEmpty()
    }
}
