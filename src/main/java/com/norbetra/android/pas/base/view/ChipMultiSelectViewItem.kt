/*
 * Two kinds of chip item share one contract: fixed values, or values forwarded from a wrapped
 * object.
 */
package com.norbetra.android.pas.base.view

sealed interface ChipMultiSelectViewItem<T> : ChipMultiSelectViewItemContract {
    data class Static(override val key: String, override val text: String, override val selected: Boolean) : ChipMultiSelectViewItem<Any?> {
        override val isIconShown: Boolean = false
    }

    /**
     * Every property read goes straight to value.
     */
    class Dynamic<T : ChipMultiSelectViewItemContract>(val value: T) : ChipMultiSelectViewItem<T>, ChipMultiSelectViewItemContract by value
}
