/*
 * Observers attach to an internal mediator rather than to this LiveData. A pending flag, set on
 * each new value, decides whether the mediator's emission reaches them.
 */
package com.norbetra.android.common.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Delivers each set value to observers only once; values re-emitted on re-subscription are skipped.
 */
class LiveSingle<T> : MutableLiveData<T>() {

    private val wrapperLiveData: MediatorLiveData<T> = MediatorLiveData()
    private val pending = NonNullLiveData(false)

    init {
        wrapperLiveData.addSource(this) {
            wrapperLiveData.value = it
            // The flag is cleared only after the mediator has dispatched. Observers therefore see
            // pending true for a fresh value and false when the mediator replays it on
            // re-subscription.
            pending.value = false
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        wrapperLiveData.observe(owner) {
            if (pending.value) observer.onChanged(it)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.value = true
        super.setValue(value)
    }
}
