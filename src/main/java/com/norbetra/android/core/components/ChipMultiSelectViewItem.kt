/*
 * A chip item takes one of two forms. Dynamic delegates every contract property to the value it
 * wraps. Static holds a fixed key, text and selection, and hides its icon.
 */
package com.norbetra.android.core.components

sealed interface ChipMultiSelectViewItem<out T> : ChipMultiSelectViewItemContract {

    class Dynamic<out T: ChipMultiSelectViewItemContract>(val value : T) : ChipMultiSelectViewItemContract by value,
        ChipMultiSelectViewItem<T>

    data class Static(
        override val key: String,
        override val text: String,
        override val selected: Boolean,
    ) : ChipMultiSelectViewItem<Nothing> {
        override val isIconShown: Boolean = false
    }
}
