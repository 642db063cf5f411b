package com.zenvoria.android.jobs.exercisefamilies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.zenvoria.android.main.R;
import java.util.ArrayList;
import org.junit.Test;

/**
 * The client does these families of exercises with the clinician, from the task
 * library (the others in MoreExerciseFamiliesTest: a class's tests share one app process).
 */
public class ExerciseFamiliesTest extends FamiliesAppTest {

    @Test
    public void matchesSoundsToLetters() {
        startExercise("Sounds to letters", "PhonemeToLetterParade");
        listen();
        press(waitFor(R.id.tvDragFirst, "b"));
        tap(R.id.flDrop);
        listen();
        tap(R.id.btnNext);
        listen();
        press(waitFor(R.id.tvDragSecond, "n"));
        tap(R.id.flDrop);

        // Both answers reach the server: the first right, the second wrong.
        responsesReach(2);
        assertEquals("sound_to_letter", responses().get(0).path("taskType").asText());
        assertEquals(1.0, responses().get(0).path("accuracy").asDouble(), 0);
        assertEquals(0.0, responses().get(1).path("accuracy").asDouble(), 0);
    }

    @Test
    public void subtractsNumbers() {
        startExercise("Subtracting numbers", "MathParade");
        answer("9", "3<5"); // a slip of the finger, taken back with the delete key
        tap(R.id.btnNext);
        answer("8", "7");

        // Both answers reach the server: the first right, the second wrong.
        responsesReach(2);
        assertEquals("subtraction", responses().get(0).path("taskType").asText());
        assertEquals(1.0, responses().get(0).path("accuracy").asDouble(), 0);
        assertEquals(0.0, responses().get(1).path("accuracy").asDouble(), 0);
        assertTrue(responses().get(1).path("additionalDataJson").asText().contains("\"type\":\"checkAnswer\",\"value\":\"7\",\"correct\":false"));
    }

    @Test
    public void findsTheOddOneOut() {
        startExercise("Odd one out", "OddOneOutParade");
        listen();
        drag(waitFor(R.id.taskWord, "pear"), waitFor("Drag here"));
        listen();
        drag(waitFor(R.id.taskWord, "car"), waitFor("Drag here"));
        listen();
        tap(R.id.btnNext);
        listen();
        drag(waitFor(R.id.taskWord, "dog"), waitFor("Drag here"));

        // One response an item; the first holds the wrong try before the right one.
        responsesReach(2);
        assertEquals("odd_one_out", responses().get(0).path("taskType").asText());
        String tries = responses().get(0).path("additionalDataJson").asText();
        assertTrue(tries, tries.contains("\"value\":\"pear\",\"correct\":false"));
        assertTrue(tries, tries.contains("\"value\":\"car\",\"correct\":true"));
        assertTrue(responses().get(1).path("additionalDataJson").asText().contains("\"value\":\"dog\",\"correct\":true"));
    }

    /** Types the answer on the keypad; a '<' taps the key whose sign says "Delete". */
    private void answer(String first, String answer) {
        waitFor(R.id.firstNo, first);
        tap(R.id.answer);
        for (char c : answer.toCharArray()) {
            if (c != '<') {
                key(String.valueOf(c));
                continue;
            }
            ArrayList<View> sign = new ArrayList<>();
            shown(R.id.numericKeypadRecyclerView).findViewsWithText(sign, "Delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            ((View) sign.get(0).getParent()).performClick();
            step();
        }
        key(null);
        tap(R.id.arithmeticDoneButton);
    }
}
