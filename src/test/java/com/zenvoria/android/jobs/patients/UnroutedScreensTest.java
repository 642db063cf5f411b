/*
 * Signs in as clinician1, then starts the QR invitation screen and the transfer wizard for
 * patient2 (Sam, record 202) directly from the clinician's home. Each test then checks the
 * server's state through clinician() and the patient2 account: the invite token and action stored
 * on record 202, the link the QR image decodes to, a toast after a failed request, and the account
 * and patient map after the hand-on. The waits poll until the app's requests have changed that
 * state, so the assertions after them read settled values.
 */
package com.zenvoria.android.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.zenvoria.android.advancedmode.clinician.patientList.qr.PatientQRActivity;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.TransferPatientActivity;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.user.User;
import com.zenvoria.android.user.CTUser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Nothing in the app routes to the QR invitation screen or the transfer-to-direct
 * wizard; started by their own intents from the clinician's home, they run against the server.
 */
public class UnroutedScreensTest extends PatientsTest {

    /**
     * Searches the patient list that sign-in loaded into CTUser. An unknown username fails the
     * test here instead of passing null to a screen's factory.
     */
    private User client(String username) {
        for (User u : CTUser.getInstance().getPatientList()) if (username.equals(u.username())) return u;
        throw new AssertionError(username + " is not among the clinician's clients");
    }

    @Test
    public void qrInvitationShowsTheClientsLink() throws Exception {
        signIn();
        PatientQRActivity.Companion.newInstance((AppCompatActivity) current, client("patient2"),
                PatientQRActivity.ACTION_INVITE, 9005);
        PatientQRActivity qr = reach(PatientQRActivity.class);
        // Waits for the server to hold the token as well as for the title, because the link check
        // below reads the token back from the server.
        until("the invitation loaded", () -> here(R.id.patientQRTitle) != null
                && clinician().patients.get(202L).has("inviteToken"));
        assertEquals(qr.getString(R.string.patient_email_title, "Sam"),
                ((TextView) here(R.id.patientQRTitle)).getText().toString());
        assertEquals("invite", clinician().patients.get(202L).path("inviteAction").asText());

        // The QR code a phone scans reads the client's link. The image is the code alone, as
        // generated, so it is read as such: the general search misses about one code in 200.
        until("the QR code shown", () -> here(R.id.qr) != null && ((ImageView) here(R.id.qr)).getDrawable() != null);
        Bitmap image = ((BitmapDrawable) ((ImageView) here(R.id.qr)).getDrawable()).getBitmap();
        // One int per pixel; getPixels fills it row by row with a stride of the image's width, the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The image must encode the server's address, then /invite/, then the very token the
        // server stored for record 202.
        assertEquals(server.url() + "/invite/" + clinician().patients.get(202L).path("inviteToken").asText(), link);
    }

    /** A QR invitation the server fails to make is told to the clinician. */
    @Test
    public void qrInvitationTellsWhenTheServerFails() {
        signIn();
        // Queued before the screen starts, since the screen asks for the invitation as soon as it
        // opens; the path uses the signed-in clinician's id.
        server.failNext("GET", "clinicians/" + CTUser.getInstance().getUserId() + "/patients/202/hw-invite");
        PatientQRActivity.Companion.newInstance((AppCompatActivity) current, client("patient2"),
                PatientQRActivity.ACTION_INVITE, 9005);
        PatientQRActivity qr = reach(PatientQRActivity.class);
        // Compared against the screen's own string resource, so the check follows whatever text
        // that resource holds.
        until("the failure told", () -> qr.getString(R.string.transfer_patient_general_error)
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void transferWizardChecksTheEmailAndHandsTheClientOn() {
        signIn();
        TransferPatientActivity.Companion.startForResult(current, 9002, 202L);
        reach(TransferPatientActivity.class);
        // press waits for each button to be enabled on the screen in front, so these two presses
        // advance only as fast as the wizard allows.
        press(R.id.transferPositiveButton);
        press(R.id.next_button);

        // clinician1's own address is already in use, so the wizard should mark the field with an
        // error instead of moving on.
        enter(R.id.emailEdit, "clinician1@acmeclinic.example");
        press(R.id.next_button);
        until("a taken email told", () -> ((TextView) here(R.id.emailEdit)).getError() != null);
        enter(R.id.emailEdit, "sam@home.example");
        press(R.id.next_button);

        enter(R.id.emailPresentPasswordEdit, "Direct2024");
        press(R.id.next_button);
        // The record leaving the clinician's patient map marks a finished hand-on; the account's
        // new email is checked only after it.
        until("Sam handed on", () -> !clinician().patients.containsKey(202L));
        assertEquals("sam@home.example", server.state().account("patient2").email());
        assertFalse(clinician().patients.containsKey(202L));
    }

    /** A client handed on without an email logs in with the password the clinician chose for them. */
    @Test
    public void clientHandedOnWithoutEmailGetsTheChosenPassword() {
        signIn();
        TransferPatientActivity.Companion.startForResult(current, 9002, 202L);
        reach(TransferPatientActivity.class);
        press(R.id.transferPositiveButton);
        press(R.id.next_button);
        // A third press passes the email step with the field left empty, which leads to the
        // no-email password step.
        press(R.id.next_button);

        enter(R.id.noEmailPasswordEdit, "Direct2024");
        press(R.id.next_button);
        until("Sam handed on", () -> !clinician().patients.containsKey(202L));
        // The server stores the chosen password on patient2's account.
        assertEquals("Direct2024", server.state().account("patient2").password);
    }
}
