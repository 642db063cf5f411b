package com.zenvoria.android.jobs.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.Utils;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** The clinician's settings drawer and what it opens. */
public class ClinicianSettingsTest extends SettingsAppTest {

    /** The drawer holds the account, password, connection, cache and logout entries and the support text. */
    @Test
    public void drawerShowsItsEntriesAndSupportDetails() {
        clinicianSignedIn();
        openClinicianSettings();
        shown(R.id.editNameOrEmailButton);
        shown(R.id.changePasswordButton);
        shown(R.id.testConnectionButton);
        shown(R.id.clearCacheButton);
        showsText("8.2.0.2");
        showsText("555-0100");

        tap(R.id.editNameOrEmailButton);
        TextView email = shown(R.id.settingsEmailText);
        assertEquals("clinician1@acmeclinic.example", email.getText().toString());
        tap(R.id.cancelButton);
        shown(R.id.editNameOrEmailButton);
    }

    /** A new first name is saved at the server; an empty name can't be saved; no subscription line for clinicians. */
    @Test
    public void accountInfoSavesTheNewNameAndRefusesAnEmptyOne() {
        clinicianSignedIn();
        openClinicianSettings();
        tap(R.id.editNameOrEmailButton);
        assertTrue(find(R.id.subscription_status) == null);

        type(R.id.settingsFirstNameText, "  ");
        assertFalse(find(R.id.saveButton).isEnabled());

        type(R.id.settingsFirstNameText, "Casey Jo");
        tap(R.id.saveButton);
        until("the name saved at the server",
                () -> "Casey Jo".equals(server.state().account("clinician1").user.path("firstName").asText()));
        shown(R.id.editNameOrEmailButton);
    }

    /** Deleting the account removes it at the server and ends the session. */
    @Test
    public void deletingTheAccountEndsIt() {
        clinicianSignedIn();
        openClinicianSettings();
        tap(R.id.editNameOrEmailButton);
        tap(R.id.delete_account);
        tap(R.id.deleteButton);
        reach(SIGN_UP);
        assertNull(server.state().account("clinician1"));
        logInAs("clinician1", "Therapy2024");
        showsText("Incorrect username or password.");
    }

    /** A wrong current password is refused; the right one changes it, and only the new one logs in. */
    @Test
    public void changedPasswordReplacesTheOldOne() {
        clinicianSignedIn();
        openClinicianSettings();
        tap(R.id.changePasswordButton);
        type(R.id.currentPasswordEdit, "Wrong2024");
        type(R.id.newPasswordEdit, "Better2025");
        type(R.id.repeatPasswordEdit, "Better2025");
        tap(R.id.saveButton);
        showsText("The current password is incorrect.");
        tap(R.id.okButton);

        type(R.id.currentPasswordEdit, "Therapy2024");
        tap(R.id.saveButton);
        showsText(label("password_successfully_changed"));
        tap(R.id.okButton);

        tap(R.id.settingsLogoutButton);
        tapText("Yes");
        reach(SIGN_UP);
        logInAs("clinician1", "Therapy2024");
        showsText("Incorrect username or password.");
        type(R.id.login_password_edit, "Better2025");
        tap(R.id.next_button);
        reach(CLINICIAN_HOME);
    }

    /** With the server gone, saving a new password gives the form back to the clinician. */
    @Test
    public void passwordFormComesBackWhenTheServerIsGone() {
        clinicianSignedIn();
        openClinicianSettings();
        tap(R.id.changePasswordButton);
        type(R.id.currentPasswordEdit, "Therapy2024");
        type(R.id.newPasswordEdit, "Better2025");
        type(R.id.repeatPasswordEdit, "Better2025");
        Button save = shown(R.id.saveButton);
        until("the form ready", save::isEnabled);

        server.stop();
        tap(R.id.saveButton);
        until("the form usable again", save::isEnabled);
    }

    /** The connection check shows the server available with its version, and not available once it is gone. */
    @Test
    public void connectionCheckTellsWhetherTheServerAnswers() {
        clinicianSignedIn();
        openClinicianSettings();
        tap(R.id.testConnectionButton);
        TextView status = shown(R.id.textServerStatus);
        until("the server found", () -> status.getText().toString().equals(label("available") + " (8.2.0.2)"));

        server.stop();
        tap(R.id.tryAgainButton);
        until("the server missed", () -> status.getText().toString().equals(label("not_available")));
    }

    /** A request that can't reach the server is tried again a second later, not over and over at once. */
    @Test
    public void unreachableServerIsTriedAgainAfterAPause() throws InterruptedException {
        AtomicInteger tries = new AtomicInteger();
        Subscription retrying = Utils.onErrorDefault(Observable.error(new IOException())
                .doOnSubscribe(tries::incrementAndGet)).subscribeOn(Schedulers.io()).subscribe();
        Thread.sleep(500);
        retrying.unsubscribe();
        assertEquals(1, tries.get());
    }

    /** Clearing the cache drops the unpacked resources and downloads them again. */
    @Test
    public void clearCacheDownloadsTheResourcesAgain() throws IOException {
        clinicianSignedIn();
        File resources = new File(app().getFilesDir(), "resources");
        until("the resources unpacked", () -> new File(resources, "en/resources.json").exists());
        File stale = new File(resources, "stale.txt");
        assertTrue(stale.createNewFile());

        openClinicianSettings();
        Button clear = shown(R.id.clearCacheButton);
        tap(R.id.clearCacheButton);
        until("the cache cleared", () -> !stale.exists());
        until("the resources back", () -> new File(resources, "en/resources.json").exists());
        until("the button ready again", () -> clear.isEnabled() && clear.getText().toString().equals(label("clear_cache")));
    }
}
