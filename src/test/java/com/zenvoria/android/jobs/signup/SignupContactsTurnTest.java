package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.zenvoria.android.main.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The contacts page on a device that turns, in a process of its own as a fresh install. */
public class SignupContactsTurnTest extends SignupAppTest {
    /** The answer given stays chosen when the device is turned, and is the one sent. */
    @Test
    public void theAnswerStaysWhenTheDeviceTurns() {
        signUp("sam.ortiz@mail.example");
        tap(R.id.therapist_negative_button);
        RuntimeEnvironment.setQualifiers("+land");
        current.recreate();
        current = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        tap(R.id.next_button);
        showsText("Choose plan later");
        assertEquals(1, server.state().account("sam.ortiz@mail.example").user.path("clinicianContact").path("isAssisted").asInt());
    }
}
