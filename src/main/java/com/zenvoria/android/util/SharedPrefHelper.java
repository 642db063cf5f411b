/*
 * Reads and writes the app's key-value settings in Android SharedPreferences files, and derives
 * server endpoints from a stored server base. Most values live in the SUPPORT_SHARED_PREF file;
 * the analytics id, the web-view font size and the advanced search value each use their own file.
 * Getters supply fixed defaults when a key is absent. Every writer commits with apply(), which
 * updates the in-memory values at once and writes to disk in the background. All URL methods start
 * from getCurrentServerBaseUrl, so setCurrentServerUrl redirects the portal, subscription,
 * ct-service and signup addresses together.
 */
package com.zenvoria.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import static android.content.Context.MODE_PRIVATE;

public class SharedPrefHelper {

    // Do not change these - how we access the preferences
    public final static String SUPPORT_SHARED_PREF = "supportInfo";
    /**
     * Separate preferences file for app state. Only the advanced-mode search value is kept in it
     * here.
     */
    public final static String APP_STATE_SHARED_PREF = "app_state_pref";
    public final static String PHONE_NUMBER_SHARED_PREF_KEY = "supportPhoneNumber";
    public final static String SUPPORT_STATE_SHARED_PREF_KEY = "supportState";
    public final static String SHOW_PHONE_NUMBER_SHARED_PREF_KEY = "showPhoneNumber";
    public final static String AUDIO_INSTRUCTIONS_REPEAT_COUNT_PREF_KEY = "audioInstructionsCount";
    public final static String IS_USER_RIGHT_HANDED_PREF_KEY = "isUserRightHanded";
    public final static String BOT_PREF_KEY = "bot_pref";
    public final static String CURRENT_SERVER_URL_PREF_KEY = "currentServerUrl";
    public final static String CURRENT_SUBSCRIPTION_URL_PREF_KEY = "currentSubscriptionUrl";
    public final static String SELF_GUIDED_MODE_ENABLED_PREF_KEY = "selfGuidedModeEnabled";
    public final static String THERAPIST_NARRATION_AUDIO_PREF_KEY = "therapistNarrationAudio";
    public final static String AUDIO_GREETING_AND_FEEDBACK_PREF_KEY = "audioGreetingAndFeedback";
    public final static String AUDIO_ALERT_FEEDBACK_PREF_KEY = "audioAlertFeedback";
    public final static String AUDIO_SPEED_PREF_KEY = "audioSpeed";
    public final static String FIREBASE_TOKEN_KEY = "firebaseToken";
    /**
     * File of its own, holding only the anonymous analytics id.
     */
    public final static String ANALYTICS_PREF = "Analytics";
    public final static String ANONYMOUS_ID_KEY = "anonymousId";
    public final static String ACCOUNT_USERNAME_PREF_KEY = "accountUserName";
    public final static String ACCOUNT_PASSWORD_PREF_KEY = "accountPassword";
    public final static String SHOW_LOGIN_PREF_KEY = "showLogin";
    public final static String RECEIVE_SELF_ASSESSMENTS_PREF_KEY = "receiveSelfAssessments";
    public final static String FIRST_TIME_FLAG_PREF_KEY = "firstTimeFlag";
    public final static String SAVE_ON_DEVICE_FLAG_PREF_KEY = "saveOnDeviceFlag";
    public final static String SSO_SAVE_USERNAME_PREF_KEY = "saveUsernameFlag";
    public final static String SIGNUP_SELECTED_LANGUAGE_KEY = "signupSelectedLanguageFlag";
    public static final String PROMPT_CHANGE_PASSWORD_PREF_KEY = "promptChangePassword";
    public static final String RESOURCE_ZIP_DOWNLOADED_PREF_KEY = "resourceZipDownloaded";
    /**
     * Key prefix. The stored key is this plus a Prompt.Type name, giving one counter per prompt
     * type, for example the prefix followed by the enum constant's name.
     */
    public static final String PROMPT_COUNTER = "promptCounter_";
    public static final String ADVANCED_MODE_SEARCH_VALUE = "adv_mode_search_value";
    /**
     * Separate file holding only the web-view font size.
     */
    public static final String WEB_VIEW_SHARED_PREF = "webview_pref";
    public static final String WEB_VIEW_FONT_SIZE = "webview_font_size";
    /**
     * Key prefix for subscription user ids. The full key is this prefix joined to an id string.
     */
    private static final String SUBSCRIPTION_USERID = "subscriptionUserId_";
    public final static String PROMPT_STATE = "promptState_";

