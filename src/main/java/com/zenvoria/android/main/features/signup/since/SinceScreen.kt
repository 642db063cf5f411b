/*
 * Shows a signup step where the user picks how long ago their first condition was diagnosed, from
 * radio buttons split across two RadioGroups. On inflation it binds the views, applies the saved
 * signup locale or the user's locale, paints the options, restores any value already stored in the
 * key's page, and listens to both groups so that a choice in one clears the other and writes the
 * chosen backend value into the page. The Next button either hands off to ContinueAccountSetup or
 * posts the page through updateDiagnosis, and moves on only on success. validate keeps Next
 * enabled only while a value is stored.
 */
package com.zenvoria.android.main.features.signup.since

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ScreenSignupSinceBinding
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.createRadio
import com.zenvoria.android.main.features.user.DiagnosisResponse
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.signup.v3.api.SignupResponse
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.MarketingSDKHelper
import com.zenvoria.android.util.SharedPrefHelper
import com.jakewharton.rxbinding.widget.RxRadioGroup

import flow.ClassKey

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import rx.lang.kotlin.subscribeWith

class SinceScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    SignupScreen<SinceKey>(context, attrs) {

    lateinit var sinceContainerFirst: RadioGroup
    lateinit var sinceContainerSecond: RadioGroup
    /**
     * Maps each option's backend value to its RadioButton, as built up by paintList.
     */
    private var sinceViews: Map<String, RadioButton> = mapOf()
    /**
     * Maps each radio's view id, which is its list index, back to the option's backend value.
     */
    private var indexed: Map<Int, String> = mapOf()
    lateinit var error: TextView

    lateinit var title: TextView

