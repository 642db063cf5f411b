package com.zenvoria.android.jobs.sessions;

import com.zenvoria.android.jobs.homework.HomeworkAppTest;
import com.zenvoria.android.main.R;

/**
 * The way to a therapy session: the clinician logs in with the client selected and starts a task
 * from its Tasks page. The services the app starts run as the system runs them (the exercises ask
 * for their sessions through the app's sync service).
 */
public abstract class SessionAppTest extends HomeworkAppTest {

    protected static final String EXERCISE = "com.zenvoria.android.parade.MathParade";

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

    /** The clinician starts the client's "Reading words" task from its details, as given there. */
    protected void startReadingWordsWithAlex() {
        openTasksOfAlex();
        tapRow("Reading words");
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
}
