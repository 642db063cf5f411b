/*
 * Runs the signup step where the user picks which skills to work on, kept on the key's page as a
 * list of Skill values. Inflation binds the views, applies the stored signup locale (which also
 * builds the skill grid), restores earlier choices, tracks the user token, plays the intro audio
 * once per activity and sets the next button's state. Each tap in the grid rewrites the page's
 * skill list and re-validates, so next is enabled only when a skill is chosen and the last Other
 * entry, if any, has detail text. The language toggle rebuilds the grid and saves the locale in
 * SharedPrefHelper; next and logout navigate through Flow.
 */
package com.zenvoria.android.main.features.signup.deficit

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.ButterKnife
import com.zenvoria.android.dialog.ConfirmationDialog
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.disableTemporary
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.PostSignUpEngDataHolder
import com.zenvoria.android.main.databinding.ScreenSignupSkillBinding
import com.zenvoria.android.main.features.landing.LandingKey
import com.zenvoria.android.main.features.signup.SelectableSkill
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.SkillItemProvider
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.signup.v3.api.Diagnosis
import com.zenvoria.android.signup.v3.api.Other
import com.zenvoria.android.signup.v3.api.Skill
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.SharedPrefHelper
import com.google.android.material.textfield.TextInputLayout
import flow.Direction
import flow.Flow
import flow.History
import java.util.LinkedList
import rx.lang.kotlin.filterNotNull

class SkillScreen(context: Context, attrs: AttributeSet): SignupScreen<SkillKey>(context, attrs) {
    /**
     * Links a skill to its input layout and text field; restoring detail text and showing the
     * Other error both look skills up here, and a skill with no entry gets no field error, though
     * validation still fails.
     */
    var inputs: Map<Skill, Pair<TextInputLayout, EditText>> = emptyMap()
    /**
     * One SelectableSkill per Skill.all entry; every rebuilt adapter gets this same list, so
     * selected flags survive language switches.
     */
    private val selectableList = Skill.all
            .map { SelectableSkill(skill = it) }
    private lateinit var binding: ScreenSignupSkillBinding
    lateinit var token: String

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScreenSignupSkillBinding.bind(this)

        // A locale saved during signup wins over the user's own locale, so a chosen English view
        // sticks across inflations.
        val locale = SharedPrefHelper.getSelectedSignupLocale(this.activity) ?: CTUser.getInstance().locale
        if (locale == "en-US") {
            changeLanguageIfNecessary("en-US")
        } else {
            changeLanguageIfNecessary(locale)
        }
        // Only shows the translate controls when the user's language is not English.
        enableTranslateToEnglishFeature()
        binding.signupSkillWrapper.signupAccountCommonBackAndNextButtons.logoutButton.setOnClickListener {
            logout()
        }
        binding.signupSkillWrapper.signupAccountCommonBackAndNextButtons.nextButton.setOnClickListener {
            next(it)
        }
        this.logger().i("onFinishInflate")
        ButterKnife.bind(this)
        disableBackAndHideButton(binding.signupSkillWrapper.signupAccountCommonBackAndNextButtons.backButton)
        showLogoutButton()
        // Makes skills non-null before restoring and before any toggle, since the toggle callback
        // copies this list into a LinkedList.
        if(initialKey.page().skills() == null) {
            initialKey.setPage(initialKey.page().toBuilder()
                    .skills(emptyList())
                    .build())
        }
        val diagnosis: Diagnosis = initialKey.page()
        if (!diagnosis.skills().isNullOrEmpty()) {
            // Compares by code, so a restored skill matches its grid item even when it is a
            // different instance.
            val currentDeficits = diagnosis.skills()!!.map { it.code() }.toSet()
            val other = diagnosis.skills()?.firstOrNull { it is Skill.other }
            selectableList.forEach { if (currentDeficits.contains(it.skill.code())) it.selected = true }
            // Every field whose skill is already chosen gets the detail of the first Other skill
            // in the page.
            inputs.forEach { (skill, pair) ->
                if (currentDeficits.contains(skill.code())) pair.second.setText(other?.detail(), TextView.BufferType.EDITABLE)
            }

        }
        // Null states and null tokens are dropped, so token keeps the last non-null value; token
        // is lateinit, so reading it before the first emission throws.
        val tokenObservable = user.subject.map { state: UserStore.State? ->
            state?.token }

