/*
 * Wraps MutableLiveData so that reads and lambda observers fail loudly on null instead of passing
 * it on.
 */
package com.nornera.app.norbetra.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Class that creates MutableLiveData that can't be null
 */
open class NonNullLiveData<T : Any>(initValue: T? = null) : MutableLiveData<T>() {

    init {
        // With no initValue nothing is set, so getValue throws until the first value arrives.
        if (initValue != null) {
            value = initValue
        }
    }

    @Suppress("RedundantNullableReturnType")
    override fun getValue(): T {
        return super.getValue() ?: throw Exception("Shouldn't be null")
    }

    fun observe(owner: LifecycleOwner, observer: (value: T) -> Unit) {
        super.observe(owner, Observer {
            observer.invoke(it ?: throw Exception("Shouldn't be null"))
        })
    }
}
