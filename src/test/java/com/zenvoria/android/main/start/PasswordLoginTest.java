package com.zenvoria.android.main.start;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** A clinician logs in with user name and password; a wrong password is told on the screen. */
public class PasswordLoginTest extends AppTest {

    @Test
    public void wrongPasswordThenRightOneOpensClinicianHome() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "therapy2024");
        showsText("Incorrect username or password.");

        type(R.id.login_password_edit, "Therapy2024");
        tap(R.id.next_button);
        reach(CLINICIAN_HOME);
    }

    @Test
    public void emailWorksAsUserName() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1@acmeclinic.example", "Therapy2024");
        reach(CLINICIAN_HOME);
    }
}
