/*
 * A ViewModel that clears its component once the ViewModel is cleared.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModel

abstract class ComponentHolder<C : BaseComponent> : ViewModel() {
    abstract val component: C

    override fun onCleared() {
        super.onCleared()
        component.clear()
    }
}
