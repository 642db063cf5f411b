package com.zenvoria.android.jobs.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import com.zenvoria.android.adm.AmazonMessagingService;
import com.zenvoria.android.firebase.CtFirebaseMessagingService;
import com.zenvoria.android.jobs.settings.SettingsAppTest;
import com.zenvoria.android.main.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages shown as notifications, their taps, and the device's push token. */
public class PushTest extends SettingsAppTest {

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The messaging service gets the message as the system hands it over. */
    private void push(String id, String title, String body, String priority) {
        RemoteMessage.Builder m = new RemoteMessage.Builder("sender@gcm.googleapis.com").setMessageId(id)
                .addData("title", title).addData("body", body);
        if (priority != null) m.addData("priority", priority);
        Robolectric.buildService(CtFirebaseMessagingService.class).create().get().onMessageReceived(m.build());
        step();
    }

    /** The clinician has logged in and left the app. */
    private void clinicianInBackground() {
        clinicianSignedIn();
        closeAll();
    }

    /** A message arriving while the app is in the background is shown as a notification. */
    @Test
    public void pushIsShownAsNotification() {
        clinicianInBackground();
        push("m-1", "New homework", "Alex finished today's practice.", null);
        until("the notification posted", () -> notifications().size() == 1);
        Notification n = notifications().get(0);
        assertEquals("New homework", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Alex finished today's practice.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Tapping the notification opens the app and the server logs the click with the message's id. */
    @Test
    public void tappingNotificationOpensAppAndLogsClick() throws Exception {
        clinicianInBackground();
        push("m-2", "Reminder", "Time to practise.", null);
        until("the notification posted", () -> notifications().size() == 1);
        notifications().get(0).contentIntent.send();
        step();
        reach(SIGN_UP);
        until("the click logged", () -> { synchronized (server.state()) { return server.state().events.stream().anyMatch(e ->
                "notificationClick".equals(e.path("type").asText()) && "m-2".equals(e.path("data").asText())); } });
    }

    /** In the foreground only a high-priority message is shown. */
    @Test
    public void foregroundShowsOnlyHighPriority() {
        clinicianSignedIn();
        push("m-3", "Tip", "Low priority.", "0");
        assertTrue(notifications().isEmpty());
        push("m-4", "Urgent", "High priority.", "1");
        until("the notification posted", () -> notifications().size() == 1);
    }

    /** A message from the other maker's push service reaches the app's receiver and is shown if urgent. */
    @Test
    public void admMessageIsShown() {
        clinicianInBackground();
        Intent adm = new Intent("com.amazon.device.messaging.intent.RECEIVE")
                .addCategory(app().getPackageName()).setPackage(app().getPackageName())
                .putExtra("title", "Practice").putExtra("body", "Your clinician sent new exercises.")
                .putExtra("messageId", "adm-1");
        app().sendBroadcast(new Intent(adm).putExtra("priority", "0"));
        app().sendBroadcast(new Intent(adm).putExtra("priority", "1"));
        step();
        Intent started;
        while ((started = shadowOf(app()).getNextStartedService()) != null) {
            assertEquals(AmazonMessagingService.class.getName(), started.getComponent().getClassName());
            Robolectric.buildService(AmazonMessagingService.class, started).create().startCommand(0, 1);
        }
        until("the urgent one posted", () -> notifications().size() == 1);
        assertEquals("Practice", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** The token the system hands over is registered at login and removed at logout. */
    @Test
    public void pushTokenIsRegisteredAndRemoved() {
        Robolectric.buildService(CtFirebaseMessagingService.class).create().get().onNewToken("device-token-1");
        clinicianSignedIn();
        until("the token registered", () -> server.state().account("clinician1").deviceTokens.contains("device-token-1"));
        openClinicianSettings();
        tap(R.id.settingsLogoutButton);
        tapText("Yes");
        reach(SIGN_UP);
        until("the token removed", () -> server.state().account("clinician1").deviceTokens.isEmpty());
    }
}
