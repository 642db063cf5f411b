package com.zenvoria.android.jobs.exercisefamilies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.share.taskdata.cognitive.PlayingCardSlapjackTaskData;
import org.junit.Test;

/** The client does these families of exercises with the clinician, from the task library. */
public class MoreExerciseFamiliesTest extends FamiliesAppTest {

    @Test
    public void putsWordsInOrder() {
        startExercise("Putting words in order", "OrderingParade");
        listen();
        drag(waitFor(R.id.taskWord, "dog"), waitFor("1"));
        listen();
        drag(waitFor(R.id.taskWord, "big"), waitFor("1"));
        listen();
        drag(waitFor(R.id.taskWord, "dog"), waitFor("2"));
        listen();
        tap(R.id.btnNext);
        listen();
        drag(waitFor(R.id.taskWord, "hot"), waitFor("1"));
        listen();
        drag(waitFor(R.id.taskWord, "tea"), waitFor("2"));
        // One response an item, each right once its words stand in order; the first holds the wrong drop.
        responsesReach(2);
        assertEquals("word_ordering", responses().get(0).path("taskType").asText());
        String drops = responses().get(0).path("additionalDataJson").asText();
        assertTrue(drops, drops.contains("\"value\":\"dog\",\"correct\":false"));
        assertEquals(1.0, responses().get(1).path("accuracy").asDouble(), 0);
    }

    @Test
    public void matchesWordPairs() {
        startExercise("Matching word pairs", "MemoryParade");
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

    /** A card turned up before a skip is not the first card of a pair on the next item. */
    @Test
    public void matchesAPairAfterSkippingWithOneCardUp() {
        startExercise("Matching word pairs", "MemoryParade");
        listen();
        card(0);
        tap(R.id.tvSkip);
        tap(R.id.button_too_easy);
        responsesReach(1);
        tap(R.id.btnNext);
        listen();
        card(0);
        card(1);

        responsesReach(2);
        assertEquals("TooEasy", responses().get(0).path("skipReason").asText());
        assertEquals(1.0, responses().get(1).path("accuracy").asDouble(), 0);
    }

    @Test
    public void findsTheMatchingSymbols() {
        startExercise("Matching symbols", "SymbolMatchingParade");
        listen();
        // Two stars among two rings: each card and the symbol to find show their pictures.
        until("the symbols shown", () -> symbolsShown() == 5);
        ViewGroup grid = (ViewGroup) find(R.id.grid_Layout);
        // The client finds the first star only and is done: the missed star is marked, the rings dimmed.
        press(grid.getChildAt(0));
        tap(R.id.done_button);
        assertEquals(View.VISIBLE, grid.getChildAt(3).findViewById(R.id.missedAnswerSymbol).getVisibility());
        assertEquals(0.5f, grid.getChildAt(1).findViewById(R.id.cardView).getAlpha(), 0);
        responsesReach(1);
        assertEquals(0.5, responses().get(0).path("accuracy").asDouble(), 0);
    }

    @Test
    public void ratesThemself() {
        startExercise("How am I doing", "AssessmentParade");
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

        // Ratings carry no score: no accuracy to sum up, back to the client's tasks.
        reach(CLINICIAN_HOME);
        assertFalse(texts().contains("0.0%"));
    }

    /** A slapjack item's cards to slap are read from the server's task data with the rest of it. */
    @Test
    public void readsTheSlapjackCardsToSlap() throws Exception {
        PlayingCardSlapjackTaskData task = JacksonConfig.MAPPER.readValue(
                "{\"taskType\":\"playing_card_slapjack\",\"correctItems\":[{\"name\":\"jack\"}]}",
                PlayingCardSlapjackTaskData.class);
        // Read into the class's own field, not kept aside with the fields the class does not declare.
        assertFalse(task.getOtherFields().containsKey("correctItems"));
        assertEquals("jack", JacksonConfig.MAPPER.valueToTree(task).path("correctItems").path(0).path("name").asText());
    }

    /** How many of the symbol matching screen's pictures show (the symbol to find and the cards). */
    private int symbolsShown() {
        ViewGroup grid = (ViewGroup) find(R.id.grid_Layout);
        int n = grid == null || ((ImageView) find(R.id.img_question_single)).getDrawable() == null ? 0 : 1;
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.taskImage)).getDrawable() != null) n++;
        }
        return n;
    }

    /** Turns over the card at this place of the grid. */
    private void card(int position) {
        until("card " + position, () -> find(R.id.gridLayout) != null && ((android.view.ViewGroup) find(R.id.gridLayout)).getChildCount() > position);
        press(((android.view.ViewGroup) find(R.id.gridLayout)).getChildAt(position));
    }
}
