package com.zenvoria.android.jobs.clinsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity;
import com.zenvoria.android.main.start.AppTest;
import com.zenvoria.android.user.CTUser;
import com.zenvoria.stub.server.StubState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The clinician creates a new client's account from the client drawer; back on the
 * workspace the new client is selected and its Tasks page walks through its first program.
 */
@Config(qualifiers = "w400dp-h1280dp")
public class NewClientTest extends AppTest {

    /** The view with this id on the screen in front, if shown. */
    private View here(int id) {
        View v = current == null ? null : current.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    /** The screen in front draws a frame, as the display would (sliding drawers move when drawn). */
    private boolean frame() {
        View decor = current.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888)));
        return true;
    }

    private void press(int id) {
        until(app().getResources().getResourceEntryName(id) + " enabled",
                () -> here(id) != null && here(id).isEnabled());
        here(id).performClick();
        step();
    }

    private void enter(int id, String text) {
        until(app().getResources().getResourceEntryName(id) + " shown", () -> here(id) != null);
        EditText edit = (EditText) here(id);
        edit.requestFocus();
        edit.setText(text);
        step();
    }

    /** Taps the first n choices (check boxes, radio buttons) of a container on the screen in front. */
    private void choose(int containerId, int n) {
        until("the choices", () -> here(containerId) != null && ((ViewGroup) here(containerId)).getChildCount() > 0);
        int[] left = {n};
        tapChoices((ViewGroup) here(containerId), left);
        assertEquals("choices left untapped", 0, left[0]);
        step();
    }

    private static void tapChoices(ViewGroup g, int[] left) {
        for (int i = 0; i < g.getChildCount() && left[0] > 0; i++) {
            View c = g.getChildAt(i);
            if (c instanceof CompoundButton) {
                c.performClick();
                left[0]--;
            } else if (c instanceof ViewGroup) {
                tapChoices((ViewGroup) c, left);
            }
        }
    }

    private PatientByClinicianSignupActivity openNewClientForm() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        // The drawer's first row: create a new client account. The drawer slides as it is drawn.
        press(R.id.clientsButton);
        until("the drawer's actions", () -> frame() && here(R.id.clientList) != null
                && ((RecyclerView) here(R.id.clientList)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) here(R.id.clientList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        step();
        return reach(PatientByClinicianSignupActivity.class);
    }

    /** The account page's username and password (null: entered already), then the rest of the form with two of each choice. */
    private void fillForm(String username, String password) {
        if (username != null) {
            enter(R.id.usernameEdit, username);
            enter(R.id.passwordEdit, password);
        }
        press(R.id.next_button);

        enter(R.id.ageEdit, "67");
        ((Spinner) here(R.id.gender_spinner)).setSelection(1);
        ((Spinner) here(R.id.educationSpinner)).setSelection(2);
        press(R.id.next_button);

        press(R.id.language_selector);
        row("English (UK)").performClick();
        press(R.id.next_button);

        choose(R.id.selectables_two_containers_container, 2);
        press(R.id.next_button);
        choose(R.id.sinceOptionsContainer, 1);
        press(R.id.next_button);
        choose(R.id.selectables_two_containers_container, 2);
        press(R.id.next_button);
    }

    /** The user taps a walkthrough cue's bubble (the tooltip holding the cue's layout). */
    private void tapCue(int idInCue) {
        View v = shown(idInCue);
        while (!v.getClass().getName().endsWith("TooltipView")) v = (View) v.getParent();
        v.performClick();
        step();
    }

    @Test
    public void clinicianCreatesAClientWhoIsThenSelected() {
        PatientByClinicianSignupActivity form = openNewClientForm();
        // A mistake: the username is taken, which the page tells when the field is left.
        enter(R.id.usernameEdit, "patient1");
        enter(R.id.passwordEdit, "Robin2025");
        TextInputLayout username = (TextInputLayout) here(R.id.usernameLayout);
        until("the username flagged", () -> username.getError() != null);
        assertTrue(!here(R.id.next_button).isEnabled());
        fillForm("robin.k", "Robin2025");
        resultReturnsFrom(form);
        StubState.Account robin = server.state().account("robin.k");
        assertNotNull(robin);
        assertEquals("Robin2025", robin.password);
        assertEquals("en-GB", robin.user.path("locale").asText());
        assertEquals(2, robin.user.path("diagnosis").path("disorders").size());
        assertEquals(2, robin.user.path("diagnosis").path("skills").size());
        assertTrue(server.state().account("clinician1").patients.containsKey(robin.id));
        until("the new client selected", () -> CTUser.getInstance().getCurrentPatient() != null
                && "robin.k".equals(CTUser.getInstance().getCurrentPatient().username()));
        shown(R.id.tasksRecyclerView);
    }

    @Test
    public void newClientsTasksPageWalksThroughItsFirstProgram() {
        PatientByClinicianSignupActivity form = openNewClientForm();
        fillForm("jo.park", "JoPark2025");
        resultReturnsFrom(form);

        // The new client's starter program fills in one task at a time while the drawer stays shut.
        until("the starter program shown", () -> rowTexts().equals(List.of("Adding numbers", "Subtracting numbers")));
        assertFalse(here(R.id.clientsButton).isEnabled());
        tapCue(R.id.nextButton);
        tapCue(R.id.secondCueTextView);
        tap(R.id.getStartedButton);
        until("the clients button back", () -> here(R.id.clientsButton).isEnabled());
    }

    @Test
    public void aUsernameTakenMeanwhileIsToldAtFinish() {
        PatientByClinicianSignupActivity form = openNewClientForm();
        enter(R.id.usernameEdit, "robin.k");
        enter(R.id.passwordEdit, "Robin2025");
        until("the username accepted", () -> here(R.id.next_button).isEnabled());
        // Another clinician's new client takes the name before this form is finished (the page
        // checks the name again only when it is left, which the user doesn't do here).
        server.state().addClient("clinician2", "Robin.K", false);
        fillForm(null, null);
        showsText(app().getString(R.string.an_signup_error_title));
        assertFalse(form.isFinishing());
        assertEquals(2, server.state().account("clinician1").patients.size());
    }

    @Test
    public void aNewClientWithoutAProgramGetsNoWalkthrough() {
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.state().seed.path("starterSchedule"))
                .putArray("scheduledTaskTypes");
        PatientByClinicianSignupActivity form = openNewClientForm();
        fillForm("jo.park", "JoPark2025");
        resultReturnsFrom(form);
        shown(R.id.tasksRecyclerView);
        // The drawer, shut for the walkthrough, opens again at once, and no cue appears.
        until("the clients button back", () -> here(R.id.clientsButton).isEnabled());
        pass(java.time.Duration.ofSeconds(2));
        assertNull(find(R.id.nextButton));
        assertEquals(List.of(), rowTexts());
    }

    /** The names the Tasks page's schedule shows, top to bottom. */
    private List<String> rowTexts() {
        List<String> out = new ArrayList<>();
        RecyclerView list = (RecyclerView) here(R.id.assignedTasksRecyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            if (!texts.isEmpty()) out.add(texts.get(0));
        }
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
