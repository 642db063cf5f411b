package com.zenvoria.android.jobs.exercises2;

import static org.junit.Assert.assertEquals;

import com.zenvoria.android.main.R;
import org.junit.Test;

/**
 * F7: the client puts words in order with the clinician, from the task library. Waits (see the
 * pom): the second item's words, in a new drag grid under the first's, take no drag.
 */
public class OrderingTest extends FamiliesAppTest {

    @Test
    public void putsWordsInOrder() {
        startExercise(20, "Putting words in order", "OrderingParade");
        listen();
        drag(waitFor(R.id.taskWord, "dog"), waitFor("1"));
        listen();
        drag(waitFor(R.id.taskWord, "big"), waitFor("1"));
        listen();
        drag(waitFor(R.id.taskWord, "dog"), waitFor("2"));
        listen();
        tap(R.id.btnNext);
        listen();
        drag(waitFor(R.id.taskWord, "red"), waitFor("1"));
        listen();
        drag(waitFor(R.id.taskWord, "car"), waitFor("2"));
        responsesReach(2);
        assertEquals("word_ordering", responses().get(0).path("taskType").asText());
    }

}
