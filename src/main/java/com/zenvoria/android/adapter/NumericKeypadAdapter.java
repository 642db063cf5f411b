/*
 * Supplies the twelve buttons of a numeric keypad to an adapter view, in the order 7, 8, 9, 4, 5,
 * 6, 1, 2, 3, LESS, 0, DONE. Each position maps to one KeypadButton in mButtons. getView builds a
 * Button for that position, tags it with the KeypadButton and attaches one shared click listener,
 * so the listener can read the tag to tell which key was pressed. Views built before
 * setOnButtonClickListener is called get a null listener.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.zenvoria.android.main.R;

public class NumericKeypadAdapter extends BaseAdapter {

    private View.OnClickListener onClickListener;
    /**
     * Array order is display order: index 0 is SEVEN and index 10 is ZERO. getCount, getItem and
     * getView all index straight into this array.
     */
    private KeypadButton[] mButtons = {KeypadButton.SEVEN, KeypadButton.EIGHT, KeypadButton.NINE,
            KeypadButton.FOUR, KeypadButton.FIVE, KeypadButton.SIX,
            KeypadButton.ONE, KeypadButton.TWO, KeypadButton.THREE,
            KeypadButton.LESS, KeypadButton.ZERO, KeypadButton.DONE};
    private Context mContext;

    public NumericKeypadAdapter(Context c) {
        mContext = c;
    }

    public void setOnButtonClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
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
    public long getItemId(int position) {return 0;}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button button;

        // Only a freshly created Button gets a background and a KeypadButton tag. A recycled
        // convertView keeps the ones it was given when it was first built.
        if (convertView == null)
        {
            button = new Button(mContext);
            KeypadButton keypadButton = mButtons[position];
            // LESS gets the background but no text in this switch; its text is still set by the
            // shared step after the if/else. CLEAR gets neither a background nor text here.
            switch (keypadButton.mCategory) {
                case ONE:
                case TWO:
                case THREE:
                case FOUR:
                case FIVE:
                case SIX:
                case SEVEN:
                case EIGHT:
                case NINE:
                case ZERO:
                case DONE:
                    button.setBackgroundResource(R.drawable.keypad1);
                    button.setText(mButtons[position].getText());
                    break;
                case LESS:
                    button.setBackgroundResource(R.drawable.keypad1);
                    break;
                case CLEAR:
                    break;
                default:
                    button.setBackgroundResource(R.drawable.keypad1);
                    break;
            }
            button.setTag(keypadButton);
        }
        else {
            button = (Button) convertView;
        }

        // Runs for both new and recycled buttons, so the label, colour, size and listener follow
        // the current position.
        button.setText(mButtons[position].getText());
        button.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        button.setTextSize(20);
        button.setOnClickListener(this.onClickListener);
        return button;
    }
}
