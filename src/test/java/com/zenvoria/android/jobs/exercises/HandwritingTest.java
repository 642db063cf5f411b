package com.zenvoria.android.jobs.exercises;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.main.R;
import java.util.Map;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The client writes letters by hand; the pad's drawing is painted as the device paints it. */
@Config(shadows = PaintingCanvas.class)
public class HandwritingTest extends ExerciseAppTest {

    /**
     * The client writes each letter of the pictures' words by hand; a letter written wrongly is
     * not taken, and the word opens letter by letter.
     */
    @Test
    public void writeWordsLetterByLetter() {
        startExercise("Writing letters");
        reach("com.zenvoria.android.parade.HandwritingParade");
        writeLetter(T, 1);
        writeLetter(L, 2);
        writeLetter(I, 3);
        writeLetter(T, 4);
        tap(R.id.btnNext);
        writeLetter(I, 5);
        writeLetter(T, 6);

        until("both words at the server", () -> responses().size() == 2);
        assertEquals("handwriting", responses().get(0).path("taskType").asText());
        assertEquals(1, responses().get(1).path("accuracy").asDouble(), 0);
        // The recogniser read each drawing as the letter drawn, the first one too (a T for the L).
        StringBuilder read = new StringBuilder();
        for (ObjectNode r : server.state().recognitions) read.append(best(r.path("result")));
        assertEquals("TLITIT", read.toString());
    }

    private static final float[][] T = {{0, 0, 1, 0}, {.5f, 0, .5f, 1}};
    private static final float[][] L = {{0, 0, 0, 1, 1, 1}};
    private static final float[][] I = {{.5f, 0, .5f, 1}};

    /** Draws the strokes with a finger on the writing pad, then taps done; the drawing is read and the pad cleared. */
    private void writeLetter(float[][] strokes, int recognitions) {
        // A word still loading lies under the loading cover, which takes the touches.
        until("the word loaded", () -> find(R.id.taskLoadingOverlay) == null);
        View pad = shown(R.id.drawing_view);
        float w = pad.getWidth() * .4f, h = pad.getHeight() * .7f, x0 = pad.getWidth() * .3f, y0 = pad.getHeight() * .15f;
        for (float[] s : strokes) {
            for (int i = 0; i + 3 < s.length; i += 2) {
                for (int k = 0; k <= 20; k++) {
                    float x = x0 + w * (s[i] + (s[i + 2] - s[i]) * k / 20);
                    float y = y0 + h * (s[i + 1] + (s[i + 3] - s[i + 1]) * k / 20);
                    int action = i == 0 && k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
                    MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
                    pad.dispatchTouchEvent(e);
                    e.recycle();
                }
            }
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
            pad.dispatchTouchEvent(up);
            up.recycle();
        }
        step();
        tap(R.id.done_button);
        until("the drawing read", () -> server.state().recognitions.size() == recognitions);
        // The app has taken the letter once the pad is empty again and shows its hint.
        shown(R.id.hint_text_view);
    }

    /** The letter the recogniser rated likeliest. */
    private static String best(JsonNode probabilities) {
        String best = null;
        for (Map.Entry<String, JsonNode> e : (Iterable<Map.Entry<String, JsonNode>>) probabilities::fields) {
            if (best == null || e.getValue().asDouble() > probabilities.path(best).asDouble()) best = e.getKey();
        }
        return best;
    }
}
