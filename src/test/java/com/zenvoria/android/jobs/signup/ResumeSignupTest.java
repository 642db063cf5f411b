package com.zenvoria.android.jobs.signup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.login.continueaccountsetup.ContinueAccountSetup;
import com.zenvoria.android.main.features.signup.SignupController;
import com.zenvoria.android.main.features.user.User;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.signup.v3.api.Account;
import org.junit.Test;

/** A patient resumes an unfinished account setup. */
public class ResumeSignupTest extends SignupAppTest {
    /** A patient who left after making the account resumes at the first page not yet done. */
    @Test
    public void patientResumesAnUnfinishedSetup() {
        signUp("kim.ray@mail.example");
        User user = UserStore.Companion.getInstance().getSubject().toBlocking().first().getUser().getResponse();
        closeAll();
        // As the app's start does for a user whose setup is unfinished (SplashScreenActivity)
        ContinueAccountSetup.INSTANCE.setSetupData(ContinueAccountSetup.INSTANCE.getContinueAccountSetupDataFrom(user));
        ContinueAccountSetup.INSTANCE.setContinueSetupInProgress(true);
        app().startActivity(PatientSignUpActivity.Companion.createIntent(app()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        reach(SIGN_UP);
        SignupController.Companion.getInstance().begin(current, Account.Type.patient, false);

        tap(R.id.therapist_negative_button);
        tap(R.id.next_button);
        showsText("Choose plan later");
        assertEquals(1, server.state().account("kim.ray@mail.example").user.path("clinicianContact").path("isAssisted").asInt());
    }
}
