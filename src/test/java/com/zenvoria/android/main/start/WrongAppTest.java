package com.zenvoria.android.main.start;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.login.screen.PatientLoginKey;
import com.zenvoria.android.main.flow.DialogScreen;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.main.flow.parceler.BasicParceler;
import flow.Flow;
import flow.History;
import org.junit.Test;

/** A patient account used in the clinician app is told so and sent to the patient app. */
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

    /**
     * The patient login screen, which this build reaches by no route, started as an exercise
     * starts it after an authentication error: an empty password is asked for; the patient's login
     * then goes to the server as this build's and is sent on to the patient app.
     */
    @Test
    public void patientLoginScreenAsksForThePasswordThenSendsThePatientOn() {
        launch();
        reach(SIGN_UP);
        Intent intent = new Intent(app(), PatientSignUpActivity.class);
        PatientLoginKey key = PatientLoginKey.create(null);
        key.authError = true;
        Flow.addHistory(intent, History.single(new DialogScreen(key, null)), BasicParceler.INSTANCE);
        current.startActivity(intent);
        step();

        type(R.id.login_user_edit, "patient1");
        tap(R.id.next_button);
        showsText("Please enter your username and password");
        tapText("Ok");

        type(R.id.login_password_edit, "Client2024");
        tap(R.id.next_button);
        showsText("Open the other app");
    }
}
