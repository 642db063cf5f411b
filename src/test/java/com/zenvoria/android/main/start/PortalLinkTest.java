package com.zenvoria.android.main.start;

import org.junit.Test;

/** The portal's login link opens the app, logs in with its token and selects the patient. */
public class PortalLinkTest extends AppTest {

    @Test
    public void linkLogsInAndSelectsPatient() {
        String token = server.state().issueToken("clinician1");
        open("https://app.acmeclinic.example/clinician/login?token=" + token + "&selectedPatientId=201");
        reach(CLINICIAN_HOME);
        showsText("Alex");
    }

    @Test
    public void linkWithUnknownTokenShowsLanding() {
        open("https://appstaging.acmeclinic.example/clinician/login?token=0000");
        reach(SIGN_UP);
        shown(com.zenvoria.android.main.R.id.landingLoginButton);
    }

    @Test
    public void linkNamingAnotherClinicsPatientSaysSo() {
        String token = server.state().issueToken("clinician1");
        // The process may still hold an earlier test's login, which would ask first whether to log
        // out; the portal's forceLogout ends it without asking.
        open("https://appdev.acmeclinic.example/clinician/login?token=" + token + "&forceLogout=1&selectedPatientId=203");
        reach(CLINICIAN_HOME);
        showsText("This client is not on your client list.");
    }
}
