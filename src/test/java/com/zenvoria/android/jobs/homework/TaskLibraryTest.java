package com.zenvoria.android.jobs.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvoria.android.main.R;
import java.util.List;
import org.junit.Test;

/**
 * The clinician browses, searches and sorts the task library on the client's Tasks page. Also:
 * the exercise program's help video that ends a new client's walkthrough of that page.
 */
public class TaskLibraryTest extends HomeworkAppTest {

    private List<String> library() {
        return rowTexts(R.id.tasksRecyclerView, R.id.tvItem);
    }

    private void libraryIs(String... names) {
        until("the library showing " + List.of(names), () -> library().equals(List.of(names)));
    }

    /** The library's first rows are these (the rest may lie below the list's end). */
    private void libraryStartsWith(String... names) {
        until("the library starting " + List.of(names), () -> library().size() >= names.length
                && library().subList(0, names.length).equals(List.of(names)));
    }

    @Test
    public void browseSearchAndSort() {
        openTasksOfAlex();
        // The stand-in's library, its first two groups opened, with their exercises.
        libraryStartsWith("Using math and numbers", "Adding numbers", "Multiplying numbers", "Subtracting numbers",
                "Speaking", "Naming pictures", "Finishing sentences aloud", "Reading");

        type(R.id.searchEditText, "sentences");
        libraryIs("Speaking", "Finishing sentences aloud", "Reading", "Reading sentences aloud");
        shown(R.id.clearSearchButton);

        // An empty search (only spaces) shows the whole library again and hides the clear button.
        type(R.id.searchEditText, "   ");
        libraryStartsWith("Using math and numbers", "Adding numbers", "Multiplying numbers", "Subtracting numbers", "Speaking");
        assertEquals(null, find(R.id.clearSearchButton));

        // Sorting by name: the groups ascending, then descending, the arrow turned for each.
        tap(R.id.tvTaskList);
        libraryStartsWith("Listening and understanding", "First sounds", "Rhyming words", "Sounds to letters",
                "Planning and organizing");
        assertEquals(0f, find(R.id.imgTaskList).getRotation(), 0f);
        tap(R.id.tvTaskList);
        libraryStartsWith("Writing", "Spelling pictures");
        assertEquals(180f, find(R.id.imgTaskList).getRotation(), 0f);

        // The flat list, still sorted by name descending: the exercises alone.
        tap(R.id.imgType);
        libraryStartsWith("Writing letters", "Word meaning", "Subtracting numbers", "Spelling words");
    }

    /**
     * A clinician sets up a new client (robin), whose Tasks page then walks through its starter
     * program; the walkthrough ends with the exercise program's help video, which plays when
     * started, and the help it gave reaches the server.
     */
    @Test
    public void newClientsWalkthroughEndsWithTheExerciseProgramVideo() {
        launch();
        reach(SIGN_UP);
        logIn("clinician1", "Therapy2024");
        reach(CLINICIAN_HOME);
        tap(R.id.clientsButton);
        until("the client drawer open", () -> {
            drawFrame();
            return texts().contains("Create new client account");
        });
        row("Create new client account").performClick();
        step();
        Activity signup = reach("com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupActivity");
        type(R.id.usernameEdit, "robin");
        type(R.id.passwordEdit, "Robin2024");
        tap(R.id.next_button);
        type(R.id.ageEdit, "58");
        tap(R.id.next_button);
        tap(R.id.language_selector);
        row("English (US)").performClick();
        step();
        tap(R.id.next_button);
        tapText("Stroke");
        tap(R.id.next_button);
        tapText("2-3 months");
        tap(R.id.next_button);
        tapText("Speaking");
        tap(R.id.next_button);
        resultReturnsFrom(signup);

        // The walkthrough's two cues, each dismissed with a tap, then the exercise program.
        for (int cue = 0; cue < 2; cue++) {
            until("a walkthrough cue", () -> overlay() != null);
            overlay().performClick();
            step();
        }
        showsText("Here is a starter exercise program for robin.");
        tap(R.id.videoPlaceholder);
        VideoView video = shown(R.id.video_view);
        assertTrue(shadowOf(video).getVideoURIString(), shadowOf(video).getVideoURIString().endsWith("en/help/homework_instructions.mp4"));
        until("the help video's use at the server", () -> {
            synchronized (server.state()) {
                return server.state().events.stream().anyMatch(e -> "HelpUsed".equals(e.path("type").asText())
                        && "homework_video".equals(e.path("subType").asText()));
            }
        });
        tap(R.id.getStartedButton);
    }

    /** A score between the medium and the high band (85%) shows in the medium colour, not in the white of no score. */
    @Test
    public void aScoreOf85PercentShowsInTheMediumColour() {
        synchronized (server.state()) {
            ((ObjectNode) server.state().seed.path("scores").path("201").path("11")).put("accuracyAverage", 0.85);
        }
        openTasksOfAlex();
        until("the score of Adding numbers", () -> accuracyOf("Adding numbers") != null
                && !"--".contentEquals(accuracyOf("Adding numbers").getText()));
        assertEquals(app().getColor(R.color.tasks_percents_medium),
                ((ColorDrawable) accuracyOf("Adding numbers").getBackground()).getColor());
    }

    /** A task's details show the task's picture over its video, in place of the view's own drawing. */
    @Test
    public void taskDetailsShowTheTasksPicture() {
        openTasksOfAlex();
        tapRow("Adding numbers");
        until("the task's picture in its details", () -> {
            ImageView picture = (ImageView) find(R.id.cathyImageView);
            return picture != null && picture.getDrawable() != null
                    && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.cathy_neutral;
        });
    }

    /** The accuracy cell of the library's row for this task, or null while the row isn't shown. */
    private TextView accuracyOf(String task) {
        RecyclerView list = (RecyclerView) find(R.id.tasksRecyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvItem);
            if (name != null && task.contentEquals(name.getText())) return list.getChildAt(i).findViewById(R.id.tvPercent);
        }
        return null;
    }

    /** The screen in front draws a frame, as the display would (a sliding drawer moves on). */
    private void drawFrame() {
        View decor = current.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The walkthrough's dimming overlay: the id-less view laid over the whole screen, on top. */
    private View overlay() {
        ViewGroup decor = (ViewGroup) current.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return decor.getChildCount() > 1 && top.getId() == View.NO_ID ? top : null;
    }
}
