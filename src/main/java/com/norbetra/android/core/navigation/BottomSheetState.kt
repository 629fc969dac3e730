/*
 * Maps integer bottom sheet state codes to an enum, matching the codes reported by
 * BottomSheetBehavior.
 */
package com.norbetra.android.core.navigation

enum class BottomSheetState(val id: Int) {
    DRAGGING(1),
    SETTLING(2),
    EXPANDED(3),
    COLLAPSED(4),
    HIDDEN(5),
    HALF_EXPANDED(6)
    ;

    companion object {
        /**
         * Any code not listed, including 6, yields HALF_EXPANDED.
         */
        fun from(id: Int) = when (id) {
            1 -> DRAGGING
            2 -> SETTLING
            3 -> EXPANDED
            4 -> COLLAPSED
            5 -> HIDDEN
            else -> HALF_EXPANDED
        }

        /**
         * getSafeState(2) gives HALF_EXPANDED; getSafeState(4) gives COLLAPSED.
         */
        fun getSafeState(id: Int) = from(if (id == 2) 6 else id)
    }
}
