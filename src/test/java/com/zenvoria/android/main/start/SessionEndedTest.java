package com.zenvoria.android.main.start;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** A session the server has ended (expired, or logged in elsewhere) sends the user back to login. */
public class SessionEndedTest extends AppTest {

    @Test
    public void endedSessionReturnsToLanding() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);

        server.state().tokens.clear();
        closeAll();
        launch();
        reach(SIGN_UP);
        shown(R.id.landingLoginButton);
    }
}
