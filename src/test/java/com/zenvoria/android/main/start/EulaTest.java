package com.zenvoria.android.main.start;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A14: a clinician who has not accepted the terms must accept them or log out. */
public class EulaTest extends AppTest {

    @Test
    public void declineLogsOutAcceptIsSaved() {
        server.state().account("clinician1").user.put("acceptedEULA", false);
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        tapText("Logout");
        reach(SIGN_UP);

        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        tapText("Accept");
        until("the terms accepted at the server",
                () -> server.state().account("clinician1").user.path("acceptedEULA").asBoolean());
        assertTrue(server.state().account("clinician1").user.path("acceptedEULA").asBoolean());
    }
}
