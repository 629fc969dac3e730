/*
 * A MutableLiveData whose reads and lambda observers throw instead of yielding null; an initial
 * value is set only if non-null, so getValue throws until something has been set.
 */
package com.norbetra.android.core.live_data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

open class NonNullLiveData<T : Any>(initValue: T? = null) : MutableLiveData<T>() {

    init {
        initValue?.let {
            value = it
        }
    }

    override fun getValue(): T = super.getValue() ?: throw Exception("Shouldn't be null")

    fun observe(owner: LifecycleOwner, observer: (t: T) -> Unit) {
        super.observe(owner) {
            observer(it ?: return@observe run { throw Exception("Shouldn't be null") })
        }
    }
}
