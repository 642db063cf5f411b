/*
 * Walks a patient through the sign-up pages, starting each test with startPatientSignup, which
 * begins the patient flow in the app's Flow host. The pages run demographics, then account (email,
 * password, terms), then language, after which the contacts page shows that the account was made
 * at the stub server. Other tests check text entry, the terms web view and the intro video, and
 * the AccountKey rebuild that happens when the server sends the account page back.
 */
package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.SignupKey;
import com.zenvoria.android.main.features.signup.SignupWizardPage;
import com.zenvoria.android.main.features.signup.account.AccountKey;
import com.zenvoria.android.main.flow.DialogScreen;
import com.zenvoria.android.signup.v3.api.Account;
import com.zenvoria.android.signup.v3.api.SignupFieldError;
import com.zenvoria.stub.server.StubState;
import flow.Flow;
import java.util.List;
import org.junit.Test;

/** A patient makes an account, reading the terms and the intro video on the way. */
public class PatientSignupTest extends SignupAppTest {
    /** Name and age, then email, password and terms, then language; the account is made. */
    @Test
    public void patientCreatesAnAccount() {
        startPatientSignup();
        type(R.id.signup_demographics_first_name_edit, "Dana");
        type(R.id.signup_demographics_last_name_edit, "Fox");
        // The value typed here is an age, as the stored age of 64 below shows; "200" is refused
        // with the age message.
        type(R.id.signup_demographics_birth_year_edit, "200");
        tap(R.id.next_button);
        showsText("Please enter a valid age");
        type(R.id.signup_demographics_birth_year_edit, "64");
        tap(R.id.next_button);

        type(R.id.signup_account_email_edit, "dana.fox@mail");
        type(R.id.signup_account_password_edit, "Secret12");
        // The email error is checked while still on the account page, before next is tapped.
        showsText("Please enter a valid email address");
        type(R.id.signup_account_email_edit, "dana.fox@mail.example");
        type(R.id.signup_account_password_edit, "Secret12");
        tap(R.id.signup_account_eula_checkbox);
        tap(R.id.next_button);

        tap(R.id.language_selector);
        tapText("English (UK)");
        tap(R.id.next_button);
        // The contacts block appearing means the account was made, so the stub server now holds it
        // under the email.
        shown(R.id.contacts_and_therapist_phone_input_block);

        StubState.Account a = server.state().account("dana.fox@mail.example");
        assertEquals("Dana", a.user.path("firstName").asText());
        assertEquals("Fox", a.user.path("lastName").asText());
        assertEquals(64, a.user.path("age").asInt());
        // Choosing "English (UK)" stores the locale en-GB.
        assertEquals("en-GB", a.user.path("locale").asText());
        assertEquals("Secret12", a.password);
    }

    /** A name with combining vowel signs is kept as typed. */
    @Test
    public void patientTypesANameInTheirOwnScript() {
        startPatientSignup();
        // The read-back text must equal the typed string exactly, combining marks included.
        type(R.id.signup_demographics_first_name_edit, "सुनील");
        assertEquals("सुनील", ((TextView) shown(R.id.signup_demographics_first_name_edit)).getText().toString());
    }

    /** The terms from the account page, the intro video from the welcome page. */
    @Test
    public void patientReadsTheTermsAndWatchesTheIntroVideo() {
        startPatientSignup();
        type(R.id.signup_demographics_first_name_edit, "Jo");
        type(R.id.signup_demographics_last_name_edit, "Bay");
        type(R.id.signup_demographics_birth_year_edit, "47");
        tap(R.id.next_button);
        tap(R.id.signup_account_eula_link);
        WebView terms = shown(R.id.fullscreen_web_view);
        // The terms are loaded as data with a base URL, so the shadow's last loadDataWithBaseURL
        // data is searched.
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("Terms of use"));
        tap(R.id.fullscreen_web_view_done_button);
        shown(R.id.signup_account_email_edit);

        // Two backs leave the account and demographics pages, reaching the landing page with the
        // video help link.
        pressBack();
        pressBack();
        tap(R.id.landing_video_help);
        VideoView video = shown(R.id.instruction_screen_video_view);
        // The video URI is built from the stub server's URL under ct-res/en.
        assertEquals(server.url() + "/ct-res/en/setup_screens/patient_intro_video.mp4", shadowOf(video).getVideoURIString());
    }

    /** The account page sent back with the server's errors submits again what was typed on it before. */
    @Test
    public void accountPageSentBackWithErrorsKeepsWhatWasTyped() {
        startPatientSignup();
        type(R.id.signup_demographics_first_name_edit, "Lou");
        type(R.id.signup_demographics_last_name_edit, "Ash");
        type(R.id.signup_demographics_birth_year_edit, "52");
        tap(R.id.next_button);
        type(R.id.signup_account_email_edit, "lou.ash@mail.example");
        type(R.id.signup_account_password_edit, "Secret12");
        tap(R.id.signup_account_eula_checkbox);
        // Going back keeps what was typed on the account page inside the signup key.
        tap(R.id.back_button);
        shown(R.id.signup_demographics_first_name_edit);
        // As the contacts page does when the server finds fault with the account page
        SignupKey signup = ((SignupWizardPage) ((DialogScreen) Flow.get(current).getHistory().top()).getMain()).getSignup();
        // One field error on "email" rebuilds the account page from that same signup key.
        AccountKey sentBack = AccountKey.create(signup, List.of(SignupFieldError.create("Account", "email", "Try again")));
        Flow.get(current).set(new DialogScreen(sentBack, null));
        shown(R.id.language_selector);
        // The rebuilt key's page still holds the earlier email and password, so a resubmit sends
        // them again.
        assertEquals("lou.ash@mail.example", sentBack.page().email());
        assertEquals("Secret12", sentBack.page().password());
    }
}
