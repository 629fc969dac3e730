/*
 * A MutableLiveData whose getValue and lambda observers throw instead of returning or passing
 * null.
 */
package com.norbetra.android.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData, where value is always not null.
 */
open class NonNullLiveData<T>(initValue: T? = null) : MutableLiveData<T>() {

    init {
        // With a null initValue nothing is set, so getValue throws until a value is assigned.
        initValue?.let { value = it }
    }

    override fun getValue(): T = super.getValue() ?: throw Exception("Shouldn't be null")

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner, Observer {
            it ?: throw Exception("Shouldn't be null")
            observer(it)
        })
    }

}
