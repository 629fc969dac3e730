/*
 * Draws Material modal bottom sheets with the app's theme. One overload of
 * StyledModalBottomSheetLayout is driven by a BottomSheetNavigator, which picks the sheet's
 * content from navigation. The other is driven by a ModalBottomSheetState, with the sheet content
 * passed in. Both take shape, scrim and background from the same theme helpers, so sheets look the
 * same either way. rememberBottomSheetNavigator builds the navigator the first overload needs.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.norbetra.android.core.theme.AppTheme

/**
 * The navigator decides what the sheet shows and when it opens; content is the screen drawn behind
 * the sheet.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun StyledModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    content: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        modifier = Modifier.wrapContentHeight(),
        sheetShape = getBottomSheetShape(),
        scrimColor = getScrimColor(),
        sheetBackgroundColor = getBottomSheetBackgroundColor(),
        content = content,
    )
}

/**
 * The caller owns sheetState and opens or hides the sheet through it; sheetGesturesEnabled
 * controls whether the sheet can be dragged.
 */
@Composable
fun StyledModalBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean = true,
    sheetContent: @Composable ColumnScope.() -> Unit,
    outsideContent: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetShape = getBottomSheetShape(),
        scrimColor = getScrimColor(),
        sheetBackgroundColor = getBottomSheetBackgroundColor(),
        content = outsideContent,
    )
}

/**
 * Only the top corners are rounded, since the sheet rises from the bottom edge of the screen.
 */
@Composable
fun getBottomSheetShape() =
    RoundedCornerShape(
        topStart = AppTheme.dimens.bottomSheetCornerRadius,
        topEnd = AppTheme.dimens.bottomSheetCornerRadius,
        bottomStart = 0.dp,
        bottomEnd = 0.dp,
    )

@Composable
private fun getScrimColor() =
    AppTheme.colors.bgOverlay

@Composable
fun getBottomSheetBackgroundColor() =
    AppTheme.colors.bg1dp

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun rememberBottomSheetNavigator(skipHalfExpanded: Boolean = true): BottomSheetNavigator {
    // Starts Hidden, and with skipHalfExpanded true the sheet has no half-open stop, so it moves
    // only between fully open and hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = skipHalfExpanded,
    )
    // Keyed on sheetState, so the same navigator is kept across recompositions and is rebuilt only
    // when a different state object arrives.
    return remember(sheetState) {
        BottomSheetNavigator(
            sheetState = sheetState,
        )
    }
}
