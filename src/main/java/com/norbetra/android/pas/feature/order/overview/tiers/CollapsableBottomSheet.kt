package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Surface
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.bottom_sheet.Scrim
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * A bottom sheet that peeks at [peekHeight] and can be swiped up to its full content height. A
 * scrim covers the screen while it is not collapsed; tapping it collapses the sheet. Swiping is
 * possible only while [isLoading] is true (callers pass whether the content is ready).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CollapsableBottomSheet(
    modifier: Modifier,
    sheetState: TiersBottomSheetState,
    isLoading: Boolean,
    peekHeight: Dp,
    bottomSheetContent: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    BoxWithConstraints(modifier) {
        // Anchors are offsets from the top in pixels: collapsed shows only the peek, expanded the
        // whole measured sheet.
        val fullHeight = constraints.maxHeight.toFloat()
        val peekHeightPx = with(LocalDensity.current) { peekHeight.toPx() }
        var sheetHeight by remember { mutableFloatStateOf(fullHeight) }

        Scrim(
            color = ModalBottomSheetDefaults.scrimColor,
            onDismiss = { scope.launch { sheetState.collapse() } },
            visible = sheetState.targetValue != BottomSheetValue.Collapsed,
        )

        Surface(
            modifier = Modifier
                .offset { IntOffset(0, sheetState.offset.value.roundToInt()) }
                .swipeable(
                    state = sheetState,
                    // A sheet no taller than its peek has one anchor, which stays Collapsed (the
                    // initial value); the later entry wins when the keys are equal.
                    anchors = mapOf(
                        fullHeight - sheetHeight to BottomSheetValue.Expanded,
                        fullHeight - peekHeightPx to BottomSheetValue.Collapsed,
                    ),
                    orientation = Orientation.Vertical,
                    enabled = isLoading,
                    resistance = null,
                )
                .semantics(mergeDescendants = false) {
                    // Only the action toward the other state is offered.
                    if (peekHeightPx != sheetHeight) {
                        if (sheetState.isCollapsed) {
                            expand { scope.launch { sheetState.expand() }; true }
                        } else {
                            collapse { scope.launch { sheetState.collapse() }; true }
                        }
                    }
                }
                .fillMaxWidth()
                .requiredHeightIn(min = peekHeight)
                .onGloballyPositioned { sheetHeight = it.size.height.toFloat() },
            shape = surfaceRoundedTopCorners,
            elevation = 0.dp,
        ) {
            Column(content = bottomSheetContent)
        }
    }
}
