package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** B2 and B3: a new patient names their therapist, then chooses what to work on. */
public class SignupSetupTest extends SignupAppTest {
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
        showsText("Choose plan later");

        JsonNode contact = server.state().account("lee.park@mail.example").user.path("clinicianContact");
        assertEquals("morgan@clinic.example", contact.path("email").asText());
        assertEquals("555-0142", contact.path("phoneNumber").asText());
        assertEquals("Riverside Clinic", contact.path("location").asText());
        assertEquals(0, contact.path("isAssisted").asInt());
    }

    /** B3: the skills to work on, the conditions, and how long ago they began; the baseline intro follows. */
    @Test
    public void patientChoosesSkillsConditionsAndSince() {
        signUp("ari.moss@mail.example");
        tap(R.id.therapist_negative_button);
        tap(R.id.next_button);
        tapText("Choose plan later");
        tapText("Speaking");
        tapText("Reading");
        tap(R.id.next_button);
        tapText("Stroke");
        tapText("Aphasia");
        tap(R.id.next_button);
        tapText("1-5 years");
        tap(R.id.next_button);
        until("the diagnosis saved", () -> server.state().account("ari.moss@mail.example").user.path("haveSkills").asBoolean());
        JsonNode user = server.state().account("ari.moss@mail.example").user;
        assertEquals(2, user.path("skills").size());
        assertEquals(2, user.path("disorders").size());
    }
}
