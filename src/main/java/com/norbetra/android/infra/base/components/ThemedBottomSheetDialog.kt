/*
 * Shows content in the library's BottomSheetDialog and draws it through StaticBottomSheet, whose
 * colour defaults to the theme's surface1. Dismissal is reported through onDismissRequest.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.infra.base.theme.AppTheme

@Composable
fun ThemedBottomSheetDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    color: Color = AppTheme.colors.surface1,
    content: @Composable () -> Unit
) {
    BottomSheetDialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        // The caller's modifier goes to the inner sheet rather than to the dialog, so it styles
        // the sheet, not the dialog window.
        StaticBottomSheet(
            color = color,
            modifier = modifier,
            content = content,
        )
    }
}
