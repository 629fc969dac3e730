package com.norbetra.android.core.components

sealed interface ChipMultiSelectViewItem<T> : ChipMultiSelectViewItemContract {

    /**
     * Forwards every contract member to the wrapped value.
     */
    class Dynamic<T: ChipMultiSelectViewItemContract>(val value : T) : ChipMultiSelectViewItemContract by value,
        ChipMultiSelectViewItem<T>

    data class Static(
        override val key: String,
        override val text: String,
        override val selected: Boolean,
    ) : ChipMultiSelectViewItem<Static> {
        /**
         * Static chips never show an icon.
         */
        override val isIconShown: Boolean = false
    }
}
