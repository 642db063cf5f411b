package com.zenvoria.android.main.start;

import static org.junit.Assert.assertTrue;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** A9: a patient account used in the clinician app is told so and sent to the patient app. */
public class WrongAppTest extends AppTest {

    @Test
    public void patientAccountIsSentToThePatientApp() {
        launch();
        reach(SIGN_UP);
        logIn("patient1", "Client2024");
        tap(R.id.signup_clinic_edition_get_app_button);
        until("the patient app's store page opened", () -> !outside.isEmpty());
        assertTrue(outside.get(0).getDataString(), outside.get(0).getDataString().contains("com.zenvoria.android.main"));
    }
}
