/*
 * Decides when to show periodic rate-app and subscribe dialogs using counters stored through
 * shared-preference helpers, and also shows a subscription-expired dialog on demand. Callers bump
 * counters with incrementCounters, then call showPeriodicPrompt with a priority order. The first
 * type whose check passes is shown, and its counter is reset. Dialog buttons may also call
 * forgetPrompt, which resets with the flag set to true instead of false.
 */
package com.zenvoria.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.maybeStartActivity
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.dashboard.DashboardScreen
import com.zenvoria.android.main.features.user.UserStore

object Prompt {

    /**
     * This object never reads sessionsBeforeShow itself; the values are 4 for rating and 1 for
     * subscribe.
     */
    enum class Type(val sessionsBeforeShow: Int) {
        RATE_APP(4),
        SUBSCRIBE(1)
    }

    /**
     * Increment counters that track interaction with [promptType]
     */
    @JvmStatic
    fun incrementCounters(context: Context, vararg promptType: Type) {
        // Several types can be bumped in one call; an empty vararg changes nothing.
        for (type in promptType) {
            SharedPrefHelper.updatePromptCounter(context, type)

        }
    }

    @JvmStatic
    fun setCounter(prompt: Type, counter: Int) {
        // Unlike the other counter methods, this writes through the provider's instance and needs
        // no context.
        val sharedPrefsHelper = SharedPrefsHelperProvider.getInstance()
        sharedPrefsHelper.setPromptCounter(prompt, counter)
    }

    /**
     * Reset tracking of interaction with [prompt].
     */
    private fun resetCounter(context: Context, prompt: Type) {
        SharedPrefHelper.resetPromptCounter(context, prompt, false)
    }

    fun forgetPrompt(context: Context, prompt: Type) {
        SharedPrefHelper.resetPromptCounter(context, prompt, true)
    }

    /**
     * Determine if periodic [prompt] should be shown
     */
    private fun shouldShowPrompt(context: Context, prompt: Type): Boolean {
        val result = SharedPrefHelper.shouldShowPrompt(context, prompt)
        return result
    }

    private fun showPrompt(context: Context, prompt: Type) {
        when (prompt) {
            Type.RATE_APP -> showAppRatingDialog(context)
            Type.SUBSCRIBE -> showSubscribeDialog(context)
            else -> throw IllegalArgumentException("No action specified for prompt " + prompt.name)
        }
        // show() does not wait for the user, so the reset runs before any button is pressed. For
        // SUBSCRIBE it runs after showSubscribeDialog has already called forgetPrompt.
        resetCounter(context, prompt)
    }

    /**
     * Attempts to show one of the periodic prompts in order of their priority
     */
    @JvmStatic
    fun showPeriodicPrompt(context: Context, vararg priorityOrder: Type) {
        // With (RATE_APP, SUBSCRIBE) and both due, only the rating dialog appears; SUBSCRIBE waits
        // for a later call. An empty list shows nothing.
        for (type in priorityOrder) {
            if (shouldShowPrompt(context, type)) {
                showPrompt(context, type)
                break
            }
        }
    }

    private fun showAppRatingDialog(context: Context) {
        val appRatingDialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.rate_app_title))
            .setMessage(context.getString(R.string.rate_app_message))
            .setPositiveButton(context.getString(R.string.rate_app_button_rate)) { it, _ ->
                it.dismiss()
                // Rate and No thanks both call forgetPrompt, while Later only dismisses and leaves
                // the reset done by showPrompt.
                Prompt.forgetPrompt(context, Prompt.Type.RATE_APP)

                // Amazon devices get the Amazon store scheme; all others get the Play Store web
                // address.
                val rateAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(if (App.isAmazonDevice()) "amzn://apps/android?p=com.zenvoria.android.main" else "https://play.google.com/store/apps/details?id=com.zenvoria.android.main"))
                context.startActivity(rateAppIntent)

            }
            .setNegativeButton(context.getString(R.string.rate_app_button_later)) { it, _ ->
                it.dismiss()
            }
            .setNeutralButton(context.getString(R.string.rate_app_button_no_thanks)) { it, _ ->
                it.dismiss()
                Prompt.forgetPrompt(context, Prompt.Type.RATE_APP)
            }
            .create()


        logger().d("Showing appRatingDialog from context $context")
        appRatingDialog.show()
    }

    /**
     * Call when user's subscription is expired
     */
    @JvmStatic
    fun showSubscriptionExpiredDialog(context: Context, onSuccess: () -> Unit, onDismiss: () -> Unit) {
        // The texts come from PostSignUpDataHolder keys rather than R.string resources.
        val title = PostSignUpDataHolder.getString(context, "could_not_start_homework")
        val buttonYesText = PostSignUpDataHolder.getString(context, "subscribe_now")
        val message = PostSignUpDataHolder.getString(context, "an_error_subscription")
        val buttonNoText = PostSignUpDataHolder.getString(context, "an_action_dismiss")
        val builder = AlertDialog.Builder(context).setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonYesText) { dialog, which ->
                dialog.dismiss()
                onSuccess()
            }
            .setNegativeButton(buttonNoText) { dialog, which ->
                dialog.dismiss()
                onDismiss()
            }

        val dialog = builder.create()
        logger().d("Showing subscription expired dialog from context $context")
        dialog.show()
    }

    private fun showSubscribeDialog(context: Context) {
        val subj = UserStore.instance.subject
        // With no subject, only an error is logged and no dialog is shown.
        if (subj != null) {
            // Blocks the calling thread until the subject emits, then takes that first value; a
            // null token becomes an empty string. The token is captured before the dialog exists.
            val token = subj.map { it.token ?: "" }.toBlocking().first()
            val subscribeDialog = AlertDialog.Builder(context)
                .setTitle(PostSignUpDataHolder.getString(context, "an_subscribe_title"))
                .setMessage(PostSignUpDataHolder.getString(context, "an_subscribe_message"))
                .setPositiveButton(PostSignUpDataHolder.getString(context, "subscribe_now")) { it, _ ->
                    it.dismiss()
                    showSubscriptionWebPage(token, context)
                }
                .setNegativeButton(PostSignUpDataHolder.getString(context, "an_subscribe_later")) { it, _ ->
                    it.dismiss()
                }
                .create()


            logger().d("Showing subscribe dialog from context $context")
            subscribeDialog.show()
            // The prompt is forgotten as soon as the dialog appears, whichever button is later
            // pressed.
            forgetPrompt(context, Prompt.Type.SUBSCRIBE)
        } else {
            logger().e("Can't display Subscribtion dialog: subject is null")
        }

    }

    private fun showSubscriptionWebPage(token: String, context: Context) {
        // The base URL is read from shared preferences, and the query parameters are appended,
        // e.g. base?source=android&token=abc.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(SharedPrefHelper.getUrlPortalSubscribe(context))
            .buildUpon()
            .appendQueryParameter("source", "android")
            .appendQueryParameter("token", token)
            .build())
        // Called before the browser intent is launched.
        DashboardScreen.waitForSubscription()
        context.maybeStartActivity(intent)
    }
}