    /**
     * Kept as text because the speed is stored as a string. getAudioSpeed returns it when no speed
     * has been saved.
     */
    public final static String DEFAULT_AUDIO_SPEED = "1";

    /**
     * Kept as a string and parsed with Integer.parseInt wherever an int is needed, which gives 2.
     */
    public static final String DEFAULT_AUDIO_INSTRUCTION_COUNT = "2";

    public static final boolean RECEIVE_SELF_ASSESSMENTS_DEFAULT = false;

    /**
     * Returns null when the key is absent, so callers of the string getters below must handle
     * null.
     */
    public static String getSharedPrefString(Context context, String pref, String key) {
        SharedPreferences preferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getSharedPrefBoolean(Context context, String pref, String key) {
        return getSharedPrefBoolean(context, pref, key, false);
    }

    /**
     * defaultValue is a boxed Boolean that is unboxed for getBoolean, so passing null throws
     * NullPointerException.
     */
    public static boolean getSharedPrefBoolean(Context context, String pref, String key, Boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * A missing key reads as 0. The prompt counters rely on this, so a prompt type never counted
     * starts at 0.
     */
    public static int getSharedPrefInteger(Context context, String pref, String key) {
        SharedPreferences preferences = context.getSharedPreferences(pref, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    /**
     * Always writes into SUPPORT_SHARED_PREF, whatever key is given.
     */
    private static void setSharedPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SharedPrefHelper.SUPPORT_SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Reads false until a value has been stored.
     */
    public static Boolean getSupportState(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, SUPPORT_STATE_SHARED_PREF_KEY);
    }

    public static String getSupportPhoneNumber(Context context) {
        return getSharedPrefString(context, SUPPORT_SHARED_PREF, PHONE_NUMBER_SHARED_PREF_KEY);
    }

    public static Boolean getShowPhoneNumber(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, SHOW_PHONE_NUMBER_SHARED_PREF_KEY);
    }

    /**
     * Reads as right-handed until setUserRightHanded stores a value.
     */
    public static Boolean isUserRightHanded(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, IS_USER_RIGHT_HANDED_PREF_KEY, true);
    }


    /**
     * A missing count reads as 2, the parsed DEFAULT_AUDIO_INSTRUCTION_COUNT. A stored 0 is
     * returned as 0 and means the repeat is off.
     */
    public static int getAudioInstructionsRepeatCount(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE);
        return (sharedPreferences.getInt(AUDIO_INSTRUCTIONS_REPEAT_COUNT_PREF_KEY, Integer.parseInt(DEFAULT_AUDIO_INSTRUCTION_COUNT)));
    }

