package com.zenvoria.android.jobs.patients;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.start.AppTest;
import com.zenvoria.stub.server.StubState;
import java.util.ArrayList;
import java.util.List;

/**
 * The clinician's client jobs start as a clinician does: the launcher, the landing screen,
 * log in as the seed's clinician1 (clients Alex and Sam), then the client list in the left drawer.
 * Views are looked up on the screen in front, not on the screens still open under it.
 */
abstract class PatientsTest extends AppTest {

    /** Drawer rows before the clients: create, connect, start with homework, discharge. */
    static final int CONNECT = 1, HOMEWORK = 2, DISCHARGE = 3;

    protected Activity signIn() {
        launch();
        reach(SIGN_UP);
        tap(R.id.landingLoginButton);
        type(R.id.login_user_edit, "clinician1");
        tap(R.id.next_button);
        type(R.id.login_password_edit, "Therapy2024");
        tap(R.id.next_button);
        Activity home = reach(CLINICIAN_HOME);
        // The list opens by itself while no client is picked; the clients button opens it too.
        press(R.id.clientsButton);
        until("the client list", () -> names(R.id.clientList, R.id.patientName).size() >= 2);
        return home;
    }

    protected StubState.Account clinician() {
        return server.state().account("clinician1");
    }

    /** The view with this id on the screen in front, if shown. */
    protected View here(int id) {
        View v = current == null ? null : current.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    protected void press(int id) {
        String name = app().getResources().getResourceEntryName(id);
        until(name + " enabled on " + current.getClass().getSimpleName(),
                () -> here(id) != null && here(id).isEnabled());
        here(id).performClick();
        step();
    }

    protected void enter(int id, String text) {
        until(app().getResources().getResourceEntryName(id) + " shown", () -> here(id) != null);
        EditText edit = (EditText) here(id);
        edit.requestFocus();
        edit.setText(text);
        step();
    }

    /**
     * The screen in front draws a frame, as the display would: sliding drawers move on only when
     * drawn (they compute their scroll while drawing).
     */
    protected void frame() {
        View decor = current.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888)));
    }

    /** The names shown in a list of the screen in front. */
    protected List<String> names(int listId, int nameId) {
        frame();
        List<String> out = new ArrayList<>();
        RecyclerView list = (RecyclerView) here(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(nameId);
            if (name != null && name.isShown()) out.add(name.getText().toString());
        }
        return out;
    }

    /** The row of a list of the screen in front that shows this name. */
    protected View row(int listId, int nameId, String name) {
        frame();
        RecyclerView list = (RecyclerView) here(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(nameId);
            if (t != null && t.isShown() && name.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps a client in the drawer's list. */
    protected void tapClient(String name) {
        until(name + " listed", () -> row(R.id.clientList, R.id.patientName, name) != null);
        row(R.id.clientList, R.id.patientName, name).performClick();
        step();
    }

    /** Taps one of the drawer's action rows. */
    protected void tapAction(int position) {
        until("the drawer's actions", () -> here(R.id.clientList) != null
                && ((RecyclerView) here(R.id.clientList)).findViewHolderForAdapterPosition(position) != null);
        ((RecyclerView) here(R.id.clientList)).findViewHolderForAdapterPosition(position).itemView.performClick();
        step();
    }
}
