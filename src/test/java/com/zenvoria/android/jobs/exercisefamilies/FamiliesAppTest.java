package com.zenvoria.android.jobs.exercisefamilies;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvoria.android.jobs.exercises.ExerciseAppTest;
import com.zenvoria.android.main.R;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Config;

/** The exercises of this package's families, started as ExerciseAppTest starts them; the user's taps and drags land where a view shows. */
@Config(shadows = SpeakingMediaPlayer.class)
public abstract class FamiliesAppTest extends ExerciseAppTest {

    protected void startExercise(String name, String parade) {
        startExercise(name);
        reach("com.zenvoria.android.parade." + parade);
    }

    /**
     * The user listens a while (a second and a half, by the wall's clock and by the app's, which
     * a slow machine moves on less in that time): the exercise fetches and plays its sounds and
     * its one-second steps run (cards turning back).
     */
    protected void listen() {
        long end = System.currentTimeMillis() + 1500;
        for (int i = 0; i < 15 || System.currentTimeMillis() < end; i++) {
            pass(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view (of the exercise's screen) with this id whose text is this; the newest if several. */
    protected View withIdAndText(int id, String text) {
        List<View> found = new ArrayList<>();
        collect(current.getWindow().getDecorView(), id, found);
        View last = null;
        for (View v : found) {
            if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) last = v;
        }
        return last;
    }

    /** The shown text view of the exercise's screen whose text is this (any id). */
    protected View waitFor(String text) {
        return waitFor(0, text);
    }

    protected View waitFor(int id, String text) {
        until("\"" + text + "\" shown", () -> withIdAndText(id, text) != null);
        return withIdAndText(id, text);
    }

    private static void collect(View v, int id, List<View> out) {
        if (id == 0 ? v instanceof TextView : v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }

    private float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    private void touch(int action, float[] at, long down) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0], at[1], 0);
        current.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
    }

    /** The finger touches the view where it shows and lifts. */
    protected void press(View v) {
        float[] at = centre(v);
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, at, down);
        touch(MotionEvent.ACTION_UP, at, down);
        step();
    }

    /** The finger takes the view and drops it on the target. */
    protected void drag(View from, View to) {
        float[] a = centre(from), b = centre(to);
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, a, down);
        for (int i = 1; i <= 5; i++) {
            touch(MotionEvent.ACTION_MOVE, new float[] {a[0] + (b[0] - a[0]) * i / 5, a[1] + (b[1] - a[1]) * i / 5}, down);
        }
        touch(MotionEvent.ACTION_UP, b, down);
        step();
    }

    /** Taps the key that shows this text on the numeric keypad. */
    protected void key(String text) {
        RecyclerView keys = shown(R.id.numericKeypadRecyclerView);
        for (int i = 0; i < keys.getChildCount(); i++) {
            TextView t = keys.getChildAt(i).findViewById(text == null ? R.id.doneButton : R.id.numericKeypadNumberTextView);
            if (t != null && (text == null || text.contentEquals(t.getText()))) {
                keys.getChildAt(i).performClick();
                step();
                return;
            }
        }
        throw new AssertionError("no key " + text + "\n" + screen());
    }

    protected void responsesReach(int n) {
        until(n + " responses at the server", () -> responses().size() >= n);
    }
}
