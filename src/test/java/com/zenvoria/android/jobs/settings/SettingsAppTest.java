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
        logInAs("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
    }

    /** Landing screen: the log-in button its binding wires, user name, next, password, next. */
    protected void logInAs(String user, String password) {
        tap(R.id.landingLoginButton);
        type(R.id.login_user_edit, user);
        tap(R.id.next_button);
        type(R.id.login_password_edit, password);
        tap(R.id.next_button);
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

    /**
     * As a display does each frame, the windows are drawn, so that scroll-driven animations (a
     * drawer sliding open) advance with the clock.
     */
    @Override
    protected void step() {
        super.step();
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            android.view.View root = wm.getRootView(name);
            if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                        root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** The user sees the top window first: dialogs over screens, the newest screen over older ones. */
    @Override
    protected android.view.View find(int id) {
        String[] names = android.view.WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            android.view.View root = android.view.WindowManagerGlobal.getInstance().getRootView(names[i]);
            android.view.View v = root == null ? null : root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The label the app shows for a string key (downloaded text, else its own resource). */
    protected String label(String key) {
        return PostSignUpDataHolder.Companion.getString(app(), key);
    }
}
