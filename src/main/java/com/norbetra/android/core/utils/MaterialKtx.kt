/*
 * Extension helpers that switch a BottomSheetBehavior between collapsed, expanded and hidden,
 * turning hideability on before hiding and off before showing.
 */
package com.norbetra.android.core.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.core.navigation.BottomSheetState

fun BottomSheetBehavior<*>.expandOrCollapse() {
    // Any other state, such as hidden or dragging, is left unchanged.
    when (state) {
        BottomSheetBehavior.STATE_COLLAPSED -> state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.STATE_EXPANDED -> state = BottomSheetBehavior.STATE_COLLAPSED
    }
}

/**
 * True for every non-collapsed state, including hidden and settling.
 */
val BottomSheetBehavior<out View>.isExpanded get() = state != BottomSheetBehavior.STATE_COLLAPSED

fun BottomSheetBehavior<out View>.collapse() {
    state = BottomSheetBehavior.STATE_COLLAPSED
}

fun BottomSheetBehavior<*>.hide() {
    this.isHideable = true
    this.state = BottomSheetBehavior.STATE_HIDDEN
}


fun BottomSheetBehavior<*>.show(state: BottomSheetState) {
    this.isHideable = false
    this.state = state.id
}
