package com.zenvoria.android.jobs.exercises;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.zenvoria.android.main.R;
import org.junit.Test;

/** The client answers multiple-choice items (one class a family: see ExerciseAppTest). */
public class MultipleChoiceTest extends ExerciseAppTest {

    /** The client taps the sound each word starts with, first wrongly. */
    @Test
    public void multipleChoice() {
        startExercise("First sounds");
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

    /** Word meaning: the item's two pictures show, for the word to be dragged to one. */
    @Test
    public void wordMeaningShowsItsPictures() {
        startExercise("Word meaning");
        reach("com.zenvoria.android.parade.WordComprehensionParade");
        until("both pictures shown", () -> pictures(current.getWindow().getDecorView()) == 2);
    }

    private static int pictures(View v) {
        if (!v.isShown()) return 0;
        if (v.getId() == R.id.taskImage) return ((ImageView) v).getDrawable() != null ? 1 : 0;
        int n = 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += pictures(((ViewGroup) v).getChildAt(i));
        return n;
    }
}
