/*
 * Runs one functional math task screen: an instruction with audio, an optional SVG image shown in
 * a web view, and two alternative answer inputs, a calculator and a scratchpad with a numeric
 * answer field. load builds every fragment in one transaction for the first task, and replace
 * reuses those same fragments for later tasks after resetFragments clears the previous answer. A
 * check click reads either the calculator display or the notepad answer field, depending on which
 * panel is visible, and passes it to validate. validate tests the value against the task's
 * accepted ranges, records the outcome through responseActor and shows correct or wrong feedback.
 * skip reveals the answer in the same way, and calculator and scratchpad events are forwarded to
 * responseActor as they happen.
 */
package com.zenvoria.android.parade;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvoria.android.calculator.CalculatorFragment;
import com.zenvoria.android.fragments.NotepadFragment;
import com.zenvoria.android.fragments.NumericKeypadDialogFragment;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.fragments.image.FunctionalMathData;
import com.zenvoria.android.fragments.image.FunctionalMathWebViewFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.CalculatorButtonPressed;
import com.zenvoria.android.main.features.response.strategies.CheckAnswer;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.strategies.ToggleScratchpad;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.popup.AlertPopup;
import com.zenvoria.android.share.taskdata.cognitive.FunctionalMathTaskData;
import com.zenvoria.android.util.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionalMathParade extends Parade<FunctionalMathTaskData> implements QuestionAudioFragment.OnQuestionAudioFrameClickListener,
		View.OnClickListener, NotepadFragment.Listener, CalculatorFragment.CalculatorButtonPressedListener,
		NotepadFragment.BackButtonListener, NotepadFragment.DrawChangeListener, FunctionalMathWebViewFragment.ImageClick {

	/**
	 * Tag used both to add the calculator fragment and to look it up again; isUiInitialized
	 * depends on finding it under this tag.
	 */
	private static final String CALC_FRAG_TAG = "calc_frag_tag";
	private ConstraintLayout layoutAnswerInput;
	private FrameLayout frameCalculator;
	
	private ImageView imageStatus;
	private TextView wrongAnswerText;
	private TextView textAnswer1;
	private FrameLayout frameInputParent;
	private FrameLayout frameNotepad;
	Button mCheckAnswerButton = null;
	ImageView mSwitchButton = null;

	@Override
	protected Class<FunctionalMathTaskData> getTaskClass() {
		return FunctionalMathTaskData.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This button only opens the notepad (onClick maps it to showNotepad); the way back to the
		// calculator is the notepad's own back button, handled by onNotepadBackPressed.
		mSwitchButton = findViewById(R.id.button_toggle_calculator_scratchpad);
		mSwitchButton.setOnClickListener(this);

		mCheckAnswerButton = findViewById(R.id.button_check_answer);
		layoutAnswerInput = findViewById(R.id.inputControls);
		frameCalculator = findViewById(R.id.frame_calculator);
		frameNotepad = findViewById(R.id.frame_notepad);
		frameInputParent = findViewById(R.id.frame_input_parent);
		wrongAnswerText = findViewById(R.id.wrong_answer_text);
		imageStatus = findViewById(R.id.imgWrong);

		TextView tvCaptionZoom = findViewById(R.id.tap_image_to_see_bigger);
		// Captions are fetched by key from PostSignUpDataHolder rather than from Android string
		// resources.
		String imageZoomCaption = PostSignUpDataHolder.Companion.getString(this, "an_tap_image_to_see_bigger");
		tvCaptionZoom.setText(imageZoomCaption);


		String RIGHT_ANSWER_CAPTION = PostSignUpDataHolder.Companion.getString(this, "answer");
		textAnswer1 = findViewById(R.id.answer1);
		textAnswer1.setHint(RIGHT_ANSWER_CAPTION);
		// Tapping the answer field opens a numeric keypad, but only while the next button is
		// hidden.
		NotepadAnswerClickListener notepadAnswerClickListener = new NotepadAnswerClickListener();
		textAnswer1.setOnClickListener(notepadAnswerClickListener);

		String OK =  PostSignUpDataHolder.Companion.getString(this, "done");

		mCheckAnswerButton.setText(OK);
		mCheckAnswerButton.setOnClickListener(this);

		tvTaskTitle = findViewById(R.id.toolbarTitleText);
	}



	@Override
	protected int getContainer(int taskTypeId) {
		// Right-handed users get functional_math; everyone else gets the left-handed layout.
		if (Helper.userHasRightHandedPreference(this))
			return R.layout.functional_math;
		return R.layout.functional_math_left;
	}

	@Override
	protected void load(){

		super.load();

		// With no tasks, an error is shown and no fragment is created, so getCalculatorFragment
		// later returns null and isUiInitialized reports false.
		if(mTasks.isEmpty()){
			showErrorAlert(getString(R.string.error_loading_tasks));
			return;
		}

		FunctionalMathTaskData task = mTasks.get(mTaskIndex);

		// The response is started before any fragment is built, so fragment callbacks fired during
		// setup already have a task to attach events to.
		responseActor.start(task, this);
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		// The question audio fragment is added only if the chosen layout has a container for it.
		if (findViewById(R.id.question_container) != null) {
			QuestionAudioFragment audioFrame = QuestionAudioFragment.newInstance(task.instruction.getText());

			transaction.replace(R.id.question_container, audioFrame, "questionAudio");
		}

		CalculatorFragment calculatorFragment = new CalculatorFragment();
		// replace rather than add, so running load again swaps the fragments instead of stacking
		// duplicates under the same tags.
		transaction.replace(R.id.frame_calculator, calculatorFragment, CALC_FRAG_TAG);

		NotepadFragment notepadFragment=   NotepadFragment.newInstanceWithBackButton();

		transaction.replace(
				R.id.frame_notepad,
				notepadFragment,
				getString(R.string.scratchpad_fragment));


		if(findViewById(R.id.image_container) != null) {

			String svgPath = task.resourceUrl;
			String questionTemplatePath = task.imageMap.svgTemplatePath;
			HashMap<String, String> questionReplacementTokens = task.imageMap.questionReplacementTokens;
			HashMap<String, String> answerReplacementTokens = task.imageMap.answerReplacementTokens;

			// The image fragment is added only when all four image fields are present.
			if (svgPath != null && questionTemplatePath != null && questionReplacementTokens != null && answerReplacementTokens != null) {


				Fragment fragment = FunctionalMathWebViewFragment.Companion.newInstance(getFunctionalMathData(task));

				transaction.replace(R.id.image_container, fragment, "FunctionalMathWebViewFragment");
			}
		}

		transaction.commit();

		// Committing alone is asynchronous; executing pending transactions here makes the
		// fragments findable by tag at once, which playAudioInstruction and every later
		// getCalculatorFragment call depend on.
		manager.executePendingTransactions();

		playAudioInstruction(false);

		
	}

	/**
	 * Flattens the two token maps into parallel key and value lists, filled in the same loop so
	 * index i of a key list matches index i of its value list. For example, question tokens {a=3,
	 * b=5} become keys [a, b] and values [3, 5], in the map's iteration order. The image map and
	 * both token maps must be non-null; load and replace check this before calling.
	 */
	private FunctionalMathData getFunctionalMathData(FunctionalMathTaskData task) {
		String svgPath = task.resourceUrl;
		String questionTemplatePath = task.imageMap.svgTemplatePath;
		HashMap<String, String> questionReplacementTokens = task.imageMap.questionReplacementTokens;
		HashMap<String, String> answerReplacementTokens = task.imageMap.answerReplacementTokens;

		List<String> questionMapKeys = new ArrayList<>();
		List<String> questionMapValues = new ArrayList<>();
		List<String> answerMapKeys = new ArrayList<>();
		List<String> answerMapValues = new ArrayList<>();

		for (Map.Entry<String,String> entry : questionReplacementTokens.entrySet()){
			questionMapKeys.add(entry.getKey());
			questionMapValues.add(entry.getValue());
		}

		for (Map.Entry<String,String> entry : answerReplacementTokens.entrySet()){
			answerMapKeys.add(entry.getKey());
			answerMapValues.add(entry.getValue());
		}

		return new FunctionalMathData(questionTemplatePath, svgPath, questionMapKeys, questionMapValues, answerMapKeys, answerMapValues);
	}

	/**
	 * Returns the calculator, scratchpad and answer feedback views to their unanswered state; it
	 * assumes the calculator fragment is attached.
	 */
	private void resetFragments() {

		CalculatorFragment calculator = getCalculatorFragment();
		calculator.reset();

		Fragment scratchpadFragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.scratchpad_fragment));
		if (scratchpadFragment != null) {
			((NotepadFragment)scratchpadFragment).clearNotepad();
			((NotepadFragment)scratchpadFragment).setEnabled(true);
		}

		mCheckAnswerButton.setVisibility(View.VISIBLE);
		wrongAnswerText.setVisibility(View.GONE);
		imageStatus.setVisibility(View.GONE);
		mCheckAnswerButton.setEnabled(true);
		mSwitchButton.setEnabled(true);
		textAnswer1.setText("");
		imageStatus.setVisibility(View.GONE);
		imageStatus.setImageDrawable(null);
		// Undoes the bg_calc_correct or bg_calc_wrong background set by the notepad feedback
		// methods.
		Drawable textAnswerBackground = ContextCompat.getDrawable(this, R.drawable.bg_calc_normal);
		textAnswer1.setBackground(textAnswerBackground);
	}

	/**
	 * Loads the next task into the fragments that already exist. It runs the base class's load
	 * step, not this class's load, so no fragment is rebuilt; the views are reset and refilled in
	 * place.
	 */
	@Override
	protected void replace(){

		super.load();

		resetFragments();

		FunctionalMathTaskData task = mTasks.get(mTaskIndex);

		responseActor.start(task, this);

		QuestionAudioFragment audioFrame = (QuestionAudioFragment)getSupportFragmentManager().findFragmentByTag("questionAudio");
		// The question text is updated inside the existing audio fragment.
		if (audioFrame != null)
			audioFrame.updateArticleView(task.instruction.getText());

		String svgPath = task.resourceUrl;
		String questionTemplatePath = task.imageMap.svgTemplatePath;
		HashMap<String, String> questionReplacementTokens = task.imageMap.questionReplacementTokens;
		HashMap<String, String> answerReplacementTokens = task.imageMap.answerReplacementTokens;

		FunctionalMathWebViewFragment imageFrame = (FunctionalMathWebViewFragment) getSupportFragmentManager().findFragmentByTag("FunctionalMathWebViewFragment");
		// Uses the same four-field condition as load before repainting the image.
		if (imageFrame != null && svgPath != null && questionTemplatePath != null && questionReplacementTokens != null && answerReplacementTokens != null)
			imageFrame.paintQuestion(getFunctionalMathData(task));

		
		playAudioInstruction(false);

		// Re-enables the calculator input that validate or skip disabled, and switches back to the
		// calculator panel.
		getCalculatorFragment().setInputEnabled(true);
		showCalculator();
	}

	@Override
	public void skip(SkipReason skipReason) {

		if(isUiInitialized()){

			FunctionalMathWebViewFragment imageFrame = (FunctionalMathWebViewFragment) getSupportFragmentManager().findFragmentByTag("FunctionalMathWebViewFragment");
			if (imageFrame != null)
				imageFrame.paintAnswer(getFunctionalMathData(mTasks.get(mTaskIndex)));
			 
			
			if(isNotepadShown()) {
				showNotepadCorrectedAnswer(mTasks.get(mTaskIndex).answer);
			}
			
			onTaskDone();
			
			mRightOrWrongGraphicToast=AlertPopup.showSkippedToast(this);

			playAudio(R.raw.wrong_answer);

			CalculatorFragment calculatorFragment = getCalculatorFragment();
			calculatorFragment.beUnhappy(mTasks.get(mTaskIndex).answer);
			calculatorFragment.setInputEnabled(false);
		}

		mSwitchButton.setEnabled(false);

		// A failed CheckAnswer with an empty answer is logged first, so the event stream for a
		// skip matches the one for a wrong check.
		responseActor.event(new CheckAnswer(false, ""));
		responseActor.skip(skipReason).addScreenshot(createScreenshot()).done();

		// Counters are updated only while the index is still inside the task list.
		if(mTaskIndex < mTasks.size()){
			updateTaskCompletedCounters();
		}
	}

	
	@Override
	protected boolean isUiInitialized() {
		// The UI counts as ready once the calculator fragment is attached, which happens only
		// after load has found tasks.
		return getCalculatorFragment()!=null;
	}

	private CalculatorFragment getCalculatorFragment() {
		return  (CalculatorFragment) getSupportFragmentManager().findFragmentByTag(CALC_FRAG_TAG);
	}

	@Override
	protected void loadNextItemInSession(){
		CalculatorFragment calc = getCalculatorFragment();
		// The calculator is null when load stopped on an empty task list; otherwise its face is
		// reset before the base class moves on.
		if(calc!=null){
			calc.beNormal();
		} 

		super.loadNextItemInSession();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.button_check_answer) {
			handleCheckAnswerClick();
		} else if (id == R.id.button_toggle_calculator_scratchpad) {
			showNotepad();
		}
	}

	/**
	 * Checks are ignored while the next button is visible. Otherwise the visible panel decides the
	 * source: the notepad answer field or the calculator display.
	 */
	protected void handleCheckAnswerClick(){
		if(buttonNext.getVisibility()==View.GONE){
			if(isNotepadShown()){
				validateNotepadInput();
			}
			else{
				validateCalculatorInput();
			}
		}
	}
	
	private void validateNotepadInput() {
		// An empty answer field only raises an alert; nothing is recorded.
		if(!TextUtils.isEmpty(textAnswer1.getText().toString())) {
			validate(getNotepadGivenAnswer());

		} else {
			String PLEASE_ENTER_A_RESPONSE_FIRST = PostSignUpDataHolder.Companion.getString(this, "please_enter_a_response_first");
			mDialogManager.showAlert(PLEASE_ENTER_A_RESPONSE_FIRST);
		}
	}

	private void validateCalculatorInput(){
		CalculatorFragment calc = getCalculatorFragment();
		String currStr=calc.getCurrentlyDisplayedValueString();
		if(!currStr.isEmpty()){
			// Calculator input is locked before validating so the shown value cannot change during
			// feedback; replace unlocks it.
			calc.setInputEnabled(false);
			validate(currStr);
		}
		else{
			String PLEASE_ENTER_A_RESPONSE_FIRST = PostSignUpDataHolder.Companion.getString(this, "please_enter_a_response_first");
			mDialogManager.showAlert(PLEASE_ENTER_A_RESPONSE_FIRST);
		}
	}

	private void showCalculator(){


		frameCalculator.setVisibility( View.VISIBLE);
		frameNotepad.setVisibility( View.GONE);
		mSwitchButton.setVisibility(View.VISIBLE);
		layoutAnswerInput.setVisibility( View.GONE);
	}

	private void showNotepad(){
		frameNotepad.setVisibility( View.VISIBLE);
		frameCalculator.setVisibility( View.GONE);
		// Opening the notepad logs a ToggleScratchpad event; going back through showCalculator
		// logs nothing.
		frameInputParent.setBackgroundColor(Color.TRANSPARENT);
		mSwitchButton.setVisibility(View.GONE);
		
		layoutAnswerInput.setVisibility( View.VISIBLE);

		responseActor.event(new ToggleScratchpad(getString(R.string.scratchpad)));
	}

	private boolean isNotepadShown(){
		return 		frameNotepad !=null && frameNotepad.getVisibility() == View.VISIBLE;

	}
	
	/**
	 * Paints the answer into the image, then parses the given answer as a float and tests it
	 * against the task's accepted ranges.
	 */
	protected void validate(String givenAnswer){
		FunctionalMathWebViewFragment imageFrame = (FunctionalMathWebViewFragment) getSupportFragmentManager().findFragmentByTag("FunctionalMathWebViewFragment");
		if (imageFrame != null)
			imageFrame.paintAnswer(getFunctionalMathData(mTasks.get(mTaskIndex)));


		float givenAnswerFloat = Float.parseFloat(givenAnswer);
		List<String> answersList = mTasks.get(mTaskIndex).answersList;
		boolean correct = false;
		int i = 0;

		// Each accepted answer is an inclusive "from:to" range
		while(true) {
			// Only the first two parts after the split are used. With answersList ["2.5:3.5",
			// "10:10"], an answer of 3 matches the first range and the loop stops; 10 fails the
			// first range and matches the second; 4 fails both, i reaches the list size, and
			// correct stays false.
			String[] answerToCheckSplit = answersList.get(i).split(":");
			// An entry without a colon is logged and skipped, and the remaining ranges are still
			// checked.
			if (answerToCheckSplit.length < 2) {
				logger().e(new IllegalArgumentException("Functional math task answer range had wrong value count"), "validate");
				i++;
				if (i >= answersList.size())
					break;
				continue;
			}

			float answerToCheckFrom = Float.parseFloat(answerToCheckSplit[0]);
			float answerToCheckTo = Float.parseFloat(answerToCheckSplit[1]);
			// correct is overwritten on every range, and the break below keeps a true result from
			// being overwritten by later ranges.
			correct = answerToCheckFrom <= givenAnswerFloat && answerToCheckTo >= givenAnswerFloat;
			i++;


			if (correct)
				break;


			if (i >= answersList.size())
				break;
		}

		CalculatorFragment calc = getCalculatorFragment();
		// Both buttons are disabled and the scratchpad is cleared and locked, so no second answer
		// can be given; resetFragments undoes all of this.
		mCheckAnswerButton.setEnabled(false);
		mSwitchButton.setEnabled(false);


		Fragment scratchpadFragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.scratchpad_fragment));
		if (scratchpadFragment != null) {
			((NotepadFragment)scratchpadFragment).clearNotepad();
			((NotepadFragment)scratchpadFragment).setEnabled(false);
		}

		if(correct){
			playAudio(R.raw.correct_answer);
			responseActor.event(new CheckAnswer(true, givenAnswer));
			// The outcome, the screenshot and done() are chained on a single result from
			// responseActor.
			responseActor.correct().addScreenshot(createScreenshot()).done();

			mRightOrWrongGraphicToast=AlertPopup.showCorrectToast(this, false);
			calc.beHappy();

			if(isNotepadShown())
				showNotepadCorrectAnswer();

		}
		else{
			playAudio(R.raw.wrong_answer);
			responseActor.event(new CheckAnswer(false, givenAnswer));
			responseActor.wrong().addScreenshot(createScreenshot()).done();

			mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this);
			// On a wrong answer the calculator is shown the task's correct answer.
			calc.beUnhappy(mTasks.get(mTaskIndex).answer);
			
			if(isNotepadShown()){
				showNotepadCorrectedAnswer(mTasks.get(mTaskIndex).answer);
			}
		}

		if(mTaskIndex < mTasks.size()){
			updateTaskCompletedCounters();
		}

		// onTaskDone runs after the result is recorded and the counters are updated.
		onTaskDone();
	}

	/**
	 * Applies only while the notepad is visible: it shows the correct answer text, hides the check
	 * button, and marks the answer field with the wrong icon and background.
	 */
	private void showNotepadCorrectedAnswer(String correctedAnswer) {

		if(isNotepadShown()){

			wrongAnswerText.setVisibility(View.VISIBLE);
			String CORRECT_ANSWER = PostSignUpDataHolder.Companion.getString(this, "correct_answer");
			String answer = CORRECT_ANSWER +   ": " + correctedAnswer;
			wrongAnswerText.setText(answer);
			mCheckAnswerButton.setVisibility(View.GONE);

			Drawable correctAnswerDrawable = ContextCompat.getDrawable(this, R.drawable.ic_wrong_answer);
			imageStatus.setImageDrawable(correctAnswerDrawable);
			imageStatus.setVisibility(View.VISIBLE);
			Drawable textAnswerBackground = ContextCompat.getDrawable(this, R.drawable.bg_calc_wrong);
			textAnswer1.setBackground(textAnswerBackground);
		}
	}

	/**
	 * Marks only the icon and the answer field background; the check button stays visible but
	 * remains disabled from validate.
	 */
	private void showNotepadCorrectAnswer(){

		Drawable correctAnswerDrawable = ContextCompat.getDrawable(this, R.drawable.ic_correct_answer);
		imageStatus.setImageDrawable(correctAnswerDrawable);
		imageStatus.setVisibility(View.VISIBLE);
		Drawable textAnswerBackground = ContextCompat.getDrawable(this, R.drawable.bg_calc_correct);
		textAnswer1.setBackground(textAnswerBackground);

	}
	
	private String getNotepadGivenAnswer() {

		return textAnswer1.getText().toString();
	}

	
	@Override
	public void onClearNotepad() {
		responseActor.event(new Simple(Event.Type.scratchpadCleared));
	}

	@Override
	public void startedDrawing() {
		responseActor.event(new Simple(Event.Type.scratchpadMarked));
	}

	private Pair<String, String> splitAnswer(String value){

		// Normalises the value through Float and splits it at the first dot: "3.25" gives ("3",
		// "25"), and "7" becomes "7.0" and gives ("7", "0").
		String result = String.valueOf(Float.valueOf(value));
		int firstDot = result.indexOf(".");
		result = result.substring(0, firstDot) + "#" + result.substring(firstDot+1);
		String variable = result.substring(0, result.indexOf("#"));
		String variableValue = result.substring(result.indexOf("#") + 1);

		return new Pair<String, String>(variable, variableValue);
	}
	
	@Override
	public void onCalculatorButtonPressed(String buttonCaption) {
		responseActor.event(new CalculatorButtonPressed(buttonCaption));
	}

	@Override
	public void onNotepadBackPressed() {
		showCalculator();
	}

	@Override
	public void zoomInDialog(@Nullable Bitmap image) {
		showZoomImage(image);
	}

	private class NotepadAnswerClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View view) {

			// The keypad gets the tapped TextView as its target and is only offered before the
			// task is answered.
			if (buttonNext.getVisibility() == View.GONE)
				NumericKeypadDialogFragment.show(getSupportFragmentManager(), (TextView)view, true);
		}
	}




}
