// Stand-in for the unavailable device messaging library: only the members this app calls.
package com.amazon.device.messaging;

import android.app.IntentService;
import android.content.Intent;

/**
 * Handles the messaging intents its receiver passes on: registration results and messages.
 */
public abstract class ADMMessageHandlerBase extends IntentService {
    static final String ACTION_REGISTRATION = "com.amazon.device.messaging.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.amazon.device.messaging.intent.RECEIVE";

    protected ADMMessageHandlerBase(String name) {
        super(name);
    }

    protected abstract void onMessage(Intent intent);

    protected abstract void onRegistrationError(String errorId);

    protected abstract void onRegistered(String registrationId);

    protected abstract void onUnregistered(String registrationId);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            onMessage(intent);
        } else if (ACTION_REGISTRATION.equals(intent.getAction())) {
            if (intent.hasExtra("error")) {
                onRegistrationError(intent.getStringExtra("error"));
            } else if (intent.hasExtra("unregistered")) {
                onUnregistered(intent.getStringExtra("unregistered"));
            } else {
                onRegistered(intent.getStringExtra("registration_id"));
            }
        }
    }
}
