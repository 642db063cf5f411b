package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtButton;

/**
 * This shows button to enter scratchpad mode.
 * Click listener must be handled by the Activity.
 */
public class ScratchpadButtonFragment extends CTTaskFragment {

    private View mRootView = null;
    private CtButton mScratchpadButton;
    private ScratchpadButtonClickListener mListener;

    /**
     * Creates this fragment.
     */
    public static ScratchpadButtonFragment newInstance() {
        return new ScratchpadButtonFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_scratchpad_button, container, false);
        mScratchpadButton = mRootView.findViewById(R.id.button_scratchpad);
        // The lambda reads mListener at click time, so assigning it just below is early enough.
        mScratchpadButton.setOnClickListener(v -> mListener.onScratchpadButtonClick());

        // Throws while the view is being created if the host activity lacks the listener, instead
        // of on the first click.
        try {
            mListener = (ScratchpadButtonClickListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement ScratchpadButtonClickListener");
        }

        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        // The container must be a non-null LinearLayout. Any other parent fails here.
        LinearLayout parent = (LinearLayout) container;
        // Size along the parent's orientation is set to 0, and the cross axis fills the parent.
        // This is the pattern used for weighted LinearLayout children.
        if (parent.getOrientation() == LinearLayout.HORIZONTAL) {
            params.width = 0;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mRootView.setLayoutParams(params);
        } else {
            params.height = 0;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mRootView.setLayoutParams(params);
        }
        return mRootView;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface ScratchpadButtonClickListener {
        void onScratchpadButtonClick();
    }
}
