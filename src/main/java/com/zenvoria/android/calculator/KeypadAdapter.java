/*
 * Supplies Buttons for a fixed twenty-key calculator keypad to an AdapterView, one per entry of
 * mButtons in position order. Each new Button gets a background chosen by its key's category, the
 * shared click listener, its KeypadButton as tag, a text size from resources and the row height
 * given to the constructor. The click listener must be set before buttons are created, because it
 * is attached only when a Button is built.
 */
package com.zenvoria.android.calculator;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.zenvoria.android.main.R;

import java.lang.ref.WeakReference;

public class KeypadAdapter extends BaseAdapter {

    /**
     * Held weakly, so getView reads it through get() each time a Button is built.
     */
    private WeakReference<Context> mContext;
    private View.OnClickListener mOnButtonClick;

    private int buttonHeight;

    /**
     * Position order of the keys; DUMMY at position 15 fills a slot with a hidden, unclickable
     * button.
     */
    private KeypadButton[] mButtons = new KeypadButton[] {
            KeypadButton.SEVEN, KeypadButton.EIGHT, KeypadButton.NINE, KeypadButton.PLUS, KeypadButton.C,
            KeypadButton.FOUR, KeypadButton.FIVE, KeypadButton.SIX, KeypadButton.MINUS, KeypadButton.CE,
            KeypadButton.ONE, KeypadButton.TWO, KeypadButton.THREE, KeypadButton.MULTIPLY, KeypadButton.BACKSPACE,
            KeypadButton.DUMMY, KeypadButton.ZERO, KeypadButton.DECIMAL_SEP, KeypadButton.DIV, KeypadButton.CALCULATE
    };

    public KeypadAdapter(Context context, int buttonHeight) {

        mContext = new WeakReference<Context>(context);
        this.buttonHeight = buttonHeight;
    }

    public void setOnButtonClickListener(View.OnClickListener onClickListener) {
        mOnButtonClick = onClickListener;
    }

    @Override
    public int getCount() {
        return mButtons.length;
    }

    @Override
    public Object getItem(int position) {
        return mButtons[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0; items are told apart by position and by the button tag.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button btn;

        // Background, listener, tag, text size and height are set only for a new Button. A
        // recycled view is reused only if it was built for the same key, and only its text is
        // refreshed below.
        if (convertView == null || convertView.getTag() != mButtons[position]) {
            KeypadButton b = mButtons[position];
            btn = new Button(mContext.get());

            switch (b.mCategory) {
                case MEMORYBUFFER:
                    btn.setBackgroundResource(R.drawable.keypadmembuffer1);
                    break;

                case CLEAR:
                    btn.setBackgroundResource(R.drawable.keypadclear1);
                    break;

                case NUMBER:
                    btn.setBackgroundResource(R.drawable.keypad1);
                    break;

                case OPERATOR:
                    btn.setBackgroundResource(R.drawable.keypadop1);
                    break;

                case OTHER:
                    btn.setBackgroundResource(R.drawable.keypadother1);
                    break;

                case RESULT:
                    btn.setBackgroundResource(R.drawable.keypadresult1);
                    break;
                // The placeholder key gets no background; it is hidden with GONE instead.
                case DUMMY:
                    btn.setVisibility(View.GONE);
                    break;

                default:
                    btn.setBackgroundResource(R.drawable.keypad1);
                    break;
            }

            if (b != KeypadButton.DUMMY) {
                btn.setOnClickListener(this.mOnButtonClick);
            }
            else {
                btn.setClickable(false);
            }

            // The tag records which key the Button was built for, which getView checks before
            // reusing a view.
            btn.setTag(b);

            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled
            // again.
            btn.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    mContext.get().getResources().getDimension(R.dimen.txt_calculator_button));

            // Width fills the cell; height is the pixel value passed to the constructor.
            btn.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, buttonHeight));

        } else {
            btn = (Button) convertView;
        }

        btn.setText(mButtons[position].getText());

        return(btn);
    }
}
