/*
 * Drives the connect-existing-account flow twice. The first password, client2026, differs from the
 * right one only in its first letter's case, so the add-error toast must show and client 203 must
 * stay out of the clinician's patients at the server. After the right password, Client2026, the
 * screen returns its result, 203 is connected, and the drawer lists Kim.
 */
package com.zenvoria.android.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvoria.android.advancedmode.clinician.addPatient.AddExistingPatientActivity;
import com.zenvoria.android.main.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The clinician connects a client's existing account; a wrong password is told and connects nothing. */
public class AddExistingClientTest extends PatientsTest {

    @Test
    public void connectedClientJoinsTheList() {
        signIn();
        tapAction(CONNECT);
        AddExistingPatientActivity add = reach(AddExistingPatientActivity.class);

        enter(R.id.usernameEdit, "patient3");
        enter(R.id.passwordEdit, "client2026");
        enter(R.id.nicknameEdit, "Kim");
        press(R.id.next_button);
        until("the error told", () -> add.getString(R.string.description_patient_add_error)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(clinician().patients.containsKey(203L));

        enter(R.id.passwordEdit, "Client2026");
        press(R.id.next_button);
        resultReturnsFrom(add);
        assertTrue(clinician().patients.containsKey(203L));
        press(R.id.clientsButton);
        until("Kim listed", () -> names(R.id.clientList, R.id.patientName).contains("Kim"));
        // Three names: the two clients signIn starts with, Alex and Sam, plus Kim.
        assertEquals(3, names(R.id.clientList, R.id.patientName).size());
    }
}
