package com.zenvoria.android.jobs.settings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.start.AppTest;
import com.zenvoria.android.user.CTUser;

/** Reports and settings jobs start here: the app's start, then the user's own way in. */
public abstract class SettingsAppTest extends AppTest {

    /** The clinician taps the app, logs in and lands on the workspace. */
    protected void clinicianSignedIn() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
    }

    /** As above, then picks the client "Alex" (patient1) from the client list. */
    protected void clinicianWithClient() {
        clinicianSignedIn();
        row("Alex").performClick();
        step();
        until("the client selected", () -> CTUser.getInstance().hasSelectedCurrentUser());
    }

    /** A patient reaches the clinician build through the portal's login link with its own token. */
    protected void patientSignedIn() {
        open("https://app.acmeclinic.example/clinician/login?token=" + server.state().issueToken("patient1"));
        reach(CLINICIAN_HOME);
    }

    /** The clinician opens the settings drawer from the name button. */
    protected void openClinicianSettings() {
        tap(R.id.clinicianSettingsButton);
        shown(R.id.settingsLogoutButton);
    }

    /** The patient opens the settings drawer from the toolbar. */
    protected void openPatientSettings() {
        tap(R.id.settingsToolbarButton);
        shown(R.id.settingsLogoutButton);
    }

    /** The label the app shows for a string key (downloaded text, else its own resource). */
    protected String label(String key) {
        return PostSignUpDataHolder.Companion.getString(app(), key);
    }
}
