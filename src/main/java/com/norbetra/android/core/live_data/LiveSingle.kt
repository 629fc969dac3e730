/*
 * Turns this LiveData into a one-shot event source: setValue raises a pending flag, an internal
 * MediatorLiveData mirrors each value, and observers registered through observe are called only
 * while that flag is raised.
 */
package com.norbetra.android.core.live_data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveSingle<T : Any?> : MutableLiveData<T>() {
    private val wrapperLiveData = MediatorLiveData<T>()
    private val pending: NonNullLiveData<Boolean> = NonNullLiveData(false)

    init {
        wrapperLiveData.addSource(this, { param ->
            wrapperLiveData.value = param
            // Cleared only after the mirror has dispatched, so every current observer gets the
            // value and a later replay to a re-started observer is skipped.
            pending.value = false
        })
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        wrapperLiveData.observe(owner, { t ->
            if (pending.value)
                observer.onChanged(t)
        })
    }

    @MainThread
    override fun setValue(value: T) {
        pending.value = true
        super.setValue(value)
    }
}
