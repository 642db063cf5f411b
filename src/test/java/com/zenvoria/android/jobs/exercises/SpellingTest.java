package com.zenvoria.android.jobs.exercises;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.main.R;
import java.time.Duration;
import org.junit.Test;

/** The client spells words (one class a family: see ExerciseAppTest). */
public class SpellingTest extends ExerciseAppTest {

    /**
     * The client spells what each picture shows by tapping a letter, then its box; a wrong
     * letter goes back.
     */
    @Test
    public void spelling() {
        startExercise("Spelling pictures");
        reach("com.zenvoria.android.parade.PictureSpellingParade");
        placeLetter("b", 0);
        placeLetter("c", 0);
        placeLetter("a", 1);
        placeLetter("t", 2);
        tap(R.id.btnNext);
        placeLetter("s", 0);
        placeLetter("u", 1);
        placeLetter("n", 2);

        until("both words at the server", () -> responses().size() == 2);
        // The word counts as spelt; the wrong letter stays among its attempts.
        assertEquals(false, assertAnswer(responses().get(0), "picture_spelling", 1, "itemAttempt", "b").path("correct").asBoolean(true));
        assertAnswer(responses().get(1), "picture_spelling", 1, "itemAttempt", "n");
    }

    /**
     * A picture the server doesn't have: after the app's tries the loading circle goes and the
     * picture's place shows, so the word can still be spelt.
     */
    @Test
    public void aMissingPictureStopsLoading() {
        synchronized (server.state()) {
            ((ObjectNode) server.state().seed.path("sessionItems").path("6").get(0).path("item"))
                    .put("imagePath", "exercises/images/missing.png");
        }
        startExercise("Spelling pictures");
        reach("com.zenvoria.android.parade.PictureSpellingParade");
        until("the picture's place shown", () -> find(R.id.imgTask) != null && find(R.id.imgProgress) == null);
    }

    /** Touches the letter's tile, then taps the box at this position; the tile moves over. */
    private void placeLetter(String letter, int box) {
        ViewGroup letters = shown(R.id.written_drag_container);
        until("the letter " + letter, () -> tile(letters, letter) != null);
        View tile = tile(letters, letter);
        ViewGroup grid = (ViewGroup) tile.getParent();
        Rect r = new Rect();
        tile.getHitRect(r);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0);
            grid.dispatchTouchEvent(e);
            e.recycle();
        }
        step();
        ViewGroup boxes = ((ViewGroup) shown(R.id.written_drop_container)).findViewById(R.id.gridLayout);
        boxes.getChildAt(box).performClick();
        pass(Duration.ofSeconds(2));
    }

    private static View tile(ViewGroup letters, String letter) {
        ViewGroup grid = letters.findViewById(R.id.gridLayout);
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View t = grid.getChildAt(i);
            TextView word = t.findViewById(R.id.taskWord);
            if (t.isShown() && t.isEnabled() && word != null && letter.contentEquals(word.getText())) return t;
        }
        return null;
    }
}
