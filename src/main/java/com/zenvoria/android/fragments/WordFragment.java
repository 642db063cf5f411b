/*
 * Shows a single word in a data-bound layout, with an optional top margin in pixels. The word and
 * margin come from the arguments, and updateArticleView also writes a new word back into them, so
 * a recreated view shows the latest word.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.main.databinding.WordFrameBinding;

/**
 * Shows one word, optionally pushed down by a top margin.
 */
public class WordFragment extends CTTaskFragment {
    /**
     * Argument keys used both by newInstance and by onCreateView.
     */
    private static final String KEY_WORD = "KEY_WORD";
    private static final String KEY_TOP_MARGIN = "KEY_TOP_MARGIN";

    private WordFrameBinding binding;

    public static WordFragment newInstance(String word) {
        // A top margin of 0 keeps the margin the layout already defines.
        return newInstance(word, 0);
    }

    public static WordFragment newInstance(String word, int topMargin) {
        WordFragment fragment = new WordFragment();
        Bundle args = new Bundle();
        args.putString(KEY_WORD, word);
        args.putInt(KEY_TOP_MARGIN, topMargin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WordFrameBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            int topMargin = args.getInt(KEY_TOP_MARGIN);
            // The margin is applied only when it is non-zero and the word view's layout params
            // support margins; otherwise it is ignored.
            if (topMargin != 0 && binding.taskWord.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) binding.taskWord.getLayoutParams()).topMargin = topMargin;
            }
            updateArticleView(args.getString(KEY_WORD));
        }
        return binding.getRoot();
    }

    /**
     * Can be called before the view exists: the word is kept in the arguments and shown once
     * onCreateView reads them.
     */
    public void updateArticleView(String word) {
        if (getArguments() != null) {
            getArguments().putString(KEY_WORD, word);
        }
        if (binding != null) {
            binding.taskWord.setText(word);
        }
    }
}
