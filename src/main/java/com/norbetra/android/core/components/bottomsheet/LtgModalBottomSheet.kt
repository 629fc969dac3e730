/*
 * Wraps the Material 3 ModalBottomSheet with shared styling: the sheet sits below the status bar
 * plus a fixed outer gap, uses the common shape and scrim, has no built-in drag handle, and sets
 * status and navigation bar icon appearance from the dark theme. Content passes through
 * BottomSheetContent, which stacks the custom handle, a top spacer and the caller's column
 * content. A suspending hide extension runs a callback only once the sheet is no longer visible.
 */
package com.norbetra.android.core.components.bottomsheet

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.DialogAccessibilityTitle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults.HandleVisibility
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.useTestTags

@Composable
fun LtgModalBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    handleVisibility: HandleVisibility = HandleVisibility.INVISIBLE,
    containerColor: Color = LtgBottomSheetDefaults.ContainerColor,
    horizontalPadding: Dp = LtgBottomSheetDefaults.InnerHorizontalPadding,
    contentTopPadding: Dp = 8.dp,
    shouldDismissOnBackPress: Boolean = true,
    sheetGesturesEnabled: Boolean = true,
    accessibilityTitle: String = "",
    tonalElevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    val density: Density = LocalDensity.current
    val darkTheme: Boolean = isSystemInDarkTheme()

    // In previews the sheet is shown fully expanded right away
    val sheetStateLocal: SheetState =
        if (LocalInspectionMode.current) {
            // Both thresholds are lambdas that convert fixed dp values to pixels with the current
            // density; remembering them keyed on density rebuilds them only when density changes.
            val positionalThresholdLambda: () -> Float =
                remember(density) { { with(density) { 56.dp.toPx() } } }
            val velocityThresholdLambda: () -> Float =
                remember(density) { { with(density) { 125.dp.toPx() } } }

            // This state starts Expanded and skips the partial stop, so a preview renders the
            // whole sheet without any animation or gesture.
            SheetState(
                skipPartiallyExpanded = true,
                positionalThreshold = positionalThresholdLambda,
                velocityThreshold = velocityThresholdLambda,
                initialValue = SheetValue.Expanded,
            )
        } else {
            // At runtime the caller's state is used as is, so the caller can drive show and hide
            // through it.
            sheetState
        }

    // statusBarsPadding comes before the outer top padding, so that gap is measured from below the
    // status bar. Consuming the IME insets keeps inner inset padding from adding the keyboard
    // height again.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier =
            Modifier
                .statusBarsPadding()
                .padding(top = LtgBottomSheetDefaults.OuterTopPadding)
                .consumeWindowInsets(WindowInsets.ime)
                .useTestTags(),
        sheetState = sheetStateLocal,
        sheetMaxWidth = Dp.Unspecified,
        sheetGesturesEnabled = sheetGesturesEnabled,
        shape = LtgBottomSheetDefaults.Shape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        scrimColor = LtgBottomSheetDefaults.ScrimColor,
        dragHandle = null,
        properties =
            ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !darkTheme,
                isAppearanceLightNavigationBars = !darkTheme,
                shouldDismissOnBackPress = shouldDismissOnBackPress,
            ),
    ) {
        // The accessibility title is emitted first, ahead of the handle and content.
        DialogAccessibilityTitle(accessibilityTitle)
        // No click action is passed to the handle here. The inner bottom padding always comes from
        // the shared defaults.
        BottomSheetContent(
            horizontalPadding = horizontalPadding,
            topPadding = contentTopPadding,
            bottomPadding = LtgBottomSheetDefaults.InnerBottomPadding,
            handleVisibility = handleVisibility,
            onClick = null,
            content = content,
        )
    }
}

@Composable
fun BottomSheetContent(
    horizontalPadding: Dp,
    topPadding: Dp,
    bottomPadding: Dp,
    handleVisibility: HandleVisibility,
    onClick: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only start, end and bottom padding are applied. The top gap is a spacer after the handle, so
    // it separates the handle from the content.
    Column(
        modifier =
            Modifier.padding(
                start = horizontalPadding,
                end = horizontalPadding,
                bottom = bottomPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LtgBottomSheetDefaults.DragHandle(visibility = handleVisibility, onClick = onClick)
        Space(topPadding)
        content.invoke(this)
    }
}

/**
 * hide suspends until hiding ends. If it is cancelled, the cancellation exception propagates and
 * onComplete never runs. onComplete also stays silent if the sheet is still visible when hide
 * returns.
 */
suspend inline fun SheetState.hide(crossinline onComplete: () -> Unit) {
    hide()
    if (!this.isVisible) {
        onComplete()
    }
}
