/*
 * Shows a single play image that, when tapped while enabled, passes its list of audio paths to the
 * host activity. The host must implement OnAudioFrameClickListener. The paths and the
 * start-disabled flag travel in the fragment arguments, and onActivityCreated reads them back.
 * updateArticleView and setEnabled also write their changes into the arguments, so a recreated
 * fragment returns with the latest paths and enabled state.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvoria.android.main.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A speaker button that hands its audio paths to the host activity when tapped.
 */
public class AudioFragment extends CTTaskFragment implements View.OnClickListener {
    private static final String KEY_AUDIO_PATHS = "KEY_AUDIO_PATHS";
    private static final String KEY_START_DISABLED = "KEY_START_DISABLED";

    OnAudioFrameClickListener mCallback;
    ImageView imgAudio;
    /**
     * This starts empty and is replaced from the arguments in onActivityCreated.
     */
    private ArrayList<String> audioPaths = new ArrayList<>();
    private boolean enabled = true;

    public interface OnAudioFrameClickListener {
        void onAudioFragmentClick(View view, List<String> audioPaths);
    }

    public static AudioFragment newInstance(String audioPath) {
        // singletonList accepts null, so a null path becomes a one-element list holding null.
        return newInstance(Collections.singletonList(audioPath));
    }

    public static AudioFragment newInstance(List<String> audioPaths) {
        return newInstance(audioPaths, false);
    }

    /**
     * With startDisabled the button ignores taps until setEnabled(true), e.g. while the audio
     * plays on its own first.
     */
    public static AudioFragment newInstance(List<String> audioPaths, boolean startDisabled) {
        AudioFragment fragment = new AudioFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList, the type the Bundle stores. Later changes to the
        // caller's list do not reach the fragment, and a null list throws here.
        args.putStringArrayList(KEY_AUDIO_PATHS, new ArrayList<>(audioPaths));
        args.putBoolean(KEY_START_DISABLED, startDisabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imgAudio = new ImageView(inflater.getContext());
        imgAudio.setImageResource(R.drawable.ic_play_large_enabled);
        imgAudio.setOnClickListener(this);
        return imgAudio;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> paths = args.getStringArrayList(KEY_AUDIO_PATHS);
            if (paths != null) {
                audioPaths = paths;
            }
            // This runs after onCreateView, so imgAudio already exists and gets the dimmed look
            // right away.
            setEnabled(!args.getBoolean(KEY_START_DISABLED));
        }
    }

    public void updateArticleView(String audioPath) {
        updateArticleView(Collections.singletonList(audioPath));
    }

    public void updateArticleView(List<String> paths) {
        // The same list object is stored in the arguments, so the saved paths stay in step with
        // audioPaths.
        audioPaths = new ArrayList<>(paths);
        if (getArguments() != null) {
            getArguments().putStringArrayList(KEY_AUDIO_PATHS, audioPaths);
        }
    }

    /**
     * A disabled button is dimmed and ignores taps.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (getArguments() != null) {
            // The flag is stored inverted because the key means "start disabled":
            // setEnabled(false) saves true.
            getArguments().putBoolean(KEY_START_DISABLED, !enabled);
        }
        if (imgAudio != null) {
            imgAudio.setEnabled(enabled);
            // A disabled button is shown at half opacity.
            imgAudio.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that lacks the interface fails at attach time, with a message naming it,
            // rather than on the first tap.
            mCallback = (OnAudioFrameClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnAudioFrameClickListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Taps while disabled are dropped, not saved for later.
        if (enabled) {
            mCallback.onAudioFragmentClick(view, audioPaths);
        }
    }
}
