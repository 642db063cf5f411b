/*
 * Drives the clinician sign-up flow in the app against a stub server. The first test makes a
 * mistake on the account page, then fills in the account, details and job pages. It then checks
 * the account the stub server stores. The second test lets another account take the email between
 * the account page and Done. It then checks that the app shows a toast and stays on the sign-up
 * screen. accountPage and otherPages must run in that order, since each ends by tapping Next to
 * reach the following page.
 */
package com.zenvoria.android.jobs.clinsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.widget.CheckBox;
import android.widget.Spinner;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.start.AppTest;
import com.zenvoria.stub.server.StubState;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A clinician signs up from the landing screen. */
public class ClinicianSignupTest extends AppTest {

    /**
     * Sets the choice and then calls step, so the app reacts to the selection before the next
     * action.
     */
    private void choose(int spinnerId, int position) {
        Spinner s = shown(spinnerId);
        s.setSelection(position);
        step();
    }

    /** The account page with a free email. */
    private void accountPage() {
        type(R.id.signup_account_email_edit, "dana.new@acmeclinic.example");
        type(R.id.signup_account_password_edit, "Speech2025!");
        ((CheckBox) shown(R.id.signup_account_eula_checkbox)).setChecked(true);
        tap(R.id.next_button);
    }

    /** The details and job pages: names, a role, a phone, a care setting and an address; then Done. */
    private void otherPages() {
        type(R.id.signup_demographics_first_name_edit, "Dana");
        type(R.id.signup_demographics_last_name_edit, "Novak");
        // Position 1 of the role spinner is the choice the server stores as role SLP, as the first
        // test asserts.
        choose(R.id.signup_clinician_details_role_spinner, 1);
        type(R.id.signup_additional_info_phone_edit, "555-0100");
        tap(R.id.next_button);

        // Position 6 of the care-setting spinner is stored as setting OUT_REH.
        choose(R.id.signup_clinician_leadsource_setting_spinner, 6);
        type(R.id.signup_clinician_leadsource_facility_edit, "Harbor Rehab");
        type(R.id.signup_clinician_leadsource_address_edit, "1 Quay St");
        type(R.id.signup_clinician_leadsource_zip_code_edit, "02110");
        tap(R.id.next_button);
    }

    @Test
    public void clinicianSignsUpAndIsLoggedIn() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingSignupButton);
        // A mistake: an email that already has an account, which the page flags when it is left.
        type(R.id.signup_account_email_edit, "clinician1@acmeclinic.example");
        type(R.id.signup_account_password_edit, "Speech2025!");
        ((CheckBox) shown(R.id.signup_account_eula_checkbox)).setChecked(true);
        TextInputLayout email = shown(R.id.signup_account_email_layout);
        // The error appears only after the email is checked, so the test waits for it rather than
        // asserting at once; Next stays disabled while it shows.
        until("the email flagged", () -> email.getError() != null);
        assertFalse(shown(R.id.next_button).isEnabled());

        // The account page is filled again with a free email, which clears the error and enables
        // Next.
        accountPage();
        otherPages();
        reach(CLINICIAN_HOME);
        StubState.Account dana = server.state().account("dana.new@acmeclinic.example");
        assertNotNull(dana);
        assertEquals("Novak", dana.user.path("lastName").asText());
        assertEquals("SLP", dana.user.path("role").asText());
        assertEquals("OUT_REH", dana.user.path("setting").asText());
        assertEquals("Speech2025!", dana.password);
    }

    @Test
    public void anAccountTakenMeanwhileIsToldAndTheJobPageStays() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingSignupButton);
        accountPage();
        // The email was free when its page checked it; another account takes it before Done.
        server.state().addClient("clinician2", "dana.new@acmeclinic.example", false);
        otherPages();
        until("the refusal told", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("already exists"));
        // The zip field still being shown proves the job page stayed up after the refusal.
        shown(R.id.signup_clinician_leadsource_zip_code_edit);
        assertEquals(SIGN_UP, current.getClass().getName());
    }
}
