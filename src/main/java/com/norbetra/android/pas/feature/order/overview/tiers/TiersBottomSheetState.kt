/*
 * Holds the collapsed or expanded position of the tiers bottom sheet as a swipeable state. It adds
 * suspend helpers that animate between the two values, and a saver that keeps only the current
 * value. rememberTiersBottomSheetState creates the state once and rebuilds it after saved-state
 * recreation.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

@OptIn(ExperimentalMaterialApi::class)
internal class TiersBottomSheetState(
    initialValue: BottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (BottomSheetValue) -> Boolean = { true },
) : SwipeableState<BottomSheetValue>(initialValue, animationSpec, confirmStateChange) {
    val isExpanded: Boolean
        get() = currentValue == BottomSheetValue.Expanded

    // Both flags read currentValue, which keeps the last settled anchor while a drag or animation
    // is running, so mid-swipe they report the previous position.
    val isCollapsed: Boolean
        get() = currentValue == BottomSheetValue.Collapsed

    suspend fun expand() {
        // runCatching also catches the CancellationException thrown when a drag or another
        // animation interrupts this one, so callers never see a failure and the sheet may stay
        // where it was.
        runCatching { animateTo(BottomSheetValue.Expanded) }
    }

    suspend fun collapse() {
        runCatching { animateTo(BottomSheetValue.Collapsed) }
    }

    companion object {
        /**
         * Saves only currentValue, because the animation spec and the callback are lambdas or
         * objects that are not stored. On restore they are taken from this call's arguments.
         */
        fun Saver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (BottomSheetValue) -> Boolean,
        ) = Saver<TiersBottomSheetState, BottomSheetValue>(
            save = { it.currentValue },
            restore = {
                TiersBottomSheetState(
                    initialValue = it,
                    animationSpec = animationSpec,
                    confirmStateChange = confirmStateChange,
                )
            },
        )
    }
}

/**
 * Remembers the sheet state across recompositions and saved-state restores; only the current
 * value is restored, with the default animation and no veto on state changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun rememberTiersBottomSheetState(
    initialValue: BottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (BottomSheetValue) -> Boolean = { true },
): TiersBottomSheetState = rememberSaveable(
    animationSpec,
    saver = TiersBottomSheetState.Saver(animationSpec, confirmStateChange),
) {
    // Runs on first composition or when nothing was restored. Because animationSpec is a key,
    // passing a different spec discards the state and starts again from initialValue.
    TiersBottomSheetState(initialValue, animationSpec, confirmStateChange)
}
