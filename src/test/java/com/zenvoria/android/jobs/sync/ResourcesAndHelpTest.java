package com.zenvoria.android.jobs.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.jobs.settings.SettingsAppTest;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.SharedPrefsHelperProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;

/** What the app fetches, shows and reports around the user's own steps. */
public class ResourcesAndHelpTest extends SettingsAppTest {

    /** At the first start WorkManager runs the bundle download; the zip is unpacked under files/resources. */
    @Test
    public void resourceBundleIsDownloadedAndUnpackedAtStart() throws Exception {
        launch();
        reach(SIGN_UP);
        File unpacked = new File(app().getFilesDir(), "resources/en/resources.json");
        until("the bundle unpacked", unpacked::exists);
        until("the bundle marked downloaded", () -> SharedPrefsHelperProvider.Companion.getInstance().getResourceZipDownloadedFlag());
        assertEquals(server.state().seed.path("resources").path("en/resources.json").asText(),
                new String(Files.readAllBytes(unpacked.toPath()), "UTF-8"));
        assertTrue("the zip itself is removed", !new File(app().getFilesDir(), "resources/resources.zip").exists());
    }

    /** A download the server fails leaves nothing unpacked and unmarked; the next start downloads it. */
    @Test
    public void failedBundleDownloadIsRetriedAtTheNextStart() {
        server.failNext("GET", "resources.zip");
        launch();
        reach(SIGN_UP);
        until("the failed download tried", () -> !server.failurePending());
        pass(java.time.Duration.ofSeconds(1));
        File unpacked = new File(app().getFilesDir(), "resources/en/resources.json");
        assertTrue("nothing unpacked", !unpacked.exists());
        assertTrue("not marked downloaded", !SharedPrefsHelperProvider.Companion.getInstance().getResourceZipDownloadedFlag());

        closeAll();
        launch();
        reach(SIGN_UP);
        until("the bundle unpacked at the next start", unpacked::exists);
        until("the bundle marked downloaded", () -> SharedPrefsHelperProvider.Companion.getInstance().getResourceZipDownloadedFlag());
    }

    /** The patient opens help and calls support; the taps reach the server as events. */
    @Test
    public void helpDrawerCallsSupport() {
        patientSignedIn();
        tap(R.id.toolbarHelpButton);
        TextView callUs = shown(R.id.call_us_text);
        until("the support number shown", () -> callUs.getText().toString().contains("555-0100"));
        // A phone: its dialer takes tel: links.
        android.content.ComponentName dialer = new android.content.ComponentName("phone.dialer", "phone.dialer.Dial");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dials = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dials.addDataScheme("tel");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(dialer, dials);
        tap(R.id.phone_layout);
        until("the dialer opened", () -> outside.stream().anyMatch(i -> Intent.ACTION_DIAL.equals(i.getAction())
                && i.getData().toString().endsWith("5550100")));
        until("the help tap logged at the server", () -> events("UserTap", "global_nav").stream()
                .anyMatch(e -> e.path("data").asText().contains("\"Help\"") && e.path("userId").asLong() == 201));
        until("the call tap logged at the server", () -> events("UserTap", "global_nav").stream()
                .anyMatch(e -> e.path("data").asText().contains("\"Call support\"") && e.path("userId").asLong() == 201));
    }

    /**
     * The service asks for a rating with the clinician's home screen: on a phone with the
     * system maker's store the app hands on to the store's in-app review, which refuses a store it
     * can't verify as the official one; the app lets it go and the home stays.
     */
    @Test
    public void ratingAlertHandsOnToTheStoresReview() {
        // The store is on the phone before the app starts (the monitor holds the callback weakly).
        ApplicationLifecycleCallback withStore = (a, stage) -> {
            if (stage != ApplicationStage.PRE_ON_CREATE) return;
            android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
            store.packageName = "com.android.vending";
            shadowOf(a.getPackageManager()).installPackage(store);
            // Only the store: the phone has no advertising-id service to bind (the attribution SDK asks).
            shadowOf(a).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        };
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(withStore);
        try {
            server.state().account("clinician1").alerts.add("AppRating");
            launch();
            logIn("clinician1", "Therapy2024");
            reach(CLINICIAN_HOME);
            until("the review asked of the store", () -> playCore("requestInAppReview"));
            until("the store refused", () -> playCore("not the official version"));
            pass(java.time.Duration.ofSeconds(1));
            assertTrue(CLINICIAN_HOME.equals(current.getClass().getName()) && !current.isFinishing());
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(withStore);
        }
    }

    private static boolean playCore(String text) {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Before login a help tap waits for the user while the forgot-password view goes out
     * anonymously with the device's details; after login the help tap goes out under the user,
     * both with the one anonymous id the app keeps.
     */
    @Test
    public void eventsBeforeLoginWaitForTheUserAndShareOneAnonymousId() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingLoginButton);
        type(R.id.login_user_edit, "clinician1");
        tap(R.id.next_button);
        tap(R.id.commonToolbarHelpButton);
        tap(R.id.helpCloseButton);
        tap(R.id.login_forgot);
        until("the anonymous view at the server", () -> !events("UserViewScreen", "login_forgot_password").isEmpty());
        ObjectNode anonymous = events("UserViewScreen", "login_forgot_password").get(0);
        assertEquals(0, anonymous.path("userId").asLong());
        assertTrue(anonymous.path("data").asText(), anonymous.path("data").asText().contains("\"app\":\"Therapy\""));
        assertTrue("the help tap waits for the user", events("UserTap", "global_nav").isEmpty());

        tap(R.id.forgot_password_back_button);
        type(R.id.login_password_edit, "Therapy2024");
        tap(R.id.next_button);
        reach(CLINICIAN_HOME);
        until("the help tap sent under the user", () -> !events("UserTap", "global_nav").isEmpty());
        ObjectNode help = events("UserTap", "global_nav").get(0);
        assertEquals(101, help.path("userId").asLong());
        assertEquals(anonymous.path("anonymousId").asText(), help.path("anonymousId").asText());
        assertTrue(help.path("anonymousId").asText().length() > 0);
    }

    /** The network drops on the landing screen: the check dialog shows; once the server is back, try again clears it. */
    @Test
    public void networkLostShowsTheCheckAndRetries() throws Exception {
        launch();
        reach(SIGN_UP);
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        connectivityChanged();
        TextView serverStatus = shown(R.id.text_server_status);
        showsText(label("an_network_connection_status"));
        until("the server unreachable", () -> serverStatus.getText().toString().equals(label("not_available")));

        server = com.zenvoria.stub.server.StubServer.start(port);
        tapText(label("try_again"));
        until("the server reached again", () -> serverStatus.getText().toString().startsWith(label("available") + " (8.2.0.2)"));
        until("the dialog closed by itself", () -> find(R.id.text_server_status) == null);
    }

    /**
     * The system's connectivity broadcast reaches the receivers the screen in front registered, with
     * that screen as their context, as Android hands it (Robolectric would hand its base context).
     */
    private void connectivityChanged() {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(change.getAction())) w.getBroadcastReceiver().onReceive(current, change);
        }
        step();
    }

    private static List<ObjectNode> events(String type, String subType) {
        synchronized (server.state()) {
            return server.state().events.stream()
                    .filter(e -> type.equals(e.path("type").asText()) && subType.equals(e.path("subType").asText()))
                    .toList();
        }
    }
}
