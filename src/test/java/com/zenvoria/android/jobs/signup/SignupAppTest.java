package com.zenvoria.android.jobs.signup;

import android.view.View;
import android.widget.TextView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupController;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.main.start.AppTest;
import java.util.ArrayList;

/**
 * A patient signs up. The clinician build opens on the clinician landing page, so the
 * patient pages start as the app's code starts them (SignupController.begin for a patient, the
 * account-type page's "patient" choice), in the app's own Flow host. Each job's class runs in its
 * own process, as each starts from a fresh install.
 */
public abstract class SignupAppTest extends AppTest {

    static {
        // As on a device: the HTTP libraries see the Android runtime and hand their answers to the
        // main thread (the conditions page moves on from its saved diagnosis there, not on a
        // network thread beside the test's).
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected void startPatientSignup() {
        launch();
        reach(SIGN_UP);
        SignupController.Companion.getInstance().begin(current, Account.Type.patient, false);
        step();
    }

    /** Signs up without mistakes: the account is made and the contacts page shows. */
    protected void signUp(String email) {
        startPatientSignup();
        type(R.id.signup_demographics_first_name_edit, "Lee");
        type(R.id.signup_demographics_last_name_edit, "Park");
        type(R.id.signup_demographics_birth_year_edit, "58");
        tap(R.id.next_button);
        type(R.id.signup_account_email_edit, email);
        type(R.id.signup_account_password_edit, "Secret12");
        tap(R.id.signup_account_eula_checkbox);
        tap(R.id.next_button);
        tap(R.id.language_selector);
        tapText("English (US)");
        tap(R.id.next_button);
        shown(R.id.contacts_and_therapist_phone_input_block);
    }

    /** Taps the tile (picture and label) whose label reads this, as a finger on the label does. */
    protected void tapTile(String label) {
        ArrayList<View> found = new ArrayList<>();
        until("a tile \"" + label + "\"", () -> {
            found.clear();
            current.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !v.isShown() || !label.contentEquals(((TextView) v).getText()));
            return !found.isEmpty();
        });
        ((View) found.get(0).getParent()).performClick();
        step();
    }
}
