package com.zenvoria.android.jobs.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.fasterxml.jackson.databind.JsonNode;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** The clinician starts an exercise with the client now, from the task's details. */
public class AssistedExerciseTest extends HomeworkAppTest {

    /** The exercise asks for its session through the app's sync service, which the system runs. */
    @Override
    protected void step() {
        super.step();
        runStartedServices();
    }

    @Test
    public void startFromTaskDetails() {
        openTasksOfAlex();
        tapRow("Adding numbers");
        showsText("Add the two numbers.");
        tap(R.id.startButton);

        // The exercise screen for the task type gets an assisted session of the chosen type and
        // level for the client from the server and shows its first item.
        reach("com.zenvoria.android.parade.MathParade");
        TextView first = shown(R.id.firstNo);
        until("the first item shown", () -> "2".contentEquals(first.getText()));
        assertEquals("3", ((TextView) shown(R.id.secondNo)).getText().toString());
        JsonNode session = server.state().sessions.get(1);
        assertEquals("assisted", session.path("kind").asText());
        assertEquals(201, session.path("patientId").asLong());
        assertEquals(11, session.path("taskTypeId").asInt());
        assertEquals(1, session.path("taskLevel").asInt());
    }

    /** Help in the task's details opens the dialog's own help drawer. */
    @Test
    public void helpOpensFromTaskDetails() {
        openTasksOfAlex();
        tapRow("Adding numbers");
        tap(R.id.toolbarHelpButton);
        DrawerLayout drawer = shown(R.id.helpDrawer);
        // The drawer slides on as its window draws frames, as the display would have it do.
        View window = drawer.getRootView();
        until("the help drawer open", () -> {
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            return drawer.isDrawerOpen(Gravity.START);
        });
        assertTrue(find(R.id.helpCloseButton).isShown());
    }
}
