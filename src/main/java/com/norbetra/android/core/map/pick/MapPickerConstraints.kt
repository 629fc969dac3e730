/*
 * Lays out the map picker overlay inside a constraint layout: a shadow centered in the parent, and
 * a pin whose bottom sits on a guideline at half the height, shifted by offsetY. Each
 * recomposition resets the scope and rebuilds the references and constraints. A side effect then
 * snapshots the resulting constraint set, so the first snapshot becomes both start and end and
 * later ones go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.norbetra.android.core.map.pick

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.norbetra.android.core.map.pick.MapPickerContract.MapPickerState
import com.norbetra.android.core.theme.AppTheme
import kotlinx.coroutines.channels.Channel

@Composable
private fun ConstraintLayoutScope.MapPickerConstraints(
    contentTracker: MutableState<Any>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    offsetY: State<Dp>,
    uiState: MapPickerState,
    shadowWidth: State<Dp>,
    shadowHeight: State<Dp>
) {
    // Marks the content as recomposed
    contentTracker.value = Unit

    // Update compositionSource for Unknown state
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Begin constraints
    scope.reset()
    val (shadow, pin) = scope.createRefs()
    // The guideline sits at 0.5 of the height, and the pin's bottom edge, not its center, is
    // linked to it.
    val center = scope.createGuidelineFromTop(0.5f)

    // Drop shadow
    val modifierShadow = Modifier.size(width = shadowWidth.value, height = shadowHeight.value)
    Shadow(
        modifier = with(scope) { modifierShadow.constrainAs(shadow, CenterToParent) },
        color = AppTheme.colors.fillBrandDark
    )

    val modifierPin = Modifier.offset(y = offsetY.value)
    Pin(
        modifier = with(scope) { modifierPin.constrainAs(pin, remember(center) { LinkBottomTo(center) }) },
        type = uiState.type
    )

    // Keyed on scope and channel, so the same snapshot object is handed to SideEffect across
    // recompositions.
    val snapshot = remember(scope, channel) {
        ConstraintSetSnapshot(
            scope, start, end, channel
        )
    }

    // Runs after each successful composition, so the snapshot captures the constraints built
    // above.
    SideEffect(snapshot)
}
