package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** A new patient chooses what to work on. */
public class SignupGoalsTest extends SignupAppTest {
    /** The skills to work on, the conditions, and how long ago they began; the baseline intro follows. */
    @Test
    public void patientChoosesSkillsConditionsAndSince() {
        signUp("ari.moss@mail.example");
        tap(R.id.therapist_negative_button);
        tap(R.id.next_button);
        tapText("Choose plan later");
        showsText("You must select an option");
        tapTile("Speaking");
        tapTile("Reading");
        assertFalse(texts().stream().anyMatch(t -> t.contains("You must select an option")));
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
