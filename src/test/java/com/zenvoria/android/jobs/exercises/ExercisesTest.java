package com.zenvoria.android.jobs.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvoria.android.main.R;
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
        assertAnswer(responses().get(0), "phoneme_identification", 0, "\"value\":\"d\"");
        assertAnswer(responses().get(1), "phoneme_identification", 1, "\"value\":\"m\"");
    }

    /** A response as the stand-in holds it: the item's type, its score and the user's answer. */
    private static void assertAnswer(ObjectNode response, String taskType, double accuracy, String event) {
        assertEquals(taskType, response.path("taskType").asText());
        assertEquals(accuracy, response.path("accuracy").asDouble(), 0);
        assertTrue(response.toString(), response.path("additionalDataJson").asText().contains(event));
    }
}
