/*
 * Extension functions that fetch a ViewModel through the app component's shared factory, choosing
 * which fragment or activity owns it. ViewModelProviders keeps one instance per owner and class,
 * so callers that pass the same owner get the same ViewModel.
 */
package com.zenvoria.android.util.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.zenvoria.android.main.app.App

import kotlin.reflect.KClass

/**
 * Create a viewModel for a Fragment.
 */
fun <T : ViewModel> Fragment.fragmentViewModel(clazz: KClass<T>, parent: Fragment? = null): T {
    val viewModelFactory = App.component.viewModelFactory()
    // Passing a parent scopes the ViewModel to that fragment, which lets its child fragments share
    // one instance.
    val viewModelProviders = if (parent != null) {
        ViewModelProviders.of(parent, viewModelFactory)
    } else {
        ViewModelProviders.of(this, viewModelFactory)
    }
    return viewModelProviders.get(clazz.java)
}

/**
 * Create a viewModel for a Activity under a Fragment.
 */
fun <T : ViewModel> Fragment.activityViewModel(clazz: KClass<T>): T {
    val viewModelFactory = App.component.viewModelFactory()
    // Before the fragment is attached, activity is null, so the ViewModel falls back to the
    // fragment's own scope instead of the activity's.
    val viewModelProviders = if (activity != null) {
        ViewModelProviders.of(activity!!, viewModelFactory)
    } else {
        ViewModelProviders.of(this, viewModelFactory)
    }
    return viewModelProviders.get(clazz.java)
}

/**
 * Create a viewModel for an Activity.
 */
fun <T : ViewModel> FragmentActivity.viewModel(clazz: KClass<T>, parent: Fragment? = null): T {
    val viewModelFactory = App.component.viewModelFactory()
    val viewModelProviders = if (parent != null) {
        ViewModelProviders.of(parent, viewModelFactory)
    } else {
        ViewModelProviders.of(this, viewModelFactory)
    }
    return viewModelProviders.get(clazz.java)
}
