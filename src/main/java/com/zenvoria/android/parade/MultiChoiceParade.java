/*
 * Runs one multiple-choice task screen: load builds the stimulus, question and choice fragments
 * for the task at mTaskIndex, and replace removes and rebuilds them in the same activity for the
 * next task. Each populate and update method reads the shared currentTask, so currentTask must be
 * set before any of them runs. A choice tap (onChoiceSelected) or a skip grades the task, recolors
 * the choices and reports the outcome with a screenshot through responseActor. Both then disable
 * the scratchpad button, show the clickable choice overlay and call onTaskDone. The stimulus and
 * choice fragments are tracked in lists and fields so they can be removed when the next task
 * arrives.
 */
package com.zenvoria.android.parade;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.fragments.AudioFragment;
import com.zenvoria.android.fragments.ChoiceFragment;
import com.zenvoria.android.fragments.NotepadFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.ResizableWebViewFragment;
import com.zenvoria.android.fragments.ScratchpadButtonFragment;
import com.zenvoria.android.fragments.WordFragment;
import com.zenvoria.android.fragments.image.ImageAudioFragment;
import com.zenvoria.android.fragments.image.ImageFragment;
import com.zenvoria.android.fragments.image.MentalRotationImageFragment;
import com.zenvoria.android.fragments.image.RotatableImageFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.media.audio.AudioInstructionType;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.AudioStimulusRepeat;
import com.zenvoria.android.main.features.response.strategies.ChoiceSelect;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.strategies.Skip;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.tasks.plain.PlainTaskChoice;
import com.zenvoria.android.share.tasks.plain.PlainTaskCue;
import com.zenvoria.android.share.tasks.plain.PlainTaskData;
import com.zenvoria.android.share.tasks.plain.PlainTaskStimulus;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.Mappings;
import com.zenvoria.android.util.TextResizer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MultiChoiceParade
        extends Parade<PlainTaskData>
        implements ChoiceFragment.OnChoiceSelectedListener
        , ImageAudioFragment.OnStimulusClickListener
        , QuestionAudioFragment.OnQuestionAudioFrameClickListener
        , AudioFragment.OnAudioFrameClickListener
        , ImageFragment.OnImageClickListener
        , MentalRotationImageFragment.OnRotatableImageClickListener
        , ScratchpadButtonFragment.ScratchpadButtonClickListener
        , NotepadFragment.Listener
        , NotepadFragment.BackButtonListener
        , NotepadFragment.DrawChangeListener {

    protected static final long DO_NOT_SHOW_NEXT_POLITE_WAIT_MS = 600;

    /**
     * Set by load and replace before anything else reads it; the populate, update and click
     * handlers use it without null checks, so a task must already be loaded.
     */
    @Nullable
    PlainTaskData currentTask;
    /**
     * Built once in populateQuestion and then reused across tasks, because updateQuestions changes
     * its text instead of building a new fragment.
     */
    @Nullable
    QuestionAudioFragment questionAudioFrame;
    @Nullable
    private LinearLayout choiceContainer;
    @Nullable
    private LinearLayout scratchpadContainer;
    /**
     * Shown and made clickable when a task ends by answer or skip, and hidden and non-clickable
     * again when the next task is loaded.
     */
    @Nullable
    View choiceOverlay;
    @Nullable
    private ScratchpadButtonFragment scratchpadButtonFragment;
    @Nullable
    private NotepadFragment notepadFragment;
    /**
     * The four lists record the fragments added for the current task so clearStimulus and
     * updateChoices can remove them; each list is emptied after removal so no fragment is removed
     * twice.
     */
    @NonNull
    private final List<ImageFragment> imageFragments = new ArrayList<>();
    @NonNull
    private final List<WordFragment> textFragments = new ArrayList<>();
    @NonNull
    private final List<AudioFragment> audioFragments = new ArrayList<>();
    @NonNull
    private final List<ChoiceFragment> choiceFragments = new ArrayList<>();
    @Nullable
    private TextView tapToSeeBiggerView;
    @Nullable
    private ImageAudioFragment imageAudioFragment;
    /**
     * Set only for html stimuli and reset to null by clearStimulus.
     */
    private ResizableWebViewFragment webViewFragment;

    /**
     * Returns PlainTaskData.class to match the type parameter this class gives Parade.
     */
    @NonNull
    @CallSuper
    @Override
    protected Class<PlainTaskData> getTaskClass() {
        return PlainTaskData.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The lookups below come after super.onCreate so any layout the base sets is in place;
        // views missing from the chosen layout stay null, which is why the zoom hint is
        // null-checked.
        super.onCreate(savedInstanceState);

        choiceOverlay = findViewById(R.id.choice_view);
        choiceContainer = findViewById(R.id.choice_container);
        scratchpadContainer = findViewById(R.id.scratchpad_container);

        tapToSeeBiggerView = findViewById(R.id.tapToSeeBiggerView);
        if (null != tapToSeeBiggerView) {
            // The hint text is fetched by key from PostSignUpDataHolder rather than from string
            // resources.
            String tapImageToZoom = PostSignUpDataHolder.Companion.getString(this, "an_tap_image_to_see_bigger");
            tapToSeeBiggerView.setText(tapImageToZoom);
        }
    }

    @CallSuper
    @Override
    protected void load() {

        // With an empty task list only an error alert is shown and no fragments are built;
        // otherwise the task at mTaskIndex becomes current and response tracking starts before any
        // fragment is created.
        super.load();

        if (mTasks.isEmpty()) {

            showErrorAlert(getString(R.string.no_tasks_from_server));

        } else {

            @NonNull
            final PlainTaskData task = mTasks.get(mTaskIndex);

            currentTask = task;

            responseActor.start(task, this);

            populateStimulus();
            populateQuestion();
            populateChoices();

            // Non-clickable so taps reach the choice cards until the task is answered or skipped.
            choiceOverlay.setClickable(false);

            // Runs the committed fragment adds now, so every fragment is attached before
            // instructions start playing.
            getSupportFragmentManager().executePendingTransactions();

            playInstructionsIfNeeded();

        }
    }

    /**
     * Builds nothing when the layout has no image_container; a content type not listed in the
     * switch also adds no stimulus.
     */
    private void populateStimulus() {
        if (findViewById(R.id.image_container) != null) {
            @NonNull
            final PlainTaskData currentTask = this.currentTask;
            switch (currentTask.contentType) {
                case text:
                    populateTextStimulus();
                    break;
                case audio:
                    populateAudioFrags();
                    break;
                case image:
                    populateImagesStimulus();
                    break;
                case image_with_audio:
                    populateImageWithAudioStimulus();
                    break;
                case html:
                    populateHtmlStimulus();
                    break;
            }
        }
    }

    private void populateHtmlStimulus() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Falls back to an empty string when the instruction or its text is null.
        String content = currentTask.instruction != null && currentTask.instruction.getText() != null ?
                currentTask.instruction.getText() : "";
        // Uses only the first stimulus, so the task needs at least one; the page address is
        // resourceUrl followed by that stimulus's html path, and resourceUrl is also passed on its
        // own.
        webViewFragment = ResizableWebViewFragment.Companion.getInstance(currentTask.resourceUrl,
                currentTask.resourceUrl + currentTask.stimulus.get(0).getHtmlPath(), content);
        transaction.add(R.id.image_container, webViewFragment);
        transaction.commit();
    }

    protected void populateImageWithAudioStimulus() {

        // This instance is overwritten by one of the newInstance calls below, so only the
        // newInstance result is added to the container.
        imageAudioFragment = new ImageAudioFragment();
        @NonNull
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        @NonNull
        final String imageUrl = currentTask.resourceUrl + Helper.encodeForUrl(currentTask.stimulus.get(0).getImagePath());

        // these task types also need the task type and handedness
        if (mTaskTypeId == 251
                || mTaskTypeId == 239
                || mTaskTypeId == 240
                || mTaskTypeId == 249
                || mTaskTypeId == 241

                || mTaskTypeId == 100251
                || mTaskTypeId == 100239
                || mTaskTypeId == 100240
                || mTaskTypeId == 100249
                || mTaskTypeId == 100241
        ) {
            // Also passes the task type id and the user's right-hand preference; for example
            // 100239 takes this branch just as 239 does.
            imageAudioFragment = ImageAudioFragment.newInstance(imageUrl, mTaskTypeId
                    , Helper.userHasRightHandedPreference(this));
        } else {
            imageAudioFragment = ImageAudioFragment.newInstance(imageUrl);
        }

        transaction.add(R.id.image_container, imageAudioFragment);
        transaction.commit();
    }

    protected void populateImagesStimulus() {

        boolean shouldDrawBackground;

        // Computed once over all stimuli and handed to every rotation-aware fragment, so each one
        // receives the same value.
        final int maxRotation = RotatableImageFragment.getWorstRotationNew(currentTask.stimulus);
        final boolean alwaysDrawBackground;

        // For mental rotation tasks the zoom hint and overlay are shown; tapToSeeBiggerView is
        // used without a null check here, so those layouts must contain it.
        alwaysDrawBackground = Helper.isMentalRotation(mTaskTypeId);

        if (alwaysDrawBackground) {

            tapToSeeBiggerView.setVisibility(View.VISIBLE);

            findViewById(R.id.overlay_image_container).setVisibility(View.VISIBLE);

            // The snapshot of the whole image container is taken at tap time, so it reflects the
            // images as currently drawn.
            findViewById(R.id.overlay_image_container).setOnClickListener(
                    view -> showZoomImage(getBitmapFromView(findViewById(R.id.image_container)), "", 0, true));

        }

        for (PlainTaskStimulus enStimuli : currentTask.stimulus) {

            @NonNull
            final String url;
            @NonNull
            final FragmentTransaction transaction;

            url = currentTask.resourceUrl + Helper.encodeForUrl(enStimuli.getImagePath());

            transaction = getSupportFragmentManager().beginTransaction();

            @NonNull final ImageFragment imageFragment;
            // Rotation 0 on a non-mental-rotation task gives a plain ImageFragment with a
            // background unless the task type opts out; mental rotation tasks always get
            // MentalRotationImageFragment, whatever the rotation; any other rotation, such as 90,
            // gives RotatableImageFragment.
            if (enStimuli.getImageRotation() == 0 && !alwaysDrawBackground) {
                shouldDrawBackground = !Helper.shouldNotDrawImageBackground(currentTask.taskType);
                imageFragment = ImageFragment.newInstance(url, shouldDrawBackground);
            } else if (alwaysDrawBackground) {
                imageFragment = MentalRotationImageFragment.newInstance(enStimuli.getImageRotation(), url, maxRotation);
            } else {
                imageFragment = RotatableImageFragment.newInstance(enStimuli.getImageRotation(), url, maxRotation);
            }

            // Each stimulus gets its own transaction, so fragments are added to image_container in
            // stimulus order.
            transaction.add(R.id.image_container, imageFragment)
                    .commit();

            imageFragments.add(imageFragment);
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; Bitmap.createBitmap rejects
     * a zero width or height, so this needs a view that has already been laid out.
     */
    public Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    @CallSuper
    protected void populateQuestion() {

        logger().v("populateQuestion");

        // Only layouts with a question_container get the question fragment; the instruction must
        // be non-null here.
        if (findViewById(R.id.question_container) != null) {

            questionAudioFrame = QuestionAudioFragment.newInstance(
                    currentTask.instruction.getText());

            @NonNull
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(R.id.question_container, questionAudioFrame);

            transaction.commit();
        }
    }

    @CallSuper
    protected void populateChoices() {

        logger().v("populateChoices");
        // Reset once per choice set, before any choice fragment is created.
        TextResizer.reset();

        if (findViewById(R.id.choice_container) != null) {

            @NonNull final List<PlainTaskChoice> choiceList = currentTask.choices;

            // Each card is flagged correct when answers contains its id, so more than one card can
            // carry the flag; exactly two choices use the two-item card height, and any other
            // count, such as 4, uses the three-item height.
            for (int i = 0; i < choiceList.size(); i++) {

                @NonNull
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                @NonNull
                ChoiceFragment choiceFragment = ChoiceFragment.newInstance(
                        currentTask.answers.contains(choiceList.get(i).getId()),
                        choiceList.get(i).getText(),
                        i,
                        (choiceList.size() == 2) ? R.dimen.choice_card_height_2items :
                                R.dimen.choice_card_height_3items
                );

                transaction.add(R.id.choice_container, choiceFragment)
                        .commit();

                // Position i in choiceFragments matches position i in currentTask.choices, and
                // onChoiceSelected relies on this to map a tapped index back to its choice.
                choiceFragments.add(choiceFragment);
            }

            // Only task types 133 and 100133 get a notepad; replace swaps out whatever was already
            // in scratchpad_container, and enableScratchpadButton(true) wires the button that
            // opens it.
            if (shouldShowScratchpadButton()) {
                notepadFragment = NotepadFragment.newInstanceWithBackButton();
                enableScratchpadButton(true);
                @NonNull
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.scratchpad_container, notepadFragment, getString(R.string.scratchpad_fragment));
                transaction.commit();
            }
        }
    }

    private boolean shouldShowScratchpadButton() {
        return mTaskTypeId == 133 || mTaskTypeId == 100133;
    }

    protected void populateTextStimulus() {

        for (PlainTaskStimulus enStimuli : currentTask.stimulus) {

            @NonNull
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // A single stimulus uses the single-item top margin; two or more stimuli all use the
            // more-items margin.
            final int topMargin = 1 == currentTask.stimulus.size() ?
                    getResources().getDimensionPixelSize(R.dimen.text_stimulus_top_margin) :
                    getResources().getDimensionPixelSize(R.dimen.text_stimulus_top_margin_more_items);

            @NonNull final WordFragment wordFragment = WordFragment.newInstance(enStimuli.getName(), topMargin);
            transaction.add(R.id.image_container, wordFragment)
                    .commit();

            textFragments.add(wordFragment);
        }
    }

    protected void populateAudioFrags() {

        for (PlainTaskStimulus enStimuli : currentTask.stimulus) {

            // Stimuli with no audio paths get no fragment, so audioFragments can hold fewer
            // entries than there are stimuli.
            if (!enStimuli.getAudioPaths().isEmpty()) {
                @NonNull
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                @NonNull final AudioFragment audioFragment = AudioFragment.newInstance(enStimuli.getAudioPaths());

                transaction.add(R.id.image_container, audioFragment)
                        .commit();

                audioFragments.add(audioFragment);
            }
        }
    }

    @CallSuper
    @Override
    protected void replace() {
        // Runs the base load step and then reuses this activity's views for the next task: the
        // scratchpad is hidden and cleared, and the overlay is hidden and made non-clickable so
        // the new choices take taps.
        super.load();
        hideScratchpad();
        if (notepadFragment != null) notepadFragment.clearNotepad();
        choiceOverlay.setVisibility(View.GONE);
        choiceOverlay.setClickable(false);
        // Unlike load, an empty task list here shows no error and leaves the screen as it is.
        if (!mTasks.isEmpty()) {
            final PlainTaskData task = mTasks.get(mTaskIndex);
            currentTask = task;
            responseActor.start(task, this);
            // Question and choices are updated before the old stimulus is removed and the new one
            // added; executePendingTransactions then runs all of these removals and adds before
            // instructions play.
            updateQuestions();
            updateChoices();
            clearStimulus();
            populateStimulus();
            getSupportFragmentManager().executePendingTransactions();
            playInstructionsIfNeeded();
        }
    }

    private void clearStimulus() {
        List<Fragment> fragmentsToRemove = new ArrayList<>();
        fragmentsToRemove.addAll(audioFragments);
        fragmentsToRemove.addAll(imageFragments);
        fragmentsToRemove.addAll(textFragments);
        // imageAudioFragment and webViewFragment are null unless their content type was used,
        // which is why the loop below skips nulls.
        fragmentsToRemove.add(imageAudioFragment);
        fragmentsToRemove.add(webViewFragment);
        for (Fragment f : fragmentsToRemove) {
            if (f != null)
                getSupportFragmentManager().beginTransaction().remove(f).commit();
        }
        // References are dropped after removal so the next populate call starts with empty lists.
        audioFragments.clear();
        imageFragments.clear();
        textFragments.clear();
        imageAudioFragment = null;
        webViewFragment = null;
    }

    @CallSuper
    protected void updateQuestions() {

        // Nothing is updated when the layout had no question_container, because the fragment was
        // never created.
        if (null != questionAudioFrame) {
            questionAudioFrame.updateArticleView(currentTask.instruction.getText());
        }
    }

    @CallSuper
    protected void updateChoices() {

        logger().v("updateChoices");

        // Choice cards, notepad and scratchpad button are all removed, each in its own
        // transaction.
        List<Fragment> fragmentsToRemove = new ArrayList<>(choiceFragments);
        if (notepadFragment != null) fragmentsToRemove.add(notepadFragment);
        if (scratchpadButtonFragment != null) fragmentsToRemove.add(scratchpadButtonFragment);

        for (Fragment fragment : fragmentsToRemove) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment).commit();
        }
        // The list and fields are reset before populateChoices, so new cards are appended to an
        // empty list and their indexes start again at 0.
        choiceFragments.clear();
        notepadFragment = null;
        scratchpadButtonFragment = null;

        populateChoices();
    }


    @CallSuper
    protected void playInstructionsIfNeeded() {

        final boolean autoplayInstructions = currentTask.instruction.getAutoplayInstructions();
        final boolean isAdvanced =
                AudioInstructionType.SIMPLE != Helper.getAudioInstructionType(currentTask.taskType);

        // Audio instructions play when the task asks for autoplay or its audio instruction type is
        // anything other than SIMPLE; the progress HUD is dismissed before playback.
        if (autoplayInstructions || isAdvanced) {
            mDialogManager.dismissProgressHUD();
            playAudioInstruction(false);
        }
    }

    @Override
    public void skip(SkipReason reason) {

        // Feedback sound and toast come first; correct answers are revealed only once choice cards
        // exist.
        playAudio(R.raw.wrong_answer);
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this);
        if (isUiInitialized()) {
            // Every card first gets the distractor background, and the correct ones are then
            // recolored.
            for (ChoiceFragment choiceFrag : choiceFragments) {
                choiceFrag.setDistractorBackground();
                choiceFrag.setCorrectBackgroundIfCorrectAnswer();
            }
        }
        // The skip is recorded with a screenshot of the revealed answers.
        responseActor
                .skip(reason)
                .addScreenshot(createScreenshot())
                .done();

        final int total = mTasks.size();

        // Counters are updated only while mTaskIndex is below the task count.
        if (mTaskIndex < total) {
            updateTaskCompletedCounters();
        }
        enableScratchpadButton(false);
        choiceOverlay.setVisibility(View.VISIBLE);
        choiceOverlay.setClickable(true);
        onTaskDone();
    }

    /**
     * Does nothing for task types without a scratchpad; when it acts, the button is always made
     * visible, and disabling leaves it visible but unclickable. The lookup result is used without
     * a null check, so those layouts must include scratchpad_button.
     */
    private void enableScratchpadButton(boolean enable) {
        if (shouldShowScratchpadButton()) {
            @Nullable
            ImageView scratchpadButton = findViewById(R.id.scratchpad_button);
            scratchpadButton.setVisibility(View.VISIBLE);
            if (enable) {
                scratchpadButton.setClickable(true);
                scratchpadButton.setEnabled(true);
                scratchpadButton.setOnClickListener(v -> onScratchpadButtonClick());
            } else {
                scratchpadButton.setEnabled(false);
                scratchpadButton.setClickable(false);
            }
        }
    }

    @CallSuper
    @Override
    protected boolean isUiInitialized() {

        // Counts as initialized once at least one choice card exists.
        return !(choiceFragments.isEmpty());
    }

    @CallSuper
    @Override
    public void onChoiceSelected(@NonNull View view, @NonNull String tag, int index) {

        // a choice only counts while the next button is hidden
        if (buttonNext.getVisibility() != View.GONE) {
            return;
        }
        @NonNull final List<PlainTaskChoice> choiceList = currentTask.choices;

        // Only the first entry of answers decides isCorrect here, so answers must hold at least
        // one id; the highlighting below uses each card's own flag instead.
        final int correctAnswer = currentTask.answers.get(0).intValue();

        final boolean isCorrect = choiceList.get(index).getId() == correctAnswer;

        PlainTaskChoice correctChoice = null;

        // correctChoice stays null when no choice carries the answer id, which the subclass hooks
        // accept.
        for (PlainTaskChoice enChoice : choiceList) {

            if (correctAnswer == enChoice.getId()) {

                correctChoice = enChoice;
                break;
            }
        }

        // For example, with three cards where index 2 is correct and index 0 is tapped, card 0
        // turns incorrect, card 2 turns correct and card 1 keeps the distractor background.
        for (int i = 0; i < choiceFragments.size(); i++) {
            ChoiceFragment choiceFrag = choiceFragments.get(i);
            choiceFrag.setDistractorBackground();
            if (choiceFrag.isCorrect()) {
                choiceFrag.setCorrectBackgroundIfCorrectAnswer();
            }
            if (!isCorrect && index == i) {
                choiceFrag.setIncorrectBackground();
            }
        }
        // The selection event is recorded before the correct or wrong outcome.
        ChoiceSelect choiceSelect = new ChoiceSelect(index, choiceList.get(index).getText());
        responseActor.event(choiceSelect);
        if (isCorrect) {
            responseActor
                    .correct()
                    .addScreenshot(createScreenshot())
                    .done();
            playAudio(R.raw.correct_answer);
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, isHelpCueUsed());
            onCorrectAnswer(correctChoice);
        } else {
            responseActor
                    .wrong()
                    .addScreenshot(createScreenshot())
                    .done();
            playAudio(R.raw.wrong_answer);
            mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);
            onIncorrectAnswer(correctChoice, choiceList.get(index));
            choiceFragments.get(index).setIncorrectBackground();
            // play the audio of the correct choice instead
            for (int i = 0; i < choiceFragments.size(); i++) {
                // index ends as the last card flagged correct; if no card is flagged, it stays the
                // tapped index.
                if (choiceFragments.get(i).isCorrect()) index = i;
            }
        }
        // The queued audio is the tapped choice's when correct and the correct choice's when
        // wrong; each path is prefixed with resourceUrl.
        List<String> clipList = currentTask.choices.get(index).getAudioPaths();
        if (clipList != null && !clipList.isEmpty()) {
            enqueue(addUrlPrefix(currentTask.resourceUrl, clipList));
        }

        final int total = mTasks.size();

        if (mTaskIndex < total) {

            updateTaskCompletedCounters();
        }

        // Same closing steps as skip: scratchpad disabled, overlay shown and clickable, then
        // onTaskDone.
        enableScratchpadButton(false);

        choiceOverlay.setVisibility(View.VISIBLE);
        choiceOverlay.setClickable(true);
        onTaskDone();
    }

    /**
     * Joins the prefix to each suffix as is, with no encoding, keeping the order; an empty list
     * gives an empty list.
     */
    private List<String> addUrlPrefix(String prefix, List<String> suffixes) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < suffixes.size(); i++) {
            urls.add(prefix + suffixes.get(i));
        }
        return urls;
    }

    /**
     * Empty hook for subclasses, called after a correct answer is recorded; correctChoice may be
     * null.
     */
    protected void onCorrectAnswer(@Nullable PlainTaskChoice correctChoice) {
    }

    /**
     * Empty hook for subclasses, called after a wrong answer is recorded and before the correct
     * choice's audio is queued.
     */
    protected void onIncorrectAnswer(@Nullable PlainTaskChoice correctChoice, @NonNull PlainTaskChoice wrongChoice) {
    }

    @Override
    public void onTouchDown() {
        // While a touch is down, every choice card is told to consume touch downs; onTouchUp
        // releases them.
        for (ChoiceFragment fragment : choiceFragments) {
            fragment.consumeTouchDowns();
        }
    }

    @Override
    public void onTouchUp() {
        for (ChoiceFragment fragment : choiceFragments) {
            fragment.stopConsumingTouchDowns();
        }
    }

    @Override
    public void onScratchpadButtonClick() {
        // Swaps the choices for the scratchpad and records the toggle event.
        choiceContainer.setVisibility(View.GONE);
        scratchpadContainer.setVisibility(View.VISIBLE);
        responseActor.event(new Simple(Event.Type.toggleWritingPad));
    }

    @Override
    public void onClearNotepad() {
        responseActor.event(new Simple(Event.Type.scratchpadCleared));
    }

    @Override
    public void startedDrawing() {
        responseActor.event(new Simple(Event.Type.scratchpadMarked));
    }

    @Override
    public void onNotepadBackPressed() {
        hideScratchpad();
    }

    private void hideScratchpad() {
        // scratchpadContainer is null-checked but choiceContainer is not, so layouts reaching here
        // must include choice_container.
        choiceContainer.setVisibility(View.VISIBLE);
        if (scratchpadContainer != null)
            scratchpadContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStimulusAudioClick(View view) {

        final String STIMULUS_AUDIO_TAG = "audio";
        // Cues come from the first stimulus only.
        PlainTaskCue cues = currentTask.stimulus.get(0).getCues();

        // Audio plays only for a view tagged "audio" whose cues have audio paths; current audio is
        // stopped first and each path is prefixed with resourceUrl.
        if (view.getTag().equals(STIMULUS_AUDIO_TAG) && cues != null && cues.getAudioPaths() != null) {//plays the words audio
            responseActor.event(new AudioStimulusRepeat(0));
            stopAudio();
            List<String> urls = new ArrayList<>();
            for (String url : cues.getAudioPaths()) {

                urls.add(currentTask.resourceUrl + url);
            }

            playAudio(urls);
        }

        // Counted as help-cue use on every click, whether or not audio played.
        onHelpCueUsed();
    }

    @Override
    public void onAudioFragmentClick(View view, List<String> urls) {
        // For 139 and 100139 the view tag must be an Integer, which is recorded as the repeated
        // audio's number; other types record a generic repeat event.
        if (mTaskTypeId == 139 || mTaskTypeId == 100139) {
            int audioNum = (Integer) view.getTag();
            responseActor.event(new AudioStimulusRepeat(audioNum));
        } else {
            responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));
        }
        addUrlPrefixAndPlayAudio(urls);
    }

    @Override
    public void onStimulusImageZoom(View view) {
        // Views tagged "audio" are not zoomed; for others the tag string names the image, and the
        // rotation is truncated to an int, so 45.7 becomes 45.
        if (view.getTag().equals("audio")) return;

        int rotation = (int) view.getRotation();

        showZoomImage(view.getTag().toString(), rotation);
    }

    @Override
    public void onImageZoom(View view) {
        showZoomImage(view.getTag().toString(), (int) view.getRotation());
    }

    @Override
    public void onRotatableImageZoom(View view) {
        final int rotation = (int) view.getRotation();
        // Same as onImageZoom but passes true as the third argument.
        showZoomImage(view.getTag().toString(), rotation, true);
    }

    @Override
    protected int getContainer(final int taskTypeId) {
        // The listed ids and category checks get the innercontainer4 layouts and every other id
        // gets the innercontainer2 layouts; for example 18 gives multiple_type_innercontainer4 for
        // a right-hand preference and multiple_type_innercontainer4_left otherwise.
        boolean isRightHanded = Helper.userHasRightHandedPreference(this);

        if (18 == taskTypeId ||
                36 == taskTypeId ||
                135 == taskTypeId ||
                216 == taskTypeId ||
                21 == taskTypeId ||
                68 == taskTypeId ||
                132 == taskTypeId ||
                23 == taskTypeId ||
                130 == taskTypeId ||
                133 == taskTypeId ||
                Mappings.ByTaskTypeId.isSyllable(taskTypeId) ||
                Mappings.ByTaskTypeId.isRhyming(taskTypeId) ||
                Mappings.ByTaskTypeId.isSorting(taskTypeId) ||
                Mappings.ByTaskTypeId.isFeature(taskTypeId) ||
                Mappings.ByTaskTypeId.isPhoneme(taskTypeId) ||
                32 == taskTypeId ||
                134 == taskTypeId ||
                Helper.isMentalRotation(taskTypeId) ||
                131 == taskTypeId ||
                100130 == taskTypeId ||
                100131 == taskTypeId ||
                100132 == taskTypeId ||
                100133 == taskTypeId ||
                100134 == taskTypeId ||
                100216 == taskTypeId

        ) {
            return isRightHanded ?
                    R.layout.multiple_type_innercontainer4
                    :
                    R.layout.multiple_type_innercontainer4_left;
        }
        return isRightHanded ?
                R.layout.multiple_type_innercontainer2
                :
                R.layout.multiple_type_innercontainer_left2;
    }

    /* ********************************************************************************************
     * Inner Class
     * ********************************************************************************************/

    private static class DoNextDelayRunnable
            implements Runnable {

        /**
         * Weak so a pending run does not hold the activity strongly.
         */
        @NonNull
        private final WeakReference<MultiChoiceParade> mActivity;

        private DoNextDelayRunnable(@NonNull MultiChoiceParade act) {

            mActivity = new WeakReference<>(act);
        }

        @NonNull
        public static Runnable newInstance(@NonNull MultiChoiceParade act) {

            return new DoNextDelayRunnable(act);
        }

        @Override
        public void run() {

            // Does nothing when the activity has been collected or its task list is null;
            // otherwise clicks are re-enabled before doNext runs.
            if (mActivity.get() != null && mActivity.get().mTasks != null) {

                mActivity.get().enableClick();

                mActivity.get().doNext();
            }
        }
    }
}
