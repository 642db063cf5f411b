package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import com.zenvoria.android.signup.v3.api.Diagnosis;
import com.zenvoria.android.signup.v3.api.Disorder;
import java.util.List;
import org.junit.Test;
import org.parceler.Parcels;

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

    /** The conditions chosen, an own one with its words, come back from the parcel a saved page goes into. */
    @Test
    public void chosenConditionsComeBackFromAParcel() {
        launch();
        Diagnosis page = Diagnosis.builder().since("1-5 years").skills(List.of())
                .disorders(List.of(new Disorder.aphasia.fluent(), new Disorder.stroke.other("After surgery"))).build();
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(Diagnosis.class, page), 0);
        parcel.setDataPosition(0);
        Diagnosis back = Parcels.unwrap(parcel.readParcelable(Diagnosis.class.getClassLoader()));
        assertTrue(back.disorders().get(0) instanceof Disorder.aphasia.fluent);
        assertEquals("After surgery", back.disorders().get(1).detail());
    }
}
