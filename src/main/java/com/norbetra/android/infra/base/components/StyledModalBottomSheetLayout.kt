/*
 * Wraps Material's modal bottom sheet so every sheet gets the same top-rounded shape, themed
 * background and themed scrim. One overload is driven by an accompanist BottomSheetNavigator,
 * where navigation destinations supply the sheet content. The other is driven by a
 * ModalBottomSheetState that the caller owns, together with explicit sheet content.
 * rememberBottomSheetNavigator builds a navigator over a sheet state that starts Hidden, ready for
 * the first overload. The shape and background getters are public so other sheet-like surfaces can
 * match.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.norbetra.android.core.theme.AppTheme

/**
 * Sheet content comes from the navigator's current sheet destination. The content lambda is the
 * screen drawn behind the sheet and the scrim.
 */
@Composable
@OptIn(ExperimentalMaterialNavigationApi::class)
fun StyledModalBottomSheetLayout(bottomSheetNavigator: BottomSheetNavigator, content: @Composable () -> Unit) {
    ModalBottomSheetLayout(
        bottomSheetNavigator,
        modifier = Modifier.wrapContentHeight(),
        sheetShape = getBottomSheetShape(),
        sheetBackgroundColor = getBottomSheetBackgroundColor(),
        scrimColor = getScrimColor(),
        content = content,
    )
}

/**
 * The caller shows and hides the sheet through sheetState. Setting sheetGesturesEnabled to false
 * stops the user from dragging or swiping the sheet.
 */
@Composable
fun StyledModalBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean = true,
    sheetContent: @Composable ColumnScope.() -> Unit,
    outsideContent: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetShape = getBottomSheetShape(),
        sheetBackgroundColor = getBottomSheetBackgroundColor(),
        scrimColor = getScrimColor(),
        content = outsideContent,
    )
}

/**
 * Only the top corners are rounded. For example, a radius of 16.dp gives 16.dp top-left and
 * top-right corners and 0.dp bottom corners, so the sheet sits flat on the screen's bottom edge.
 */
@Composable
fun getBottomSheetShape() =
    AppTheme.dimens.bottomSheetCornerRadius.let { RoundedCornerShape(it, it, 0.dp, 0.dp) }

/**
 * This colour is drawn over the outside content while the sheet is open.
 */
@Composable
private fun getScrimColor() = AppTheme.colors.bgOverlay

@Composable
fun getBottomSheetBackgroundColor() = AppTheme.colors.bg1dp

@Composable
@OptIn(ExperimentalMaterialNavigationApi::class)
fun rememberBottomSheetNavigator(skipHalfExpanded: Boolean = true): BottomSheetNavigator {
    // Starts Hidden. With skipHalfExpanded true, the sheet moves straight between hidden and
    // fully expanded.
    val sheetState = androidx.compose.material.rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = skipHalfExpanded,
    )
    // Keying remember on sheetState makes a new navigator only when the state instance changes.
    // Without it, every recomposition would replace the navigator.
    return remember(sheetState) { BottomSheetNavigator(sheetState) }
}
