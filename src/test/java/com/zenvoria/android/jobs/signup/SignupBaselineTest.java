package com.zenvoria.android.jobs.signup;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** B4: a new patient meets the first assessment. */
public class SignupBaselineTest extends SignupAppTest {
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
        tap(R.id.signup_baseline_second_start_button);
        reach("com.zenvoria.android.main.HomeworkInstructionsActivity");
    }
}
