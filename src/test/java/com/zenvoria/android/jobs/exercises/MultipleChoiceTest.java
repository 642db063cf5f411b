package com.zenvoria.android.jobs.exercises;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** F2: the client answers multiple-choice items (one class a family: see ExerciseAppTest). */
public class MultipleChoiceTest extends ExerciseAppTest {

    /** The client taps the sound each word starts with, first wrongly. */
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
}
