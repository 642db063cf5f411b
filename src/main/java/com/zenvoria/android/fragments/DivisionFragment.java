/*
 * Division task: an ArithmeticFragment that uses the division layout and shows no separate
 * operator symbol.
 */
package com.zenvoria.android.fragments;

import com.zenvoria.android.main.R;

public class DivisionFragment extends ArithmeticFragment {

    @Override
    protected boolean hasSeparateSymbol() {
        return false;
    }

    public static DivisionFragment newInstance(String args) {
        DivisionFragment f = new DivisionFragment();
        putArgs(args, 0, f);
        return f;
    }

    @Override
    protected int getContainerLayoutId() {
        return R.layout.division_frame;
    }
}
