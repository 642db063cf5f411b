package com.zenvoria.android.jobs.signup;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.zenvoria.android.main.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** B4: a new patient meets the first assessment. */
public class SignupBaselineTest extends SignupAppTest {

    static {
        // As on a device: the HTTP libraries see the Android runtime and hand their answers to the
        // main thread (the conditions page moves on from its saved diagnosis there).
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** B4: after choosing what to work on, the baseline pages introduce the first assessment; the patient starts it. */
    @Test
    public void patientStartsTheFirstAssessment() {
        signUp("rue.dale@mail.example");
        tap(R.id.therapist_negative_button);
        tap(R.id.next_button);
        tapText("Choose plan later");
        tapTile("Writing");
        tap(R.id.next_button);
        tapText("Stroke");
        tap(R.id.next_button);
        tapText("1-5 years");
        tap(R.id.next_button);
        showsText("Please turn your device sideways for this next part");
        RuntimeEnvironment.setQualifiers("+land");
        current.recreate();
        current = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        tap(R.id.signup_baseline_second_start_button);
        reach("com.zenvoria.android.main.HomeworkInstructionsActivity");
    }
}
