package com.zenvoria.android.jobs.exercises2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvoria.android.main.R;
import org.junit.Test;

/** F6-F11: the client does each family of exercises with the clinician, from the task library. */
public class ExerciseFamiliesTest extends FamiliesAppTest {

    @Test
    public void matchesSoundsToLetters() {
        startExercise(10, "Sounds to letters", "PhonemeToLetterParade");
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
    public void ratesThemself() {
        startExercise(10010, "How am I doing", "AssessmentParade");
        showsText("How well can you say what you want?");
        tapAnswer(R.id.assessmentButtonCaption, "With some trouble");
        tap(R.id.assessmentNextButton);
        showsText("How well do you follow a talk?");
        tapAnswer(R.id.assessmentButtonCaption, "Very well");
        tap(R.id.assessmentNextButton);

        // Both ratings reach the server, each with the choice the client tapped.
        responsesReach(2);
        assertEquals("subjective_assessment", responses().get(0).path("taskType").asText());
        assertTrue(responses().get(0).path("additionalDataJson").asText().contains("\"type\":\"choiceSelected\",\"index\":2"));
        assertTrue(responses().get(1).path("additionalDataJson").asText().contains("\"type\":\"choiceSelected\",\"index\":1"));
    }

    @Test
    public void subtractsNumbers() {
        startExercise(13, "Subtracting numbers", "MathParade");
        answer("9", "5");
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
        startExercise(64, "Odd one out", "OddOneOutParade");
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

    @Test
    public void matchesWordPairs() {
        startExercise(25, "Matching word pairs", "MemoryParade");
        listen();
        // Sun and moon: no pair, the cards turn back; then the two suns and the two moons.
        card(0);
        card(1);
        listen();
        card(0);
        card(2);
        listen();
        card(1);
        card(3);
        listen();
        tap(R.id.btnNext);
        listen();
        card(0);
        card(1);

        // One response an item, each right once all its pairs are found.
        responsesReach(2);
        assertEquals("word_memory_matching", responses().get(0).path("taskType").asText());
        assertEquals(1.0, responses().get(0).path("accuracy").asDouble(), 0);
        assertEquals(1.0, responses().get(1).path("accuracy").asDouble(), 0);
    }

    /** Turns over the card at this place of the grid. */
    private void card(int position) {
        until("card " + position, () -> find(R.id.gridLayout) != null && ((android.view.ViewGroup) find(R.id.gridLayout)).getChildCount() > position);
        press(((android.view.ViewGroup) find(R.id.gridLayout)).getChildAt(position));
    }

    private void answer(String first, String answer) {
        waitFor(R.id.firstNo, first);
        tap(R.id.answer);
        for (char c : answer.toCharArray()) key(String.valueOf(c));
        key(null);
        tap(R.id.arithmeticDoneButton);
    }
}
