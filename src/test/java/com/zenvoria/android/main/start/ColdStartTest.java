/*
 * Starts the app cold and checks where it lands: the landing screen with no session, and the
 * clinician home when a login from an earlier launch is kept across closeAll. With the server down
 * it shows a connection message, and Retry succeeds once the server is back.
 */
package com.zenvoria.android.main.start;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** The app loads its app data from the server, then routes by the stored session. */
public class ColdStartTest extends AppTest {

    @Test
    public void withoutSessionShowsClinicianLanding() {
        launch();
        reach(SIGN_UP);
        shown(R.id.landingLoginButton);
        shown(R.id.landingSignupButton);
        shown(R.id.getPatientsVersionButton);
    }

    @Test
    public void storedSessionOpensClinicianHome() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);

        closeAll();
        launch();
        reach(CLINICIAN_HOME);
    }

    @Test
    public void appDataFailingForNoNetworkOffersRetry() throws Exception {
        // The port is read before stopping so the restarted server answers at the same address the
        // app was launched against.
        int port = java.net.URI.create(server.url()).getPort();
        server.stop();
        launch();
        showsText("Please check your internet connection");

        server = com.zenvoria.stub.server.StubServer.start(port);
        tapText("Retry");
        reach(SIGN_UP);
    }
}
