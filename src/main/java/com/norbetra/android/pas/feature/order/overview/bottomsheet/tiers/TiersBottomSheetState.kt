/*
 * Holds the swipe state of the tiers bottom sheet by extending SwipeableState over
 * BottomSheetValue. It adds expanded and collapsed checks and animations that never throw to the
 * caller, and a Saver that keeps the state across recreation by storing only the settled value.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.saveable.Saver

@ExperimentalMaterialApi
class TiersBottomSheetState(
    initialValue: BottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (BottomSheetValue) -> Boolean = { true },
) : SwipeableState<BottomSheetValue>(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange
) {
    // Reads currentValue, which changes only when the sheet settles, so this stays false while a
    // drag or animation toward Expanded is still running.
    val isExpanded: Boolean
        get() = currentValue == BottomSheetValue.Expanded

    val isCollapsed: Boolean
        get() = currentValue == BottomSheetValue.Collapsed

    // Failures of the animation are ignored
    suspend fun expand() {
        runCatching { animateTo(BottomSheetValue.Expanded) }
    }

    // runCatching also swallows the CancellationException thrown when a drag or another animation
    // interrupts this one, so an interrupted collapse returns normally.
    suspend fun collapse() {
        runCatching { animateTo(BottomSheetValue.Collapsed) }
    }

    companion object {
        /**
         * Only currentValue is saved; the spec and callback are lambdas or objects that are not
         * saved, so restore rebuilds the state with the ones passed here.
         */
        fun Saver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (BottomSheetValue) -> Boolean
        ): Saver<TiersBottomSheetState, *> = Saver(
            save = { it.currentValue },
            restore = { value ->
                TiersBottomSheetState(
                    initialValue = value,
                    animationSpec = animationSpec,
                    confirmStateChange = confirmStateChange
                )
            }
        )
    }
}
