/*
 * Delivers each value set on it only to observers that are active at that moment. Observers
 * attached later do not get the stored value replayed, because the pending flag is already false.
 */
package com.nornera.app.norbetra.common.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveSingle<T> : MutableLiveData<T>() {

    private val wrapperLiveData = MediatorLiveData<T>()
    private val pending = NonNullLiveData(false)
    init {
        wrapperLiveData.addSource(this) {
            wrapperLiveData.value = it
            // The wrapper has already dispatched while pending was still true, so clearing it here
            // blocks any replay of the same value.
            pending.value = false
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        wrapperLiveData.observe(owner) {
            if (pending.value) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        pending.value = true
        super.setValue(value)
    }
}
