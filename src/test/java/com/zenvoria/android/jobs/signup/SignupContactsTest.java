/*
 * Signs up a new patient, fills in the contacts page with a clinician email the page rejects and
 * then a corrected one, and checks the clinician contact that reached the server's account state.
 */
package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** A new patient gives a phone number and names their therapist. */
public class SignupContactsTest extends SignupAppTest {
    /** Phone, a therapist who guides the therapy, the therapist's email and place. */
    @Test
    public void patientNamesTheirTherapist() {
        signUp("lee.park@mail.example");
        type(R.id.signup_additional_info_phone_edit, "555-0142");
        tap(R.id.therapist_positive_button);
        type(R.id.signup_additional_info_clinician_email_edit, "morgan@clinic");
        type(R.id.signup_additional_info_clinician_location_edit, "Riverside Clinic");
        tap(R.id.next_button);
        // The page refuses "morgan@clinic" and stays open, which is why the email is typed again
        // below.
        showsText("Please enter a valid email address");
        type(R.id.signup_additional_info_clinician_email_edit, "morgan@clinic.example");
        tap(R.id.next_button);
        showsText("Choose plan later");

        // Jackson's path never returns null, so a missing field reads as empty text and fails the
        // asserts below.
        JsonNode contact = server.state().account("lee.park@mail.example").user.path("clinicianContact");
        assertEquals("morgan@clinic.example", contact.path("email").asText());
        assertEquals("555-0142", contact.path("phoneNumber").asText());
        assertEquals("Riverside Clinic", contact.path("location").asText());
        // The positive therapist answer sends 0 here; the turn test taps the negative one and
        // expects 1.
        assertEquals(0, contact.path("isAssisted").asInt());
    }
}
