/*
 * Wraps SwipeableState for a bottom sheet that moves between Expanded and Collapsed, adding checks
 * on the settled value and suspend helpers that animate to each value. The companion Saver keeps
 * only the current value, so the animation spec and confirm callback must be passed again to
 * rebuild the state.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver

class TiersBottomSheetState(
    initialValue: BottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (BottomSheetValue) -> Boolean = { true },
) : SwipeableState<BottomSheetValue>(initialValue, animationSpec, confirmStateChange) {

    // Based on currentValue, the settled value, so during a swipe it still reports the value being
    // left rather than the target.
    val isExpanded: Boolean
        get() = currentValue == BottomSheetValue.Expanded

    val isCollapsed: Boolean
        get() = currentValue == BottomSheetValue.Collapsed

    // Suspends until the animation finishes, so it must be called from a coroutine.
    suspend fun expand() {
        animateTo(BottomSheetValue.Expanded)
    }

    suspend fun collapse() {
        animateTo(BottomSheetValue.Collapsed)
    }

    companion object {
        /**
         * The default [Saver] implementation for [TiersBottomSheetState].
         */
        fun Saver(animationSpec: AnimationSpec<Float>, confirmStateChange: (BottomSheetValue) -> Boolean) =
            Saver<TiersBottomSheetState, BottomSheetValue>(
                save = { it.currentValue },
                restore = { TiersBottomSheetState(it, animationSpec, confirmStateChange) },
            )
    }
}
