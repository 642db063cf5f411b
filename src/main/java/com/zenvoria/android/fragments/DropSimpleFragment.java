/*
 * Builds a drop target whose layout is mirrored by the user's handedness preference and whose hint
 * text comes from a keyed string lookup. Arguments go in through newInstance. onCreateView
 * inflates the view. initView then finds the views through the hosting activity, so it only finds
 * them once this fragment's view is attached there. It wires the drop area for drags and taps and
 * hides the drop preview.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.util.Helper;

public class DropSimpleFragment extends DropFragment {

    public DropSimpleFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     */
    public static DropSimpleFragment newInstance(Boolean sound, Boolean textVisible,
                                                 String label, String image) {
        // Of the keys stored here, initView reads back only "sound" and "label".
        DropSimpleFragment fragment = new DropSimpleFragment();
        Bundle args = new Bundle();
        args.putBoolean("sound", sound);
        args.putBoolean("textVisible", textVisible);
        args.putString("label", label);
        args.putString("image", image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The left-handed layout is used whenever the helper returns false. container must not be
        // null because its context is read here.
        rootView = (ViewGroup) inflater.inflate(
                !Helper.userHasRightHandedPreference(container.getContext()) ?
                        R.layout.fragment_drop_simple_left : R.layout.fragment_drop_simple,
                container, false);

        TextView tvDropHint = rootView.findViewById(R.id.tv_drop_hint);

        // The hint text comes from a lookup by the key "drag_here" rather than from a layout
        // string.
        tvDropHint.setText(PostSignUpDataHolder.Companion.getString(requireContext(), "drag_here"));

        return rootView;
    }

    @Override
    public void updateArticleView(String text) {
        // Hides the preview image and caption whatever text is passed.
        imgTempDrop.setVisibility(View.INVISIBLE);
        tvTempDrop.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initView() {
        final FragmentActivity activity = getActivity();
        // Without an activity none of the lookups below can run, so setup is skipped entirely.
        if(activity == null) return;

        imgTempDrop = activity.findViewById(R.id.imgDrop);
        tvTempDrop = activity.findViewById(R.id.tvTempDrop);
        tvDropHint = activity.findViewById(R.id.tv_drop_hint);
        dropView = activity.findViewById(R.id.flDrop);
        // Drag events go to the inherited listener, and a tap on the drop area calls validate with
        // that view.
        dropView.setOnDragListener(myDragEventListener);
        dropView.setOnClickListener(this::validate);

        imgTempDrop.setVisibility(View.INVISIBLE);
        tvTempDrop.setVisibility(View.INVISIBLE);
        Bundle args = getArguments();

        if(args != null) {
            // getBoolean returns false when the key is absent.
            Boolean sound = args.getBoolean("sound");
            String text = args.getString("label");
            if (text != null) {
                updateArticleView(text);
            }

            if (sound != null && sound) {
                tvTempDrop.setVisibility(View.INVISIBLE);
            }
        }
    }

}
