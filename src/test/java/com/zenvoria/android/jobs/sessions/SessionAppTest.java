package com.zenvoria.android.jobs.sessions;

import com.zenvoria.android.jobs.homework.HomeworkAppTest;
import android.content.Intent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.homescreen.PatientHomeActivity;
import com.zenvoria.android.main.R;

/**
 * The way to a therapy session: the clinician logs in with the client selected and starts a task
 * from its Tasks page. The services the app starts run as the system runs them (the exercises ask
 * for their sessions through the app's sync service).
 */
public abstract class SessionAppTest extends HomeworkAppTest {

    protected static final String EXERCISE = "com.zenvoria.android.parade.MathParade";

    static {
        // The host is the device's VM: the network library then answers the app's queued calls on
        // the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** The device plays every sound the app gives it, each a quarter of a second long. */
    @org.junit.Before
    public void playSounds() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(250, 0));
    }

    @Override
    protected void step() {
        super.step();
        runStartedServices();
        stopCoveredActivities();
    }

    /** The clinician starts the client's "Adding numbers" task from its details, as given there. */
    protected void startAddingNumbersWithAlex() {
        openTasksOfAlex();
        tapRow("Adding numbers");
        tap(R.id.startButton);
        reach(EXERCISE);
    }

    /** Waits for the item whose first number is this, enters the answer and checks it. */
    protected void answer(String firstNumber, String answer) {
        until("the item " + firstNumber, () -> find(R.id.firstNo) != null
                && firstNumber.contentEquals(((android.widget.TextView) find(R.id.firstNo)).getText()));
        tap(R.id.answer);
        for (char digit : answer.toCharArray()) keypad(R.id.numericKeypadNumberTextView, String.valueOf(digit));
        keypad(R.id.doneButton, null);
        tap(R.id.arithmeticDoneButton);
    }

    /** Answers the three items of "Adding numbers", the second wrongly, moving on after each. */
    protected void answerTheThreeItemsOneWrongly() {
        answer("2", "5");
        tap(R.id.btnNext);
        answer("4", "9");
        tap(R.id.btnNext);
        answer("6", "7");
        tap(R.id.btnNext);
    }

    /** Taps the key of the numeric keypad that shows this text (any text when null) in the view with this id. */
    private void keypad(int id, String text) {
        androidx.recyclerview.widget.RecyclerView keys = shown(R.id.numericKeypadRecyclerView);
        for (int i = 0; i < keys.getChildCount(); i++) {
            android.widget.TextView t = keys.getChildAt(i).findViewById(id);
            if (t != null && (text == null || text.contentEquals(t.getText()))) {
                keys.getChildAt(i).performClick();
                step();
                return;
            }
        }
        throw new AssertionError("no key " + text + "\n" + screen());
    }

    protected static final String INSTRUCTIONS = "com.zenvoria.android.main.HomeworkInstructionsActivity";

    /** The clinician logs in, picks the client from the list, and the app opens the client's home. */
    protected void openHomeOf(String name) {
        launch();
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        tap(R.id.clientsButton);
        until(name + " listed", () -> client(name) != null);
        client(name).performClick();
        until(name + " selected", () -> find(R.id.clientNameTextView) != null
                && name.contentEquals(((android.widget.TextView) find(R.id.clientNameTextView)).getText()));
        openHome(NavigationContext.LOGGED_IN);
    }

    /** The row of the drawer's client list that shows this name (the drawer drawn once, as on screen). */
    private android.view.View client(String name) {
        android.view.View decor = current.getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        androidx.recyclerview.widget.RecyclerView list = current.findViewById(R.id.clientList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            android.widget.TextView t = list.getChildAt(i).findViewById(R.id.patientName);
            if (t != null && t.isShown() && name.contentEquals(t.getText())) return list.getChildAt(i);
        }
        return null;
    }

    protected void openHome(NavigationContext how) {
        app().startActivity(PatientHomeActivity.createIntent(app(), how).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        reach(PatientHomeActivity.class);
        // The home fetches the task types as it opens; the client's next tap waits for them.
        until("the task types loaded", () -> !com.zenvoria.android.task.TaskTypeCache.getInstance(app()).updateInProgress
                && !com.zenvoria.android.task.TaskTypeCache.getInstance(app()).isEmpty());
    }

    /** The client pays, and the clinician has set this schedule: task type id and item count, in pairs. */
    protected void subscribedWithSchedule(String username, long clientId, int... typeAndCount) {
        server.setSubscribed(username, true);
        ObjectNode schedule = new ObjectMapper().createObjectNode().put("scheduleType", "homework");
        for (int i = 0; i < typeAndCount.length; i += 2) {
            schedule.withArray("scheduledTaskTypes").addObject().put("taskTypeId", typeAndCount[i])
                    .put("taskLevel", 1).put("taskCount", typeAndCount[i + 1]);
        }
        server.state().saveSchedule(clientId, schedule);
    }
}
