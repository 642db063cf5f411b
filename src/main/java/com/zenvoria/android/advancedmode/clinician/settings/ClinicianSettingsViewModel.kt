/*
 * Reports whether resources are being cached by inverting ResourceManager's ready stream into
 * LiveData on the main thread. clearResourcesCache only starts a refresh, and its progress shows
 * up through that same stream.
 */
package com.zenvoria.android.advancedmode.clinician.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvoria.android.main.data.resource.ResourceManager
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

class ClinicianSettingsViewModel: ViewModel() {
    private val subscriptions: CompositeSubscription
    private val resourceManager: ResourceManager
    private val _isCaching = MutableLiveData<Boolean>()

    init {
        subscriptions = CompositeSubscription()
        // Starts as false, so observers get a value before the stream emits.
        _isCaching.value = false
        resourceManager = ResourceManager.instance
        subscriptions.add(
            resourceManager.ready
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    // A ready value of true means not caching. An error resets the flag to false
                    // so it cannot stay stuck at true.
                    onNext { _isCaching.value = !it }
                    onError { _isCaching.value = false }
                }
        )
    }

    fun isCaching(): LiveData<Boolean> {
        return _isCaching
    }

    fun clearResourcesCache(context: Context){
        // Returns nothing. Observers learn the outcome through isCaching.
        resourceManager.refreshResources(context)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes from the ready stream so it no longer updates this ViewModel's LiveData.
        subscriptions.clear()
    }
}