    /**
     * Reads false until enabled, unlike the audio and narration flags below, which read true.
     */
    public static Boolean isUseSelfGuidedModeEnabled(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, SELF_GUIDED_MODE_ENABLED_PREF_KEY, false);
    }

    /**
     * Reads true until setTherapistNarrationAudioEnabled stores a value.
     */
    public static Boolean isTherapistNarrationAudioEnabled(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, THERAPIST_NARRATION_AUDIO_PREF_KEY, true);
    }

    /**
     * The default comes from RECEIVE_SELF_ASSESSMENTS_DEFAULT, which is false.
     */
    public static Boolean isReceiveSelfAssessmentsEnabled(Context context) {
        return getSharedPrefBoolean(context,
                SUPPORT_SHARED_PREF,
                RECEIVE_SELF_ASSESSMENTS_PREF_KEY,
                RECEIVE_SELF_ASSESSMENTS_DEFAULT);
    }

    /**
     * Reads true until setBotEnabled stores a value.
     */
    public static Boolean isBotEnabled(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, BOT_PREF_KEY, true);
    }

    public static Boolean isAudioGreetingAndFeedbackEnabled(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, AUDIO_GREETING_AND_FEEDBACK_PREF_KEY, true);
    }

    public static Boolean isAudioAlertFeedbackEnabled(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, AUDIO_ALERT_FEEDBACK_PREF_KEY, true);
    }

    /**
     * Reads true until setFirstTimeFlag stores false.
     */
    public static Boolean isFirstTimeFlag(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, FIRST_TIME_FLAG_PREF_KEY, true);
    }

    /**
     * Reads true until setSaveOnDeviceFlag stores a value.
     */
    public static Boolean getSaveOnDeviceFlag(Context context) {
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, SAVE_ON_DEVICE_FLAG_PREF_KEY, true);
    }

    /**
     * Null when no username has been saved.
     */
    public static String getSSOSaveUsername(Context context) {
        return getSharedPrefString(context, SUPPORT_SHARED_PREF, SSO_SAVE_USERNAME_PREF_KEY);
    }

    /**
     * Returns whatever string setSelectedSignupLocale stored, or null if none was.
     */
    public static String getSelectedSignupLocale(Context context) {
        return getSharedPrefString(context, SUPPORT_SHARED_PREF, SIGNUP_SELECTED_LANGUAGE_KEY);
    }


    public static String getAccountUsername(Context context) {
        return getSharedPrefString(context, SUPPORT_SHARED_PREF, ACCOUNT_USERNAME_PREF_KEY);
    }

    public static String getAccountPassword(Context context) {
        return getSharedPrefString(context, SUPPORT_SHARED_PREF, ACCOUNT_PASSWORD_PREF_KEY);
    }

    /**
     * Reads false through the three-argument overload until setShowLoginFlag stores true.
     */
    public static boolean isShowLogin(Context context) {
        return getSharedPrefBoolean(context, SharedPrefHelper.SUPPORT_SHARED_PREF, SHOW_LOGIN_PREF_KEY);
    }

    /**
     * A counter of -1, written by resetPromptCounter with ever set to true, hides the prompt for
     * good. Otherwise the prompt shows once the counter reaches type.getSessionsBeforeShow(). For
     * example, with a threshold of 3, counts 0 to 2 give false and counts of 3 or more give true.
     */
    public static Boolean shouldShowPrompt(Context context, Prompt.Type type){
        int counter = getSharedPrefInteger(context, SUPPORT_SHARED_PREF, PROMPT_COUNTER +  type.name());
        return (counter >= 0 && counter >= type.getSessionsBeforeShow());
    }

    /**
     * Adds one to the stored counter unless it is -1, the permanent off value, so a prompt turned
     * off for good stays off. A missing counter reads as 0 and becomes 1.
     */
    public static void updatePromptCounter(Context context, Prompt.Type type){
        int counter = getSharedPrefInteger(context, SUPPORT_SHARED_PREF, PROMPT_COUNTER +  type.name());
        if (counter == -1) {
            return;
        }
        setPromptCounter(context, type, ++counter);
    }

    /**
     * With ever set to true, stores -1 and stops the prompt for good. With false, stores 0 and
     * restarts the session count.
     */
    public static void resetPromptCounter(Context context, Prompt.Type type, boolean ever){
        setPromptCounter(context, type, ever ? -1 : 0);
    }

    /**
     * Writes any value directly, bypassing the -1 check in updatePromptCounter, so it can also
     * turn a permanently hidden prompt back on.
     */
    public static void setPromptCounter(Context context, Prompt.Type type, int value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putInt(PROMPT_COUNTER + type.name(), value);
        sharedPreferences.apply();
    }

    /**
     * Read back by isUserRightHanded, whose default is true.
     */
    public static void setUserRightHanded(Context context, boolean right) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(IS_USER_RIGHT_HANDED_PREF_KEY, right);
        sharedPreferences.apply();
    }

    /**
     * A value of 0 switches the repeat off as far as isAudioInstructionsRepeatEnabled is
     * concerned.
     */
    public static void setAudioInstructionsCount(Context context, int value) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putInt(AUDIO_INSTRUCTIONS_REPEAT_COUNT_PREF_KEY, value);
        sharedPreferences.apply();
    }

    /**
     * The on/off form of the audio instructions repeat count: on while the count is above zero.
     */
    public static boolean isAudioInstructionsRepeatEnabled(Context context) {
        return getAudioInstructionsRepeatCount(context) > 0;
    }

    /**
     * Turning it on restores the default count; turning it off sets the count to zero, so the
     * exercises play no audio instructions.
     */
    public static void setAudioInstructionsRepeatEnabled(Context context, boolean enabled) {
        // Turning the repeat on always writes 2 and overwrites any custom count. For example, a
        // stored count of 5 that is disabled and then enabled again becomes 2, not 5.
        setAudioInstructionsCount(context, enabled ? Integer.parseInt(DEFAULT_AUDIO_INSTRUCTION_COUNT) : 0);
    }

    public static void setUseSelfGuidedModeEnabled(Context context, boolean useSelfGuidedMode) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(SELF_GUIDED_MODE_ENABLED_PREF_KEY, useSelfGuidedMode);
        sharedPreferences.apply();
    }

    public static void setTherapistNarrationAudioEnabled(Context context, boolean therapistNarrationAudio) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(THERAPIST_NARRATION_AUDIO_PREF_KEY, therapistNarrationAudio);
        sharedPreferences.apply();
    }

    /**
     * Goes through setSharedPrefBoolean, which targets the same SUPPORT_SHARED_PREF file that
     * isReceiveSelfAssessmentsEnabled reads.
     */
    public static void setReceiveSelfAssessmentsEnabled(Context context, boolean enableSelfAssessments) {
        setSharedPrefBoolean(context, RECEIVE_SELF_ASSESSMENTS_PREF_KEY, enableSelfAssessments);
    }

    public static void setBotEnabled(Context context, boolean botEnabled) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(BOT_PREF_KEY, botEnabled);
        sharedPreferences.apply();
    }

    public static void setAudioGreetingAndFeedbackEnabled(Context context, boolean audioGreetingAndFeedbackEnabled) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(AUDIO_GREETING_AND_FEEDBACK_PREF_KEY, audioGreetingAndFeedbackEnabled);
        sharedPreferences.apply();
    }
    public static void setAudioAlertFeedbackEnabled(Context context, boolean audioAlertFeedbackEnabled) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(AUDIO_ALERT_FEEDBACK_PREF_KEY, audioAlertFeedbackEnabled);
        sharedPreferences.apply();
    }

    /**
     * Storing false here makes isFirstTimeFlag report false from then on.
     */
    public static void setFirstTimeFlag(Context context, boolean firstTimeFlag) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(FIRST_TIME_FLAG_PREF_KEY, firstTimeFlag);
        sharedPreferences.apply();
    }

    public static void setSaveOnDeviceFlag(Context context, boolean saveOnDeviceFlag) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(SAVE_ON_DEVICE_FLAG_PREF_KEY, saveOnDeviceFlag);
        sharedPreferences.apply();
    }

    public static void setSSOSaveUsername(Context context, String savedUsername) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(SSO_SAVE_USERNAME_PREF_KEY, savedUsername);
        sharedPreferences.apply();
    }

    public static void setSelectedSignupLocale(Context context, String language) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(SIGNUP_SELECTED_LANGUAGE_KEY, language);
        sharedPreferences.apply();
    }

    public static void setAccountUsername(Context context, String value) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(ACCOUNT_USERNAME_PREF_KEY, value);
        sharedPreferences.apply();
    }

    public static void setAccountPassword(Context context, String value) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(ACCOUNT_PASSWORD_PREF_KEY, value);
        sharedPreferences.apply();
    }

    /**
     * Paired with isShowLogin, which reads false until this stores true.
     */
    public static void setShowLoginFlag(Context context, boolean showLoginBoolean) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(SHOW_LOGIN_PREF_KEY, showLoginBoolean);
        sharedPreferences.apply();
    }

    /**
     * A stored non-empty URL wins. An empty or missing one falls back to the dev server when
     * DevConstants.USE_DEV_SERVER is set, and to the production API base otherwise. A value is
     * always returned, so the methods below call string methods on the result without a null
     * check.
     */
    public static String getCurrentServerBaseUrl(Context context) {
        String currentServerUrl = getSharedPrefString(context, SUPPORT_SHARED_PREF, CURRENT_SERVER_URL_PREF_KEY);
        if (!TextUtils.isEmpty(currentServerUrl)) {
            return currentServerUrl;
        }
        if (DevConstants.USE_DEV_SERVER) {
            return "https://dev2.acmeclinic.example:8443";
        }
        return "https://api4.acmeclinic.example";
    }

    /**
     * Maps the server base to a portal base by case-insensitive comparison. Either dev host gives
     * the dev portal, and the staging host without a port gives the staging portal. Any other
     * value, including a custom stored URL or staging with a port, gives the production portal.
     */
    public static String getCurrentPortalBaseUrl(Context context) {
        String currentServerUrl = getCurrentServerBaseUrl(context);
        if(currentServerUrl.equalsIgnoreCase("https://dev.acmeclinic.example:8443")
                || currentServerUrl.equalsIgnoreCase("https://dev2.acmeclinic.example:8443")){
            return "https://appdev.acmeclinic.example";
        }
        else if(currentServerUrl.equalsIgnoreCase("https://staging.acmeclinic.example")){
            return "https://appstaging.acmeclinic.example";
        }
        else
            return "https://app.acmeclinic.example";
    }

    /**
     * Chooses the subscribe page prefix, which ends in a token query parameter for the caller to
     * complete, by exact, case-sensitive match on the server base. Staging with or without its
     * port maps to the staging portal, and the two production API hosts map to the production
     * portal. Any other value, including the second dev host, keeps the dev portal prefix assigned
     * at the start.
     */
    public static String getWindows11StripeRedirectionURL(Context context) {
          String base = "https://appdev.acmeclinic.example/subscribe/?token=";
          String url = getCurrentServerBaseUrl(context);
          if (url != null) {
              switch (url) {
                  case "https://dev.acmeclinic.example:8443":
                    base = "https://appdev.acmeclinic.example/subscribe/?token=";
                      break;
                  case "https://staging.acmeclinic.example":
                  case "https://staging.acmeclinic.example:8443":
                    base = "https://appstaging.acmeclinic.example/subscribe/?token=";
                      break;
                  case "https://api3.acmeclinic.example":
                  case "https://api4.acmeclinic.example":
                    base = "https://app.acmeclinic.example/subscribe/?token=";
                      break;
                      default:
                      break;
              }
          }
        return base;
    }

    /**
     * Uses the same case-sensitive matching as the method above to pick a subscription server base
     * ending in a slash. Both staging forms map to the staging host with its port, and both
     * production API hosts map to one production host. Unmatched values keep the second dev host
     * assigned at the start.
     */
    public static String getWindows11SubscriptionUrl(Context context) {
        String base = "https://dev2.acmeclinic.example:8443/";
        String url = getCurrentServerBaseUrl(context);

        if (url != null) {

            switch (url) {
                case "https://dev.acmeclinic.example:8443":
                    base = "https://dev2.acmeclinic.example:8443/";
                    break;
                case "https://staging.acmeclinic.example":
                case "https://staging.acmeclinic.example:8443":
                    base = "https://staging.acmeclinic.example:8443/";
                    break;
                case "https://api3.acmeclinic.example":
                case "https://api4.acmeclinic.example":
                    base = "https://api4.acmeclinic.example/";
                    break;
            }
        }

        return base;
    }

    /**
     * Built on the portal base. For example, any base that maps to the production portal yields
     * that portal followed by /shared/api/.
     */
    public static String getUrlPortalService(Context context) {
        return getCurrentPortalBaseUrl(context) + "/shared/api/";
    }
    public static String getUrlPortalSubscribe(Context context) {
        return getCurrentPortalBaseUrl(context) + "/subscribe";
    }

    /**
     * Only bases exactly equal to the devEnvironment, stagingEnvironment or DxEnvironment host get
     * 600, and every other base, including the default second dev host, gets 700. The number goes
     * into the path, not the port. For example, a base B matched as staging yields
     * B/ct-service-600/api/, and an unmatched base yields B/ct-service-700/api/.
     */
    public static String geUrlCtService(Context context) {
        String currentServerUrl = getCurrentServerBaseUrl(context);
        boolean devEnvironment = currentServerUrl.equals("https://dev.acmeclinic.example:8443");
        boolean stagingEnvironment = currentServerUrl.equals("https://staging.acmeclinic.example");
        boolean DxEnvironment = currentServerUrl.equals("https://api3.acmeclinic.example");

        int port = 700;
        if (devEnvironment || stagingEnvironment || DxEnvironment) {
            port = 600;
        }

        return String.format("%1$s/ct-service-%2$d/api/", currentServerUrl, port);
    }

    /**
     * Makes the same 600 or 700 choice as geUrlCtService, under the ct-usersignup path. If one of
     * the two host lists changes and the other does not, the two services get different numbers
     * for the same server.
     */
    public static String getUrlUserSignup(Context context) {
        String currentServerUrl = getCurrentServerBaseUrl(context);
        boolean devEnvironment = currentServerUrl.equals("https://dev.acmeclinic.example:8443");
        boolean stagingEnvironment = currentServerUrl.equals("https://staging.acmeclinic.example");
        boolean DxEnvironment = currentServerUrl.equals("https://api3.acmeclinic.example");

        int port = 700;
        if (devEnvironment || stagingEnvironment || DxEnvironment) {
            port = 600;
        }
        return String.format("%1$s/ct-usersignup-%2$d/api/", currentServerUrl, port);
    }

    /**
     * An empty string stored here counts as unset, so getCurrentServerBaseUrl falls back to its
     * defaults. Passing null removes the key, as SharedPreferences.Editor defines for putString.
     */
    public static void setCurrentServerUrl(Context context, String url) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(CURRENT_SERVER_URL_PREF_KEY, url);
        sharedPreferences.apply();
    }
    public static void setCurrentSubscriptionUrl(Context context, String url) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(CURRENT_SUBSCRIPTION_URL_PREF_KEY, url);
        sharedPreferences.apply();
    }

    /**
     * Null until setFirebaseToken has stored a token.
     */
    public static String getFirebaseToken(Context context) {
        return getSharedPrefString(context, SUPPORT_SHARED_PREF, FIREBASE_TOKEN_KEY);
    }

    public static void setFirebaseToken(Context context, String token) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(FIREBASE_TOKEN_KEY, token);
        sharedPreferences.apply();
    }

    /**
     * Read from the separate Analytics file. Null until setAnalyticsId runs.
     */
    public static String getAnalyticsId(Context context) {
        return getSharedPrefString(context, ANALYTICS_PREF, ANONYMOUS_ID_KEY);
    }

    /**
     * Writes to the Analytics file, the same one getAnalyticsId reads.
     */
    public static void setAnalyticsId(Context context, String id) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(ANALYTICS_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(ANONYMOUS_ID_KEY, id);
        sharedPreferences.apply();
    }

    /**
     * A missing size reads as 0, which cannot be told apart from a stored 0.
     */
    public static int getWebViewFontSize(Context context) {
        return getSharedPrefInteger(context, WEB_VIEW_SHARED_PREF, WEB_VIEW_FONT_SIZE);
    }

    public static void setWebViewFontSize(Context context, int value) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(WEB_VIEW_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putInt(WEB_VIEW_FONT_SIZE, value);
        sharedPreferences.apply();
    }

    /**
     * Kept in the app state file. Null when no search value has been saved.
     */
    public static String getAdvanceModeSearchValue(Context context) {
        return getSharedPrefString(context, APP_STATE_SHARED_PREF, ADVANCED_MODE_SEARCH_VALUE);
    }

    public static void setAdvanceModeSearchValue(Context context, String value) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(APP_STATE_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(ADVANCED_MODE_SEARCH_VALUE, value);
        sharedPreferences.apply();
    }
    public static void setSubscriptionUserId(Context context, String value) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(SUBSCRIPTION_USERID+value, value);
        sharedPreferences.apply();
    }
    /**
     * Returns an empty string, not null, when no id is stored for masterUserID. The contains check
     * is what turns the null from getSharedPrefString into an empty string.
     */
    public static String getSubscriptionUserId(Context context, String masterUserID) {
        SharedPreferences pref = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE);
        if(pref.contains(SUBSCRIPTION_USERID + masterUserID))
            return getSharedPrefString(context, SUPPORT_SHARED_PREF, SUBSCRIPTION_USERID + masterUserID);
        return "";
    }
    /**
     * Edits only when the key exists. When it is absent, nothing is written and the editor is
     * dropped without apply.
     */
    public static void removeSubscriptionUserId(Context context, String masterUserID) {
        SharedPreferences pref = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        if(pref.contains(SUBSCRIPTION_USERID + masterUserID)) {
            editor.remove(SUBSCRIPTION_USERID + masterUserID);
            editor.apply();
        }
    }

    /**
     * Any string is accepted, and getAudioSpeed returns it unchanged.
     */
    public static void setAudioSpeed(Context context, String speed){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putString(AUDIO_SPEED_PREF_KEY, speed);
        sharedPreferences.apply();
    }

    /**
     * Null, meaning never set, is replaced by DEFAULT_AUDIO_SPEED. An empty stored string is
     * returned as is.
     */
    public static String getAudioSpeed(Context context){//Default 1.
        String audioSpeed = getSharedPrefString(context, SUPPORT_SHARED_PREF, AUDIO_SPEED_PREF_KEY);
        return audioSpeed == null? DEFAULT_AUDIO_SPEED: audioSpeed;
    }

    public static void setPromptChangePasswordFlag(Context context, boolean value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(PROMPT_CHANGE_PASSWORD_PREF_KEY, value);
        sharedPreferences.apply();
    }

    /**
     * Reads false until setPromptChangePasswordFlag stores true.
     */
    public static Boolean getPromptChangePasswordFlag(Context context){
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, PROMPT_CHANGE_PASSWORD_PREF_KEY);
    }

    public static void setResourceZipDownloadedPrefKey(Context context, boolean value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SUPPORT_SHARED_PREF, MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(RESOURCE_ZIP_DOWNLOADED_PREF_KEY, value);
        sharedPreferences.apply();
    }

    /**
     * Reads false until setResourceZipDownloadedPrefKey stores true.
     */
    public static Boolean getResourceZipDownloadedPrefKey(Context context){
        return getSharedPrefBoolean(context, SUPPORT_SHARED_PREF, RESOURCE_ZIP_DOWNLOADED_PREF_KEY);
    }

}