        subscriptions.add(tokenObservable
                .filterNotNull()
                .subscribe { token = it })

        // The flag lives on the activity, so the audio plays only the first time this screen
        // inflates there, not on rotation or return.
        if (!this.activity.skillsScreenAudioWasPlayed) {
            this.activity.skillsScreenAudioWasPlayed = true
            // The URL is the base resource URL with the audio path appended directly; a null
            // appData puts the text "null" at the start.
            this.activity.playAudio("${GlobalAppData.instance.appData?.resourceURL}${PostSignUpDataHolder.getAudioPath("select_goals_path")}")
        }

        // With nothing chosen yet, this already shows the select error and vibrates as the screen
        // opens.
        validate()

        SharedPrefHelper.setSubscriptionUserId(context, CTUser.getInstance().patientIdForDisplay)
    }

    private fun createAdapterAndPaintList(locale: String) {
        // Copies the current list, applies the toggle and writes a new page back. Example: page
        // [A]; selecting B gives [A, B], then deselecting A gives [B].
        val skillsAdapter = SkillItemProvider(locale, selectableList) { selectableSkill ->

            val list = LinkedList(initialKey.page().skills())
            if (selectableSkill.selected) {
                list += selectableSkill.skill
            } else {
                list -= selectableSkill.skill
            }
            initialKey.setPage(initialKey.page().toBuilder()
                    .skills(list)
                    .build())
            validate()

        }
        val isLandscape = resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Passes 5 then 2 in landscape, and 2 then 5 in portrait.
        binding.signupSkillWrapper.signupSkillBody.skillsContainer.setItemProvider(skillsAdapter, if (isLandscape) 5 else 2, if (isLandscape) 2 else 5)
    }

    private fun enableTranslateToEnglishFeature() {
        val locale = CTUser.getInstance().locale
        // Takes the part before the first dash, e.g. "pt-BR" becomes "pt".
        val language = locale.split("-")[0].trim()
        if (language != "en") {
            binding.signupSkillWrapper.signupSkillBody.trLanguage.visibility = View.VISIBLE
            binding.signupSkillWrapper.signupSkillBody.translateTo.visibility = View.VISIBLE

            // The label names the language the tap would switch to: English normally, the user's
            // language while English is shown.
            var text = this.activity.getString(R.string.english) // En: English
            if (SharedPrefHelper.getSelectedSignupLocale(this.activity) == "en-US") {
                text = CTUser.getInstance().language // Default: Your language
            }
            binding.signupSkillWrapper.signupSkillBody.trLanguage.text = text

            binding.signupSkillWrapper.signupSkillBody.trLanguage.setOnClickListener {
                // Flips between en-US and the user's locale, based on the saved signup locale; the
                // translateTo listener below does the same.
                when(SharedPrefHelper.getSelectedSignupLocale(this.activity) == "en-US"){
                    true -> {
                        changeLanguageIfNecessary(CTUser.getInstance().locale)
                    }
                    false -> {
                        changeLanguageIfNecessary("en-US")
                    }
                }
            }

            binding.signupSkillWrapper.signupSkillBody.translateTo.setOnClickListener {
                when(SharedPrefHelper.getSelectedSignupLocale(this.activity) == "en-US"){
                    true -> {
                        changeLanguageIfNecessary(CTUser.getInstance().locale)
                    }
                    false -> {
                        changeLanguageIfNecessary("en-US")
                    }
                }
            }
        }
    }

    /**
     * Loads the button and title strings from the English holder for en-US, otherwise from the
     * localized holder, clears the grid before building a new adapter in that locale, and saves
     * the choice. The toggle label is set to the other language.
     */
    private fun changeLanguageIfNecessary(selectedLanguage: String) {
        val strLogout: String
        val strNext: String
        val strTitle: String
        val trOpposite: String //tr = translate
        if (selectedLanguage == "en-US") {
            strLogout = PostSignUpEngDataHolder.getString(this.activity, "logout")
            strNext = PostSignUpEngDataHolder.getString(this.activity, "next")
            strTitle = PostSignUpEngDataHolder.getString(this.activity, "which_things_should_we_work_on")
            trOpposite = CTUser.getInstance().language // Default: Your language

            binding.signupSkillWrapper.signupSkillBody.skillsContainer.removeAllViews()
            createAdapterAndPaintList("en-US")
            SharedPrefHelper.setSelectedSignupLocale(this.activity, "en-US")
        } else {
            strLogout = PostSignUpDataHolder.getString(this.activity, "logout")
            strNext = PostSignUpDataHolder.getString(this.activity, "next")
            strTitle = PostSignUpDataHolder.getString(this.activity, "which_things_should_we_work_on")
            trOpposite = this.activity.getString(R.string.english)

            binding.signupSkillWrapper.signupSkillBody.skillsContainer.removeAllViews()
            createAdapterAndPaintList(selectedLanguage)
            SharedPrefHelper.setSelectedSignupLocale(this.activity, selectedLanguage)
        }
        binding.signupSkillWrapper.signupAccountCommonBackAndNextButtons.logoutButton.text = strLogout
        binding.signupSkillWrapper.signupAccountCommonBackAndNextButtons.nextButton.text = strNext
        binding.signupSkillWrapper.signupSkillBody.signupSkillTitle.text = strTitle
        binding.signupSkillWrapper.signupSkillBody.trLanguage.text = trOpposite
    }

    /**
     * Sets or clears the shared error and vibrates on failure, so every validate call with an
     * empty list also vibrates.
     */
    private fun hasFieldsSelected(skills: List<Skill>?): Boolean {
        if (skills.isNullOrEmpty()) {
            binding.signupSkillWrapper.signupSkillBody.signupSkillError.error = "You must select an option"
            vibrator.error()
            return false
        }
        binding.signupSkillWrapper.signupSkillBody.signupSkillError.error = null
        return true
    }

    private fun checkForEmptyOtherField(skills: List<Skill>?): Boolean {
        // The !! is reached only after hasFieldsSelected passed, because && stops at its false
        // result for null.
        val skill = skills!!.lastOrNull { it is Other }
        if(skill != null) {
            if(skill.detail().isEmpty()) {
                val editText = inputs[skill]
                editText?.first?.error = "You can't leave this empty"
                // Hides the general error so only the field error shows.
                binding.signupSkillWrapper.signupSkillBody.signupSkillError.hide()
                vibrator.error()
                return false
            }
        }
        return true
    }

    fun next(view: View) {
        val skills = this.key().page().skills()
        // Both checks run again here, so their error messages and vibration also appear on tap.
        if(hasFieldsSelected(skills) && checkForEmptyOtherField(skills)) {
            // Disables the tapped view for 2500 ms before pushing the next step.
            view.disableTemporary(2500)
            val next = key().next()
            // next!! throws if this key has no following step.
            flow.set(DialogScreen(next!!, null))
        }
    }

    private fun showLogoutButton() {
        binding.signupSkillWrapper.signupAccountCommonBackAndNextButtons.logoutButton.visibility = View.VISIBLE
    }

    /**
     * Logs out only after confirmation, then replaces the whole history with the landing screen,
     * moving backward.
     */
    fun logout() {
        val title = PostSignUpDataHolder.getString(this.activity, "are_you_sure_you_want_to_logout")
        ConfirmationDialog.getInstance(title,
                positiveAction = {
                    controller.logout()
                    Flow.get(this).setHistory(History.single(DialogScreen(LandingKey(), null)), Direction.BACKWARD)
                })
                .show(this.activity.supportFragmentManager, this.getString(R.string.logout_dialog))
    }

    /**
     * Reads the page on initialKey, which the grid callback updates, and sets next's enabled state
     * from the same checks next() uses.
     */
    private fun validate() {
        val skills = initialKey.page().skills()
        binding.signupSkillWrapper.signupAccountCommonBackAndNextButtons.nextButton.isEnabled = hasFieldsSelected(skills) && checkForEmptyOtherField(skills)
    }
}
