/*
 * Checks the three routes off the clinician landing screen. When the package manager does not know
 * the patient app, its button opens a view intent for the store page. When the patient app is
 * registered as a launcher activity, the same button opens that activity. The login button opens
 * the login screen, and Back leaves it.
 */
package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** The clinician landing screen leads to login, to sign-up, and to the patient app. */
public class ClinicianLandingTest extends AppTest {

    @Test
    public void patientAppMissingOpensItsStorePage() {
        launch();
        reach(SIGN_UP);
        tap(R.id.getPatientsVersionButton);
        // The intent leaves the app after the tap is handled, so the test waits for the first
        // entry in outside instead of reading the list at once.
        until("the store page opened", () -> !outside.isEmpty());
        Intent store = outside.get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The check is on the end of the URI only, so the scheme and host of the store page are
        // free.
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=com.zenvoria.android.main"));
    }

    @Test
    public void patientAppInstalledIsOpened() {
        ComponentName patientApp = new ComponentName("com.zenvoria.android.main", "com.zenvoria.android.main.SplashScreenActivity");
        // Both the activity and its MAIN/LAUNCHER filter are registered so the package manager can
        // resolve a launch intent for the patient package.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(patientApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(patientApp, launcher);

        launch();
        reach(SIGN_UP);
        tap(R.id.getPatientsVersionButton);
        until("the patient app opened", () -> !outside.isEmpty());
        assertEquals(patientApp, outside.get(0).getComponent());
    }

    @Test
    public void loginOpensTheLoginScreenAndBackReturns() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingLoginButton);
        shown(R.id.login_user_edit);
        // Back from login returns to the landing screen, shown here by its sign-up button.
        pressBack();
        shown(R.id.landingSignupButton);
    }
}
