/*
 * Creates and shows a modal bottom sheet driven by a SmartModalBottomSheetState.
 * rememberSmartBottomSheetState starts the Material sheet hidden and wraps it with a coroutine
 * scope tied to the composition. BottomSheetDialog passes the wrapped sheet state to
 * ModalBottomSheetLayout and styles it with theme colors and radii. While the sheet is visible, a
 * back press hides it.
 */
package com.norbetra.android.infra.base.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberSmartBottomSheetState() : SmartModalBottomSheetState {
    val coroutineScope = rememberCoroutineScope()
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // remember keeps a single wrapper across recompositions, so hideSheet and showSheet keep using
    // the scope and state captured on first composition.
    return remember { SmartModalBottomSheetState(state, coroutineScope) }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetDialog(
    modifier: Modifier = Modifier,
    sheetState: SmartModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so back presses reach other handlers once it is
    // hidden.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hideSheet() }
    }

    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier.padding(0.dp),
        sheetState = sheetState.sheetState,
        sheetShape = RoundedCornerShape(AppTheme.dimens.bottomSheetCornerRadius, AppTheme.dimens.bottomSheetCornerRadius, 0.dp, 0.dp),
        sheetBackgroundColor = AppTheme.colors.surfaceElementFloating,
        scrimColor = AppTheme.colors.bgOverlay,
        content = content
    )
}
