package com.zenvoria.android.jobs.exercises;

import static org.junit.Assert.assertEquals;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** The client answers questions on a passage (one class a family: see ExerciseAppTest). */
public class PassageQuestionsTest extends ExerciseAppTest {

    /** The client reads a short story and answers its two questions, the first wrongly. */
    @Test
    public void passageThenQuestions() {
        startExercise("Short stories");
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
}
