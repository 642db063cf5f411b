package com.zenvoria.android.main.start;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** A11: a clinician logs out from the settings; the next start shows the landing screen. */
public class LogoutTest extends AppTest {

    @Test
    public void logoutEndsTheSession() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);

        tap(R.id.clinicianSettingsButton);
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
