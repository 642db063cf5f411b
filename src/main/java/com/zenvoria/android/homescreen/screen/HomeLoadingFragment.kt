/*
 * A fragment whose only work is to inflate its loading layout. newInstance takes no arguments, so
 * there is nothing to restore when the fragment is recreated.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.main.databinding.FragmentHomeLoadingBinding

/**
 * Shown in the home screen's container while the next screen's data is being fetched.
 */
class HomeLoadingFragment : Fragment() {
    private lateinit var binding: FragmentHomeLoadingBinding

    companion object {
        fun newInstance() = HomeLoadingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentHomeLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }
}