    lateinit var nextButton: Button
    lateinit var backButton: Button
    private lateinit var binding: ScreenSignupSinceBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Must run first, because every lateinit view field used below is assigned there.
        initViewBinding()
        ButterKnife.bind(this)
        this.logger().i(("onFinishInflate"))
        // If neither the saved signup locale nor the user's locale is set, the non-null assertion
        // below throws.
        val savedLocale = SharedPrefHelper.getSelectedSignupLocale(activity)
            ?: CTUser.getInstance().locale
        if (savedLocale == "en-US") {
            changeLanguageIfNecessary("en-US")
        } else {
            changeLanguageIfNecessary(savedLocale!!)
        }
        // Sets the toggle label and click handlers only after changeLanguageIfNecessary has
        // painted the list for the current language.
        enableTranslateToEnglishFeature()
        // Restores a stored value by inverting indexed to get its view id and checking that id on
        // the radio's own group. If value "x" sits at index 3, check(3) is called. This throws if
        // the stored value is not among the painted options.
        val toggleProperty = initialKey.page()
        if (!toggleProperty.since().isNullOrBlank()) {
            (sinceViews[toggleProperty.since()]!!.parent as RadioGroup)
                .check(indexed.entries.associateBy({ it.value }, { it.key })[toggleProperty.since()]!!)
        }
        // RadioGroup reports -1 after clearCheck, so the filters drop the echo that each doOnNext
        // causes in the other group. Without them, every pick would also emit a null value.
        subscriptions.add(
            RxRadioGroup.checkedChanges(sinceContainerFirst)
                .filter { checkedId -> checkedId == null || checkedId != -1 }
                .doOnNext { sinceContainerSecond.clearCheck() }
                .mergeWith(
                    RxRadioGroup.checkedChanges(sinceContainerSecond)
                        .filter { checkedId -> checkedId == null || checkedId != -1 }
                        .doOnNext { sinceContainerFirst.clearCheck() }
                ).map { indexed[it] }
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {
                        // The page is rebuilt with the new value, so validate and next() both read
                        // the current selection.
                        initialKey.setPage(initialKey.page().toBuilder().since(it).build())
                        validate()
                    }
                }
        )

        val signUpActivity = activity
        // The flag lives on the activity, so the audio plays once per activity and not each time
        // this screen is inflated.
        if (!signUpActivity.firstConditionScreenAudioWasPlayed) {
            signUpActivity.firstConditionScreenAudioWasPlayed = true
            val data = GlobalAppData.instance.appData
            signUpActivity.playAudio(data?.resourceURL + PostSignUpDataHolder.getAudioPath("first_diagnosed_path"))
        }
        // Runs again after subscribing, so Next is disabled when nothing was restored.
        validate()
    }

    private fun paintList(data: LinkedHashMap<String, String>) {
        // Only visible groups are emptied before the new options are added.
        if (sinceContainerFirst.visibility == View.VISIBLE) {
            sinceContainerFirst.removeAllViews()
        }
        if (sinceContainerSecond.visibility == View.VISIBLE) {
            sinceContainerSecond.removeAllViews()
        }
        data.toList().forEachIndexed { index, (back_value, description) ->
            val moveToSecondContainer = shouldMoveToSecondContainer(index, data.size)
            // View id and indexed key are both the list index, which is how the checked id maps
            // back to a value.
            indexed = indexed.plus(Pair(index, back_value))
            val radioGroup = if (moveToSecondContainer) sinceContainerSecond else sinceContainerFirst
            sinceViews = sinceViews.plus(createRadio(back_value, sinceViews, radioGroup) {
                description
            })
            sinceViews[back_value]!!.id = index
        }
    }

    /**
     * Both branches load the same strings. They differ in the option list painted, the locale
     * saved, and the toggle label, which names the language a tap switches to: the user's own
     * language while English is shown, otherwise English.
     */
    private fun changeLanguageIfNecessary(selectedLanguage: String) {
        var titleText = ""
        var backText = ""
        var nextText = ""
        var trLanguage = ""
        if (selectedLanguage == "en-US") {
            titleText = PostSignUpDataHolder.getString(
                activity,
                "how_long_ago_was_the_first_condition_diagnosed"
            )
            backText = PostSignUpDataHolder.getString(activity, "back")
            nextText = PostSignUpDataHolder.getString(activity, "next")
            trLanguage = CTUser.getInstance().language
            paintList(SinceBridge.engAllowed)
            SharedPrefHelper.setSelectedSignupLocale(activity, "en-US")
        } else {
            titleText = PostSignUpDataHolder.getString(
                activity,
                "how_long_ago_was_the_first_condition_diagnosed"
            )
            backText = PostSignUpDataHolder.getString(activity, "back")
            nextText = PostSignUpDataHolder.getString(activity, "next")
            trLanguage = activity.getString(R.string.english)
            paintList(SinceBridge.allowed)
            SharedPrefHelper.setSelectedSignupLocale(activity, selectedLanguage)
        }

        title.setHtmlText(titleText)
        backButton.setText(backText)
        nextButton.setText(nextText)
        binding.signupSinceWrapper.signupSinceBody.trLanguage.setText(trLanguage)
    }

    /**
     * Applies only when the language part of the user's locale is not "en". For example, "es-MX"
     * yields "es", so both toggle views are shown.
     */
    private fun enableTranslateToEnglishFeature() {
        val userLocale = CTUser.getInstance().locale!!.split("-")[0].trim()
        if (userLocale != "en") {
            binding.signupSinceWrapper.signupSinceBody.trLanguage.visibility = View.VISIBLE
            binding.signupSinceWrapper.signupSinceBody.translateTo.visibility = View.VISIBLE
            var trLanguage = activity.getString(R.string.english)
            if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                trLanguage = CTUser.getInstance().language
            }
            binding.signupSinceWrapper.signupSinceBody.trLanguage.text = trLanguage

            // Both views flip the same way: from en-US back to the user's locale, or from anything
            // else to en-US.
            binding.signupSinceWrapper.signupSinceBody.trLanguage.setOnClickListener {
                val newLocale = if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                    CTUser.getInstance().locale
                } else {
                    "en-US"
                }
                changeLanguageIfNecessary(newLocale)
            }
            binding.signupSinceWrapper.signupSinceBody.translateTo.setOnClickListener {
                val newLocale = if (SharedPrefHelper.getSelectedSignupLocale(activity) == "en-US") {
                    CTUser.getInstance().locale
                } else {
                    "en-US"
                }
                changeLanguageIfNecessary(newLocale)
            }
        }
    }


    private fun initViewBinding() {
        binding = ScreenSignupSinceBinding.bind(this)
        sinceContainerFirst = binding.signupSinceWrapper.signupSinceBody.signupSinceContainerFirst
        sinceContainerSecond = binding.signupSinceWrapper.signupSinceBody.signupSinceContainerSecond
        error = binding.signupSinceWrapper.signupSinceBody.signupSinceError
        title = binding.signupSinceWrapper.signupSinceBody.signupSinceTitle
        nextButton = binding.signupSinceWrapper.signupAccountCommonBackAndNextButtons.nextButton
        backButton = binding.signupSinceWrapper.signupAccountCommonBackAndNextButtons.backButton
        // Next is wired here, and its enabled state is controlled by validate.
        nextButton.setOnClickListener { next() }
    }

    /**
     * Splits the list so that the first group gets the extra item on odd counts. With total 5,
     * half is 2 and indices 3 and 4 move, leaving 3 first and 2 second. With total 4, indices 2
     * and 3 move.
     */
    private fun shouldMoveToSecondContainer(currentIndex: Int, total: Int): Boolean {
        val mod = total % 2
        val half = (total / 2)
        return when (mod) {
            0 -> currentIndex >= half
            else -> currentIndex >= (half + 1)
        }
    }

    fun next() {
        MarketingSDKHelper.registration()
        // Disabled to block repeat taps while a request runs. Every failure path below enables it
        // again.
        nextButton.isEnabled = false
        // Reads key() here, whereas the selection listener writes to initialKey.
        if (key().page().since().isNullOrBlank()) {
            error.error = "You can't leave this empty"
            error.visibility = View.VISIBLE
            vibrator.error()
            nextButton.isEnabled = true
        } else {
            // When ContinueAccountSetup accepts this key, it decides the next key using the
            // parent's form, and updateDiagnosis is not called.
            if (ContinueAccountSetup.canHandle(this.key() as ClassKey)) {
                val form = (key() as SinceKey).parent.form()
                ContinueAccountSetup.handle(this.key() as ClassKey, form) { nextKey, exception ->
                    if (nextKey != null) {
                        // Only a non-null next key moves on. A result with neither a key nor an
                        // exception leaves Next disabled.
                        flow.set(DialogScreen(nextKey, null))
                    } else if (exception != null) {
                        error.error = "Something went wrong"
                        error.visibility = View.VISIBLE
                        vibrator.error()
                        nextButton.isEnabled = true
                    }
                }
            } else {
                // The request is asynchronous, so the callbacks below alone decide whether to move
                // on or to enable Next again.
                controller.updateDiagnosis(initialKey.page()).enqueue(object : Callback<SignupResponse<DiagnosisResponse>> {
                    override fun onFailure(call: Call<SignupResponse<DiagnosisResponse>>?, t: Throwable?) {
                        this.logger().e(t, "cannot update diagnosis")
                        Toast.makeText(context, R.string.cannot_update_diagnosis, Toast.LENGTH_SHORT).show()
                        nextButton.isEnabled = true
                    }

                    override fun onResponse(
                        call: Call<SignupResponse<DiagnosisResponse>>?,
                        response: Response<SignupResponse<DiagnosisResponse>>?
                    ) {
                        // Moves on to the next key only on a successful response; otherwise stays
                        // on this screen.
                        if (response == null || !response.isSuccessful) {
                            Toast.makeText(context, R.string.cannot_update_diagnosis, Toast.LENGTH_SHORT).show()
                            nextButton.isEnabled = true
                            return
                        }
                        // Asserts that a next key exists after a successful update.
                        flow.set(DialogScreen(this@SinceScreen.initialKey.next()!!, null))
                    }
                })
            }
        }
    }

    private fun validate() {
        // Next is enabled exactly when a non-blank value is stored in the page.
        nextButton.isEnabled = !initialKey.page().since().isNullOrBlank()
    }
}
