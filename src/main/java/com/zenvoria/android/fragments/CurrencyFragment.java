/*
 * Builds the currency answer pane. It inflates a right- or left-handed layout, and it shows or
 * hides the unit and subunit symbols as its arguments say. Taps on either answer field or the
 * check button reach the host activity with the current text of both fields. The host must
 * implement onCheckCurrencyClickListener, which is checked at attach. The views are public fields,
 * and the check-result text and wrong-answer image start hidden.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.widget.FreehandDrawView;

/**
 * An amount to enter as units and subunits (e.g. dollars and cents), a check button and a
 * notepad. Taps on the two fields and the button go to the host with the typed parts.
 */
public class CurrencyFragment extends CTTaskFragment {
    /**
     * newInstance writes these argument keys and onCreateView reads them, so both sides must use
     * the same names.
     */
    private static final String KEY_SHOW_UNIT = "showUnit";
    private static final String KEY_UNIT_SYMBOL = "unitSymbol";
    private static final String KEY_SHOW_SUBUNIT = "showSubunit";
    private static final String KEY_SUBUNIT_SYMBOL = "subunitSymbol";

    public interface onCheckCurrencyClickListener {
        void onCheckCurrencyClick(View v, String dollar, String cents);
    }

    /**
     * This is set in onAttach. The click listener built in onCreateView calls it, which relies on
     * attach coming before view creation in the fragment lifecycle.
     */
    private onCheckCurrencyClickListener mCallback;
    public TextView answerFirst;
    public TextView answerSecond;
    public TextView tvCheckAnswer;
    public ImageView imgWrong;
    public Button doneButton;
    public FreehandDrawView mNotepadDrawView;

    public static CurrencyFragment newInstance(boolean showUnit, String unitSymbol, boolean showSubunit, String subunitSymbol) {
        CurrencyFragment fragment = new CurrencyFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_UNIT, showUnit);
        args.putString(KEY_UNIT_SYMBOL, unitSymbol);
        args.putBoolean(KEY_SHOW_SUBUNIT, showSubunit);
        args.putString(KEY_SUBUNIT_SYMBOL, subunitSymbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (onCheckCurrencyClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onCheckCurrencyClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handedness preference is read each time the view is created, so a change takes
        // effect on the next recreation.
        View root = inflater.inflate(Helper.userHasRightHandedPreference(inflater.getContext())
                ? R.layout.currency_frame : R.layout.currency_frame_left, container, false);
        answerFirst = root.findViewById(R.id.answer_first);
        answerSecond = root.findViewById(R.id.answer_second);
        tvCheckAnswer = root.findViewById(R.id.checkAns);
        imgWrong = root.findViewById(R.id.imgWrong);
        doneButton = root.findViewById(R.id.llCheckAns);
        mNotepadDrawView = root.findViewById(R.id.notepadDrawView);
        TextView unitSymbol = root.findViewById(R.id.unitSymbol);
        TextView subUnitSymbol = root.findViewById(R.id.subUnitSymbol);
        View dot = root.findViewById(R.id.dot);

        Bundle args = getArguments();
        // With no arguments, the symbols and the subunit views keep the text and visibility the
        // layout gives them.
        if (args != null) {
            unitSymbol.setText(args.getString(KEY_UNIT_SYMBOL));
            // getBoolean returns false for a missing key, so an absent flag hides the symbol.
            unitSymbol.setVisibility(args.getBoolean(KEY_SHOW_UNIT) ? View.VISIBLE : View.GONE);
            subUnitSymbol.setText(args.getString(KEY_SUBUNIT_SYMBOL));
            // One visibility covers the subunit symbol, the second answer field and the dot. With
            // showSubunit false, all three are gone and only a whole-unit amount can be entered.
            int subunitVisibility = args.getBoolean(KEY_SHOW_SUBUNIT) ? View.VISIBLE : View.GONE;
            subUnitSymbol.setVisibility(subunitVisibility);
            answerSecond.setVisibility(subunitVisibility);
            dot.setVisibility(subunitVisibility);
        }

        // All three views share one listener, so the host tells them apart by these tags on the
        // view it receives.
        answerFirst.setTag("answerFirst");
        answerSecond.setTag("answerSecond");
        doneButton.setTag("done");
        // Both fields are read at tap time, so the host gets their current text, and a hidden
        // answerSecond still passes whatever it holds.
        View.OnClickListener click = v -> mCallback.onCheckCurrencyClick(v,
                answerFirst.getText().toString(), answerSecond.getText().toString());
        answerFirst.setOnClickListener(click);
        answerSecond.setOnClickListener(click);
        doneButton.setOnClickListener(click);
        tvCheckAnswer.setVisibility(View.GONE);
        imgWrong.setVisibility(View.GONE);
        // getActivity() is non-null here because the fragment is attached while its view is
        // created.
        NotepadWiring.wire(root, getActivity());
        return root;
    }
}
