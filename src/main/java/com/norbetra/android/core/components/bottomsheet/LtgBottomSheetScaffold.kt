/*
 * Wraps the Material 3 bottom sheet scaffold so that a scrim over the main content darkens as the
 * sheet is dragged up from its peek height, and a tap on the scrim collapses the sheet back to
 * partial expansion. Layout callbacks store the scaffold and sheet heights in pixel states. A
 * launched effect combines those heights with the sheet offset to compute the scrim alpha. The
 * private Scrim draws at that alpha and takes taps only while it is above zero.
 */
package com.norbetra.android.core.components.bottomsheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp

import com.norbetra.android.core.components.surfaceRoundedTopCorners

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Composable
fun LtgBottomSheetScaffold(
    useScrim: Boolean,
    state: SheetState,
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Pixel heights written by the layout callbacks below; until the first layout pass they keep
    // these starting values.
    val globalHeight = remember { mutableFloatStateOf(0f) }
    val sheetHeight = remember { mutableFloatStateOf(1f) }
    val scrimAlpha = remember { mutableFloatStateOf(0f) }

    val density = LocalDensity.current
    val scope = rememberCoroutineScope()

    // Keyed on useScrim and sheetPeekHeight, so this restarts whenever either of them changes.
    LaunchedEffect(useScrim, sheetPeekHeight) {
        // combine emits only after each of the three flows has produced a value. requireOffset
        // throws until the sheet has an anchored offset, and runCatching turns that into 0f.
        combine(
            snapshotFlow { runCatching { state.requireOffset() }.getOrDefault(0f) },
            snapshotFlow { with(density) { sheetPeekHeight.toPx() } },
            snapshotFlow { sheetHeight.floatValue },
        ) { offset, peekHeight, height -> Triple(offset, peekHeight, height) }
            .collect { (offset, peekHeight, height) ->
                // Scrim fades in as the sheet is dragged from its peek height towards its full height
                val offsetFromBottom = (globalHeight.floatValue - offset - peekHeight).coerceAtLeast(0f)
                // For example, with a scaffold height of 2000, a peek of 200 and a sheet height of
                // 1000, an offset of 1300 gives 500 / 800 = 0.625. At the peek offset of 1800, the
                // alpha is 0. The height check keeps the divisor positive.
                scrimAlpha.floatValue = if (useScrim && height > peekHeight) {
                    (offsetFromBottom / (height - peekHeight)).coerceIn(0f, 1f)
                } else {
                    0f
                }
            }
    }

    val shape = surfaceRoundedTopCorners

    // Built on the caller's SheetState, so the caller's expand and collapse calls drive this
    // scaffold.
    val ltgScaffoldState = rememberBottomSheetScaffoldState(state)

    // The scrim is composed after the content, so it draws over it, while the sheet stays above
    // both.
    BottomSheetScaffold(
        modifier = Modifier.onGloballyPositioned { intSize ->
            globalHeight.floatValue = intSize.size.height.toFloat()
        },
        scaffoldState = ltgScaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = shape,
        sheetDragHandle = null,
        sheetContent = {
            Column(
                modifier = Modifier.onGloballyPositioned { intSize ->
                    sheetHeight.floatValue = intSize.size.height.toFloat()
                },
                content = sheetContent,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
        },
        content = { paddingValues ->
            content(paddingValues)

            Scrim(
                alpha = scrimAlpha.floatValue,
                onDismissRequest = { scope.launch { state.partialExpand() } },
            )
        },
    )
}

@Composable
private fun Scrim(alpha: Float, onDismissRequest: () -> Unit) {
    val scrimColor = LtgBottomSheetDefaults.ScrimColor
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (alpha > 0f) {
                    // While the scrim is visible it consumes taps, so the content below cannot
                    // receive them, and its semantics are cleared.
                    Modifier
                        .pointerInput(onDismissRequest) {
                            detectTapGestures {
                                onDismissRequest()
                            }
                        }
                        .clearAndSetSemantics {}
                } else {
                    // With zero alpha, no pointer handler is attached, so taps reach the content
                    // underneath.
                    Modifier
                },
            ),
    ) {
        // The alpha is applied on top of the scrim color's own alpha.
        drawRect(color = scrimColor, alpha = alpha)
    }
}
