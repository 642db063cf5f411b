/*
 * Runs a keypad calculator inside a task fragment: each accepted key tap from the grid is reported
 * to the host activity and then applied to the displayed number by processKeypadInput. Arithmetic
 * runs left to right with no precedence: operands and operators pile up in mOperationStack, and
 * evaluateResult folds the first three entries into one result when a fourth entry (the next
 * operator) or "=" arrives. The resetInput and hasFinalResult flags decide whether the next tap
 * replaces the display or extends it. beNormal, beHappy and beUnhappy restyle the display with the
 * neutral, correct-answer or wrong-answer drawables.
 */
package com.zenvoria.android.calculator;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvoria.android.adapter.FunctionalMathKeypadAdapter;
import com.zenvoria.android.fragments.CTTaskFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.util.SpannedGridLayoutManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Stack;

import kotlin.Unit;

public class CalculatorFragment extends CTTaskFragment {
    /**
     * True right after an operator key: the next digit replaces the display, backspace is ignored,
     * and a further operator replaces the queued one instead of adding an operand.
     */
    private boolean resetInput = false;
    /**
     * True after "=" produced a result, so the next digit or decimal separator starts a new number
     * rather than extending the result.
     */
    private boolean hasFinalResult = false;
    /**
     * Decimal separator of the default locale, read in onCreate; numbers are typed and shown with
     * it and converted to "." before parsing.
     */
    private String mDecimalSeparator;
    /**
     * Mirrors the operation stack but keeps negative operands wrapped in round braces; it is
     * pushed, popped and trimmed together with mOperationStack.
     */
    private Stack<String> mInputStack;
    /**
     * Holds at most four entries (operand, operator, operand, next operator), which evaluateResult
     * reduces to the result and the next operator.
     */
    private Stack<String> mOperationStack;
    private TextView userInputText;
    private TextView correctAnswerText;
    private LinearLayout parentUserInputLayout;
    private RecyclerView calculatorButtonsRecycler;
    private boolean inputEnabled = true;

    /**
     * Returns to the start state but leaves the display empty rather than zero; the next key tap
     * puts the zero string back before the key is handled.
     */
    public void reset() {
        mInputStack.clear();
        mOperationStack.clear();
        resetInput = false;
        hasFinalResult = false;
        userInputText.setText("");
    }

    public interface CalculatorButtonPressedListener{
        void onCalculatorButtonPressed(String text);
    }

    private CalculatorButtonPressedListener buttonPressedListener;

    /**
     * Fails with a ClassCastException when the host activity does not implement
     * CalculatorButtonPressedListener, since every accepted key tap is forwarded to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDecimalSeparator = Character.toString(((DecimalFormat) NumberFormat
                .getInstance()).getDecimalFormatSymbols().getDecimalSeparator());
        mInputStack = new Stack<String>();
        mOperationStack = new Stack<String>();

        FragmentActivity activity = getActivity();
        try {
            this.buttonPressedListener = (CalculatorButtonPressedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement CalculatorButtonPressedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a parent container no view is inflated and the view fields are not assigned.
        if (container == null) {
            return null;
        }

        ViewGroup root = (ViewGroup)inflater.inflate(R.layout.calculator_frag, container, false);

        calculatorButtonsRecycler = root.findViewById(R.id.calculatorButtonsRecycler);
        userInputText = root.findViewById(R.id.txtInput);
        correctAnswerText = root.findViewById(R.id.calculator_wrong_answer_text);
        parentUserInputLayout = root.findViewById(R.id.calc_parent_user_input);
        // Starts in the neutral style; the keypad grid is built only once the root's height has
        // been measured.
        beNormal();
        Utils.callAfterHeightMeasured(root, ()->{
            initCalculatorGrid();
            return null;
        });
        return root;
    }

    private void initCalculatorGrid() {
        SpannedGridLayoutManager lm = (SpannedGridLayoutManager) calculatorButtonsRecycler.getLayoutManager();
        // Positions 15 and 16 get span sizes of (1, 2) and (2, 1); every other key takes a single
        // cell.
        lm.setSpanLookup(position -> {
            if (position == 15) {
                return new SpannedGridLayoutManager.SpanInfo(1, 2);
            }
            if (position == 16){
                return new SpannedGridLayoutManager.SpanInfo(2,1);
            }
            return new SpannedGridLayoutManager.SpanInfo(1,1);
        });
        FunctionalMathKeypadAdapter adapter = new FunctionalMathKeypadAdapter();
        calculatorButtonsRecycler.setAdapter(adapter);
        // Disabled input swallows taps entirely; otherwise the host is told the key text before
        // the display and stacks change. Unit.INSTANCE is returned because the listener is a
        // Kotlin function.
        adapter.setClickListener((btn)-> {
            if (!inputEnabled){
                return Unit.INSTANCE;
            }
            buttonPressedListener.onCalculatorButtonPressed(btn.getText().toString());
            processKeypadInput(btn);
            return Unit.INSTANCE;
        });
    }

    /**
     * Gives the display in parseable form: the locale separator becomes "." and spaces are
     * dropped, so "1 234,5" with a comma separator yields "1234.5".
     */
    public String getCurrentlyDisplayedValueString() {
        String displayedValue = userInputText.getText().toString();
        String normalizedValue = displayedValue.replace(mDecimalSeparator, ".");
        return normalizedValue.replace(" ", "");

    }

