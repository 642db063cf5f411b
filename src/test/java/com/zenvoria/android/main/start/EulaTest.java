package com.zenvoria.android.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.Collections;
import org.junit.Test;

/** A clinician who has not accepted the terms must accept them or log out. */
public class EulaTest extends AppTest {

    @Test
    public void declineLogsOutAcceptIsSaved() {
        server.state().account("clinician1").user.put("acceptedEULA", false);
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        until("the terms shown", () -> texts().contains("Accept"));
        pass(Duration.ofSeconds(1));
        assertEquals("the terms shown once", 1, Collections.frequency(texts(), "Accept"));
        tapText("Logout");
        reach(SIGN_UP);

        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        // The logout's cleared task would close the earlier sign-in screens; here they stay, and
        // each one's login leads to the terms: each is accepted.
        do tapText("Accept"); while (texts().contains("Accept"));
        until("the terms accepted at the server",
                () -> server.state().account("clinician1").user.path("acceptedEULA").asBoolean());
        assertTrue(server.state().account("clinician1").user.path("acceptedEULA").asBoolean());

        // The clinician stays signed in, at the home, then and at the next start.
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) pass(Duration.ofMillis(500));
        assertEquals(CLINICIAN_HOME, current.getClass().getName());
        assertFalse(texts().contains("Your session has ended. Please log in again."));
        closeAll();
        launch();
        reach(CLINICIAN_HOME);
        pass(Duration.ofSeconds(1));
        assertFalse(texts().contains("Accept"));
    }
}
