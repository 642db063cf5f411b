package com.zenvoria.android.main.start;

import com.zenvoria.android.jobs.settings.SettingsAppTest;
import com.zenvoria.android.main.R;
import org.junit.Test;

/**
 * A clinician logs out from the settings; the next start shows the landing screen. The
 * settings drawer slides open only as frames are drawn, which the settings jobs' harness does.
 */
public class LogoutTest extends SettingsAppTest {

    @Test
    public void logoutEndsTheSession() {
        clinicianSignedIn();

        openClinicianSettings();
        tap(R.id.settingsLogoutButton);
        tapText("Yes");
        reach(SIGN_UP);
        shown(R.id.landingLoginButton);

        closeAll();
        launch();
        reach(SIGN_UP);
        shown(R.id.landingLoginButton);
    }
}