    /**
     * Bold text, the correct-answer icon at the start of the display and the correct background; a
     * shown correct-answer label is hidden.
     */
    public void beHappy() {
        if (correctAnswerText != null) {
            correctAnswerText.setVisibility(View.GONE);
        }
        parentUserInputLayout.setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
        userInputText.setTypeface(Typeface.DEFAULT_BOLD);
        Drawable correctDrawable = ContextCompat.getDrawable(this.getContext(),R.drawable.ic_correct_answer);
        userInputText.setCompoundDrawablesWithIntrinsicBounds(correctDrawable,null,null,null);
        userInputText.setGravity(Gravity.CENTER_VERTICAL);
        Drawable happyBackground = ContextCompat.getDrawable(this.getContext(),R.drawable.bg_calc_correct);
        parentUserInputLayout.setBackground(happyBackground);
    }

    /**
     * Restores text color, typeface, icon, gravity and background; each part is skipped if its
     * view has not been created.
     */
    public void beNormal() {
        if (userInputText != null) {
            userInputText.setTextColor(getResources().getColor(R.color.black));
            parentUserInputLayout.setGravity(Gravity.CENTER);
            userInputText.setTypeface(Typeface.DEFAULT);
            userInputText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            userInputText.setGravity(Gravity.CENTER_VERTICAL);
            Drawable normalBackground = ContextCompat.getDrawable(this.getContext(),R.drawable.bg_calc_normal);
            parentUserInputLayout.setBackground(normalBackground);
        }
        if (correctAnswerText != null) {
            correctAnswerText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the localized "correct_answer" label followed by ": " and the given answer, puts the
     * wrong-answer icon at the end of the display and switches to the wrong background. Does
     * nothing unless both text views exist.
     */
    public void beUnhappy(String answer) {

        if (userInputText != null && correctAnswerText != null) {
            String correctAnswerLabel = PostSignUpDataHolder.Companion.getString(requireContext(),"correct_answer") + ": " + answer;
            correctAnswerText.setText(correctAnswerLabel);
            correctAnswerText.setVisibility(View.VISIBLE);
            parentUserInputLayout.setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
            userInputText.setTypeface(Typeface.DEFAULT_BOLD);
            Drawable wrongDrawable = ContextCompat.getDrawable(requireContext(),R.drawable.ic_wrong_answer);
            userInputText.setCompoundDrawablesWithIntrinsicBounds(null,null,wrongDrawable,null);
            userInputText.setGravity(Gravity.CENTER_VERTICAL);
            Drawable wrongBackground = ContextCompat.getDrawable(requireContext(),R.drawable.bg_calc_wrong);
            parentUserInputLayout.setBackground(wrongBackground);


        }
    }

    /**
     * Applies one key to the display and the stacks. An empty display is first set to the zero
     * string, so every branch below can read a first character.
     */
    private void processKeypadInput(KeypadButton button) {
        String buttonText = button.getText().toString();

        if (userInputText.getText().length() == 0) {
            userInputText.setText(getString(R.string.zero));
        }
        String currentInputString = this.userInputText.getText().toString();
        int currentInputLength = currentInputString.length();

        switch (button) {

            case BACKSPACE:
                if (resetInput) { // Ignore backspace button after operation is entered (such as calculator)
                    break;
                }

                // Deleting the last remaining digit leaves "0", never an empty display or a lone
                // minus sign.
                if (currentInputLength - 1 < 1 || (currentInputLength == 2 && currentInputString.charAt(0) == '-')) {
                    userInputText.setText(getString(R.string.zero));
                } else {
                    this.userInputText.setText(currentInputString.subSequence(0, currentInputLength - 1));
                }
                break;

            case SIGN:   // Inverts the sign of the number currently shown in the input text view
                // The zero string is never negated; otherwise a leading '-' is removed or a hyphen
                // added, so "12" becomes "-12" and back again.
                if (currentInputLength > 0 && !currentInputString.equals(getString(R.string.zero))) {
                    if (currentInputString.charAt(0) == '-') {
                        userInputText.setText(currentInputString.subSequence(1, currentInputLength));
                    } else {
                        userInputText.setText(getString(R.string.hyphen) + currentInputString);
                    }
                }
                break;

            // Clears only the current entry; queued operands and operators stay.
            case CE:
                userInputText.setText(getString(R.string.zero));
                break;

            case C:   // Clears stacks and input
                userInputText.setText(getString(R.string.zero));
                clearStacks();
                resetInput = false;
                break;

            case DECIMAL_SEP:

                if (hasFinalResult || resetInput) // The previous math result was just calculated
                {
                    // After an operator or a result the separator starts a fresh number: the zero
                    // string followed by the separator.
                    userInputText.setText(getString(R.string.zero) + mDecimalSeparator);
                    hasFinalResult = false;
                    resetInput = false;
                    break;
                }

                // A second separator in the same number is ignored.
                if (currentInputString.contains(mDecimalSeparator))
                    return;
                this.userInputText.append(mDecimalSeparator);
                break;

            case DIV:
            case PLUS:
            case MINUS:
            case MULTIPLY:

                if (resetInput) { // Replace last operation (such as two subsequent taps on operation button)

                    // The previous operator is the top of both stacks, so popping it and pushing
                    // the new one below swaps the operator without touching the operand.
                    mInputStack.pop();
                    mOperationStack.pop();

                } else { // Check if there are multiple operations in this input, and if so - evaluate them (process)

                    if (currentInputString.charAt(0) == '-') {
                        // Add braces around negative values
                        mInputStack.add(getString(R.string.open_round_braces) +
                                         currentInputString +
                                         getString(R.string.close_round_braces));
                    } else {
                        mInputStack.add(currentInputString);
                    }

                    // The operation stack keeps the raw text without braces, since evaluateResult
                    // parses it as a number.
                    mOperationStack.add(currentInputString);
                }

                mInputStack.add(buttonText);
                mOperationStack.add(buttonText);
                // Only a fourth entry triggers evaluation: for 2 + 3 ×, the stack [2, +, 3, ×]
                // becomes [5, ×] and 5 is shown; after the first operator the stack has two
                // entries and the display is unchanged.
                String currentResult = evaluateResult(false);

                if (currentResult != null) {
                    this.userInputText.setText(currentResult);
                } else if (mOperationStack.size() == 4) {
                    // No result (division by zero): the operand and operator just queued are
                    // taken back, as "=" does, so the stacks stay in step.
                    mOperationStack.setSize(2);
                    mInputStack.setSize(mInputStack.size() - 2);
                    break;
                }

                // Set after a computed result and after the first operator alike, so the next
                // digit starts the second operand.
                resetInput = true;
                break;

            case CALCULATE:

                // With nothing queued, "=" does nothing.
                if (mOperationStack.size()==0){
                    break;
                }

                // The shown number becomes the second operand; right after an operator that is the
                // first operand again, so 5 + = gives 10.
                mOperationStack.add(currentInputString);
                String finalResult = evaluateResult(true);

                if (finalResult != null) {
                    clearStacks();
                    this.userInputText.setText(finalResult);
                    resetInput = false;
                    hasFinalResult = true;
                } else {
                    // On failure, such as division by zero, the operand just added is removed,
                    // leaving the first operand and the operator queued.
                    mOperationStack.pop();
                }
                break;

            default:  // Numeric buttons
               // The default branch also receives keys that are not digits, which are ignored
               // here.
               if (!Character.isDigit(buttonText.charAt(0)))
                    break;

                // A zero display, a just-entered operator or a finished result is replaced by the
                // digit; otherwise the digit is appended.
                if (currentInputString.equals(getString(R.string.zero)) || resetInput || hasFinalResult) {
                    userInputText.setText(buttonText);
                    resetInput = false;
                    hasFinalResult = false;
                } else {
                    userInputText.append(buttonText);
                    resetInput = false;
                }

                break;
        }
    }

    private void clearStacks() {
        mInputStack.clear();
        mOperationStack.clear();
    }

    /**
     * erasePreviousStack selects the "=" form, which needs exactly three entries and empties the
     * stack, over the operator form, which needs four and keeps the result and the next operator.
     * Any other size returns null and changes nothing.
     */
    private String evaluateResult(boolean erasePreviousStack) {
        if (!erasePreviousStack && mOperationStack.size() != 4) {
            return null;
        } else if (erasePreviousStack && mOperationStack.size() != 3) {
            return null;
        }

        String operand1;
        String operand2;
        String operationSign;
        String nextOperator = null;
        String result;

        operand1 = mOperationStack.get(0);
        operationSign = mOperationStack.get(1);
        operand2 = mOperationStack.get(2);

        if (!erasePreviousStack) {
            nextOperator = mOperationStack.get(3);
        }

        // Operands are stored with the locale separator, so it is mapped to "." before
        // Double.parseDouble.
        double op1 = Double.parseDouble(operand1.replace(mDecimalSeparator, "."));
        double op2 = Double.parseDouble(operand2.replace(mDecimalSeparator, "."));

        double currentResult;

        // Operators are matched against the text of the keypad's operator buttons.
        if (operationSign.equals(KeypadButton.DIV.getText())) {
            currentResult = op2 == 0 ? Double.NaN : op1 / op2;
        } else if (operationSign.equals(KeypadButton.MULTIPLY.getText())) {
            currentResult = op1 * op2;
        } else if (operationSign.equals(KeypadButton.PLUS.getText())) {
            currentResult = op1 + op2;
        } else if (operationSign.equals(KeypadButton.MINUS.getText())) {
            currentResult = op1 - op2;
        } else {
            // An unknown sign becomes NaN, which doubleToString turns into null, so the stack is
            // left untouched. Division by zero takes the same path.
            currentResult = Double.NaN;
        }

        result = doubleToString(currentResult);

        if (result == null) {
            return null;
        }

        // The stack is cleared only after a valid result, so a null return leaves it for the
        // caller to roll back.
        mOperationStack.clear();

        if (!erasePreviousStack) {
            mOperationStack.add(result);
            mOperationStack.add(nextOperator);
        }

        return result;
    }

    /**
     * Whole numbers print without a fraction, so 2.5 + 3.5 shows "6"; other values use the
     * decimal_format_pattern resource with the default locale's symbols. NaN maps to null, which
     * callers treat as no result.
     */
    private String doubleToString(double value) {
        if (Double.isNaN(value)) {
            return null;
        }

        long longValue = (long) value;
        if (longValue == value) {
            return Long.toString(longValue);
        }

        String doubleFormatPattern = getString(R.string.decimal_format_pattern);
        DecimalFormat df = new DecimalFormat(doubleFormatPattern);
        return df.format(value);
    }

    /**
     * When disabled, key taps neither reach the host nor change the display; the style methods
     * still work.
     */
    public void setInputEnabled(boolean enabled){
        inputEnabled = enabled;
    }

}
