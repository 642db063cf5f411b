/*
 * Records named marketing events, such as purchase, trial, registration and restore milestones,
 * through Firebase Analytics. Each public method picks a fixed event name and hands it to one
 * shared GoogleLoggable, which logs a progress line and then forwards the name to the
 * FirebaseAnalytics instance stored by initFirebaseAnalytics. initFirebaseAnalytics must run
 * first. Until it does, every send fails inside doIt and is only logged as a warning.
 */
package com.zenvoria.android.util;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

/**
 * Utility class for logging marketing events.
 * This can be expanded to add additional logging providers.
 */
public class MarketingSDKHelper {

    private static final String TAG_G = "ADWORDS";

    /**
     * One shared instance for all events. Its tag appears only on the failure warning.
     */
    private static final Loggable mGoogle = new GoogleLoggable(TAG_G);

    private static FirebaseAnalytics logger;

    public static void initFirebaseAnalytics(FirebaseAnalytics logger){
        MarketingSDKHelper.logger = logger;
    }
    public static void startPurchase() {
        final String event = "purchase_initiated";
        mGoogle.doIt(event, event);
    }

    public static void purchase() {
        final String event = "purchase_complete";
        mGoogle.doIt(event, event);
    }

    public static void purchaseBranch(String branch_id) {
        final String event = "purchase_complete";
        mGoogle.doIt(event, event);
    }

    public static void startTrial() {
        final String event = "trial_started";
        mGoogle.doIt(event, event);
    }

    public static void registration() {
        final String event = "account_creation_complete";
        mGoogle.doIt(event, event);
    }

    public static void initiateRegistration() {
        final String event = "account_creation_initiated";
        mGoogle.doIt(event, event);
    }

    public static void restorePurchase() {
        final String event = "app_restored";
        mGoogle.doIt(event, event);
    }

    private static abstract class Loggable {
        String TAG;

        Loggable(String TAG) {
            this.TAG = TAG;
        }

        /**
         * Every caller here passes the event name as the tag too. A null tag prints as empty text.
         * Any exception from doLog is swallowed, so a failed send never reaches the caller.
         */
        void doIt(Object event, String tag) {
            if (tag == null) {
                tag = "";
            }
            Timber.i("Sending " + tag + " event...");
            try {
                doLog(event);
            } catch (Exception e) {
                Timber.tag(TAG).w("%s event failed!", tag);
            }
        }

        public abstract void doLog(Object event);
    }

    static class GoogleLoggable extends Loggable {

        GoogleLoggable(String TAG) {
            super(TAG);
        }

        @Override
        public void doLog(Object event) {
            // Sends the event with no parameters. A non-String event would throw
            // ClassCastException, which doIt catches.
            logger.logEvent((String)event, null);
        }
    }
}
