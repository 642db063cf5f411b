package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.VideoView;
import com.fasterxml.jackson.databind.JsonNode;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupController;
import com.zenvoria.android.main.start.AppTest;
import com.zenvoria.stub.server.StubState;
import com.zenvoria.android.signup.v3.api.Account;
import org.junit.Test;

/**
 * B1-B6: a patient signs up. The clinician build opens on the clinician landing page, so the
 * patient pages start as the app's code starts them (SignupController.begin for a patient, the
 * account-type page's "patient" choice), in the app's own Flow host.
 */
public class PatientSignupTest extends AppTest {

    private void startPatientSignup() {
        launch();
        reach(SIGN_UP);
        SignupController.Companion.getInstance().begin(current, Account.Type.patient, false);
        step();
    }

    /** B1: name and age, then email, password and terms, then language; the account is made. */
    @Test
    public void patientCreatesAnAccount() {
        startPatientSignup();
        type(R.id.signup_demographics_first_name_edit, "Dana");
        type(R.id.signup_demographics_last_name_edit, "Fox");
        type(R.id.signup_demographics_birth_year_edit, "200");
        tap(R.id.next_button);
        showsText("Please enter a valid age");
        type(R.id.signup_demographics_birth_year_edit, "64");
        tap(R.id.next_button);

        type(R.id.signup_account_email_edit, "dana.fox@mail.example");
        type(R.id.signup_account_password_edit, "Secret12");
        tap(R.id.signup_account_eula_checkbox);
        tap(R.id.next_button);

        tap(R.id.language_selector);
        tapText("English (UK)");
        tap(R.id.next_button);
        shown(R.id.contacts_and_therapist_phone_input_block);

        StubState.Account a = server.state().account("dana.fox@mail.example");
        assertEquals("Dana", a.user.path("firstName").asText());
        assertEquals("Fox", a.user.path("lastName").asText());
        assertEquals(64, a.user.path("age").asInt());
        assertEquals("en-GB", a.user.path("locale").asText());
        assertEquals("Secret12", a.password);
    }

    /** B1 without mistakes: the account is made and the contacts page shows. */
    private void signUp(String email) {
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

    /** B2: phone, a therapist who guides the therapy, the therapist's email and place. */
    @Test
    public void patientNamesTheirTherapist() {
        signUp("lee.park@mail.example");
        type(R.id.signup_additional_info_phone_edit, "555-0142");
        tap(R.id.therapist_positive_button);
        type(R.id.signup_additional_info_clinician_email_edit, "morgan@clinic");
        type(R.id.signup_additional_info_clinician_location_edit, "Riverside Clinic");
        tap(R.id.next_button);
        showsText("Please enter a valid email address");
        type(R.id.signup_additional_info_clinician_email_edit, "morgan@clinic.example");
        tap(R.id.next_button);
        shown(R.id.subscriptionChooseLater);

        JsonNode contact = server.state().account("lee.park@mail.example").user.path("clinicianContact");
        assertEquals("morgan@clinic.example", contact.path("email").asText());
        assertEquals("555-0142", contact.path("phoneNumber").asText());
        assertEquals("Riverside Clinic", contact.path("location").asText());
        assertEquals(0, contact.path("isAssisted").asInt());
    }

    /** B6: the terms from the account page, the intro video from the welcome page. */
    @Test
    public void patientReadsTheTermsAndWatchesTheIntroVideo() {
        startPatientSignup();
        type(R.id.signup_demographics_first_name_edit, "Jo");
        type(R.id.signup_demographics_last_name_edit, "Bay");
        type(R.id.signup_demographics_birth_year_edit, "47");
        tap(R.id.next_button);
        tap(R.id.signup_account_eula_link);
        WebView terms = shown(R.id.fullscreen_web_view);
        assertTrue(shadowOf(terms).getLastLoadData().data.contains("Terms of use"));
        tap(R.id.fullscreen_web_view_done_button);
        shown(R.id.signup_account_email_edit);

        pressBack();
        pressBack();
        tap(R.id.landing_video_help);
        VideoView video = shown(R.id.instruction_screen_video_view);
        assertEquals(server.url() + "/resources/en/setup_screens/patient_intro_video.mp4", shadowOf(video).getVideoURIString());
    }
}
