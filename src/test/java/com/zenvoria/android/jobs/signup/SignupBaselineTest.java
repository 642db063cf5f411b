package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.zenvoria.android.main.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A new patient meets the first assessment. */
public class SignupBaselineTest extends SignupAppTest {

    /** After choosing what to work on, the baseline pages introduce the first assessment; the patient starts it and its first exercise opens. */
    @Test
    public void patientStartsTheFirstAssessment() {
        signUp("rue.dale@mail.example");
        tap(R.id.therapist_negative_button);
        tap(R.id.next_button);
        tapText("Choose plan later");
        tapTile("Using math and numbers");
        tap(R.id.next_button);
        tapText("Stroke");
        tap(R.id.next_button);
        tapText("1-5 years");
        tap(R.id.next_button);
        showsText("Please turn your device sideways for this next part");
        RuntimeEnvironment.setQualifiers("+land");
        current.recreate();
        current = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        showsText("Let's see where you are, Lee.");
        tapText("Start"); // the button, not the row around it that shares its id
        reach("com.zenvoria.android.parade.MathParade");
        assertEquals("assessment", server.state().sessions.get(1).path("kind").asText());
    }
}
