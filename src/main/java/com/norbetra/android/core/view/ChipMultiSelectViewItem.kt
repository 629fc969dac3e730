package com.norbetra.android.core.view

/** ViewEntity for multi-select chips.
 * A = additional data appended to this item
 * */
sealed interface ChipMultiSelectViewItem<out A> : ChipMultiSelectViewItemContract {

    /** ChipMultiSelectViewItem.Dynamic - view item that wraps an A payload and delegates to it
     * */
    class Dynamic<out A : ChipMultiSelectViewItemContract>(val value: A) :
        ChipMultiSelectViewItem<A>,
        ChipMultiSelectViewItemContract by value

    /** Inline implementation for [ChipMultiSelectViewItem]
     * */
    data class Static(
        override val key: String,
        override val text: String,
        override val selected: Boolean,
    ) : ChipMultiSelectViewItem<Nothing> {
        /**
         * Static chips never show an icon; the Nothing type argument lets them share a list with
         * any Dynamic payload type.
         */
        override val isIconShown: Boolean = false
    }
}
