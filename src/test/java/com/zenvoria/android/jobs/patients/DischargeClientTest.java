/*
 * Covers three discharge paths, each checked at the server's clinician record and in the drawer's
 * list. The first uses the row's icon for Alex. The second uses the discharge action's picker for
 * Sam, who is first routed through the homework offer and declined. In the third, the server has
 * already dropped the client, so a remove-error toast shows and the screen stays.
 */
package com.zenvoria.android.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.zenvoria.android.advancedmode.clinician.patientList.PatientListActivity;
import com.zenvoria.android.advancedmode.clinician.removePatient.RemovePatientActivity;
import com.zenvoria.android.advancedmode.clinician.transferToDirect.CanDoHomeworkActivity;
import com.zenvoria.android.main.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The clinician discharges a client: from the client's row (a client who has done homework) or
 * from the discharge list, where a client without homework is first offered homework instead.
 */
public class DischargeClientTest extends PatientsTest {

    private void tapDischargeIcon(String name) {
        // The icon is found inside the drawer row whose patientName shows this name.
        row(R.id.clientList, R.id.patientName, name).findViewById(R.id.removePatient).performClick();
        step();
    }

    @Test
    public void dischargedClientLeavesTheList() {
        signIn();
        tapDischargeIcon("Alex");
        RemovePatientActivity remove = reach(RemovePatientActivity.class);
        press(R.id.next_button);
        showsText("The client has been discharged.");
        tap(R.id.okButton);
        resultReturnsFrom(remove);

        assertFalse(clinician().patients.containsKey(201L));
        press(R.id.clientsButton);
        until("Alex gone", () -> names(R.id.clientList, R.id.patientName).equals(List.of("Sam")));
    }

    @Test
    public void clientWithoutHomeworkIsDischargedFromTheList() {
        signIn();
        tapAction(DISCHARGE);
        PatientListActivity list = reach(PatientListActivity.class);
        until("both clients offered", () -> names(R.id.clientList, R.id.clientName).equals(List.of("Alex", "Sam")));
        // The picker's rows show names under clientName, not patientName as in the drawer, and a
        // row is chosen through its parent view.
        row(R.id.clientList, R.id.clientName, "Sam").findViewById(R.id.parent).performClick();
        press(R.id.next_button);

        CanDoHomeworkActivity offer = reach(CanDoHomeworkActivity.class);
        long now = SystemClock.uptimeMillis();
        // The negative answer is given by a lone ACTION_DOWN at (1, 1), with no matching up event.
        here(R.id.transferNegativeButton).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        press(R.id.next_button);
        showsText("The client has been discharged.");
        tap(R.id.okButton);
        // Two screens were stacked, so the offer returns its result first and then the list.
        resultReturnsFrom(offer);
        resultReturnsFrom(list);

        assertFalse(clinician().patients.containsKey(202L));
        press(R.id.clientsButton);
        until("Sam gone", () -> names(R.id.clientList, R.id.patientName).equals(List.of("Alex")));
    }

    @Test
    public void clientAlreadyDischargedElsewhereIsToldAndStays() {
        signIn();
        tapDischargeIcon("Alex");
        RemovePatientActivity remove = reach(RemovePatientActivity.class);
        // Dropping Alex at the server after the screen opened makes the confirmation meet a client
        // already gone.
        clinician().patients.remove(201L);
        press(R.id.next_button);
        until("the error told", () -> remove.getString(R.string.description_patient_remove_error)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The remove screen is still in front and returned no result.
        assertEquals(remove, current);
    }
}
