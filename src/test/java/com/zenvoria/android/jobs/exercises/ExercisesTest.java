package com.zenvoria.android.jobs.exercises;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvoria.android.main.R;
import java.time.Duration;
import org.robolectric.annotation.GraphicsMode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.Test;

/** F1-F5: the client does each family of exercises with the clinician, from the task library. */
public class ExercisesTest extends ExerciseAppTest {

    /** F2: the client taps the sound each word starts with, first wrongly. */
    @Test
    public void multipleChoice() {
        startExercise(1, "First sounds");
        reach("com.zenvoria.android.parade.MultiChoiceParade");
        showsText("cat");
        tapAnswer(R.id.tvChoice, "d");
        tap(R.id.btnNext);
        showsText("moon");
        tapAnswer(R.id.tvChoice, "m");

        until("both answers at the server", () -> responses().size() == 2);
        assertAnswer(responses().get(0), "phoneme_identification", 0, "choiceSelected", "d");
        assertAnswer(responses().get(1), "phoneme_identification", 1, "choiceSelected", "m");
    }

    /** F3: the client reads a short story and answers its two questions, the first wrongly. */
    @Test
    public void passageThenQuestions() {
        startExercise(33, "Short stories");
        reach("com.zenvoria.android.parade.MultiQuestionParade");
        showsText("Where did Ana go?");
        tapAnswer(R.id.tvChoice, "To the shop");
        tap(R.id.next_question_button);
        showsText("What did she take?");
        tapAnswer(R.id.tvChoice, "A ball");

        until("both answers at the server", () -> responses().size() == 2);
        assertAnswer(responses().get(0), "short_story_comprehension", 0, "choiceSelected", "To the shop");
        assertAnswer(responses().get(1), "short_story_comprehension", 1, "choiceSelected", "A ball");
        assertEquals(3302, responses().get(1).path("taskId").asInt());
    }

    /**
     * F4: the client spells what each picture shows by tapping a letter, then its box; a wrong
     * letter goes back.
     */
    @Test
    public void spelling() {
        startExercise(6, "Spelling pictures");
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

    /**
     * A response as the stand-in holds it: the item's type, its score and, among its events, the
     * user's answer (the event of this type and value); returns that event.
     */
    private static JsonNode assertAnswer(ObjectNode response, String taskType, double accuracy, String type, String value) {
        assertEquals(taskType, response.path("taskType").asText());
        assertEquals(accuracy, response.path("accuracy").asDouble(), 0);
        try {
            for (JsonNode e : new ObjectMapper().readTree(response.path("additionalDataJson").asText()).path("events")) {
                if (type.equals(e.path("type").asText()) && value.equals(e.path("value").asText())) return e;
            }
        } catch (JsonProcessingException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + type + " " + value + " in " + response);
    }
}
